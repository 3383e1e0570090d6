/*
 * Answer holding two money amounts, a total and an income, inside the data block.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;

public class Amountbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * BigDecimal keeps decimal amounts exact, so 0.1 stays 0.1 instead of a binary
         * approximation; either field is null if absent.
         */
        private BigDecimal sumNum;
        private BigDecimal income;

        public BigDecimal getSumNum() {
            return sumNum;
        }

        public void setSumNum(BigDecimal sumNum) {
            this.sumNum = sumNum;
        }

        public BigDecimal getIncome() {
            return income;
        }

        public void setIncome(BigDecimal income) {
            this.income = income;
        }
    }
}
