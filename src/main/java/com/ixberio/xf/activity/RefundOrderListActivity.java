/*
 * Shows the user's after-sales orders in pages inside a scroll view. onCreate attaches the adapter
 * to allorderListBeans, requests page 1 and registers a scroll-to-bottom listener that requests
 * the next page. Each reply lands in upodateSelectRefundOrderlist, which appends rows and toggles
 * the empty-state text. Tapping a row opens RefundOrdertoActivity with that row's id. Each
 * onResume after the first reloads every row seen so far in a single request, and endEvent clears
 * the loading flag so another page can be fetched.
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
import com.ixberio.xf.adapter.RefundOrderListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.SelectRefundOrderlistbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.RefundOrderListinterface;
import com.ixberio.xf.mpresenter.RefundOrderListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//退款订单列表
public class RefundOrderListActivity extends HttpActivity implements RefundOrderListinterface{

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private RefundOrderListPresenter refundOrderListPresenter;
    private RefundOrderListAdapter refundOrderListAdapter;

    /**
     * page is the last page requested; loading blocks a second next-page request until endEvent
     * resets it.
     */
    private int page = 1;
    private int pageSize = 15;
    private boolean loading;

    /**
     * Holds only the latest reply. An empty reply stops further paging, while allorderListBeans
     * keeps every row shown.
     */
    private List<SelectRefundOrderlistbean.DataBean.OrderListBean> orderListBeans = new ArrayList<>();
    private List<SelectRefundOrderlistbean.DataBean.OrderListBean> allorderListBeans = new ArrayList<>();

    /**
     * False on the first onResume, which is skipped because onCreate has already requested page 1.
     */
    private boolean isonResume = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order_list);
        ButterKnife.bind(this);
        addTitleName("我的售后");

        refundOrderListPresenter = new RefundOrderListPresenter(this);
        refundOrderListAdapter = new RefundOrderListAdapter(this,allorderListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(refundOrderListAdapter);
        refundOrderListAdapter.setGoodscategoryListener(new RefundOrderListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int postion) {
                Intent intent = new Intent(RefundOrderListActivity.this, RefundOrdertoActivity.class);
                intent.putExtra("id",allorderListBeans.get(postion).getId());
                startActivity(intent);
            }
        });

        selectRefundOrder();
        initLoadMoreListener();
    }

    private void selectRefundOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        refundOrderListPresenter.selectRefundOrder(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isonResume) {
            allorderListBeans.clear();
            refundOrderListAdapter.notifyDataSetChanged();
            Map<String, Object> map = new HashMap<>();
            map.put("page", 1);
            // Refetches every loaded row at once. For example, after page 3 with pageSize 15 it
            // asks for page 1 with size 45, and page stays 3, so the next scroll asks for page 4.
            map.put("pageSize", page * pageSize);
            refundOrderListPresenter.selectRefundOrder(map);

        }
        isonResume = true;
    }

    @Override
    public void upodateSelectRefundOrderlist(List<SelectRefundOrderlistbean.DataBean.OrderListBean> orderListBeans2) {
        orderListBeans.clear();
        orderListBeans.addAll(orderListBeans2);
        // Rows are appended, so reloads in onResume must clear the list first to avoid duplicates.
        allorderListBeans.addAll(orderListBeans);
        refundOrderListAdapter.notifyDataSetChanged();
        if (allorderListBeans.size() < 1) {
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
                // Skips while a request is in flight, or when the last reply had no rows, which is
                // treated as the end of the list.
                if(loading||orderListBeans.size()<1){
                    return;
                }
                loading = true;
                page = page + 1;
                selectRefundOrder();
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clearing the flag after the base handling lets the next scroll to the bottom fetch
        // another page.
        loading = false;
    }
}
