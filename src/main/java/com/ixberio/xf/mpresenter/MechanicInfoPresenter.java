/*
 * Handles a repair worker's profile for a view implementing MechanicInfointerface. It loads label
 * options and the saved repair info, and it publishes or updates that info. Each request carries
 * the UserSp token and a tag, and success switches on the tag to pick the model to read.
 * publishRepair and repairUpdate share one model and both end in the same view callback, so the
 * view cannot tell from the callback which of the two finished.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RepairInfobean;
import com.ixberio.xf.bean.RepairLabelInfobean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.MechanicInfointerface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MechanicInfoPresenter extends HttpPresenter<MechanicInfointerface> {
    HttpModel<RepairLabelInfobean> repairLabelInfobeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<RepairInfobean> repairInfobeanHttpModel = new HttpModel<>(this);
    public MechanicInfoPresenter(MechanicInfointerface mechanicInfointerface) {
        super(mechanicInfointerface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, MechanicInfointerface mechanicInfointerface, BaseData baseData) {
        // The tags are "1" for labels, "2" for publish, "3" for repair info and "4" for update.
        // Cases "1" and "3" drop replies whose inner data is null.
        switch (callFlag.flagString) {
            case "1":
                RepairLabelInfobean.DataBean data = repairLabelInfobeanHttpModel.getData().getData();
                if (data == null) {
                    return;
                }
                // Only the label list inside the data is handed over.
                mechanicInfointerface.uodateRepairLabelInfo(data.getList());
                break;
            case "2":
                mechanicInfointerface.uodatepublishRepairSuccess();
                break;
            case "3":
                RepairInfobean.DataBean data2 = repairInfobeanHttpModel.getData().getData();
                if (data2 == null) {
                    return;
                }
                mechanicInfointerface.updateRepairInfo(data2);
                break;
            case "4":
                mechanicInfointerface.uodatepublishRepairSuccess();
                break;
        }
    }

    public void getRepairLabelInfo() {
        // This sends only the token, with no body map.
        Call<RepairLabelInfobean> repairLabelInfo = repairLabelInfobeanHttpModel.netApi().getRepairLabelInfo(UserSp.getInstance().getTO_KEN());
        repairLabelInfobeanHttpModel.doPost(repairLabelInfo, "1");

    }

    public void publishRepair(Map<String, Object> stringObjectMap) {
        Call<XiaofengNodatebean> publishRepairCall = xiaofengNodatebeanHttpModel.netApi().publishRepair(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        xiaofengNodatebeanHttpModel.doPost(publishRepairCall, "2");
    }
    /**
     * Sends only the token, and the whole inner data object goes to updateRepairInfo under tag
     * "3".
     */
    public void getrepairInfo(){
        Call<RepairInfobean> repairInfobeanCall = repairInfobeanHttpModel.netApi().getrepairInfo(UserSp.getInstance().getTO_KEN());
        repairInfobeanHttpModel.doPost(repairInfobeanCall, "3");
    }
    /**
     * Posts on the same model as publishRepair. Its tag "4" reaches a case that calls the same
     * success method as tag "2".
     */
    public void repairUpdate(Map<String, Object> stringObjectMap) {
        Call<XiaofengNodatebean> repairUpdateCall = xiaofengNodatebeanHttpModel.netApi().repairUpdate(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        xiaofengNodatebeanHttpModel.doPost(repairUpdateCall, "4");
    }
}
