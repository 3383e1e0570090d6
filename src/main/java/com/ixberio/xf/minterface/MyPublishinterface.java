/*
 * Extends HttpIncite<BaseData> with a method receiving MygoodsListbean ListBean entries and an
 * argument-free method named for a status update.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.MygoodsListbean;

import java.util.List;

public interface MyPublishinterface extends HttpIncite<BaseData> {
    void updateMygoodsList(List<MygoodsListbean.DataBean.ListBean> listBeen);

    void updateStatusSuccess();

}
