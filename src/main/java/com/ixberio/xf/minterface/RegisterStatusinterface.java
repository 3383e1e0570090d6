/*
 * Extends HttpIncite<BaseData> with one method taking a RegisterStatusbean DataBean, a type
 * imported from the base package rather than the bean package.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.base.RegisterStatusbean;

public interface RegisterStatusinterface  extends HttpIncite<BaseData>{
    void updateRegister(RegisterStatusbean.DataBean messagae);

}
