/*
 * Carries one user's profile: the outer class, which extends BaseData, holds a single DataBean.
 * That DataBean has account and display names, avatar, city, introduction, an ID-card field, role,
 * three login identifiers, a payment password and VIP state with its deadline. Accessors only
 * assign and return, so unset strings read null and unset ints read 0.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class MyuserInfobean extends BaseData {

    /**
     * Null until setData runs; check it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int userId;
        private String username;
        private String nickname;
        private String avatarUrl;
        private String city;
        private String introduce;
        private String idCardSn;
        private int roleType;
        //WX标识
        private String openid;
        //QQ标识
        private String qqopenid;
        /**
         * This is a separate field from openid, with its own accessors, so setting one leaves the
         * other unchanged.
         */
        private String wxopenid;
        /**
         * Stored and returned as a plain String with no transformation. The underscore in the name
         * carries into getPay_password and setPay_password, so renaming the field renames both
         * methods.
         */
        private String pay_password;
        //1 VIP
        private int vipStatus;
        /**
         * Kept as a String, not a date type, so comparing it with the current time needs parsing
         * first; no format is enforced here.
         */
        private String vipDeadLine;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIdCardSn() {
            return idCardSn;
        }

        public void setIdCardSn(String idCardSn) {
            this.idCardSn = idCardSn;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getQqopenid() {
            return qqopenid;
        }

        public void setQqopenid(String qqopenid) {
            this.qqopenid = qqopenid;
        }

        public String getWxopenid() {
            return wxopenid;
        }

        public void setWxopenid(String wxopenid) {
            this.wxopenid = wxopenid;
        }

        public String getPay_password() {
            return pay_password;
        }

        public void setPay_password(String pay_password) {
            this.pay_password = pay_password;
        }

        /**
         * An unset value reads 0, which differs from the 1 that marks VIP.
         */
        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public String getVipDeadLine() {
            return vipDeadLine;
        }

        public void setVipDeadLine(String vipDeadLine) {
            this.vipDeadLine = vipDeadLine;
        }
    }
}
