/*
 * Backs a buyer's order detail screen: loading the order, listing cancel reasons, and the actions
 * cancelOrder, payOrderAgain, remindOrder, confirmOrder, sendOrderCode and createOrderCode. Every
 * method builds a Retrofit Call with the stored token and submits it through doPost with its own
 * flag from "1" to "8". success dispatches on that flag to one view callback. Five models are
 * kept, one per response type. The four actions that return no data share
 * xiaofengNodatebeanHttpModel, so their flags alone separate them.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.bean.CreateOrderCodebean;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.OrderDetialinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class OrderDetialPresenter extends HttpPresenter<OrderDetialinterface> {

    public OrderDetialPresenter(OrderDetialinterface orderDetialinterface) {
        super(orderDetialinterface);
    }

    HttpModel<BuyerOrderDetaibean> buyerOrderDetaibeanHttpModel = new HttpModel<>(this);
    HttpModel<SelectCancelReasonListbean> selectCancelReasonListbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<PayOrderAgainbean> payOrderAgainbeanHttpModel = new HttpModel<>(this);
    HttpModel<CreateOrderCodebean> createOrderCodebeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, OrderDetialinterface orderDetialinterface, BaseData baseData) {
        // Declared outside the switch so case "8" can use it; only that case assigns it.
        String qrCode;
        switch (flag.flagString) {
            case "1":
                // The detail, cancel-reason and pay-again cases all drop a null payload, so the
                // view never receives null from them.
                BuyerOrderDetaibean.DataBean data = buyerOrderDetaibeanHttpModel.getData().getData();
                if (data == null) {
                    return;
                }

                orderDetialinterface.upadteBuyerOrderDetai(data);
                break;
            case "2":
                SelectCancelReasonListbean.DataBean data2 = selectCancelReasonListbeanHttpModel.getData().getData();
                if (data2 == null) {
                    return;
                }
                orderDetialinterface.updateSelectCancelReasonList(data2.getReasonList());
                break;
            case "3":
                //取消订单
                orderDetialinterface.updatecancelOrderSuccess();
                break;

            case "4":
                PayOrderAgainbean.DataBean data4 = payOrderAgainbeanHttpModel.getData().getData();
                if (data4 == null) {
                    return;
                }
                //重新订单
                orderDetialinterface.upatePayOrderAgain(data4);
                break;
            // Flags "3", "5", "6" and "7" carry no data and only report success to the view.
            case "5":          //催单
                orderDetialinterface.updateremindOrderSuccess();
                break;
            case "6":          //确认全款
                orderDetialinterface.updateconfirmOrderSuccess();
                break;
            case "7":          //发送提货码
                orderDetialinterface.updatesendOrderCodeSuccess();
                break;
            case "8":          //生成核销码
                // There are two guards here. A missing payload, or a qrCode that is null or empty,
                // ends the callback, so updateCreateOrderCodeSuccess is only called with a
                // non-empty string.
                if (createOrderCodebeanHttpModel.getData().getData() == null) {
                    return;
                }
                qrCode = createOrderCodebeanHttpModel.getData().getData().getQrCode();
                if (qrCode == null || qrCode.equals("")) {
                    return;
                }
                orderDetialinterface.updateCreateOrderCodeSuccess(qrCode);
                break;

        }


    }

    /**
     * 订单详细
     */
    public void selectBuyerOrderDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        // The order id is the map's only entry. remindOrder, confirmOrder, sendOrderCode and
        // createOrderCode build the same one-key map.
        map.put("id", id);

        Call<BuyerOrderDetaibean> call = buyerOrderDetaibeanHttpModel.netApi().
                selectBuyerOrderDetail(UserSp.getInstance().getTO_KEN(), map);

        buyerOrderDetaibeanHttpModel.doPost(call, "1");
    }

    /**
     * 取消原因
     */
    public void selectCancelReasonList() {

        Call<SelectCancelReasonListbean> call = selectCancelReasonListbeanHttpModel.netApi().
                selectCancelReasonList(UserSp.getInstance().getTO_KEN());

        selectCancelReasonListbeanHttpModel.doPost(call, "2");
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Map<String, Object> map) {

        // Unlike the id-only methods, here the caller supplies the whole body, which is sent
        // unchanged. payOrderAgain works the same way.
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                cancelOrder(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }

    /**
     * 重新订单
     */
    public void payOrderAgain(Map<String, Object> map) {

        Call<PayOrderAgainbean> call = payOrderAgainbeanHttpModel.netApi().
                payOrderAgain(UserSp.getInstance().getTO_KEN(), map);

        // Flag "4" makes success pass the pay-again payload to upatePayOrderAgain.
        payOrderAgainbeanHttpModel.doPost(call, "4");
    }

    /**
     * 催单
     */
    public void remindOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                remindOrder(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "5");
    }

    /**
     * 确认全款
     */
    public void confirmOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                confirmOrder(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "6");
    }

    /**
     * 发送提货码
     */
    public void sendOrderCode(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                sendOrderCode(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "7");
    }

    /**
     * 生成核销码
     */
    public void createOrderCode(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        Call<CreateOrderCodebean> call = createOrderCodebeanHttpModel.netApi().
                createOrderCode(UserSp.getInstance().getTO_KEN(), map);

        // Under flag "8", a response whose qrCode is "" produces no view call at all.
        createOrderCodebeanHttpModel.doPost(call, "8");
    }
}
