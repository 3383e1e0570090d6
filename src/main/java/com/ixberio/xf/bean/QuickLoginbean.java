/*
 * Holds the result of a quick login: the outer class, which extends BaseData, keeps one DataBean
 * with a registration status, a token, and the user's id, role, nickname, avatar and username.
 * Accessors only store and return.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class QuickLoginbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //0 未注册
        private int register_status;
        /**
         * Stored and returned as received; no method here checks or refreshes it.
         */
        private String token;
        private int userId;
        private int roleType;
        private String nickname;
        private String avatarUrl;
        private String username;

        /**
         * An unset value also reads 0, the same as the unregistered state, so a missing value
         * cannot be told apart from 0.
         */
        public int getRegister_status() {
            return register_status;
        }

        public void setRegister_status(int register_status) {
            this.register_status = register_status;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
