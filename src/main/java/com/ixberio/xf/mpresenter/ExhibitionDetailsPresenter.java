/*
 * Presenter for an exhibition information screen that loads an exhibition, records a read of it
 * and adds it to the user's collection, each through a tagged POST. exhibitionListDetail,
 * exhibitionReadSave and exhibitionCollection tag their calls "1", "2" and "3", and success uses
 * that tag to choose which view callback to fire. The read and collection requests share one
 * model, so only the tag tells their replies apart.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.ExhibitionDetailsbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.ExhibitionDetailsInterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 展览信息
 */

public class ExhibitionDetailsPresenter extends HttpPresenter<ExhibitionDetailsInterface> {
    HttpModel<ExhibitionDetailsbean> exhibitionDetailsbeanHttpModel = new HttpModel(this);
    /**
     * Shared by the read-count and collection requests; neither case in success reads data from
     * it, so the tag alone separates them.
     */
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel(this);

    public ExhibitionDetailsPresenter(ExhibitionDetailsInterface exhibitionDetailsInterface) {
        super(exhibitionDetailsInterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ExhibitionDetailsInterface exhibitionDetailsInterface, BaseData baseData) {
        // Tags without a case are ignored, and no default branch reports them.
        switch (flag.flagString) {
            case "1":
                //获得展览信息
                exhibitionDetailsInterface.updateExhibitionDetails(exhibitionDetailsbeanHttpModel.getData().getData());
                break;

            case "2":
                //添加阅读量
                exhibitionDetailsInterface.updateexhibitionReadSaveSuccess();
                break;

            case "3":
                // 收藏展览
                exhibitionDetailsInterface.updateExhibitionCollectionSuccess();
                break;

        }

    }

    //获得展览信息
    public void exhibitionListDetail(int exhibitionId) {
        Map<String, Object> map = new HashMap<>();
        // Sends the stored user id along with the exhibition id; this request has no token
        // argument, unlike the other two.
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("exhibitionId", exhibitionId);
        Call<ExhibitionDetailsbean> call = exhibitionDetailsbeanHttpModel.netApi().exhibitionListDetail(map);
        exhibitionDetailsbeanHttpModel.doPost(call, "1");
    }

    //添加阅读量
    public void exhibitionReadSave(int exhibitionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("exhibitionId", exhibitionId);
        // These two calls pass the token as a separate argument and put only exhibitionId in the
        // map.
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().exhibitionReadSave(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call, "2");
    }

    //收藏展览
    public void exhibitionCollection(int exhibitionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("exhibitionId", exhibitionId);
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().exhibitionCollection(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }
}
