/*
 * Holds a buyer's order list. DataBean wraps orderList, where each OrderListBean gives an order
 * id, the store's id, icon and name, a goods count, a BigDecimal price, status, type and pay
 * codes, and its own list of OrderGoodsBean lines. Each goods line carries an image, name, spec,
 * amount and a BigDecimal price. Access runs getData(), then getOrderList(), then getOrderGoods()
 * per order, and any of these can be null if not set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectBuyerOrderListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public static class OrderListBean {

            /**
             * Snake-case fields such as store_id and order_price sit beside camelCase ones such as
             * storeIcon, and each accessor follows its field's name as written.
             */
            private int id;
            private int store_id;
            private String storeIcon;
            private String storeName;
            /**
             * goods_amount is kept as its own int and is not computed from orderGoods, so it can
             * differ from the sum of each line's goodsAmount.
             */
            private int goods_amount;
            /**
             * Kept as given, not recomputed from the goods lines. For lines of 2 at 10.00 and 1 at
             * 5.50 the sum would be 25.50, but this field holds whatever was set, and it is null
             * when absent.
             */
            private BigDecimal order_price;
            /**
             * order_status and pay_type are ints with no codes defined here; an absent value reads
             * 0.
             */
            private int order_status;
            // 订单类型  1商品2到店
            private int order_type;
            private int pay_type;
            /**
             * May be null or empty for any order.
             */
            private List<OrderGoodsBean> orderGoods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(int goods_amount) {
                this.goods_amount = goods_amount;
            }

            public BigDecimal getOrder_price() {
                return order_price;
            }

            public void setOrder_price(BigDecimal order_price) {
                this.order_price = order_price;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public List<OrderGoodsBean> getOrderGoods() {
                return orderGoods;
            }

            public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
                this.orderGoods = orderGoods;
            }

            /**
             * One goods line within an order. It holds no order id, so its link to its order is
             * only that it sits in that order's list.
             */
            public static class OrderGoodsBean {

                private String goodsImage;
                private String goodsName;
                private String goodsSpec;
                private int goodsAmount;
                /**
                 * goodsPrice is a BigDecimal. A line total such as 10.00 × 2 = 20.00 needs
                 * BigDecimal.multiply with BigDecimal.valueOf(goodsAmount), and nothing here
                 * computes it.
                 */
                private BigDecimal goodsPrice;

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public void setGoodsSpec(String goodsSpec) {
                    this.goodsSpec = goodsSpec;
                }

                public int getGoodsAmount() {
                    return goodsAmount;
                }

                public void setGoodsAmount(int goodsAmount) {
                    this.goodsAmount = goodsAmount;
                }

                public BigDecimal getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(BigDecimal goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }
            }
        }
    }
}
