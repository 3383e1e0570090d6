/*
 * Holds a cart response as nested plain data. The top object carries one DataBean, which holds a
 * list of stores, and each store holds its own list of cart lines. Nothing here computes or checks
 * anything, and each accessor just reads or writes one field. Callers walk data, then storeList,
 * then cartList to reach a line. Reference fields stay null and int fields stay 0 until a setter
 * runs, so any of the three levels may be null.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectCartListbean extends BaseData {

    /**
     * Null until setData is called, so callers must check it before reading storeList.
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
         * The getter hands back this same list object, not a copy, so changes made through it are
         * seen by every holder of this DataBean.
         */
        private List<StoreListBean> storeList;

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        public static class StoreListBean {

            private int store_id;
            private String storeIcon;
            private String storeName;
            /**
             * Cart lines grouped under this store; an empty list means a store with no lines,
             * while null means none was set.
             */
            private List<CartListBean> cartList;

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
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

            public List<CartListBean> getCartList() {
                return cartList;
            }

            public void setCartList(List<CartListBean> cartList) {
                this.cartList = cartList;
            }

            /**
             * One cart line: a goods item with a chosen spec, its quantity and unit price, plus a
             * flag from the response and a flag kept locally.
             */
            public static class CartListBean {

                private int id;
                private int goods_id;
                private int spec_id;
                private String goods_name;
                private String goods_image;
                private String goods_spec;
                private int goods_amount;
                /**
                 * BigDecimal lets prices add without binary rounding: 0.1 plus 0.2 gives exactly
                 * 0.3 here, where double gives 0.30000000000000004.
                 */
                private BigDecimal goods_price;
                // 1 为失效商品
                private int effectiveStatus;
                // 本地勾选状态：1 选中 0 未选中
                private int mType;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public void setGoods_spec(String goods_spec) {
                    this.goods_spec = goods_spec;
                }

                public int getGoods_amount() {
                    return goods_amount;
                }

                public void setGoods_amount(int goods_amount) {
                    this.goods_amount = goods_amount;
                }

                public BigDecimal getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(BigDecimal goods_price) {
                    this.goods_price = goods_price;
                }

                /**
                 * Returns 1 for a line marked invalid; any other value, including the default 0,
                 * is not that case.
                 */
                public int getEffectiveStatus() {
                    return effectiveStatus;
                }

                public void setEffectiveStatus(int effectiveStatus) {
                    this.effectiveStatus = effectiveStatus;
                }

                /**
                 * An int field starts at 0, so a line reads as unchecked until setmType(1) is
                 * called.
                 */
                public int getmType() {
                    return mType;
                }

                /**
                 * Stores whatever int is given; only 1 and 0 have a stated meaning, and nothing
                 * here rejects other values.
                 */
                public void setmType(int mType) {
                    this.mType = mType;
                }
            }
        }
    }
}
