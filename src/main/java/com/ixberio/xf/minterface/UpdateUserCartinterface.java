/*
 * Adds nothing to HttpIncite<BaseData>, so implementers provide only its inherited methods.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;

public interface UpdateUserCartinterface  extends HttpIncite<BaseData>{

}
