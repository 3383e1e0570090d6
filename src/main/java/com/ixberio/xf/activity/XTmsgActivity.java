/*
 * Shows system messages page by page. onCreate requests page 1 of 20 through SystemListPresenter,
 * and each result arrives in updateSystemList, which appends it to the list the adapter displays.
 * Scrolling the ScrollBottomScrollView to its bottom requests the next page unless a load-more is
 * pending or the last page came back empty; endEvent clears the pending flag.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MsgAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.SystemListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.SystemListinterfacce;
import com.ixberio.xf.mpresenter.SystemListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XTmsgActivity extends HttpActivity implements SystemListinterfacce {
    @BindView(R.id.msg_recyclerView)
    MaxRecyclerView msgRecyclerView;
    @BindView(R.id.scale_scroll_wheel)
    ScrollBottomScrollView scaleScrollWheel;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private MsgAdapter msgAdapter;
    /**
     * Holds only the most recently received page, used to decide whether to load more.
     */
    private List<SystemListbean.DataBean.MessageListBean> listBeans = new ArrayList<>();
    /**
     * Every page received so far; it is the adapter's backing list, so appending here feeds the
     * adapter.
     */
    private List<SystemListbean.DataBean.MessageListBean> addListBeans = new ArrayList<>();
    /**
     * Current page number, starting at 1 and raised before each load-more.
     */
    private int mindex = 1;
    private int mpageSize = 20;
    /**
     * Set by a load-more and cleared in endEvent; the initial load does not set it.
     */
    private boolean loading;
    private SystemListPresenter systemListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xtmsg);
        ButterKnife.bind(this);
        addTitleName("系统消息");
        systemListPresenter = new SystemListPresenter(this);
        showLoading();
        PostGetmessageList(mindex, mpageSize);
        msgAdapter = new MsgAdapter(this, addListBeans);
        msgRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        msgRecyclerView.setAdapter(msgAdapter);
        initLoadMoreListener();
    }

    private void PostGetmessageList(int mindex, int mpageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mindex);
        map.put("pageSize", mpageSize);
        systemListPresenter.selectSystemList(map);
    }

    private void initLoadMoreListener() {
        scaleScrollWheel.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty last page stops paging: if page 3 returns 0 items, later bottom scrolls
                // do nothing.
                if (loading || listBeans.size() < 1) {
                    return;
                } else {
                    loading = true;
                    // After the first page, the first bottom scroll asks for page 2.
                    mindex++;
                    PostGetmessageList(mindex, mpageSize);
                }
            }
        });
    }

    @Override
    public void updateSystemList(List<SystemListbean.DataBean.MessageListBean> messageListBeans) {
        // listBeans is replaced by the new page, then appended to the accumulated list, so the
        // same page delivered twice shows twice.
        listBeans.clear();
        listBeans.addAll(messageListBeans);
        addListBeans.addAll(listBeans);
        msgAdapter.notifyDataSetChanged();
        // The empty view appears only when nothing has loaded on any page.
        if (addListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            msgRecyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            msgRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Reset here so the next bottom scroll can request another page.
        loading = false;
    }
}
