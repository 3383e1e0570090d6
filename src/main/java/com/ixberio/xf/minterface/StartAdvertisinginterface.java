/*
 * Extends HttpIncite<BaseData> with one method receiving FindStartBean entries nested in
 * StartAdvertisingbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.StartAdvertisingbean;

import java.util.List;

public interface StartAdvertisinginterface extends HttpIncite<BaseData> {
    void uodateStartAdvertisingList(List<StartAdvertisingbean.DataBean.FindStartBean> list);
}
