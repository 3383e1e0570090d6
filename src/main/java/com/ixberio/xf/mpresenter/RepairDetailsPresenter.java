/*
 * Backs a repair detail screen with three requests: loading the detail, a collection action and
 * adding to a pre-cart. Each public method posts through its own HttpModel with a flag string,
 * "1", "2" or "3". success switches on that flag to find the model holding the parsed reply and
 * the view callback to run. A flag posted here needs a matching case, otherwise its success does
 * nothing.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RepairUserMessageDetailbean;
import com.ixberio.xf.bean.StoreRepairCollection;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.RepairDetailsinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class RepairDetailsPresenter extends HttpPresenter<RepairDetailsinterface> {
    public RepairDetailsPresenter(RepairDetailsinterface repairDetailsinterface) {
        super(repairDetailsinterface);
    }

    /**
     * Each model keeps the last parsed body of its own request type, which success reads once the
     * matching flag arrives.
     */
    HttpModel<RepairUserMessageDetailbean> repairUserMessageDetailbeanHttpModel = new HttpModel<>(this);
    HttpModel<StoreRepairCollection> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModels = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, RepairDetailsinterface repairDetailsinterface, BaseData baseData) {
        switch (callFlag.flagString) {
            case "1":
                RepairUserMessageDetailbean.DataBean dataBean = repairUserMessageDetailbeanHttpModel.getData().getData();
                if (dataBean == null) {
                    return;
                }
                repairDetailsinterface.updateRepairUserMessageDetail(dataBean);
                break;

            case "2":
                // Unlike case "1", this payload is passed on without a null check.
                repairDetailsinterface.storeRepairCollectionSuccess(xiaofengNodatebeanHttpModel.getData().getData());
                break;
            case "3":
                // Only the fact of success matters here; the reply body is not read.
                repairDetailsinterface.addPreCartSuccess();
                break;


        }
    }

    public void storeRepairUserMessageDetail(Map<String, Object> map) {
        // This request sends only the map, while the other two also pass the stored token from
        // UserSp.
        Call<RepairUserMessageDetailbean> repairUserMessageDetailbeanCall = repairUserMessageDetailbeanHttpModel.netApi().storeRepairUserMessageDetail(map);
        repairUserMessageDetailbeanHttpModel.doPost(repairUserMessageDetailbeanCall, "1");
    }

    public void storeRepairCollection(Map<String, Object> map) {
        Call<StoreRepairCollection> xiaofengNodata = xiaofengNodatebeanHttpModel.netApi().storeRepairCollection(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(xiaofengNodata, "2");
    }

    public void addPreCart(Map<String, Object> map) {
        Call<XiaofengNodatebean> xiaofengNodatebeanCall = xiaofengNodatebeanHttpModels.netApi().addPreCart(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModels.doPost(xiaofengNodatebeanCall, "3");
    }
}
