/*
 * Holds the reply to NetApi's selectSellerOrderDetail, one order seen by the seller, under
 * data.order. The order bean carries the store, type and status codes, the buyer's contact and
 * address, and three money amounts. It also holds time stamps as plain strings, shipping details,
 * a countdown in seconds and the list of ordered goods. Nothing is computed here; every value goes
 * through plain getters and setters. The nested goods bean uses camelCase names, while the order
 * uses snake_case.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SellerOrderDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; check it before reading any order field.
         */
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public static class OrderBean {

            /**
             * Order id as an int; it is 0 when never set.
             */
            private int id;
            // 可为空
            private Integer store_id;
            private String storeIcon;
            private String storeName;
            // 订单类型  1商品2到店
            private int order_type;
            /**
             * Status code with no mapping in this class; it is 0 when never set.
             */
            private int order_status;
            private int pay_type;
            private String order_sn;
            private String order_linkman;
            private String order_linkphone;
            private String order_address;
            private String remark;
            /**
             * Goods, express and order totals are stored separately and never reconciled here.
             * Summing a goods_price of 100.00 and an express_price of 8.00 as BigDecimal gives
             * 108.00, which need not equal order_price.
             */
            private BigDecimal goods_price;
            private BigDecimal express_price;
            private BigDecimal order_price;
            /**
             * Times are kept as strings exactly as received; nothing parses them, so date
             * arithmetic needs a parse step first. pay_time and cancel_time are null until set.
             */
            private String create_time;
            private String pay_time;
            private String cancel_time;
            /**
             * Shipping company and tracking number; both stay null until set.
             */
            private String express_name;
            private String express_sn;
            // 剩余秒数
            private long timeLength;
            /**
             * Null until set; there is one element per ordered goods line.
             */
            private List<OrderGoodsBean> orderGoods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The value may be null, as the field's note says. Assigning it to an int unboxes it
             * and throws NullPointerException when it is null, so test it against null first.
             */
            public Integer getStore_id() {
                return store_id;
            }

            public void setStore_id(Integer store_id) {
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

            /**
             * Compare against the codes noted on the field; any other number, including the 0 left
             * when never set, matches neither case.
             */
            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_linkman() {
                return order_linkman;
            }

            public void setOrder_linkman(String order_linkman) {
                this.order_linkman = order_linkman;
            }

            public String getOrder_linkphone() {
                return order_linkphone;
            }

            public void setOrder_linkphone(String order_linkphone) {
                this.order_linkphone = order_linkphone;
            }

            public String getOrder_address() {
                return order_address;
            }

            public void setOrder_address(String order_address) {
                this.order_address = order_address;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public BigDecimal getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(BigDecimal goods_price) {
                this.goods_price = goods_price;
            }

            public BigDecimal getExpress_price() {
                return express_price;
            }

            public void setExpress_price(BigDecimal express_price) {
                this.express_price = express_price;
            }

            public BigDecimal getOrder_price() {
                return order_price;
            }

            public void setOrder_price(BigDecimal order_price) {
                this.order_price = order_price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getExpress_sn() {
                return express_sn;
            }

            public void setExpress_sn(String express_sn) {
                this.express_sn = express_sn;
            }

            /**
             * Seconds left as a long. For example, 3725 splits into 1 hour (3725 / 3600), 2
             * minutes ((3725 % 3600) / 60) and 5 seconds (3725 % 60). The value never counts down
             * by itself, so a display timer has to track elapsed time on its own.
             */
            public long getTimeLength() {
                return timeLength;
            }

            public void setTimeLength(long timeLength) {
                this.timeLength = timeLength;
            }

            public List<OrderGoodsBean> getOrderGoods() {
                return orderGoods;
            }

            public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
                this.orderGoods = orderGoods;
            }

            /**
             * One ordered line, with camelCase field names. CartListBean in SelectUserPreCartbean
             * uses snake_case for the same kinds of values, so the two beans can't be swapped
             * without mapping.
             */
            public static class OrderGoodsBean {

                private String goodsImage;
                private String goodsName;
                private String goodsSpec;
                /**
                 * Quantity as an int, with goodsPrice as BigDecimal; a line total such as 2 ×
                 * 45.00 = 90.00 must be worked out by the caller.
                 */
                private int goodsAmount;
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
