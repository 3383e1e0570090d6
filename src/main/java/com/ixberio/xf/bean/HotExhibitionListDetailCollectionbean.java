/*
 * Wraps one boolean under data on top of BaseData, with no list or other fields.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class HotExhibitionListDetailCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //收藏后的状态：true 已收藏
        private boolean storeCollection;

        /**
         * Reads false when the flag was never set, the same as a not-collected answer, so the two
         * cases can't be told apart.
         */
        public boolean isStoreCollection() {
            return storeCollection;
        }

        public void setStoreCollection(boolean storeCollection) {
            this.storeCollection = storeCollection;
        }
    }
}
