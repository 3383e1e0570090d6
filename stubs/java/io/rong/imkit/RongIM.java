/*
 * Stand-in for RongCloud IMKit's RongIM. The chat service can't be had here: a private chat opens
 * the app's own conversation screen through the same Uri the IMKit uses
 * (rong://<package>/conversation/private?targetId=..&title=..), and is recorded as a conversation
 * for RongIMClient's list; the user info cache is kept in memory. connect can't reach the service
 * either: it keeps the token it is given as this app's connection.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static RongIM instance;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<Runnable> userInfoListeners = new ArrayList<>();

    public static synchronized RongIM getInstance() {
        if (instance == null) {
            instance = new RongIM();
        }
        return instance;
    }

    /**
     * 连接聊天服务：记下所用 token；空 token 报 token 无效
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        RongIMClient.getInstance().setToken(token);
        callback.onSuccess(token);
    }

    /**
     * 单聊：打开会话页面，并记下该会话
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        RongIMClient.getInstance().addConversation(targetId);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName()));
    }

    /**
     * 刷新用户信息缓存：对方显示的昵称和头像
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        for (Runnable listener : new ArrayList<>(userInfoListeners)) {
            listener.run();
        }
    }

    /**
     * 替身的会话列表用：用户信息刷新后重画（IMKit 的列表也随缓存刷新）
     */
    public void addUserInfoListener(Runnable listener) {
        userInfoListeners.add(listener);
    }

    public void removeUserInfoListener(Runnable listener) {
        userInfoListeners.remove(listener);
    }

    /**
     * 缓存中的用户信息，没有时为 null
     */
    public UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }
}
