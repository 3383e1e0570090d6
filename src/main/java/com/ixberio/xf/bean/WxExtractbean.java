/*
 * Carries an openid and a name. Unlike the reply beans, it does not extend BaseData and is built
 * whole through its constructor.
 */
package com.ixberio.xf.bean;

/**
 * 微信授权结果，经 EventBus 发给提现页和登录页。openid 为 "授权错误" 表示授权失败。
 */
public class WxExtractbean {

    private String openid;
    private String name;

    /**
     * Takes both values at once; the setters can replace them later.
     */
    public WxExtractbean(String openid, String name) {
        this.openid = openid;
        this.name = name;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
