/*
 * Backs a refund screen: it loads one buyer order's detail and sends a refund or a repeated refund
 * request, then reports each success to the view. Each call carries the UserSp token and is posted
 * under a tag that selects the case in success: "1" passes the whole detail data part on, while
 * "2" and "3" only signal completion. The two refund calls share one model, so only the tag tells
 * their replies apart.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.RefundOrderinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RefundOrderPresenter  extends HttpPresenter<RefundOrderinterface> {
    public RefundOrderPresenter(RefundOrderinterface refundOrderinterface){
        super(refundOrderinterface);
}
    HttpModel<BuyerOrderDetaibean> buyerOrderDetaibeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, RefundOrderinterface view, BaseData baseData) {
        switch (flag.flagString){
            case "1":
                BuyerOrderDetaibean.DataBean buyerOrderDetaibean = buyerOrderDetaibeanHttpModel.getData().getData();
                // Null data part: return before upadteBuyerOrderDetai, leaving the screen as it
                // was.
                if (buyerOrderDetaibean==null)
                    return;
                view.upadteBuyerOrderDetai(buyerOrderDetaibean);
                break;
            case "2":
                view.upadterefundOrderSuccess();
                break;
            case "3":
                view.upadterefundOrderAgainSuccess();
                break;
        }
    }

    /**
     * Wraps the order id in a fresh map under the key "id", for example orderId 42 becomes {id=42}
     * with the int boxed to Integer, so callers need not build the map.
     */
    public void selectBuyerOrderDetail(int orderId){
        Map<String, Object> map=new HashMap<>();
        map.put("id",orderId);
        Call<BuyerOrderDetaibean> orderDetaibeanCall = buyerOrderDetaibeanHttpModel.netApi().selectBuyerOrderDetail(UserSp.getInstance().getTO_KEN(),map);
        buyerOrderDetaibeanHttpModel.doPost(orderDetaibeanCall,"1");
    }
    public void refundOrder(Map<String, Object> map){
        Call<XiaofengNodatebean> nodatebeanCall = xiaofengNodatebeanHttpModel.netApi().refundOrder(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(nodatebeanCall,"2");
    }
    public void refundOrderAgain(Map<String, Object> map){
        Call<XiaofengNodatebean> nodatebeanCall = xiaofengNodatebeanHttpModel.netApi().refundOrderAgain(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(nodatebeanCall,"3");
    }

}
