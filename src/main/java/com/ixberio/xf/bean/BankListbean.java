/*
 * Answer of the user's payout accounts: each entry has an id, a type telling WeChat from Alipay,
 * the account string, the holder's name and a default flag.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class BankListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the JSON omits it; an empty array gives an empty list.
         */
        private List<BankListBean> bankList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public static class BankListBean {

            private int id;
            // 1 WeChat, otherwise Alipay
            private int type;
            /**
             * Account text as sent; its meaning depends on type.
             */
            private String account;
            /**
             * Holder's name as sent; may be null.
             */
            private String name;
            // 1 is the default account
            private int isDefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Only the value 1 marks the default, so 0 or any other number is treated as not
             * default.
             */
            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
