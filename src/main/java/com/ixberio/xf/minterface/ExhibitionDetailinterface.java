/*
 * View callback with two separate entry points, one for an ExhibitionDetailbean.DataBean and one
 * for a HotExhibitionListDetailCollectionbean.DataBean, besides the inherited HttpIncite<BaseData>
 * callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.ExhibitionDetailbean;
import com.ixberio.xf.bean.HotExhibitionListDetailCollectionbean;

public interface ExhibitionDetailinterface extends HttpIncite<BaseData> {
    void updateExhibitionDetail(ExhibitionDetailbean.DataBean mData);

    void updateHotExhibitionListDetailCollection(HotExhibitionListDetailCollectionbean.DataBean mData);
}
