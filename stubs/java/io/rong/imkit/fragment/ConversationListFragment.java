/*
 * Stand-in for RongCloud IMKit's ConversationListFragment (the chat list a layout embeds). The chat
 * service can't be had here: it lists RongIMClient's conversations (the private chats opened in
 * this run), each under the name RongIM's user info cache holds for it, and a tap opens the chat
 * again through RongIM.startPrivateChat.
 */
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the conversation list on each onResume from the copy RongIMClient hands back, then
 * rebuilds the names in the same order, so a tap's position indexes both lists. The name refresh
 * runs from the listener added in onCreateView and removed in onDestroyView; a missing name falls
 * back to the targetId.
 */
public class ConversationListFragment extends Fragment {
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    // 用户信息刷新后重画名字
    private final Runnable userInfoListener = new Runnable() {
        @Override
        public void run() {
            showNames();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.getInstance().startPrivateChat(getContext(),
                        conversations.get(position).getTargetId(), names.get(position));
            }
        });
        RongIM.getInstance().addUserInfoListener(userInfoListener);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                conversations.addAll(list);
                showNames();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeUserInfoListener(userInfoListener);
        super.onDestroyView();
    }

    private void showNames() {
        names.clear();
        for (Conversation conversation : conversations) {
            UserInfo userInfo = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            names.add(userInfo != null && userInfo.getName() != null ? userInfo.getName() : conversation.getTargetId());
        }
        adapter.notifyDataSetChanged();
    }
}
