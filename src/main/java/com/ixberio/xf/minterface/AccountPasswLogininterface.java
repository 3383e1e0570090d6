/*
 * Result callbacks for account-and-password login; besides HttpIncite's members, it receives the
 * login response's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.AccountPasswLoginbean;

public interface AccountPasswLogininterface extends HttpIncite<BaseData> {
    void updateAccountPasswLogin(AccountPasswLoginbean.DataBean data);
}
