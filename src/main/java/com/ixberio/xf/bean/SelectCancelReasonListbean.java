/*
 * Holds a list of cancellation reasons. DataBean wraps reasonList, whose entries carry only a name
 * String. Callers go through getData() and then getReasonList(), and either may be null.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectCancelReasonListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ReasonListBean> reasonList;

        public List<ReasonListBean> getReasonList() {
            return reasonList;
        }

        public void setReasonList(List<ReasonListBean> reasonList) {
            this.reasonList = reasonList;
        }

        public static class ReasonListBean {

            /**
             * name is the only field, so entries carry no id, and two reasons with the same text
             * cannot be told apart.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
