/*
 * View callback taking an ExhibitionDetailsbean.DataBean; its two other methods take no arguments,
 * so being called is all they report.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.ExhibitionDetailsbean;

public interface ExhibitionDetailsInterface extends HttpIncite<BaseData> {
    void updateExhibitionDetails(ExhibitionDetailsbean.DataBean dataBean);

    void updateexhibitionReadSaveSuccess();

    void updateExhibitionCollectionSuccess();
}
