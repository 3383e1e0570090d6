/*
 * Extends HttpIncite<BaseData> with three methods: two each receive a single DataBean, one for
 * user info and one for an order-amount query, and one takes no argument.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.MyuserInfobean;
import com.ixberio.xf.bean.SelectOrderAmountbean;

public interface MyUserInfointerface extends HttpIncite<BaseData> {
    void updateUserInfo(MyuserInfobean.DataBean message);

    void updateSelectOrderAmount(SelectOrderAmountbean.DataBean message);

    void updateUserInfoSuccess();


}
