/*
 * Backs a seller's order management detail screen: loading one order, then the deliverOrder and
 * codeOrder actions. Each method sends the stored token and a body map through doPost under a flag
 * ("1", "2" or "3"), and success maps each flag to a view callback. Both actions share
 * xiaofengNodatebeanHttpModel and return no data, so only the flag tells their responses apart.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SellerOrderDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.OrderManageDetialinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class OrderManageDetialPresenter extends HttpPresenter<OrderManageDetialinterface> {

    public OrderManageDetialPresenter(OrderManageDetialinterface orderManageDetialinterface) {
        super(orderManageDetialinterface);
    }

    HttpModel<SellerOrderDetailbean> sellerOrderDetailbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, OrderManageDetialinterface orderManageDetialinterface, BaseData baseData) {
        switch (flag.flagString) {
            case "1":
                // Only the order inside the payload goes to the view. A null payload stops the
                // callback here.
                SellerOrderDetailbean.DataBean data = sellerOrderDetailbeanHttpModel.getData().getData();
                if (data == null) {
                    return;
                }

                orderManageDetialinterface.uodateSellerOrderDetail(data.getOrder());
                break;
            case "2":
                orderManageDetialinterface.deliverOrderSuccess();
                break;
            case "3":
                orderManageDetialinterface.codeOrderSuccess();
                break;
        }


    }

    /**
     * 订单管理详细
     */
    public void selectSellerOrderDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        // The order id becomes the map's single "id" entry. By contrast, deliverOrder and
        // codeOrder take a map the caller has already built.
        map.put("id", id);

        Call<SellerOrderDetailbean> call = sellerOrderDetailbeanHttpModel.netApi().
                selectSellerOrderDetail(UserSp.getInstance().getTO_KEN(), map);

        sellerOrderDetailbeanHttpModel.doPost(call, "1");
    }

    /**
     * 发货
     */
    public void deliverOrder(Map<String, Object> map) {

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                deliverOrder(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "2");
    }

    /**
     * 核销码
     */
    public void codeOrder(Map<String, Object> map) {

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                codeOrder(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }
}
