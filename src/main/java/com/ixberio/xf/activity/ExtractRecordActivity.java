/*
 * Paged list of withdrawal records. The first page is requested on creation. Every response is
 * appended to one list that the adapter shares, so notifyDataSetChanged shows all rows loaded so
 * far. Reaching the bottom of the scroll view requests the next page, unless a request is in
 * flight or the last page came back empty. endEvent clears the in-flight flag.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.ExtractRecordAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.CashRecordlistBean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.ExtractRecordinterface;
import com.ixberio.xf.mpresenter.ExtractRecordPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtractRecordActivity extends HttpActivity implements ExtractRecordinterface {


    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    private ExtractRecordAdapter extractRecordAdapter;
    private ExtractRecordPresenter extractRecordPresenter;
    /**
     * One-based page number. It is incremented before each load-more request and never reset.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set when a load-more request starts and cleared in endEvent. This keeps repeated
     * bottom-scroll callbacks from firing duplicate requests.
     */
    private boolean loading;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;

    /**
     * Holds only the most recent page. Its size decides whether more pages are fetched.
     */
    private List<CashRecordlistBean.DataBean.CashRecordBean> cashRecordBeans = new ArrayList<>();
    /**
     * The list instance the adapter was given. Rows are only ever appended to it.
     */
    private List<CashRecordlistBean.DataBean.CashRecordBean> allcashRecordBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_record);
        ButterKnife.bind(this);
        addTitleName("提现记录");
        extractRecordPresenter = new ExtractRecordPresenter(this);
        // The adapter receives the accumulating list itself, so appending to it and notifying is
        // enough to show new rows.
        extractRecordAdapter = new ExtractRecordAdapter(this, allcashRecordBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(extractRecordAdapter);
        cashRecord();
        initLoadMoreListener();
    }

    private void cashRecord() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("page", page);
        stringObjectMap.put("pageSize", pageSize);
        extractRecordPresenter.cashRecord(stringObjectMap);
    }

    @Override
    public void updateCashRecordlist(List<CashRecordlistBean.DataBean.CashRecordBean> dataBeans) {
        // Replaces the last-page list, then appends the same rows to the full list. Each page is
        // added once per response.
        cashRecordBeans.clear();
        cashRecordBeans.addAll(dataBeans);
        allcashRecordBeans.addAll(cashRecordBeans);
        extractRecordAdapter.notifyDataSetChanged();
        // The empty-state text shows only when no rows have been loaded across all pages.
        if (allcashRecordBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Stops paging once a page returns no rows. For example, if page 3 is empty, the
                // next bottom scroll returns early and page 4 is never requested.
                if (loading || cashRecordBeans.size() < 1) {
                    return;
                }
                loading = true;
                page++;
                cashRecord();
            }
        });
    }

    /**
     * Hook from HttpActivity. Clearing the flag here, after the base handling, lets the next
     * bottom scroll request another page.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
