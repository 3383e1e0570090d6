/*
 * Holds the reply to NetApi's storeRepairCollection, which toggles collecting a repair worker; the
 * payload's one flag reports the state after the switch.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class StoreRepairCollection extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // 切换后是否已收藏
        private boolean collection;

        /**
         * Returns false both when the worker is not collected and when the flag was never set.
         */
        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
