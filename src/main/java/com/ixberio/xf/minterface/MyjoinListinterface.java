/*
 * Extends HttpIncite<BaseData> with one method receiving a list of ExhibitionListbean ListBean
 * entries.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.ExhibitionListbean;

import java.util.List;

public interface MyjoinListinterface extends HttpIncite<BaseData> {
    void upodateExhibitionList(List<ExhibitionListbean.DataBean.ListBean> list);

}
