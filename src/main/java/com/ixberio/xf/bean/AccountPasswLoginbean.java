/*
 * Answer of account-and-password login: the base code and msg plus a data block with role type,
 * session token, user id and profile fields, read and written through plain getters and setters.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class AccountPasswLoginbean extends BaseData {

    /**
     * Stays null when the JSON has no data object; check it before reading the token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int roleType;
        private String token;
        /**
         * An int left at 0 when the field is absent, so 0 cannot be told apart from a missing id.
         */
        private int userId;
        private String nickname;
        private String avatarUrl;
        /**
         * Kept apart from nickname; both are plain strings and either may be null.
         */
        private String username;

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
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
