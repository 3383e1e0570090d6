/*
 * View callback handed a list of Financebean finance entries, besides the inherited
 * HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.Financebean;

import java.util.List;

public interface GoodsIncomeDetialinterface extends HttpIncite<BaseData> {
    void updateFinance(List<Financebean.DataBean.FinanceBean> finance);
}
