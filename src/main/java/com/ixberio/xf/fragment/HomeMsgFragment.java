package com.ixberio.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.ConversationListActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.QuoteMsgActivity;
import com.ixberio.xf.activity.XTmsgActivity;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectReadbean;
import com.ixberio.xf.minterface.HomeMsgFragmentinterface;
import com.ixberio.xf.mpresenter.HomeMsgFragmentPresenter;

/**
 * The "消息" tab: system messages and quotes received, each with its unread count from
 * selectRead, and the chat list. Every entry needs a login token; without one the login screen
 * opens. The counts are fetched again each time the tab is shown.
 */
public class HomeMsgFragment extends HttpFragment implements HomeMsgFragmentinterface, View.OnClickListener {

    private TextView xtMsgNum;
    private TextView quoteMsgNum;
    private HomeMsgFragmentPresenter homeMsgFragmentPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_msg_layout, container, false);
        xtMsgNum = (TextView) view.findViewById(R.id.xt_msg_num);
        quoteMsgNum = (TextView) view.findViewById(R.id.quote_msg_num);
        view.findViewById(R.id.xt_msg_layout).setOnClickListener(this);
        view.findViewById(R.id.quote_msg_layout).setOnClickListener(this);
        view.findViewById(R.id.conversation_layout).setOnClickListener(this);
        homeMsgFragmentPresenter = new HomeMsgFragmentPresenter(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时 selectRead 不发请求
        if (!isHidden()) {
            homeMsgFragmentPresenter.selectRead();
        }
    }

    /**
     * The tabs are switched by hide/show, so showing this tab again refreshes the counts.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && homeMsgFragmentPresenter != null) {
            homeMsgFragmentPresenter.selectRead();
        }
    }

    @Override
    public void onClick(View view) {
        if (UserSp.getInstance().getTO_KEN().equals("")) {
            startActivity(new Intent(getContext(), PhoneLoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.xt_msg_layout://系统消息
                startActivity(new Intent(getContext(), XTmsgActivity.class));
                break;
            case R.id.quote_msg_layout://报价消息
                startActivity(new Intent(getContext(), QuoteMsgActivity.class));
                break;
            case R.id.conversation_layout://会话列表
                startActivity(new Intent(getContext(), ConversationListActivity.class));
                break;
        }
    }

    /**
     * A count above zero shows its badge; zero, or no data, hides it.
     */
    @Override
    public void updateSelectRead(SelectReadbean.DataBean data) {
        showNum(xtMsgNum, data == null ? 0 : data.getSystemCount());
        showNum(quoteMsgNum, data == null ? 0 : data.getOfferCount());
    }

    private void showNum(TextView numTv, int count) {
        if (count > 0) {
            numTv.setText("" + count);
            numTv.setVisibility(View.VISIBLE);
        } else {
            numTv.setVisibility(View.GONE);
        }
    }
}
