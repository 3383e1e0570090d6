/*
 * Loads the category list and forwards its inner DataBean to updateselectcategoryList. The request
 * sends no UserSp value, and a null DataBean skips the callback.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.CategoryListbean;
import com.ixberio.xf.minterface.CategoryListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CategoryListPresenter extends HttpPresenter<CategoryListinterface> {
    HttpModel<CategoryListbean> categoryListbeanHttpModel = new HttpModel<>(this);

    public CategoryListPresenter(CategoryListinterface categoryListinterface) {
        super(categoryListinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, CategoryListinterface categoryListinterface, BaseData data) {
        CategoryListbean.DataBean dataBean = categoryListbeanHttpModel.getData().getData();
        if (dataBean == null) return;
        categoryListinterface.updateselectcategoryList(dataBean);
    }

    public void selectcategoryList() {
        Map<String, Object> map = new HashMap<>();
        // The map holds only "appType" set to 0; selectcategoryList takes no arguments, so every
        // call sends this same request.
        map.put("appType", 0);
        Call<CategoryListbean> call = categoryListbeanHttpModel.netApi().selectcategoryList(map);
        categoryListbeanHttpModel.doPost(call);
    }
}
