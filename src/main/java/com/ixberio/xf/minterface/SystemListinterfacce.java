/*
 * Extends HttpIncite<BaseData> with one method receiving MessageListBean entries nested in
 * SystemListbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SystemListbean;

import java.util.List;

public interface SystemListinterfacce extends HttpIncite<BaseData> {
    void updateSystemList(List<SystemListbean.DataBean.MessageListBean> list);

}
