/*
 * Holds a list of purchase records: the outer class, which extends BaseData, keeps one DataBean
 * whose purchaseList holds entries with an id, a serial string, a goods name, a creation time and
 * a status. Accessors only store and return.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class PurchaseListsbean extends BaseData {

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
         * This nested class shares its name with PurchaseListbean's, but it has different fields;
         * refer to it through its outer class.
         */
        public static class PurchaseListBean {

            private int id;
            private String sno;
            private String goodsName;
            private String createTime;
            //2 已过期
            private int status;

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

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Only 2 is given a meaning on the field, and an unset status reads 0.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
