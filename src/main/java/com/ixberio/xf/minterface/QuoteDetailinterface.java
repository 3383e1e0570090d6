/*
 * Extends HttpIncite<BaseData> with one method receiving a single DetailOfferbean DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.DetailOfferbean;

public interface QuoteDetailinterface  extends HttpIncite<BaseData> {

    void updateDetailOffer(DetailOfferbean.DataBean message);

}
