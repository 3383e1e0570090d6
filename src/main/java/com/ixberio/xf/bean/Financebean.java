package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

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

        private List<FinanceBean> finance;

        public List<FinanceBean> getFinance() {
            return finance;
        }

        public void setFinance(List<FinanceBean> finance) {
            this.finance = finance;
        }

        public static class FinanceBean {
        }
    }
}
