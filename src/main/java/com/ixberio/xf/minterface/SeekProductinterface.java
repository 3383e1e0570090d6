/*
 * Extends HttpIncite<BaseData> with one method receiving GoodsListBean entries from
 * SelectGoodsListbeans, the plural-named bean class.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectGoodsListbeans;

import java.util.List;

public interface SeekProductinterface extends HttpIncite<BaseData> {

    void uodateSelectGoodsList(List<SelectGoodsListbeans.DataBean.GoodsListBean> list);

}
