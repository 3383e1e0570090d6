/*
 * Extends HttpIncite<BaseData> with one method receiving a single StoreInfobean DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.StoreInfobean;

public interface StoreSynopsisinterface extends HttpIncite<BaseData> {

    void updateStoreInfo(StoreInfobean.DataBean message);

}
