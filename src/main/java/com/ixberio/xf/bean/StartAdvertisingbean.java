/*
 * Holds the reply to NetApi's selectFindStar, a call that takes no token. The reply is the list of
 * launch-screen ads under data.findStart, each with an id, a picture, a target url and a display
 * time.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class StartAdvertisingbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; it may hold several entries.
         */
        private List<FindStartBean> findStart;

        public List<FindStartBean> getFindStart() {
            return findStart;
        }

        public void setFindStart(List<FindStartBean> findStart) {
            this.findStart = findStart;
        }

        public static class FindStartBean {
            private int id;
            private String picture;
            private String url;
            //展示秒数
            private int downTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Seconds as an int. It is 0 when never set, which leaves a countdown built from it
             * with nothing to count, whereas 5 would give five one-second ticks.
             */
            public int getDownTime() {
                return downTime;
            }

            public void setDownTime(int downTime) {
                this.downTime = downTime;
            }
        }
    }
}
