/*
 * Loads the label list and the list of people in charge, and publishes an investment invitation,
 * for the InvitePublishinterface view. Each request passes the getTO_KEN() value from UserSp and
 * posts through its own HttpModel with tag "1", "2" or "3". success switches on flag.flagString
 * using the same tags. The two list cases pass the whole DataBean to the view rather than a single
 * list taken from it.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.LabelListbean;
import com.ixberio.xf.bean.SalListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.InvitePublishinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class InvitePublishPresenter extends HttpPresenter<InvitePublishinterface> {
    public InvitePublishPresenter(InvitePublishinterface invitePublishinterface) {
        super(invitePublishinterface);
    }


    HttpModel<LabelListbean> labelListbeanHttpModel = new HttpModel<>(this);//标签列表
    HttpModel<SalListbean> salListbeanHttpModel = new HttpModel<>(this);//负责人列表
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, InvitePublishinterface method, BaseData dataBase) {

        // Null inner data on tags "1" or "2" returns with no view call; tag "3" reads nothing from
        // its model and reports success directly.
        switch (flag.flagString) {
            case "1"://标签列表
                LabelListbean.DataBean labelListbeanData = labelListbeanHttpModel.getData().getData();//标签列表
                if (labelListbeanData == null) {
                    return;
                }
                method.updateLabelList(labelListbeanData);
                break;
            case "2"://负责人列表
                SalListbean.DataBean salListbeanData = salListbeanHttpModel.getData().getData();//负责人列表
                if (salListbeanData == null) {
                    return;
                }
                method.updatesalList(salListbeanData);
                break;
            case "3"://发布招商邀约
                method.updatepublishRecruitSuccess();
                break;

        }
    }


    /**
     * 标签列表
     */
    public void labelList() {
        Call<LabelListbean> call = labelListbeanHttpModel.netApi().labelList(UserSp.getInstance().getTO_KEN());
        labelListbeanHttpModel.doPost(call, "1");
    }


    /**
     * 负责人列表
     */
    public void salList() {
        Call<SalListbean> call = salListbeanHttpModel.netApi().salList(UserSp.getInstance().getTO_KEN());
        salListbeanHttpModel.doPost(call, "2");
    }


    /**
     * 发布招商邀约
     */
    public void publishRecruit(Map<String, Object> map) {
        // The caller supplies the full publish map; on success the view gets
        // updatepublishRecruitSuccess with no data.
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().publishRecruit(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }
}
