/*
 * Extends HttpIncite<BaseData> with four methods: one receives first-level goods category entries,
 * one the DataBean of a saved temporary detail, and two take no argument.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;

import java.util.List;

public interface MerchantApplyinterface  extends HttpIncite<BaseData>  {


    void updateGoodsCategoryLevel(List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> list);

    void saveCompanySuccess();

    /**
     * Receives the DataBean nested inside SaveMechanicTemporaryDetailbean, not the outer object.
     */
    void updateSaveMechanicTemporaryDetail(SaveMechanicTemporaryDetailbean.DataBean message);

    void uodatesaveCompanyTemporarySuccess();

}
