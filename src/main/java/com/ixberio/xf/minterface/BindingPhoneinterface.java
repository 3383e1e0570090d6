package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BindPhonebean;

public interface BindingPhoneinterface extends HttpIncite<BaseData> {
    /**
     * Receives only the status of the SMS reply (BindPhoneSmsbean.DataBean).
     */
    void udpateStatus(int status);

    void updateBindPhone(BindPhonebean.DataBean data);
}
