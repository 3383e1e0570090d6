/*
 * Holds the response that says whether goods are collected, as a single int inside DataBean. When
 * data is set but this field is not, collectStatus reads 0, the not-collected value.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class CollectGoodsbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // 1 collected, 0 not
        private int collectStatus;

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }
    }
}
