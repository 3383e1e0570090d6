/*
 * Drives a buyer order list screen. It loads orders and cancel reasons, and runs per-order
 * actions: cancel, remind, confirm, send code, pay again and create a QR code. Each public method
 * posts through an HttpModel with a flag from "1" to "8", and success switches on that flag to
 * pick the model holding the reply and the view callback. Four actions share one model, so the
 * flag, not the model, tells them apart. Each list load first cancels any earlier list request.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CreateOrderCodebean;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.SelectBuyerOrderListbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.SelectBuyerOrderListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SelectBuyerOrderListPresenter extends HttpPresenter<SelectBuyerOrderListinterface> {
    public SelectBuyerOrderListPresenter(SelectBuyerOrderListinterface selectBuyerOrderListinterface) {
        super(selectBuyerOrderListinterface);
    }

    /**
     * There is one model per reply type. xiaofengNodatebeanHttpModel serves cancel, remind,
     * confirm and send code (flags "2", "5", "6" and "7"), whose replies carry nothing the view
     * needs.
     */
    HttpModel<SelectBuyerOrderListbean> selectBuyerOrderListbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<SelectCancelReasonListbean> selectCancelReasonListbeanHttpModel = new HttpModel<>(this);
    HttpModel<PayOrderAgainbean> payOrderAgainbeanHttpModel = new HttpModel<>(this);
    HttpModel<CreateOrderCodebean> createOrderCodebeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, SelectBuyerOrderListinterface selectBuyerOrderListinterface, BaseData baseData) {
        // A flag with no case here falls through the switch, and the view hears nothing.
        switch (callFlag.flagString) {
            case "1":
                // Flag "1" is the list request; a missing data object ends success without calling
                // the view.
                SelectBuyerOrderListbean.DataBean dataBean = selectBuyerOrderListbeanHttpModel.getData().getData();
                if (dataBean == null) {
                    return;
                }
                selectBuyerOrderListinterface.updateSelectBuyerOrderList(dataBean.getOrderList());
                break;
            // Cases "2", "5", "6" and "7" only signal success, and none of them reads the shared
            // model's body.
            case "2":
                selectBuyerOrderListinterface.updatecancelOrderSuccess();
                break;
            case "3":
                SelectCancelReasonListbean.DataBean dataBean2 = selectCancelReasonListbeanHttpModel.getData().getData();
                if (dataBean2 == null) {
                    return;
                }
                selectBuyerOrderListinterface.updateSelectCancelReasonList(dataBean2.getReasonList());
                break;
            case "4":
                // Flag "4" passes the whole pay-again data object, not one field of it.
                PayOrderAgainbean.DataBean dataBean5 = payOrderAgainbeanHttpModel.getData().getData();
                if (dataBean5 == null) {
                    return;
                }
                selectBuyerOrderListinterface.upatePayOrderAgain(dataBean5);
                break;
            case "5":
                selectBuyerOrderListinterface.updateremindOrderSuccess();
                break;
            case "6":
                selectBuyerOrderListinterface.updateconfirmOrderSuccess();
                break;
            case "7":
                selectBuyerOrderListinterface.updatesendOrderCodeSuccess();
                break;

            case "8":
                // Flag "8" has two checks: a null data object, or a null or empty QR string, ends
                // the call without reaching the view. The view therefore only ever receives a
                // non-empty code.
                CreateOrderCodebean.DataBean dataBean1 = createOrderCodebeanHttpModel.getData().getData();
                if (dataBean1 == null) {
                    return;
                }
                String qrCode = dataBean1.getQrCode();
                if (qrCode == null || qrCode.equals("")) {
                    return;
                }
                selectBuyerOrderListinterface.updateCreateOrderCodeSuccess(qrCode);
                break;


        }
    }

    public void selectBuyerOrderList(Map<String, Object> map) {
        // A list request still running (another tab's, or a page before a reset) is cancelled, so
        // only the latest one's rows reach the list.
        selectBuyerOrderListbeanHttpModel.onDestroy();
        // The token is read from UserSp on each call rather than kept in the presenter.
        Call<SelectBuyerOrderListbean> selectBuyerOrderListbeanCall = selectBuyerOrderListbeanHttpModel.netApi().selectBuyerOrderList(UserSp.getInstance().getTO_KEN(), map);
        selectBuyerOrderListbeanHttpModel.doPost(selectBuyerOrderListbeanCall, "1");
    }

    public void cancelOrder(Map<String, Object> map) {
        Call<XiaofengNodatebean> xiaofengNodatebeanCall = xiaofengNodatebeanHttpModel.netApi().cancelOrder(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(xiaofengNodatebeanCall, "2");
    }

    /**
     * Takes no map, because the token is the only input.
     */
    public void selectCancelReasonList() {
        Call<SelectCancelReasonListbean> selectCancelReasonListbeanCall = selectCancelReasonListbeanHttpModel.netApi().selectCancelReasonList(UserSp.getInstance().getTO_KEN());
        selectCancelReasonListbeanHttpModel.doPost(selectCancelReasonListbeanCall, "3");
    }

    public void payOrderAgain(Map<String, Object> map) {
        Call<PayOrderAgainbean> payOrderAgainbeanCall = payOrderAgainbeanHttpModel.netApi().payOrderAgain(UserSp.getInstance().getTO_KEN(), map);
        payOrderAgainbeanHttpModel.doPost(payOrderAgainbeanCall, "4");
    }

    public void remindOrder(int id) {
        // remindOrder, confirmOrder, sendOrderCode and createOrderCode each build a fresh map with
        // just the order id as an int, for example {id=15}.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<XiaofengNodatebean> xiaofengNodatebeanCall = xiaofengNodatebeanHttpModel.netApi().remindOrder(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(xiaofengNodatebeanCall, "5");
    }

    public void confirmOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<XiaofengNodatebean> xiaofengNodatebeanCall = xiaofengNodatebeanHttpModel.netApi().confirmOrder(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(xiaofengNodatebeanCall, "6");
    }

    public void sendOrderCode(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<XiaofengNodatebean> xiaofengNodatebeanCall = xiaofengNodatebeanHttpModel.netApi().sendOrderCode(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(xiaofengNodatebeanCall, "7");
    }

    public void createOrderCode(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Of the four id-only actions, this is the one whose reply body is used: the QR code
        // checked in case "8".
        Call<CreateOrderCodebean> createOrderCodebeanCall = createOrderCodebeanHttpModel.netApi().createOrderCode(UserSp.getInstance().getTO_KEN(), map);
        createOrderCodebeanHttpModel.doPost(createOrderCodebeanCall, "8");
    }
}
