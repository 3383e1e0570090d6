/*
 * View callback handed a list of CashRecordlistBean cash record entries, besides the inherited
 * HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.CashRecordlistBean;

import java.util.List;

public interface ExtractRecordinterface extends HttpIncite<BaseData> {
    void updateCashRecordlist(List<CashRecordlistBean.DataBean.CashRecordBean> dataBeans);
}
