/*
 * Holds a withdrawal-record list response. The class extends BaseData with one data field, and
 * DataBean wraps the cashRecord list. Each CashRecordBean is one record with its method, name,
 * account, amount, time and review status. Callers walk getData(), then getCashRecord(), then each
 * record, and either step returns null if it was never set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class CashRecordlistBean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when never set. A null list and an empty list are separate cases for a caller
         * iterating it.
         */
        private List<CashRecordBean> cashRecord;

        public List<CashRecordBean> getCashRecord() {
            return cashRecord;
        }

        public void setCashRecord(List<CashRecordBean> cashRecord) {
            this.cashRecord = cashRecord;
        }

        public static class CashRecordBean {

            // 1 WeChat, otherwise Alipay
            private int type;
            private String name;
            private String account;
            /**
             * BigDecimal keeps an amount such as 100.50 exact.
             */
            private BigDecimal money;
            private String createTime;
            // 0 pending, 1 approved, 2 rejected
            private int authStatus;

            /**
             * For example, 1 reads as WeChat, while 2, 0 or any other value reads as Alipay under
             * the field's note.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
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

            /**
             * For example, 2 means rejected here, while in ExhibitionListbean the value 2 means
             * pending, so the two sets of codes must not be mixed.
             */
            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }
        }
    }
}
