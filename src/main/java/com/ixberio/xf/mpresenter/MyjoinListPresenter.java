/*
 * Requests an exhibition list with the caller's map and the stored token, then hands the list from
 * the response to the view. Only one model exists, so doPost gets no flag and success never reads
 * it.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.ExhibitionListbean;
import com.ixberio.xf.minterface.MyjoinListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MyjoinListPresenter extends HttpPresenter<MyjoinListinterface> {

    public MyjoinListPresenter(MyjoinListinterface myjoinListinterface) {
        super(myjoinListinterface);
    }

    HttpModel<ExhibitionListbean> exhibitionListbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, MyjoinListinterface myjoinListinterface, BaseData baseData) {
        // The payload comes from the model, not from baseData. When it is null, the view is left
        // untouched.
        ExhibitionListbean.DataBean data = exhibitionListbeanHttpModel.getData().getData();
        if (data == null) {
            return;
        }
        myjoinListinterface.upodateExhibitionList(data.getList());
    }

    /**
     * 参展列表
     */
    public void exhibitionList(Map<String, Object> map) {

        Call<ExhibitionListbean> call = exhibitionListbeanHttpModel.netApi().
                exhibitionList(UserSp.getInstance().getTO_KEN(), map);

        exhibitionListbeanHttpModel.doPost(call);
    }
}
