/*
 * Extends HttpIncite<BaseData> with one method receiving BrandListBean entries from
 * SelectBrandListbean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectBrandListbean;

import java.util.List;

public interface SeekBrandinterface extends HttpIncite<BaseData> {
    void updateSelectBrandList(List<SelectBrandListbean.DataBean.BrandListBean> list);
}
