/*
 * Loads refund orders for a list view: the caller's map and the UserSp token go into one call, and
 * the order list from a successful reply is handed to the view's upodateSelectRefundOrderlist.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectRefundOrderlistbean;
import com.ixberio.xf.minterface.RefundOrderListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class RefundOrderListPresenter  extends HttpPresenter<RefundOrderListinterface> {
    public RefundOrderListPresenter(RefundOrderListinterface reundOrderListOrderListinterface){
        super(reundOrderListOrderListinterface);
}
    HttpModel<SelectRefundOrderlistbean> selectRefundOrderlistbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, RefundOrderListinterface view, BaseData baseData) {
        // The body is fetched from the model, not from baseData, and the flag is ignored because
        // only one request kind is posted here.
        SelectRefundOrderlistbean.DataBean selectRefundOrderlistbean = selectRefundOrderlistbeanHttpModel.getData().getData();
        // A null data part means no callback.
        if (selectRefundOrderlistbean==null)
            return;
        view.upodateSelectRefundOrderlist(selectRefundOrderlistbean.getOrderList());
    }

    public void selectRefundOrder(Map<String, Object> map){
        Call<SelectRefundOrderlistbean> selectRefundOrderlistbeanCall = selectRefundOrderlistbeanHttpModel.netApi().selectRefundOrder(UserSp.getInstance().getTO_KEN(),map);
        selectRefundOrderlistbeanHttpModel.doPost(selectRefundOrderlistbeanCall);
    }
}
