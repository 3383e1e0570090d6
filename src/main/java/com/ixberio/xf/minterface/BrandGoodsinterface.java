/*
 * Adds one callback that receives the brand goods response's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BrandGoodsbean;

public interface BrandGoodsinterface extends HttpIncite<BaseData> {
    void updateBrandGoods(BrandGoodsbean.DataBean data);
}
