/*
 * Drives the seller order screen: it asks the server for the order list and sends two order
 * actions, then hands each successful reply to the view. Every request carries the token from
 * UserSp plus the caller's map and is posted with a tag, "1", "2" or "3", that names the matching
 * case in success, so a tag and its case label must change together. The list body is read back
 * from its own HttpModel, not from the baseData argument.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EllerOrderListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.OrderManageinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class OrderManagePresenter  extends HttpPresenter<OrderManageinterface> {
    public OrderManagePresenter(OrderManageinterface orderManageinterface){
        super(orderManageinterface);
}
    /**
     * Model for tag "1"; case "1" reads the list body from it, so selectSellerOrderList must post
     * through this same instance.
     */
    HttpModel<EllerOrderListbean> ellerOrderListbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, OrderManageinterface view, BaseData baseData) {
        switch (flag.flagString){
            case "1":
                EllerOrderListbean.DataBean  ellerOrderListbean = ellerOrderListbeanHttpModel.getData().getData();
                // A reply whose data part is null ends here, so the view keeps its current rows
                // and is not told anything.
                if (ellerOrderListbean==null)
                    return;
                view.updateEllerOrderList(ellerOrderListbean.getOrderList());
                break;
            case "2"://发货
                view.deliverOrderSuccess();
                break;
            case "3"://准备领货码
                view.codeOrderSuccess();
                break;
        }
    }
    public void selectSellerOrderList(Map<String, Object> map){
        // A list request still running (another tab's, or a page before a reset) is cancelled, so
        // only the latest one's rows reach the list.
        ellerOrderListbeanHttpModel.onDestroy();
        Call<EllerOrderListbean> orderListbeanCall = ellerOrderListbeanHttpModel.netApi().selectSellerOrderList(UserSp.getInstance().getTO_KEN(),map);
        ellerOrderListbeanHttpModel.doPost(orderListbeanCall,"1");
    }
    /**
     * Shared by deliverOrder and codeOrder; the view only learns which one finished from the tag,
     * since neither case reads a body.
     */
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    public void deliverOrder(Map<String, Object> map){
        Call<XiaofengNodatebean> noDataCall = xiaofengNodatebeanHttpModel.netApi().deliverOrder(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(noDataCall,"2");
    }
    public void codeOrder(Map<String, Object> map){
        Call<XiaofengNodatebean> noDataCall = xiaofengNodatebeanHttpModel.netApi().codeOrder(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(noDataCall,"3");
    }
}
