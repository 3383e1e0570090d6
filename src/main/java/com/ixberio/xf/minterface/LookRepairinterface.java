/*
 * View callback handed a list of LookRepairbean store repair user entries, besides the inherited
 * HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.LookRepairbean;

import java.util.List;

public interface LookRepairinterface extends HttpIncite<BaseData> {
    void updateLookRepair(List<LookRepairbean.DataBean.StoreRepairUserListBean> data);
}
