/*
 * Registers for a hot exhibition and tells the Joinmeetinginterface view when the request
 * succeeds. hotExhibitionUserSave sends the caller's map plus the getTO_KEN() value from UserSp
 * through one untagged HttpModel. success calls updatehotExhibitionUserSave without reading any
 * reply data or checking the flag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.Joinmeetinginterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class JoinmeetingPresenter extends HttpPresenter<Joinmeetinginterface> {
    public JoinmeetingPresenter(Joinmeetinginterface joinmeetinginterface) {
        super(joinmeetinginterface);
    }


    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, Joinmeetinginterface method, BaseData dataBase) {
        method.updatehotExhibitionUserSave();
    }




    /**
     * 报名热门展会
     */
    public void hotExhibitionUserSave(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().hotExhibitionUserSave(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(call);
    }
}
