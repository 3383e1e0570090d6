/*
 * Adds no methods; only the members of HttpIncite<BaseData> apply.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;

public interface AddFeedBackinterface extends HttpIncite<BaseData> {
}
