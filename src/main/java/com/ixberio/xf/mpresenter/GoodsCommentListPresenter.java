/*
 * Presenter that fetches comments on a goods item and hands the comment list to the view.
 * selectGoodsCommentList posts the caller's map without a token, and success unwraps the data and
 * forwards only its comment list. With one untagged request, success needs no switch on the flag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.GoodsCommentListbean;
import com.ixberio.xf.minterface.GoodsCommentListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

/**
 * 获得商品评论数据
 */

public class GoodsCommentListPresenter extends HttpPresenter<GoodsCommentListinterface> {
    HttpModel<GoodsCommentListbean> goodsCommentListbeanHttpModel = new HttpModel(this);
    public GoodsCommentListPresenter(GoodsCommentListinterface goodsCommentListinterface) {
        super(goodsCommentListinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, GoodsCommentListinterface goodsCommentListinterface, BaseData baseData) {
        GoodsCommentListbean.DataBean data = goodsCommentListbeanHttpModel.getData().getData();
        // When the reply has no data, the view keeps its current list.
        if (data==null)
            return;
        // Only getCommentList() reaches the view, and other fields of the data object are not
        // used.
        goodsCommentListinterface.updateGoodsCommentList(data.getCommentList());
    }


    // 获得商品评论数据
    public void selectGoodsCommentList(Map<String, Object> map) {
        // No token is sent, so comments can be fetched even when no login token is stored.
        Call<GoodsCommentListbean> call= goodsCommentListbeanHttpModel.netApi().selectGoodsCommentList(map);
        goodsCommentListbeanHttpModel.doPost(call);
    }
}
