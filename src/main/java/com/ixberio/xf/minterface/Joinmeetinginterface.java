/*
 * View callback whose added method carries no data; the call itself is the signal.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;

public interface Joinmeetinginterface extends HttpIncite<BaseData> {
    void updatehotExhibitionUserSave();
}
