/*
 * Extends HttpIncite<BaseData> with one method receiving ExhibitionListBean entries nested in
 * SelectExhibitionListbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectExhibitionListbean;

import java.util.List;

public interface SelectExhibitioninterface extends HttpIncite<BaseData> {

    void upodateSelectExhibitionList(List<SelectExhibitionListbean.DataBean.ExhibitionListBean> list);

}
