/*
 * Holds one recruitment posting as a BaseData subclass with its details in a nested DataBean. The
 * details are a job name and description, a salary range, a location split into province, city,
 * area and address, a contact name and phone, and a list of label strings. Callers read the
 * payload through getData(), which returns null until setData has been called, and then read each
 * field through its getter. Every field is a plain mutable value, and no setter checks its
 * argument.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class RecruitInfoByIdbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String jobName;
        private String jobRepresent;
        /**
         * startSalary and endSalary are doubles, and nothing checks that start is at most end.
         * Both read 0.0 when never set, so an unset endSalary looks the same as the negotiable
         * marker noted on endSalary.
         */
        private double startSalary;
        //0 为薪资面议
        private double endSalary;
        private String province;
        private String city;
        private String area;
        private String address;
        private String linkMan;
        private String linkPhone;
        /**
         * May be null when never set. The getter hands back the same list object it was given, so
         * a caller that edits it changes this bean too.
         */
        private List<String> labelNames;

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

        public double getStartSalary() {
            return startSalary;
        }

        public void setStartSalary(double startSalary) {
            this.startSalary = startSalary;
        }

        public double getEndSalary() {
            return endSalary;
        }

        public void setEndSalary(double endSalary) {
            this.endSalary = endSalary;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public List<String> getLabelNames() {
            return labelNames;
        }

        public void setLabelNames(List<String> labelNames) {
            this.labelNames = labelNames;
        }
    }
}
