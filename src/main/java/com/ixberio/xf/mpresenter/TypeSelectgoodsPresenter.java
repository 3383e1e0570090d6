/*
 * Loads goods categories and the goods list for a tab, and neither request carries a user token.
 * SelectGoodsListbean posts under the tag "1" and selectGoodsList posts under the tag "2". success
 * routes each tag to its own model, drops a null data block, and forwards either the category list
 * or the goods list to the view.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.SelectGoodsListbean;
import com.ixberio.xf.bean.SelectTabGoodsListbeans;
import com.ixberio.xf.minterface.TypeSelectgoodsinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class TypeSelectgoodsPresenter extends HttpPresenter<TypeSelectgoodsinterface> {
    public TypeSelectgoodsPresenter(TypeSelectgoodsinterface view) {
        super(view);
    }

    HttpModel<SelectGoodsListbean> selectGoodsListbeanHttpModel=new HttpModel<>(this);
    HttpModel<SelectTabGoodsListbeans> selectTabGoodsListbeansHttpModel=new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, TypeSelectgoodsinterface view, BaseData baseData) {
        switch (flag.flagString) {
            case "1":
                SelectGoodsListbean.DataBean selectGoodsList = selectGoodsListbeanHttpModel.getData().getData();
                if (selectGoodsList==null) return;
                // The view is updated only when at least one category comes back, so an empty list
                // leaves the view as it was. The list itself must not be null here, because size
                // is called on it.
                if (selectGoodsList.getCategoryList().size()>0) view.updateSelectGoodsList(selectGoodsList.getCategoryList());
                break;
            case "2":
                SelectTabGoodsListbeans.DataBean data = selectTabGoodsListbeansHttpModel.getData().getData();
                if (data==null) return;
                view.updateSelectTabGoodsList(data.getGoodsList());
                break;
            default:break;
        }
    }

    /**
     * The tag "1" pairs this request with the category branch of success.
     */
    public void SelectGoodsListbean(Map<String, Object> maps){
        Call<SelectGoodsListbean> call = HttpModel.netApi().SelectGoodsListbean(maps);
        selectGoodsListbeanHttpModel.doPost(call,"1");
    }

    public void selectGoodsList(Map<String, Object> map) {
        Call<SelectTabGoodsListbeans> call = HttpModel.netApi().selectTabGoodsList(map);
        selectTabGoodsListbeansHttpModel.doPost(call,"2");
    }
}
