/*
 * Drives a company application form for a view implementing MerchantApplyinterface. It loads
 * first-level goods categories, saves the form through saveCompanyTemporary or saveCompany, and
 * loads saved details back. Every request carries the token from UserSp, and three of them also
 * send the caller's map. Each public method posts on the model for its reply type with a tag from
 * "1" to "4", and success switches on that tag. The two save calls share the model whose body is
 * never read and differ only by tag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.MerchantApplyinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MerchantApplyPresenter extends HttpPresenter<MerchantApplyinterface> {
    HttpModel<GoodsCategoryLevelbean> goodsCategoryLevelbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<SaveMechanicTemporaryDetailbean> saveMechanicTemporaryDetailbeanHttpModel = new HttpModel<>(this);
    public MerchantApplyPresenter(MerchantApplyinterface merchantApplyinterface) {
        super(merchantApplyinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, MerchantApplyinterface merchantApplyinterface, BaseData baseData) {
        // Cases "1" and "3" read their model's body and stop when the inner data is null. Cases
        // "2" and "4" only signal success, each to its own view method.
        switch (callFlag.flagString) {
            case "1":
                GoodsCategoryLevelbean.DataBean data = goodsCategoryLevelbeanHttpModel.getData().getData();
                if (data == null) {
                    return;
                }
                // Only the level-one list is passed on, not the rest of the data object.
                merchantApplyinterface.updateGoodsCategoryLevel(data.getGoodsCategoryLevelOneList());
                break;
            case "2":
                merchantApplyinterface.uodatesaveCompanyTemporarySuccess();

                break;
            case "3":
                SaveMechanicTemporaryDetailbean.DataBean data1 = saveMechanicTemporaryDetailbeanHttpModel.getData().getData();
                if (data1 == null) {
                    return;
                }
                merchantApplyinterface.updateSaveMechanicTemporaryDetail(data1);
                break;
            case "4":
                merchantApplyinterface.saveCompanySuccess();
                break;
        }
    }

    public void goodsCategoryLevel() {
        Call<GoodsCategoryLevelbean> goodsCategoryLevelbeanCall = goodsCategoryLevelbeanHttpModel.netApi().goodsCategoryLevel(UserSp.getInstance().getTO_KEN());
        goodsCategoryLevelbeanHttpModel.doPost(goodsCategoryLevelbeanCall, "1");
    }

    public void saveCompanyTemporary(Map<String, Object> stringObjectMap) {
        Call<XiaofengNodatebean> saveCompanyTemporaryCall = xiaofengNodatebeanHttpModel.netApi().saveCompanyTemporary(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        xiaofengNodatebeanHttpModel.doPost(saveCompanyTemporaryCall, "2");
    }
    /**
     * This uses the same reply type, SaveMechanicTemporaryDetailbean, that MasterEnterPresenter
     * reads for its detail request.
     */
    public void saveMechanicTemporaryDetail(Map<String, Object> stringObjectMap) {
        Call<SaveMechanicTemporaryDetailbean> saveMechanicTemporaryDetailCall = saveMechanicTemporaryDetailbeanHttpModel.netApi().saveMechanicTemporaryDetail(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        saveMechanicTemporaryDetailbeanHttpModel.doPost(saveMechanicTemporaryDetailCall, "3");
    }
    /**
     * Posted on the same model as saveCompanyTemporary. Tag "4" rather than "2" makes success call
     * saveCompanySuccess.
     */
    public void saveCompany(Map<String, Object> stringObjectMap) {
        Call<XiaofengNodatebean> saveCompanyTemporaryCall = xiaofengNodatebeanHttpModel.netApi().saveCompany(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        xiaofengNodatebeanHttpModel.doPost(saveCompanyTemporaryCall, "4");
    }
}
