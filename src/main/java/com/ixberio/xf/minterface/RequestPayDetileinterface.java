/*
 * Extends HttpIncite<BaseData> with one method receiving a single PurchaseDetailbean DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.PurchaseDetailbean;

public interface RequestPayDetileinterface extends HttpIncite<BaseData> {
    void updatePurchaseDetail(PurchaseDetailbean.DataBean message);

}
