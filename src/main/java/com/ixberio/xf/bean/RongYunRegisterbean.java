/*
 * Holds a registration result whose DataBean carries an int userId, a nickname, an avatar and a
 * token String. Callers read it through getData(), which is null until set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class RongYunRegisterbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * userId reads 0 when absent.
         */
        private int userId;
        private String nickname;
        private String avatar;
        /**
         * token is stored as given, and the bean keeps no expiry or format information with it.
         */
        private String token;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
