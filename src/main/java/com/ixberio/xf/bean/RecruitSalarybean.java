/*
 * Holds the choices for a salary filter: DataBean wraps recruitSalaryList, whose entries pair an
 * int salaryId with a salaryName text. Both levels may be null until set, so callers check
 * getData() and the list before iterating.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class RecruitSalarybean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecruitSalaryListBean> recruitSalaryList;

        public List<RecruitSalaryListBean> getRecruitSalaryList() {
            return recruitSalaryList;
        }

        public void setRecruitSalaryList(List<RecruitSalaryListBean> recruitSalaryList) {
            this.recruitSalaryList = recruitSalaryList;
        }

        public static class RecruitSalaryListBean {

            /**
             * salaryId reads 0 when absent, and nothing here checks that the ids in the list are
             * distinct.
             */
            private int salaryId;
            //薪资区间，SalaryPopupAdapter 显示
            private String salaryName;

            public int getSalaryId() {
                return salaryId;
            }

            public void setSalaryId(int salaryId) {
                this.salaryId = salaryId;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }
        }
    }
}
