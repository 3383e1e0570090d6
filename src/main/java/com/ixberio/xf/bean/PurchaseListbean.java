/*
 * Holds a short list of purchase requests: the outer class, which extends BaseData, keeps one
 * DataBean whose purchaseList holds entries with only an id and a name. Accessors only store and
 * return.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class PurchaseListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PurchaseListBean> purchaseList;

        public List<PurchaseListBean> getPurchaseList() {
            return purchaseList;
        }

        public void setPurchaseList(List<PurchaseListBean> purchaseList) {
            this.purchaseList = purchaseList;
        }

        /**
         * This nested class shares its simple name with the one in PurchaseListsbean, so a
         * reference must go through the outer class to pick the right one.
         */
        public static class PurchaseListBean {

            /**
             * An unset id reads 0.
             */
            private int purchaseId;
            private String name;

            public int getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                this.purchaseId = purchaseId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
