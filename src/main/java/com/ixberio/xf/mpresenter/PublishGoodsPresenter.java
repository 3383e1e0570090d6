/*
 * Loads the data a goods publishing form needs, the category tree and the full label list, and
 * submits the finished form. Each request sends the UserSp token, and the submit call also sends
 * the caller's map. Each is posted under a tag that success switches on: "1" and "2" read their
 * bodies from their own HttpModel and pass one list to the view, while "3" only reports success.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.PublishGoodsinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class PublishGoodsPresenter  extends HttpPresenter<PublishGoodsinterface> {
    public PublishGoodsPresenter(PublishGoodsinterface publishGoodsinterface){
        super(publishGoodsinterface);
    }
    /**
     * One model per request kind; success picks the model that matches the tag, so each field must
     * stay paired with its tag.
     */
    HttpModel<GoodsCategoryLevelbean> goodsCategoryLevelbeanHttpModel = new HttpModel<>(this);
    HttpModel<AllLabelListbean> allLabelListbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, PublishGoodsinterface view, BaseData baseData) {
       // A tag with no matching case falls through the switch and nothing reaches the view.
       switch (flag.flagString){
           case "1":
               GoodsCategoryLevelbean.DataBean goodsCategoryLevelbean = goodsCategoryLevelbeanHttpModel.getData().getData();
               // A null data part skips the view update; the same holds for the labels under "2".
               if (goodsCategoryLevelbean==null)
                   return;
               view.updateGoodsCategoryLevel(goodsCategoryLevelbean.getGoodsCategoryLevelOneList());
               break;
           case "2":
               AllLabelListbean.DataBean allLabelListbean = allLabelListbeanHttpModel.getData().getData();
               if (allLabelListbean==null)
                   return;
               view.updateAllLabelList(allLabelListbean.getLabelList());
               break;
           case "3":
               view.updatepublishGoodsSuccess();
               break;
       }
    }
    /**
     * Sends only the token; the reply reaches the view through case "1".
     */
    public void goodsCategoryLevel(){
        Call<GoodsCategoryLevelbean> goodsCategoryLevelbeanCall = goodsCategoryLevelbeanHttpModel.netApi().goodsCategoryLevel(UserSp.getInstance().getTO_KEN());
        goodsCategoryLevelbeanHttpModel.doPost(goodsCategoryLevelbeanCall,"1");
    }
    public void getAllLabelList(){
        Call<AllLabelListbean> allLabelListbeanCall = allLabelListbeanHttpModel.netApi().getAllLabelList(UserSp.getInstance().getTO_KEN());
        allLabelListbeanHttpModel.doPost(allLabelListbeanCall,"2");
    }
    public void publishGoods(Map<String, Object> map){
        Call<XiaofengNodatebean> xiaofengNodatebeanCall = xiaofengNodatebeanHttpModel.netApi().publishGoods(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(xiaofengNodatebeanCall,"3");
    }

}
