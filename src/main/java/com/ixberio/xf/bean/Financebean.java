/*
 * Holds a finance-detail response. DataBean wraps the finance list, and each FinanceBean is one
 * income entry with a goods name, an amount and a time.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class Financebean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set, so check it before iterating.
         */
        private List<FinanceBean> finance;

        public List<FinanceBean> getFinance() {
            return finance;
        }

        public void setFinance(List<FinanceBean> finance) {
            this.finance = finance;
        }

        public static class FinanceBean {

            //商品收入明细一条：商品名、金额、时间，GoodsIncomeDetialAdapter 显示
            private String goodsName;
            /**
             * BigDecimal keeps the amount exact. For example, 0.1 plus 0.2 via add() gives exactly
             * 0.3, while double arithmetic does not.
             */
            private BigDecimal money;
            /**
             * The time is kept as the received text, with no parsing.
             */
            private String createTime;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public void setMoney(BigDecimal money) {
                this.money = money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
