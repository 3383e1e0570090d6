/*
 * Presenter for the goods detail screen, handling five requests: loading the detail, collecting
 * the goods, loading its specs, and adding it to the cart or the presale cart. Each request method
 * posts on one of four HttpModels with a tag from "1" to "5". success switches on that tag to read
 * the matching model and call the matching view method. Cases "1" to "3" drop replies whose data
 * is null; cases "4" and "5" read no data and only report success.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CollectGoodsbean;
import com.ixberio.xf.bean.GoodsDetailbean;
import com.ixberio.xf.bean.SelectGoodsSpecbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.GoodsDetailinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

/**
 * 商品详情
 */

public class GoodsDetailPresenter extends HttpPresenter<GoodsDetailinterface> {
    HttpModel<GoodsDetailbean> goodsDetailbeanHttpModel = new HttpModel(this);
    HttpModel<CollectGoodsbean> collectGoodsbeanHttpModel = new HttpModel(this);
    HttpModel<SelectGoodsSpecbean> selectGoodsSpecbeanHttpModel = new HttpModel(this);
    /**
     * Shared by the cart and presale cart requests; success reads nothing from their replies, so
     * tags "4" and "5" alone tell them apart.
     */
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel(this);

    public GoodsDetailPresenter(GoodsDetailinterface goodsDetailinterface) {
        super(goodsDetailinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, GoodsDetailinterface goodsDetailinterface, BaseData baseData) {
        // A tag with no case here, such as one from a new request method, is silently ignored.
        switch (flag.flagString) {
            case "1":
                //获取商品详情
                GoodsDetailbean.DataBean data = goodsDetailbeanHttpModel.getData().getData();
                // Return rather than break: with no detail, nothing further runs in success.
                if (data == null)
                    return;
                goodsDetailinterface.updateGoodsDetail(data);
                break;

            case "2":
                //收藏商品
                CollectGoodsbean.DataBean data1 = collectGoodsbeanHttpModel.getData().getData();
                // A null collect result leaves the view without an update.
                if (data1 == null)
                    return;
                goodsDetailinterface.updatecollectGoods(data1);
                break;

            case "3":
                //获取商品规格
                SelectGoodsSpecbean.DataBean data2 = selectGoodsSpecbeanHttpModel.getData().getData();
                // Specs are forwarded only when present, the same early return as the other data
                // cases.
                if (data2 == null)
                    return;
                goodsDetailinterface.updateSelectGoodsSpecbean(data2);
                break;

            case "4":
                //添加商品到购物车
                goodsDetailinterface.updateaddCartSuccess();
                break;

            case "5":
                //添加预售商品到购物车
                goodsDetailinterface.addPreCartSuccess();
                break;
        }

    }


    //获取商品详情
    public void selectGoodsDetail(Map<String, Object> map) {
        // The detail call sends the token, unlike the spec call below.
        Call<GoodsDetailbean> call = goodsDetailbeanHttpModel.netApi().selectGoodsDetail(UserSp.getInstance().getTO_KEN(), map);
        goodsDetailbeanHttpModel.doPost(call, "1");
    }

    //收藏商品
    public void collectGoods(Map<String, Object> map) {
        Call<CollectGoodsbean> call = collectGoodsbeanHttpModel.netApi().collectGoods(UserSp.getInstance().getTO_KEN(), map);
        collectGoodsbeanHttpModel.doPost(call, "2");
    }


    //获取商品规格
    public void selectGoodsSpec(Map<String, Object> map) {
        // Specs are fetched with the map alone, without the user token.
        Call<SelectGoodsSpecbean> call = selectGoodsSpecbeanHttpModel.netApi().selectGoodsSpec(map);
        selectGoodsSpecbeanHttpModel.doPost(call, "3");
    }


    //添加商品到购物车
    public void addCart(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().addCart(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call, "4");
    }


    //添加预售商品到购物车
    public void addPreCart(Map<String, Object> map) {
        // Same model as addCart; only the API method and the tag differ.
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().addPreCart(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call, "5");
    }

}
