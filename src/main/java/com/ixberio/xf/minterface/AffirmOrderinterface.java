/*
 * Callbacks for order confirmation: the default address, address detail, the user's pre-cart data
 * and the submitted order each arrive through their own method, each carrying its response's
 * DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectAddressDetaibean;
import com.ixberio.xf.bean.SelectDefaultAddressbean;
import com.ixberio.xf.bean.SelectUserPreCartbean;
import com.ixberio.xf.bean.SubmitOrderbean;

public interface AffirmOrderinterface extends HttpIncite<BaseData> {
    void updateselectDefaultAddress(SelectDefaultAddressbean.DataBean data);

    void updateSelectAddressDetai(SelectAddressDetaibean.DataBean data);

    void updateSelectUserPreCart(SelectUserPreCartbean.DataBean data);

    void updateSubmitOrder(SubmitOrderbean.DataBean dataBean);
}
