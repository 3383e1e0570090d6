/*
 * Stand-in for RongCloud IMKit's ConversationFragment (the chat window a layout embeds). The chat
 * service can't be had here: it shows the messages sent to this chat's peer in this run (the
 * targetId of the activity's rong:// Uri), with an input and a send button; nothing is delivered.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds its views in code, ignoring the inflater and container, and keys the static message map
 * by the Uri's targetId, which is null when the intent has no data. The adapter wraps the map's
 * own list, so sends extend it for every later screen with that peer, while the map lives only as
 * long as the process.
 */
public class ConversationFragment extends Fragment {
    // 本次运行中各会话发出的消息，按对方 id
    private static final Map<String, List<String>> MESSAGES = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = getActivity().getIntent().getData();
        String targetId = data == null ? null : data.getQueryParameter("targetId");
        if (!MESSAGES.containsKey(targetId)) {
            MESSAGES.put(targetId, new ArrayList<String>());
        }
        final List<String> messages = MESSAGES.get(targetId);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, messages);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        final EditText input = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                messages.add(text);
                adapter.notifyDataSetChanged();
                input.setText("");
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
