/*
 * Stand-in for the Tencent QQ SDK's IUiListener: the result callback of login and user-info calls.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object o);

    void onError(UiError uiError);

    void onCancel();
}
