/*
 * Requests an advertisement list for a given type and passes the returned list to the
 * HomeadvertisementList view. advertisementList posts through the single HttpModel without a tag,
 * and success reads that model's reply without looking at the flag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.AdvertisementListbean;
import com.ixberio.xf.minterface.HomeadvertisementList;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HomeadvertisementPresenter extends HttpPresenter<HomeadvertisementList> {
    public HomeadvertisementPresenter(HomeadvertisementList homeadvertisementList) {
        super(homeadvertisementList);
    }

    HttpModel<AdvertisementListbean> advertisementListbeanHttpModel = new HttpModel<>(this);


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, HomeadvertisementList method, BaseData dataBase) {

        // A null inner data object ends here with no view update.
        AdvertisementListbean.DataBean apiversionData = advertisementListbeanHttpModel.getData().getData();
        if (apiversionData == null) {
            return;
        }
        method.updateAdvertisementList(apiversionData.getAdvertisementList());
    }

    /**
     * 获取广告数据-列表
     */
    public void advertisementList(int type) {
        Map<String, Object> map = new HashMap<>();
        // appType is fixed at 0 for every request; only type varies with the caller.
        map.put("appType", 0);
        map.put("type", type);
        Call<AdvertisementListbean> call = advertisementListbeanHttpModel.netApi().advertisementList(map);
        advertisementListbeanHttpModel.doPost(call);
    }
}
