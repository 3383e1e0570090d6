/*
 * Shows a paged list of purchase requests that grows as the user scrolls. onCreate sets up an
 * adapter over the accumulated list, asks the presenter for page one and registers a
 * scroll-to-bottom listener. Each page the presenter returns arrives in updatePurchaseLists, which
 * appends it and switches between the list and the empty-data text. The loading flag is set when
 * the next page is requested and cleared in endEvent, so scroll events cannot stack requests.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.PurchaseListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.PurchaseListsbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.PurchaseListinterface;
import com.ixberio.xf.mpresenter.PurchaseListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseListActivity extends HttpActivity implements PurchaseListinterface {

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    /**
     * page is the 1-based index sent with each request; pageSize fixes 20 rows per page.
     */
    private int page = 1, pageSize = 20;
    private boolean loading;
    private PurchaseListAdapter purchaseListAdapter;
    /**
     * Holds only the most recent page; its size decides whether more pages are requested.
     */
    private List<PurchaseListsbean.DataBean.PurchaseListBean> purchaseListBeans = new ArrayList<>();
    /**
     * Accumulates every page received and is the same list the adapter renders, so rows appended
     * here show up after notifyDataSetChanged.
     */
    private List<PurchaseListsbean.DataBean.PurchaseListBean> allpurchaseListBeans = new ArrayList<>();
    private PurchaseListPresenter purchaseListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);
        ButterKnife.bind(this);
        addTitleName("求购记录");
        purchaseListPresenter = new PurchaseListPresenter(this);
        purchaseListAdapter = new PurchaseListAdapter(this, allpurchaseListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(purchaseListAdapter);
        purchaseListAdapter.setGoodscategoryListener(new PurchaseListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // The position indexes the accumulated list, which is the list the adapter
                // displays.
                startActivity(new Intent(PurchaseListActivity.this, PurchaseDetiailActivity.class)
                        .putExtra("id", allpurchaseListBeans.get(position).getId()));
            }
        });
        PostpurchaseList();
        initLoadMoreListener();
    }

    private void PostpurchaseList() {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        purchaseListPresenter.purchaseLists(map);
    }

    @Override
    public void updatePurchaseLists(List<PurchaseListsbean.DataBean.PurchaseListBean> purchaseListBeans) {

        // Example: pages of 20 and then 7 rows leave this list at 7 and the accumulated list at
        // 27; a later empty page leaves 27 rows on screen and stops further loading.
        this.purchaseListBeans.clear();
        this.purchaseListBeans.addAll(purchaseListBeans);
        allpurchaseListBeans.addAll(this.purchaseListBeans);

        purchaseListAdapter.notifyDataSetChanged();
        // The empty text appears only when no page has delivered any row at all.
        if (allpurchaseListBeans.size() < 1) {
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
                // An empty latest page means the end was reached, so paging stops; the flag blocks
                // a second request while one is still out.
                if (loading || purchaseListBeans.size() < 1) return;
                loading = true;
                // page advances before the call, so the request carries the next index, e.g. 2
                // after the first scroll.
                page++;
                PostpurchaseList();
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clearing the flag is what lets the next scroll request another page; without it only one
        // extra page would ever load.
        loading = false;
    }
}
