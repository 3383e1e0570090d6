/*
 * Adds one callback that receives the app version response's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.AppVersionbean;

public interface AppVersioninterface extends HttpIncite<BaseData> {
    void updateAppVersion(AppVersionbean.DataBean dataBean);
}
