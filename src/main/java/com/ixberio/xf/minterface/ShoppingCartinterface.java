/*
 * Extends HttpIncite<BaseData> with a method receiving cart entries as StoreListBean items and
 * four argument-free notifications. Its addPreCartSuccess matches RepairDetailsinterface's.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectCartListbean;

import java.util.List;

public interface ShoppingCartinterface extends HttpIncite<BaseData> {
    void updateSelectCartList(List<SelectCartListbean.DataBean.StoreListBean> list);

    void deleteCartSuccess();

    void addPreCartSuccess();

    void deleteInvalidGoodsSuccess();

    void emptyUserCartSuccess();

}
