/*
 * Extends HttpIncite<BaseData> with one argument-free method, Registersuccess.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;

public interface RegisterAccountinterface extends HttpIncite<BaseData> {

    void Registersuccess();

}
