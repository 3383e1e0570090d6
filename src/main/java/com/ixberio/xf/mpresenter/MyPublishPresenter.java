/*
 * Lists the user's published goods and changes one item's status, for a view implementing
 * MyPublishinterface. goodsList posts with tag "1" and updateStatus with tag "2", and each request
 * carries the UserSp token. For tag "1", success reads the list model; for tag "2", it only tells
 * the view that the change went through.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.MygoodsListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.MyPublishinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MyPublishPresenter extends HttpPresenter<MyPublishinterface> {

    HttpModel<MygoodsListbean> mygoodsListbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);

    public MyPublishPresenter(MyPublishinterface myPublishinterface) {
        super(myPublishinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, MyPublishinterface myPublishinterface, BaseData baseData) {
        // When the inner data for tag "1" is null, updateMygoodsList is skipped.
        switch (callFlag.flagString) {
            case "1":
                MygoodsListbean.DataBean data = mygoodsListbeanHttpModel.getData().getData();
                if (data == null) {
                    return;
                }
                myPublishinterface.updateMygoodsList(data.getList());
                break;
            case "2":
                myPublishinterface.updateStatusSuccess();
                break;
        }
    }
    public void goodsList(Map<String, Object> stringObjectMap) {
        // A list request still running (another tab's, or a page before a reset) is cancelled, so
        // only the latest one's rows reach the list.
        mygoodsListbeanHttpModel.onDestroy();
        // The new call is built and posted only after onDestroy returns, so the cancel covers
        // earlier requests on this model.
        Call<MygoodsListbean> goodsListCall = mygoodsListbeanHttpModel.netApi().goodsList(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        mygoodsListbeanHttpModel.doPost(goodsListCall, "1");
    }
    public void updateStatus(int id){
        // The body holds only the item id; for example, id 42 sends {id=42}. No target status is
        // sent from here.
        Map<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", id);
        Call<XiaofengNodatebean> updateStatusCall = xiaofengNodatebeanHttpModel.netApi().updateStatus(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        xiaofengNodatebeanHttpModel.doPost(updateStatusCall, "2");
    }
}
