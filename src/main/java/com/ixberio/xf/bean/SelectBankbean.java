/*
 * Holds account details. DataBean gives whether a pay password exists, an account id and account
 * text, a type code, and a BigDecimal money amount, all reached through getData(), which is null
 * until set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;

public class SelectBankbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The field name already starts with "is", so its getter reads isIsPayPassword. An absent
         * value reads as false.
         */
        private boolean isPayPassword;
        private int id;
        private String account;
        // 1 微信
        private int type;
        /**
         * money stays null when absent. As a BigDecimal it keeps an amount such as 0.10 exact,
         * which a double cannot hold.
         */
        private BigDecimal money;

        public boolean isIsPayPassword() {
            return isPayPassword;
        }

        public void setIsPayPassword(boolean isPayPassword) {
            this.isPayPassword = isPayPassword;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }
}
