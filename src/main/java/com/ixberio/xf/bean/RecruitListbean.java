/*
 * Wraps one page of recruitment posts: BaseData plus a DataBean with a hasMore flag and a list of
 * RecruitListBean entries giving job name, description, salary text, poster nickname and avatar,
 * label, contact phone and id. The classes only hold values, and getters return the stored
 * references unchanged.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class RecruitListbean extends BaseData {

    /**
     * Null until set, so check it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * False when never set, and independent of the list's size.
         */
        private boolean hasMore;
        /**
         * Null when never set; check it before iterating.
         */
        private List<RecruitListBean> recruitList;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<RecruitListBean> getRecruitList() {
            return recruitList;
        }

        public void setRecruitList(List<RecruitListBean> recruitList) {
            this.recruitList = recruitList;
        }

        public static class RecruitListBean {

            private String jobName;
            private String jobRepresent;
            /**
             * Salary is held as display text, not a number, so sorting or comparing by amount
             * needs parsing first.
             */
            private String salaryName;
            private String nickname;
            private String avatarUrl;
            private String recruitLabelName;
            private String linkPhone;
            /**
             * The only numeric field in an entry; it reads 0 when unset.
             */
            private int recruitId;

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getJobRepresent() {
                return jobRepresent;
            }

            public void setJobRepresent(String jobRepresent) {
                this.jobRepresent = jobRepresent;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getRecruitLabelName() {
                return recruitLabelName;
            }

            public void setRecruitLabelName(String recruitLabelName) {
                this.recruitLabelName = recruitLabelName;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public int getRecruitId() {
                return recruitId;
            }

            public void setRecruitId(int recruitId) {
                this.recruitId = recruitId;
            }
        }
    }
}
