/*
 * Holds the collected state that results from a collect or uncollect action, inside a single
 * DataBean under a BaseData subclass.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class PurchaseCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //收藏后的状态：true 已收藏
        private boolean purchaseCollection;

        /**
         * Reads false when unset, the same as not collected.
         */
        public boolean isPurchaseCollection() {
            return purchaseCollection;
        }

        public void setPurchaseCollection(boolean purchaseCollection) {
            this.purchaseCollection = purchaseCollection;
        }
    }
}
