/*
 * Extends HttpIncite<BaseData> with three methods an implementer must provide: one takes a
 * repair-info DataBean, one a list of repair-label ListBean entries, and one takes no argument.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.RepairInfobean;
import com.ixberio.xf.bean.RepairLabelInfobean;

import java.util.List;

public interface MechanicInfointerface extends HttpIncite<BaseData> {

    void updateRepairInfo(RepairInfobean.DataBean message);

    void uodateRepairLabelInfo(List<RepairLabelInfobean.DataBean.ListBean> list);

    void uodatepublishRepairSuccess();


}
