/*
 * Fetches the detail of one offer for a view, sending the UserSp token and the caller's map, and
 * passes the whole data part of a successful reply to the view rather than a list taken from it.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.DetailOfferbean;
import com.ixberio.xf.minterface.QuoteDetailinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class QuoteDetailPresenter  extends HttpPresenter<QuoteDetailinterface> {
    public QuoteDetailPresenter(QuoteDetailinterface quoteDetailinterface){
        super(quoteDetailinterface);
}
    HttpModel<DetailOfferbean> detailOfferbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, QuoteDetailinterface view, BaseData baseData) {
        DetailOfferbean.DataBean detailOfferbean = detailOfferbeanHttpModel.getData().getData();
        // success does not look at the flag, since the single request is posted without a tag; a
        // null data part returns with no view call.
        if (detailOfferbean==null)
            return;
        view.updateDetailOffer(detailOfferbean);
    }
    public void detailOffer(Map<String, Object> map){
        Call<DetailOfferbean> detailOfferbeanCall = detailOfferbeanHttpModel.netApi().detailOffer(UserSp.getInstance().getTO_KEN(),map);
        detailOfferbeanHttpModel.doPost(detailOfferbeanCall);
    }
}
