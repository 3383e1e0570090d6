/*
 * Holds the reply to NetApi's storeCollection, the stores a user has collected. Despite the list
 * and element names, each entry carries only a store's id, icon and name.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class StoreCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; its elements are store entries, not goods.
         */
        private List<GoodsCollectionBean> goodsCollection;

        public List<GoodsCollectionBean> getGoodsCollection() {
            return goodsCollection;
        }

        public void setGoodsCollection(List<GoodsCollectionBean> goodsCollection) {
            this.goodsCollection = goodsCollection;
        }

        public static class GoodsCollectionBean {

            /**
             * Spelled storeId here, while SelectUserPreCartbean and SellerOrderDetailbean use
             * store_id; each bean keeps its own spelling. It is 0 when unset.
             */
            private int storeId;
            private String storeIcon;
            private String storeName;

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreIcon() {
                return storeIcon;
            }

            public void setStoreIcon(String storeIcon) {
                this.storeIcon = storeIcon;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
