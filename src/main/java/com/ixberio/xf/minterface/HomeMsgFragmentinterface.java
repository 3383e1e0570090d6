package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectReadbean;

public interface HomeMsgFragmentinterface extends HttpIncite<BaseData> {
    /**
     * Called with the inner data as returned, null included.
     */
    void updateSelectRead(SelectReadbean.DataBean data);
}
