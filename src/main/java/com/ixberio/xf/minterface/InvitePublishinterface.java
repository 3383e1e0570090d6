/*
 * View callback handed a LabelListbean.DataBean and a SalListbean.DataBean through separate
 * methods, plus a no-argument method that reports by being called.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.LabelListbean;
import com.ixberio.xf.bean.SalListbean;

public interface InvitePublishinterface extends HttpIncite<BaseData> {
    void updateLabelList(LabelListbean.DataBean bean);

    void updatesalList(SalListbean.DataBean bean);

    void updatepublishRecruitSuccess();
}
