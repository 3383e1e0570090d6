/*
 * View callback with five entry points: three are each handed a DataBean (goods detail,
 * collection, spec selection), and two take no arguments.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.CollectGoodsbean;
import com.ixberio.xf.bean.GoodsDetailbean;
import com.ixberio.xf.bean.SelectGoodsSpecbean;

public interface GoodsDetailinterface extends HttpIncite<BaseData> {
    void updateGoodsDetail(GoodsDetailbean.DataBean dataBean);

    void updatecollectGoods(CollectGoodsbean.DataBean dataBean);

    void updateSelectGoodsSpecbean(SelectGoodsSpecbean.DataBean dataBean);

    /**
     * Carries no data, like addPreCartSuccess below; the call alone is the report.
     */
    void updateaddCartSuccess();

    void addPreCartSuccess();
}
