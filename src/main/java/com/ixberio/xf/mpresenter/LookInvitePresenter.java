/*
 * Fetches job listings, the district names of a city and salary ranges, and hands each result to a
 * view that implements LookInviteinterface. Each request method builds a Retrofit call on the
 * HttpModel for its reply type and posts it with a tag string. success switches on that tag to
 * know which model's stored response to unpack. A reply whose inner data is null is dropped
 * without calling the view.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.GetAreaListbean;
import com.ixberio.xf.bean.RecruitListbean;
import com.ixberio.xf.bean.RecruitSalarybean;
import com.ixberio.xf.minterface.LookInviteinterface;

import fjyj.mvp.base.CallFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LookInvitePresenter extends HttpPresenter<LookInviteinterface> {

    /**
     * There is one model per reply type, and each keeps the body that success later reads back
     * through getData().
     */
    HttpModel<RecruitListbean> recruitListbeanHttpModel = new HttpModel<>(LookInvitePresenter.this);
    HttpModel<GetAreaListbean> getAreaListbeanHttpModel = new HttpModel<>(LookInvitePresenter.this);
    HttpModel<RecruitSalarybean> recruitSalarybeanHttpModel = new HttpModel<>(LookInvitePresenter.this);

    public LookInvitePresenter(LookInviteinterface lookInviteinterface) {

        super(lookInviteinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, LookInviteinterface lookInviteinterface, BaseData baseData) {
        // The tags "1", "2" and "3" match the strings that recruitList, getAreaList and
        // getRecruitSalary give to doPost. Any other tag matches no case, and nothing happens.
        switch (callFlag.flagString) {
            case "1":
                RecruitListbean.DataBean recruitLists = recruitListbeanHttpModel.getData().getData();
                if (recruitLists == null) {
                    return;
                }
                lookInviteinterface.updateRecruitList(recruitLists);
                break;
            case "2":
                GetAreaListbean.DataBean getAreaListbeans = getAreaListbeanHttpModel.getData().getData();
                if (getAreaListbeans == null) {
                    return;
                }
                // The view gets only the names, in the server's order. For example, areas named A
                // and B become the list [A, B]. An empty area list yields an empty list, which is
                // still passed on.
                List<String> mbeanlist = new ArrayList<>();
                for (int i = 0; i < getAreaListbeans.getAreaList().size(); i++) {
                    mbeanlist.add(getAreaListbeans.getAreaList().get(i).getName());
                }
                lookInviteinterface.updateGetAreaList(mbeanlist);
                break;
            case "3":
                RecruitSalarybean.DataBean recruitSalary = recruitSalarybeanHttpModel.getData().getData();
                if (recruitSalary == null) {
                    return;
                }
                lookInviteinterface.updateRecruitSalarylist(recruitSalary.getRecruitSalaryList());
                break;
        }

    }

    /**
     * The caller builds the whole request body, and the map goes to the endpoint unchanged under
     * tag "1".
     */
    public void recruitList(Map<String, Object> stringObjectMap) {
        Call<RecruitListbean> recruitListbeanCall = recruitListbeanHttpModel.netApi().recruitList(stringObjectMap);
        recruitListbeanHttpModel.doPost(recruitListbeanCall, "1");

    }

    /**
     * This sends a one-entry body keyed "city", with the value put into the map exactly as given.
     */
    public void getAreaList(String city) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("city", city);
        Call<GetAreaListbean> getAreaListbeanCall = getAreaListbeanHttpModel.netApi().getAreaList(objectMap);
        getAreaListbeanHttpModel.doPost(getAreaListbeanCall, "2");

    }

    public void getRecruitSalary() {
        Call<RecruitSalarybean> recruitSalarybeanCall = recruitSalarybeanHttpModel.netApi().getRecruitSalary();
        recruitSalarybeanHttpModel.doPost(recruitSalarybeanCall, "3");
    }
}
