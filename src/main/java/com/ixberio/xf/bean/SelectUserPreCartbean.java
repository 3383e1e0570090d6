/*
 * Holds the reply to NetApi's selectUserPreCart: the goods waiting to be ordered, grouped by
 * store. The payload carries an overall orderPrice and a list of stores. Each store carries its
 * own express fee, item count, subtotal and a cart list of goods with spec, quantity and unit
 * price. Money is held as BigDecimal throughout, so decimal amounts stay exact. The comment field
 * of each store is the one value set on the client side.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectUserPreCartbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Order-wide price, held apart from each store's orderPrice; nothing here derives it from
         * the store values or checks that they agree.
         */
        private BigDecimal orderPrice;
        /**
         * Null until set; each element is one store group of the pending order.
         */
        private List<StoreListBean> storeList;

        public BigDecimal getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(BigDecimal orderPrice) {
            this.orderPrice = orderPrice;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        public static class StoreListBean {

            /**
             * Store key in snake_case, unlike storeIcon and storeName beside it; each name is kept
             * as it stands.
             */
            private int store_id;
            private String storeIcon;
            private String storeName;
            /**
             * BigDecimal keeps decimal amounts exact: adding 0.1 and 0.2 as BigDecimal gives 0.3,
             * while double arithmetic gives 0.30000000000000004.
             */
            private BigDecimal expressPrice;
            /**
             * Item count for this store as an int; it is 0 when never set.
             */
            private int totalAmount;
            private BigDecimal orderPrice;
            // 买家留言，由确认订单页填入
            private String comment;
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

            public BigDecimal getExpressPrice() {
                return expressPrice;
            }

            public void setExpressPrice(BigDecimal expressPrice) {
                this.expressPrice = expressPrice;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }

            public BigDecimal getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(BigDecimal orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getComment() {
                return comment;
            }

            /**
             * Changes this instance in place, so any holder of the same StoreListBean sees the new
             * message.
             */
            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<CartListBean> getCartList() {
                return cartList;
            }

            public void setCartList(List<CartListBean> cartList) {
                this.cartList = cartList;
            }

            public static class CartListBean {

                private String goods_image;
                private String goods_name;
                private String goods_spec;
                /**
                 * Quantity of this line. Together with goods_price it gives a line total, for
                 * example 3 × 12.50 = 37.50, which the bean itself never computes.
                 */
                private int goods_amount;
                private BigDecimal goods_price;

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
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
            }
        }
    }
}
