/*
 * View callback with two no-argument methods that report by being called, and one that is handed a
 * SaveMechanicTemporaryDetailbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;

public interface MasterEnterinterface extends HttpIncite<BaseData> {
    void updatesaveMechanicTemporaryS();

    void updasaveMechanic();

    void updateSaveMechanicTemporaryDetail(SaveMechanicTemporaryDetailbean.DataBean dataBean);
}
