/*
 * Extends HttpIncite<BaseData> with one method receiving AddressListBean entries nested in
 * SelectUserAddressbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectUserAddressbean;

import java.util.List;

public interface SelectUserAddressinterface  extends HttpIncite<BaseData> {
    void updateSelectUserAddress(List<SelectUserAddressbean.DataBean.AddressListBean> list);
}
