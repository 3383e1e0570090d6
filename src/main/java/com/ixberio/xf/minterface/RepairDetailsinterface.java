/*
 * Extends HttpIncite<BaseData> with three methods. One takes a repair user-message detail
 * DataBean, one is an argument-free addPreCartSuccess also declared by ShoppingCartinterface, and
 * one takes a StoreRepairCollection DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.RepairUserMessageDetailbean;
import com.ixberio.xf.bean.StoreRepairCollection;

public interface RepairDetailsinterface  extends HttpIncite<BaseData>{
    void updateRepairUserMessageDetail(RepairUserMessageDetailbean.DataBean message);

    void addPreCartSuccess();

    void storeRepairCollectionSuccess(StoreRepairCollection.DataBean message);

}
