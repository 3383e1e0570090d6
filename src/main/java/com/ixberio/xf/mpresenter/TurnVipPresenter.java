/*
 * Handles the VIP screen in two steps, both using the stored TO_KEN. selectVip fetches VIP data
 * under the tag "1", and submitVipOrder posts an order built from the caller's map under the tag
 * "2". success matches each tag to the model that made the request and passes that model's data
 * block to the view. It returns without calling the view when the block is null.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectVipbean;
import com.ixberio.xf.bean.SubmitVipOrderbean;
import com.ixberio.xf.minterface.TurnVipinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class TurnVipPresenter extends HttpPresenter<TurnVipinterface> {
    public TurnVipPresenter(TurnVipinterface view) {
        super(view);
    }

    HttpModel<SelectVipbean> selectVipbeanHttpModel=new HttpModel<>(this);
    HttpModel<SubmitVipOrderbean> submitVipOrderbeanHttpModel=new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, TurnVipinterface view, BaseData baseData) {
        // Each tag must stay paired with the model that posted it, because each case reads only
        // that model's stored response.
        switch (flag.flagString) {
            case "1":
                SelectVipbean.DataBean select = selectVipbeanHttpModel.getData().getData();
                if (select==null) return;
                view.updateSelectVipb(select);
                break;
            case "2":
                SubmitVipOrderbean.DataBean submit = submitVipOrderbeanHttpModel.getData().getData();
                if (submit==null) return;
                view.updateSubmitVipOrder(submit);
                break;
            default:
                break;
        }
    }

    public void selectVip(){
        Call<SelectVipbean> call = HttpModel.netApi().selectVip(UserSp.getInstance().getTO_KEN());
        selectVipbeanHttpModel.doPost(call,"1");
    }

    public void submitVipOrder(Map<String, Object> maps){
        Call<SubmitVipOrderbean> call = HttpModel.netApi().submitVipOrder(UserSp.getInstance().getTO_KEN(),maps);
        submitVipOrderbeanHttpModel.doPost(call,"2");
    }
}
