/*
 * Presenter for the goods income detail list: getFinance posts the caller's map with the user
 * token, and success unwraps the reply and passes its finance entries to the view. The single
 * request is untagged, and success has no branch on the flag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.Financebean;
import com.ixberio.xf.minterface.GoodsIncomeDetialinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

/**
 * 商品收入明细
 */

public class GoodsIncomeDetialPresenter extends HttpPresenter<GoodsIncomeDetialinterface> {
    HttpModel<Financebean> financebeanHttpModel = new HttpModel(this);

    public GoodsIncomeDetialPresenter(GoodsIncomeDetialinterface goodsIncomeDetialinterface) {
        super(goodsIncomeDetialinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, GoodsIncomeDetialinterface goodsIncomeDetialinterface, BaseData baseData) {
        Financebean.DataBean data = financebeanHttpModel.getData().getData();
        // A reply without data ends here, and the view is not updated.
        if (data == null)
            return;
        // Only getFinance() of the data object reaches the view.
        goodsIncomeDetialinterface.updateFinance(data.getFinance());
    }


    //获得商品收入明细
    public void getFinance(Map<String, Object> map) {
        // Query parameters come entirely from the caller's map.
        Call<Financebean> call = financebeanHttpModel.netApi().getFinance(UserSp.getInstance().getTO_KEN(), map);
        financebeanHttpModel.doPost(call);
    }

}
