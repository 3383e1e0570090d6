/*
 * Drives a purchase-request screen: it loads goods categories and labels for the view and submits
 * a new purchase request. Each public method builds a Retrofit Call from its own HttpModel, using
 * the stored user token, and hands it to doPost with a flag string. success switches on that flag
 * and reads the response from the matching model rather than from the baseData argument. The view
 * receives category and label lists, or a bare completion callback after the submit.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.MyPurchaseinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MyPurchasePresenter extends HttpPresenter<MyPurchaseinterface> {

    public MyPurchasePresenter(MyPurchaseinterface myPurchaseinterface) {
        super(myPurchaseinterface);
    }

    /**
     * There is one model per response type. success reads the parsed body back from the model that
     * sent the request, so each request and its flag must use the matching model.
     */
    HttpModel<GoodsCategoryLevelbean> goodsCategoryLevelbeanHttpModel = new HttpModel<>(this);
    HttpModel<AllLabelListbean> allLabelListbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, MyPurchaseinterface myPurchaseinterface, BaseData baseData) {
        // Flags "1", "2" and "3" pair with goodsCategoryLevel, getAllLabelList and
        // publishPurchase. Any other flag falls through with no view call.
        switch (flag.flagString) {
            case "1":
                GoodsCategoryLevelbean.DataBean data = goodsCategoryLevelbeanHttpModel.getData().getData();
                // A null payload ends the callback without touching the view. Case "2" below does
                // the same.
                if (data == null) {
                    return;
                }
                myPurchaseinterface.updateGoodsCategoryLevel(data.getGoodsCategoryLevelOneList());
                break;
            case "2":
                AllLabelListbean.DataBean data2 = allLabelListbeanHttpModel.getData().getData();
                if (data2 == null) {
                    return;
                }
                myPurchaseinterface.updateAllLabelList(data2.getLabelList());
                break;
            case "3":
                myPurchaseinterface.publishPurchaseSuccess();
                break;
        }

    }

    /**
     * 商品分类
     */
    public void goodsCategoryLevel() {

        // The token is read from the UserSp singleton at call time, so each request carries
        // whatever token is stored at that moment.
        Call<GoodsCategoryLevelbean> call = goodsCategoryLevelbeanHttpModel.netApi().
                goodsCategoryLevel(UserSp.getInstance().getTO_KEN());

        goodsCategoryLevelbeanHttpModel.doPost(call, "1");
    }

    /**
     * 标签
     */
    public void getAllLabelList() {

        Call<AllLabelListbean> call = allLabelListbeanHttpModel.netApi().
                getAllLabelList(UserSp.getInstance().getTO_KEN());

        allLabelListbeanHttpModel.doPost(call, "2");
    }

    /**
     * 发布求购
     */
    public void publishPurchase(Map<String, Object> map) {

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                publishPurchase(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }
}
