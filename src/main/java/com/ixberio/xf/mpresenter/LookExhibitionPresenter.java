/*
 * Records that an exhibition was viewed and notifies the LookExhibitioninterface view when the
 * call succeeds. The caller's map and the getTO_KEN() value from UserSp go to
 * hotExhibitionUserSaveSee through one untagged HttpModel. success ignores both the flag and the
 * reply body and just calls updatehotExhibitionUserSaveSeeSuccess.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.LookExhibitioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class LookExhibitionPresenter extends HttpPresenter<LookExhibitioninterface> {
    public LookExhibitionPresenter(LookExhibitioninterface lookExhibitioninterface) {
        super(lookExhibitioninterface);
    }


    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, LookExhibitioninterface method, BaseData dataBase) {
        method.updatehotExhibitionUserSaveSeeSuccess();
    }




    /**
     * 浏览展会
     */
    public void hotExhibitionUserSaveSee(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().hotExhibitionUserSaveSee(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(call);
    }
}
