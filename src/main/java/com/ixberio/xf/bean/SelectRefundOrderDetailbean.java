/*
 * Holds one after-sale order under getData, reached as data, then refundOrder, then its orderGoods
 * list. The order carries type and status codes, a refund number and money, a reason and images,
 * and logistics numbers and companies for both sides. It also holds the store's name and icon and
 * a return address with contact. Every member is a plain accessor: nothing here checks a code,
 * totals money or parses the image string. Reference fields stay null and ints stay 0 until set,
 * so a caller must handle null at each level.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectRefundOrderDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setRefundOrder runs, so reading any refund field before that needs a null
         * check.
         */
        private RefundOrderBean refundOrder;

        public RefundOrderBean getRefundOrder() {
            return refundOrder;
        }

        public void setRefundOrder(RefundOrderBean refundOrder) {
            this.refundOrder = refundOrder;
        }

        /**
         * One refund record. The fields for every refund type sit side by side, and nothing here
         * clears the ones that do not apply to a given type.
         */
        public static class RefundOrderBean {

            /**
             * Id of the order this refund belongs to; it reads 0 until set.
             */
            private int order_id;
            // 1 退款 2 退货退款 3 换货
            private int type;
            /**
             * A bare int with no meanings given in this class, so callers must map its values
             * themselves.
             */
            private int status;
            /**
             * Kept as a string, so a refund number with leading zeros keeps them.
             */
            private String out_refund_no;
            /**
             * BigDecimal keeps the refund amount exact; 10.00 and 10 compare equal with compareTo
             * but not with equals.
             */
            private BigDecimal money;
            // 换货描述
            private String change_describe;
            /**
             * A plain count with no link to orderGoods; nothing here checks it against the goods
             * amounts.
             */
            private int amount;
            private String reason;
            // 逗号分隔的图片地址
            private String image;
            /**
             * Stored as given; nothing here ties it or cancel_reason to a status value.
             */
            private String refuse_remark;
            private String cancel_reason;
            private String storeIcon;
            private String storeName;
            /**
             * The buyer and seller logistics pairs are stored separately, so each side's number
             * and company must be read together.
             */
            private String buyer_logistics_sn;
            private String buyer_logistics_company;
            private String seller_logistics_sn;
            private String seller_logistics_company;
            /**
             * The store's address, linkman and phone are three separate strings, and nothing here
             * joins them.
             */
            private String order_store_address;
            private String order_store_linkman;
            private String order_store_linkphone;
            /**
             * Goods lines covered by this refund; the getter returns the stored list itself.
             */
            private List<OrderGoodsBean> orderGoods;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            /**
             * Returns 1, 2 or 3 for the three kinds of request; any other value, including the
             * default 0, passes through unchanged.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOut_refund_no() {
                return out_refund_no;
            }

            public void setOut_refund_no(String out_refund_no) {
                this.out_refund_no = out_refund_no;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public void setMoney(BigDecimal money) {
                this.money = money;
            }

            public String getChange_describe() {
                return change_describe;
            }

            public void setChange_describe(String change_describe) {
                this.change_describe = change_describe;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            /**
             * Returns the raw string, so "a.jpg,b.jpg" stands for two images; splitting is left to
             * the caller.
             */
            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getRefuse_remark() {
                return refuse_remark;
            }

            public void setRefuse_remark(String refuse_remark) {
                this.refuse_remark = refuse_remark;
            }

            public String getCancel_reason() {
                return cancel_reason;
            }

            public void setCancel_reason(String cancel_reason) {
                this.cancel_reason = cancel_reason;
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

            public String getBuyer_logistics_sn() {
                return buyer_logistics_sn;
            }

            public void setBuyer_logistics_sn(String buyer_logistics_sn) {
                this.buyer_logistics_sn = buyer_logistics_sn;
            }

            public String getBuyer_logistics_company() {
                return buyer_logistics_company;
            }

            public void setBuyer_logistics_company(String buyer_logistics_company) {
                this.buyer_logistics_company = buyer_logistics_company;
            }

            public String getSeller_logistics_sn() {
                return seller_logistics_sn;
            }

            public void setSeller_logistics_sn(String seller_logistics_sn) {
                this.seller_logistics_sn = seller_logistics_sn;
            }

            public String getSeller_logistics_company() {
                return seller_logistics_company;
            }

            public void setSeller_logistics_company(String seller_logistics_company) {
                this.seller_logistics_company = seller_logistics_company;
            }

            public String getOrder_store_address() {
                return order_store_address;
            }

            public void setOrder_store_address(String order_store_address) {
                this.order_store_address = order_store_address;
            }

            public String getOrder_store_linkman() {
                return order_store_linkman;
            }

            public void setOrder_store_linkman(String order_store_linkman) {
                this.order_store_linkman = order_store_linkman;
            }

            public String getOrder_store_linkphone() {
                return order_store_linkphone;
            }

            public void setOrder_store_linkphone(String order_store_linkphone) {
                this.order_store_linkphone = order_store_linkphone;
            }

            public List<OrderGoodsBean> getOrderGoods() {
                return orderGoods;
            }

            public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
                this.orderGoods = orderGoods;
            }

            /**
             * One goods line in the refund, with an image, name, spec, quantity and unit price.
             */
            public static class OrderGoodsBean {

                private String goodsImage;
                private String goodsName;
                private String goodsSpec;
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

                /**
                 * Unit price only. A line total, such as 2 at 9.50 giving 19.00, must be worked
                 * out by the caller using goodsAmount.
                 */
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
