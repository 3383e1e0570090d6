/*
 * Holds the detail of one order as a response object. The outer class extends BaseData and adds a
 * single data field. DataBean carries the order's store, status codes, payment, refund, delivery,
 * contact and timing values, plus a list of OrderGoodsBean lines. Nothing here computes or checks;
 * each member is a plain field with a getter and setter. Callers walk getData(), then the order
 * fields, then getOrderGoods() for each goods line, and any reference along that path is null if
 * it was never set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class BuyerOrderDetaibean extends BaseData {

    /**
     * Null until set, so callers must check getData() before reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one order's values. Fields of type int or long default to 0 when never set, while
     * String, Integer, BigDecimal and List fields default to null.
     */
    public static class DataBean {

        // may be null
        private Integer store_id;
        private String storeIcon;
        private String storeName;
        /**
         * The order number is kept as text, so any leading zeros or letters in it survive.
         */
        private String order_sn;
        // 1 goods order, otherwise a service order
        private int order_type;
        private int order_status;
        // 1 WeChat, 2 Alipay
        private int pay_type;
        // 2 paid
        private int pay_status;
        private int refund_status;
        private int refund_id;
        private int goods_amount;
        /**
         * The money fields are BigDecimal, so a decimal amount such as 0.10 keeps its exact value
         * instead of a binary floating-point approximation.
         */
        private BigDecimal goods_price;
        private BigDecimal order_price;
        private BigDecimal express_price;
        private String express_name;
        private String express_sn;
        private String order_linkman;
        private String order_linkphone;
        private String order_address;
        private String remark;
        /**
         * The create, pay and cancel times are stored as the text received, with no parsing into a
         * date here, so formatting them is up to the caller.
         */
        private String create_time;
        private String pay_time;
        private String cancel_time;
        // seconds left to pay
        private long timeLength;
        /**
         * Holds the goods lines of the order, one OrderGoodsBean each. It is null if never set, so
         * check it before iterating.
         */
        private List<OrderGoodsBean> orderGoods;

        /**
         * Returns the boxed Integer. Assigning it to an int unboxes it and throws
         * NullPointerException when it is null, so compare it with null first.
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

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        /**
         * For example, 1 selects the goods-order case, while 2, 0 or any other value falls to the
         * service-order case.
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

        /**
         * For example, 2 reads as Alipay under the field's note, while any value other than 1 or 2
         * matches neither named method.
         */
        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        /**
         * Only the value 2 is noted as paid, so a payment check compares with 2 rather than
         * treating any nonzero value as paid.
         */
        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public int getRefund_id() {
            return refund_id;
        }

        public void setRefund_id(int refund_id) {
            this.refund_id = refund_id;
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

        public BigDecimal getOrder_price() {
            return order_price;
        }

        public void setOrder_price(BigDecimal order_price) {
            this.order_price = order_price;
        }

        public BigDecimal getExpress_price() {
            return express_price;
        }

        public void setExpress_price(BigDecimal express_price) {
            this.express_price = express_price;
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

        /**
         * For example, a value of 900 means 15 minutes (900 / 60) left to pay.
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

        /**
         * Keeps the passed list reference without copying it, so later edits to that list show
         * through getOrderGoods().
         */
        public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
            this.orderGoods = orderGoods;
        }

        /**
         * Describes one goods line. Its fields use camelCase names, unlike the underscored order
         * fields above, and each getter and setter follows its field name exactly.
         */
        public static class OrderGoodsBean {

            private String goodsImage;
            private String goodsName;
            private int goodsAmount;
            /**
             * The price is BigDecimal, so totals over several lines need add() rather than +.
             */
            private BigDecimal goodsPrice;
            /**
             * The chosen spec is kept as plain text, with no spec id alongside it.
             */
            private String goodsSpec;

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

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }
        }
    }
}
