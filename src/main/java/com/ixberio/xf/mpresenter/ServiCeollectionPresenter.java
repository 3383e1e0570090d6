/*
 * Fetches the user's service collection for a query map and passes it to the view.
 * serviCeollection posts with the stored TO_KEN and no tag. success therefore ignores the flag,
 * reads the latest response from serviCeollectionbeanHttpModel, and drops a null data block.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.ServiCeollectionbean;
import com.ixberio.xf.minterface.ServiCeollectioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class ServiCeollectionPresenter extends HttpPresenter<ServiCeollectioninterface> {
    public ServiCeollectionPresenter(ServiCeollectioninterface view) {
        super(view);
    }

    /**
     * Java runs this initializer right after super(view) returns, even though it is declared below
     * the constructor.
     */
    HttpModel<ServiCeollectionbean> serviCeollectionbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ServiCeollectioninterface view, BaseData baseData) {
        ServiCeollectionbean.DataBean servi = serviCeollectionbeanHttpModel.getData().getData();
        if (servi == null) return;
        view.updateServiCeollection(servi.getServiCeollection());
    }

    public void serviCeollection(Map<String, Object> maps) {
        Call<ServiCeollectionbean> call = HttpModel.netApi().serviCeollection(UserSp.getInstance().getTO_KEN(), maps);
        serviCeollectionbeanHttpModel.doPost(call);
    }
}
