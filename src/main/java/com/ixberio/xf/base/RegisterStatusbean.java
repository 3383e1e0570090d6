/*
 * Answer of a sign-in that may still need a phone binding: the base code and msg plus a data block
 * with the registration status, role, token and profile fields, filled from JSON through these
 * setters.
 */
package com.ixberio.xf.base;

public class RegisterStatusbean extends BaseData {

    /**
     * Stays null when the JSON has no data object, so check it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Apart from registerStatus, carries the same fields as AccountPasswLoginbean.DataBean.
     */
    public static class DataBean {

        // 0 no phone bound yet, 1 registered
        private int registerStatus;
        private int roleType;
        private String token;
        /**
         * Numeric fields missing from the JSON keep Java's default of 0, so a userId of 0 may mean
         * none was sent.
         */
        private int userId;
        private String nickname;
        private String avatarUrl;
        private String username;

        public int getRegisterStatus() {
            return registerStatus;
        }

        public void setRegisterStatus(int registerStatus) {
            this.registerStatus = registerStatus;
        }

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
