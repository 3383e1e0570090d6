/*
 * Extends HttpIncite<BaseData> with one method receiving a single QuickLoginbean DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.QuickLoginbean;

public interface QuickLogininterface extends HttpIncite<BaseData>{
    void updateQuickLogin(QuickLoginbean.DataBean message);

}
