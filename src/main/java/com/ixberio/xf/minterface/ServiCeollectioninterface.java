/*
 * Extends HttpIncite<BaseData> with one method receiving ServiCeollectionBean entries from
 * ServiCeollectionbean's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.ServiCeollectionbean;

import java.util.List;

public interface ServiCeollectioninterface  extends HttpIncite<BaseData>{
    void updateServiCeollection(List<ServiCeollectionbean.DataBean.ServiCeollectionBean> list);

}
