/*
 * View callback handed one BuyerOrderDetaibean.DataBean, alongside the HttpIncite<BaseData>
 * callbacks it inherits.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BuyerOrderDetaibean;

public interface BuyerOrderDetaiinterface extends HttpIncite<BaseData> {
    void upupdateBuyerOrderDetai(BuyerOrderDetaibean.DataBean body);
}
