/*
 * Shows the chat list screen and refreshes the IM kit's cached profile for each existing
 * conversation. onCreate asks RongIMClient for the conversation list. For each conversation it
 * sends the target id to the server's rongYunRegister endpoint with the user's token. On a 200
 * reply it caches the returned nickname and avatar in RongIM as that user's UserInfo. Each lookup
 * runs asynchronously through Retrofit's enqueue, so replies can arrive in any order; any other
 * code shows the server's message as a toast.
 */
package com.ixberio.xf.activity;

import android.net.Uri;
import android.os.Bundle;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RongYunRegisterbean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class ConversationListActivity extends HttpActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        addTitleName("会话列表");
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations == null) {
                    return;
                }
                // 遍历所有会话
                for (int i = 0; i < conversations.size(); i++) {
                    // Final so the Retrofit callback, which runs later, can use this
                    // conversation's id when it builds the UserInfo.
                    final String ronyunId = conversations.get(i).getTargetId();
                    if (ronyunId == null) {
                        return;
                    }
                    Map<String, Object> param = new HashMap<>();
                    param.put("id", ronyunId);
                    new HttpModel<>(ConversationListActivity.this);
                    HttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), param).enqueue(new Callback<RongYunRegisterbean>() {
                        @Override
                        public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                            RongYunRegisterbean body = response.body();
                            if (body == null) {
                                return;
                            }
                            if (body.getCode() == 200) {

                                RongYunRegisterbean.DataBean data = response.body().getData();
                                if (data == null) {
                                    return;
                                }
                                // Refreshing the cache lets chat views show the fetched nickname
                                // and avatar for this id.
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(ronyunId, data.getNickname(), Uri.parse(data.getAvatar())));

                            } else {
                                // Appending an empty string turns a null message into the text
                                // "null" rather than passing null to the toast.
                                XToast.make(body.getMsg()+"").show();
                            }
                        }

                        @Override
                        public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {

                        }

                    });

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
