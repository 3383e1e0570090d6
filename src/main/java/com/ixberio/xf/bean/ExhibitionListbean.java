/*
 * Holds a list of exhibition applications. DataBean wraps list, and each ListBean is one entry
 * with its id, review status, time, company name and booth number.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class ExhibitionListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            // 0 passed, 1 rejected, 2 pending
            private int status;
            private String createTime;
            private String companyName;
            /**
             * The booth number stays a String, so values with letters or leading zeros keep their
             * form.
             */
            private String boothNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * For example, 1 means rejected here, while authStatus in CashRecordlistBean uses 1
             * for approved, so the two codes cannot be shared. An unset status reads 0, which is
             * the passed code.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getBoothNumber() {
                return boothNumber;
            }

            public void setBoothNumber(String boothNumber) {
                this.boothNumber = boothNumber;
            }
        }
    }
}
