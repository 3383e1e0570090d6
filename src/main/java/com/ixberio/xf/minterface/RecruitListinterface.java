/*
 * Extends HttpIncite<BaseData> with one method that takes the whole RecruitListsbean DataBean, not
 * a list.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.RecruitListsbean;

public interface RecruitListinterface extends HttpIncite<BaseData> {
    void updateRecruitLists(RecruitListsbean.DataBean message);

}
