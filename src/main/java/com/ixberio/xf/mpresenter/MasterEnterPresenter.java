/*
 * Submits a mechanic's entry form through saveMechanicTemporary or saveMechanic, and loads saved
 * details back, for a view implementing MasterEnterinterface. Each call sends the user token from
 * UserSp along with the caller's map. The two save calls share one HttpModel because their replies
 * are never unpacked. Only the tag, "1" or "2", tells success which view callback to run.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.MasterEnterinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MasterEnterPresenter extends HttpPresenter<MasterEnterinterface> {
    /**
     * Both save requests post on this model, and success never reads its stored body.
     */
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<SaveMechanicTemporaryDetailbean> saveMechanicTemporaryDetailbeanHttpModel  =new HttpModel<>(this);
    public MasterEnterPresenter(MasterEnterinterface masterEnterinterface) {
        super(masterEnterinterface);
    }

    @Override
    protected void success(Call<BaseData > call, CallFlag callFlag, MasterEnterinterface masterEnterinterface, BaseData baseData) {
       // Cases "1" and "2" need no body, only the fact that the save succeeded. Case "3" reads the
       // detail model and skips the view when its inner data is null.
       switch (callFlag.flagString){
           case "1":
               masterEnterinterface.updatesaveMechanicTemporaryS();
               break;
           case "2":
               masterEnterinterface.updasaveMechanic();
               break;
           case "3":
               SaveMechanicTemporaryDetailbean.DataBean data2 = saveMechanicTemporaryDetailbeanHttpModel.getData().getData();
               if(data2==null){
                   return;
               }
               masterEnterinterface.updateSaveMechanicTemporaryDetail(data2);
               break;
       }
    }
    public void saveMechanicTemporary(Map<String, Object> stringObjectMap){
        // The token is read from UserSp when the call is built, so the request carries whatever
        // token is stored at that moment.
        Call<XiaofengNodatebean> saveMechanicTemporaryCall = xiaofengNodatebeanHttpModel.netApi().saveMechanicTemporary(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        xiaofengNodatebeanHttpModel.doPost(saveMechanicTemporaryCall, "1");

    }
    public void saveMechanic(Map<String, Object> stringObjectMap){
        Call<XiaofengNodatebean> saveMechanicCall = xiaofengNodatebeanHttpModel.netApi().saveMechanic(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        // This uses the same model as saveMechanicTemporary. Tag "2" instead of "1" is what routes
        // its success to updasaveMechanic.
        xiaofengNodatebeanHttpModel.doPost(saveMechanicCall, "2");

    }
    public void saveMechanicTemporaryDetail(Map<String, Object> stringObjectMap){
        Call<SaveMechanicTemporaryDetailbean> saveMechanicTemporaryDetailbeanCall = saveMechanicTemporaryDetailbeanHttpModel.netApi().saveMechanicTemporaryDetail(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        saveMechanicTemporaryDetailbeanHttpModel.doPost(saveMechanicTemporaryDetailbeanCall, "3");
    }
}
