/*
 * Answer of the full label list: each label is an id with a display name, held in a list inside
 * the data block.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class AllLabelListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the JSON omits it, so callers check it before iterating.
         */
        private List<LabelListBean> labelList;

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        public static class LabelListBean {

            /**
             * The label's numeric id; 0 when the field is missing.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
