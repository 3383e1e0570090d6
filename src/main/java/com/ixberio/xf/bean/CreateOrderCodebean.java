/*
 * Holds the response for creating an order code. DataBean carries one qrCode string, passed on as
 * received with no checks.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class CreateOrderCodebean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String qrCode;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
