package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.RecruitListbean;
import com.ixberio.xf.bean.RecruitSalarybean;

import java.util.List;

public interface LookInviteinterface extends HttpIncite<BaseData> {
    void updateRecruitList(RecruitListbean.DataBean recruitListBean);

    /**
     * Only the area names, in the order the server lists them.
     */
    void updateGetAreaList(List<String> list);

    void updateRecruitSalarylist(List<RecruitSalarybean.DataBean.RecruitSalaryListBean> recruitSalaryListBeans);
}
