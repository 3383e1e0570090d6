/*
 * Carries a list of recruitment postings in summary form: a BaseData subclass whose DataBean wraps
 * recruitList, with each entry giving an id, sno, job name and creation time. Callers go through
 * getData() and then getRecruitList(), and either step yields null when it was never set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class RecruitListsbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecruitListBean> recruitList;

        public List<RecruitListBean> getRecruitList() {
            return recruitList;
        }

        public void setRecruitList(List<RecruitListBean> recruitList) {
            this.recruitList = recruitList;
        }

        public static class RecruitListBean {

            /**
             * id is an int and reads 0 when absent, so a zero id cannot be told apart from a
             * missing one.
             */
            private int id;
            private String sno;
            private String jobName;
            /**
             * createTime is kept as a String; no parsing or format check happens here.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSno() {
                return sno;
            }

            public void setSno(String sno) {
                this.sno = sno;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
