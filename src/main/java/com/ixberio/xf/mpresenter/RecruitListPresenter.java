/*
 * Requests recruit listings with the caller's map and the UserSp token, and passes the data part
 * of a successful reply to the view as a whole, so the view, not this presenter, takes the list
 * out of it.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RecruitListsbean;
import com.ixberio.xf.minterface.RecruitListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class RecruitListPresenter  extends HttpPresenter<RecruitListinterface> {
    public RecruitListPresenter(RecruitListinterface recruitListinterface){
        super(recruitListinterface);
}
    HttpModel<RecruitListsbean> recruitListsbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, RecruitListinterface view, BaseData baseData) {
        // The single untagged request means the flag is never consulted; a null data part returns
        // without calling the view.
        RecruitListsbean.DataBean  recruitListsbean = recruitListsbeanHttpModel.getData().getData();
        if (recruitListsbean==null)
            return;
        view.updateRecruitLists(recruitListsbean);
    }
    public void recruitList(Map<String, Object> map){
        Call<RecruitListsbean> recruitListsbeanCall = recruitListsbeanHttpModel.netApi().recruitList(UserSp.getInstance().getTO_KEN(),map);
        recruitListsbeanHttpModel.doPost(recruitListsbeanCall);
    }
}
