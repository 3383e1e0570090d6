/*
 * Extends HttpIncite<BaseData> with one method that receives a plain String rather than a bean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;

public interface RongYunRegisterInterface  extends HttpIncite<BaseData>{
    void updateRongYunToken(String message);

}
