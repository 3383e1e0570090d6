/*
 * Loads the refund detail of one order for a view and passes the whole data part of a successful
 * reply to updateSelectRefundOrderDetail.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;
import com.ixberio.xf.minterface.RefundOrdertinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RefundOrdertPresenter  extends HttpPresenter<RefundOrdertinterface> {
    public RefundOrdertPresenter(RefundOrdertinterface ordertinterface){
        super(ordertinterface);
}
    HttpModel<SelectRefundOrderDetailbean> selectRefundOrderDetailbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, RefundOrdertinterface view, BaseData baseData) {
        // success skips the flag check because the one request is posted untagged; a null data
        // part returns without a view call.
        SelectRefundOrderDetailbean.DataBean selectRefundOrderDetailbean = selectRefundOrderDetailbeanHttpModel.getData().getData();
        if (selectRefundOrderDetailbean==null)
            return;
        view.updateSelectRefundOrderDetail(selectRefundOrderDetailbean);
    }

    /**
     * Builds the request map itself, holding only the key "id" with the boxed order id, e.g. 7
     * sends {id=7}, then adds the UserSp token.
     */
    public void selectRefundOrderDetail(int orderId){
        Map<String, Object> map=new HashMap<>();
        map.put("id",orderId);
        Call<SelectRefundOrderDetailbean> selectRefundOrderDetailbeanCall = selectRefundOrderDetailbeanHttpModel.netApi().selectRefundOrderDetail(UserSp.getInstance().getTO_KEN(),map);
        selectRefundOrderDetailbeanHttpModel.doPost(selectRefundOrderDetailbeanCall);
    }
}
