/*
 * Holds the collected state that results from an action on a recruitment entry, inside a single
 * DataBean under a BaseData subclass; it reads false when unset.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class RecruitCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //收藏后的状态：true 已收藏
        private boolean collection;

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
