/*
 * Maps WeChat's access-token reply; it stands alone and does not extend BaseData.
 */
package com.ixberio.xf.bean;

public class WxLoginAccessTokenBean {

    private String access_token;
    private String openid;
    /**
     * It is 0 when the reply carries no such field. A nonzero value marks a failed exchange, so
     * check it before using access_token or openid.
     */
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
