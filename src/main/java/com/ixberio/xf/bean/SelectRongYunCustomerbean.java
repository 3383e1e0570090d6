/*
 * Holds one user id and nickname under getData, with plain accessors and no checks.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class SelectRongYunCustomerbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 until set, which looks the same as a given id of 0.
         */
        private int userId;
        private String nickname;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
