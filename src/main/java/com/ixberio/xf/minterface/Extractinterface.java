/*
 * View callback handed one SelectBankbean.DataBean, besides the inherited HttpIncite<BaseData>
 * callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectBankbean;

public interface Extractinterface extends HttpIncite<BaseData> {
    void updateSelectBank(SelectBankbean.DataBean dataBean);
}
