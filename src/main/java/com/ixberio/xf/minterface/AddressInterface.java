/*
 * Callbacks for address actions: add and update completion, one address's detail data and a
 * successful delete, besides HttpIncite's members.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectAddressDetaibean;

public interface AddressInterface extends HttpIncite<BaseData> {
    void updateaddUserAddress();

    void updateupdateUserAddress();

    void updateSelectAddressDetai(SelectAddressDetaibean.DataBean dataBean);

    void deleteSuccess();
}
