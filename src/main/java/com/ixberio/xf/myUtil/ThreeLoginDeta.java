/*
 * Mutable holder for a third-party sign-in: two string fields filled only through setters, with no
 * getters or checks.
 */
package com.ixberio.xf.myUtil;

/**
 * 第三方登录数据：open_id 和登录类型（"2" 为 QQ）
 */
public class ThreeLoginDeta {
    private String open_id;
    private String open_type;

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }
}
