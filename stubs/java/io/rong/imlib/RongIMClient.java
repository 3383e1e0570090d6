/*
 * Stand-in for RongCloud IMLib's RongIMClient. The chat service can't be had here: the
 * conversation list is the private chats opened in this run of the app (kept in memory, latest
 * first), which RongIM.startPrivateChat records. RongIM.connect keeps the token it connected with.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {
    private static RongIMClient instance;

    private final List<Conversation> conversations = new ArrayList<>();
    private String token;

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    /**
     * 会话列表：本次运行中打开过的会话，最近的在前
     */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        callback.onSuccess(new ArrayList<>(conversations));
    }

    /**
     * 记下打开的私聊会话；同一对方只记一次，移到最前
     */
    public void addConversation(String targetId) {
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getTargetId().equals(targetId)) {
                conversations.remove(i);
                break;
            }
        }
        conversations.add(0, new Conversation(targetId));
    }

    /**
     * 连接所用的 token，未连接时为 null
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * 连接结果：onSuccess 收到连上的用户标识（本替身无从得知，给的是 token 本身）
     */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    /**
     * 错误码（本替身不会报错）
     */
    public enum ErrorCode {
    }
}
