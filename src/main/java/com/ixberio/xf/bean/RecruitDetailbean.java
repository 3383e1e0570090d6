/*
 * Holds one recruitment entry's detail: the outer class, which extends BaseData, keeps a DataBean
 * with the poster's nickname and avatar, and the job's name, labels, salary text, phone, address
 * and description, plus a collected flag. Accessors only store and return.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class RecruitDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;
        private String avatarUrl;
        private String jobName;
        //标签，逗号分隔
        private String recruitLabelName;
        /**
         * The salary is a display String, not a number, so no arithmetic or range applies to it
         * here.
         */
        private String salaryName;
        private String linkPhone;
        private String address;
        private String jobRepresent;
        private boolean recruitCollection;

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

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        /**
         * Split on ",", as the field comment says; for example "a,b,c" gives three labels, and a
         * null value must be checked first.
         */
        public String getRecruitLabelName() {
            return recruitLabelName;
        }

        public void setRecruitLabelName(String recruitLabelName) {
            this.recruitLabelName = recruitLabelName;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJobRepresent() {
            return jobRepresent;
        }

        public void setJobRepresent(String jobRepresent) {
            this.jobRepresent = jobRepresent;
        }

        /**
         * Reads false when unset; RecruitCollectionbean carries the updated value after an action.
         */
        public boolean isRecruitCollection() {
            return recruitCollection;
        }

        public void setRecruitCollection(boolean recruitCollection) {
            this.recruitCollection = recruitCollection;
        }
    }
}
