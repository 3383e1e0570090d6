/*
 * Extends HttpIncite<BaseData> with one method receiving the SelectOfferListBean entries nested in
 * SelectOfferListbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectOfferListbean;

import java.util.List;

public interface QuoteMsginterface extends HttpIncite<BaseData> {

    void updateSelectOfferList(List<SelectOfferListbean.DataBean.SelectOfferListBean> list);
}
