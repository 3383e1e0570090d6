/*
 * Extends HttpIncite<BaseData> with one method receiving a single SelectRongYunCustomerbean
 * DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectRongYunCustomerbean;

public interface SelectRongYunCustomerinterface extends HttpIncite<BaseData> {
    void updateSelectRongYunCustomer(SelectRongYunCustomerbean.DataBean message);

}
