/*
 * Drives the shopping cart screen with two models. One fetches the cart list grouped by store, and
 * a second, shared model carries the four cart actions that return no data. Each request method
 * posts with the stored TO_KEN and its own tag. success switches on that tag: for "1" it hands the
 * list to the view, and for "2" through "5" it signals that the delete-invalid, empty, delete or
 * add action has finished. Any other tag is ignored.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectCartListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.ShoppingCartinterface;

import fjyj.mvp.base.CallFlag;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ShoppingCartPresenter extends HttpPresenter<ShoppingCartinterface> {

    HttpModel<SelectCartListbean> selectCartListbeanHttpModel = new HttpModel<>(this);
    /**
     * This model is shared by addPreCart, deleteCart, deleteInvalidGoods and emptyUserCart, and
     * only the tag tells success which action finished, so each must keep a distinct tag.
     */
    HttpModel<XiaofengNodatebean> xiaoFengFileuploadHttpModel = new HttpModel<>(this);

    public ShoppingCartPresenter(ShoppingCartinterface view) {
        super(view);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ShoppingCartinterface view, BaseData baseData) {
        switch (flag.flagString) {
            case "1":
                // Only a null data block stops here; the store list is passed on exactly as the
                // response gives it.
                if (selectCartListbeanHttpModel.getData().getData() == null) {
                    return;
                }
                List<SelectCartListbean.DataBean.StoreListBean> dataBeans = selectCartListbeanHttpModel.getData().getData().getStoreList();
                view.updateSelectCartList(dataBeans);
                break;
            case "2":
                view.deleteInvalidGoodsSuccess();
                break;
            case "3":
                view.emptyUserCartSuccess();
                break;
            case "4":
                view.deleteCartSuccess();
                break;
            case "5":
                view.addPreCartSuccess();
                break;
            default:
                break;
        }
    }

    public void addPreCart(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = HttpModel.netApi().addPreCart(UserSp.getInstance().getTO_KEN(), map);
        xiaoFengFileuploadHttpModel.doPost(call, "5");
    }

    public void deleteCart(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = HttpModel.netApi().deleteCart(UserSp.getInstance().getTO_KEN(), map);
        xiaoFengFileuploadHttpModel.doPost(call, "4");
    }

    public void deleteInvalidGoods() {
        Call<XiaofengNodatebean> call = HttpModel.netApi().deleteInvalidGoods(UserSp.getInstance().getTO_KEN());
        xiaoFengFileuploadHttpModel.doPost(call, "2");
    }

    public void emptyUserCart() {
        Call<XiaofengNodatebean> call = HttpModel.netApi().emptyUserCart(UserSp.getInstance().getTO_KEN());
        xiaoFengFileuploadHttpModel.doPost(call, "3");
    }

    public void selectCartList() {
        // An empty token ends the call before any request is made, so the view gets no list.
        // getTO_KEN must not return null here, because equals is called on its result.
        if(UserSp.getInstance().getTO_KEN().equals("")){
            return;
        }
        Call<SelectCartListbean> call = HttpModel.netApi().selectCartList(UserSp.getInstance().getTO_KEN());
        selectCartListbeanHttpModel.doPost(call, "1");
    }
}
