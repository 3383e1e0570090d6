/*
 * Holds a nickname and figureurl_qq with plain accessors and no BaseData parent; both read null
 * until set.
 */
package com.ixberio.xf.bean;

public class QQLoginUserInfo {

    private String nickname;
    private String figureurl_qq;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }
}
