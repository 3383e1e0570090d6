/*
 * View callback handed one BankListbean.DataBean, besides the inherited HttpIncite<BaseData>
 * callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BankListbean;

public interface ExtractStypeinterface extends HttpIncite<BaseData> {
    void updateBankList(BankListbean.DataBean dataBean);
}
