/*
 * Holds a review result for an application. DataBean gives an int checkStatus and roleType, a
 * phone, a reason, and three Strings named company, mechanic and agent. The code does not define
 * how checkStatus values map to states, so callers must handle any int.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class SelectApplySettledbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // 审核状态
        private int checkStatus;
        // roleType:2（商户）  3（机修师傅）  4（代理）
        private int roleType;
        private String phone;
        /**
         * reason may be null; nothing here fills it in.
         */
        private String reason;
        /**
         * company, mechanic and agent are three separate Strings, and the bean does not tie which
         * one is filled to roleType.
         */
        private String company;
        private String mechanic;
        private String agent;

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getMechanic() {
            return mechanic;
        }

        public void setMechanic(String mechanic) {
            this.mechanic = mechanic;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }
    }
}
