/*
 * Shows a paged history of finance records, with no item filter in the request. onCreate builds
 * the adapter over allfinanceBeans, requests page 1 through GoodsIncomeDetialPresenter, and
 * registers a bottom-scroll listener. Each result delivered to updateFinance is appended to
 * allfinanceBeans and the adapter is refreshed. Reaching the bottom requests the next page unless
 * a request is pending or the latest page was empty.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GoodsIncomeDetialAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.Financebean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.GoodsIncomeDetialinterface;
import com.ixberio.xf.mpresenter.GoodsIncomeDetialPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsIncomeDetialActivity extends HttpActivity implements GoodsIncomeDetialinterface {

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private int page = 1;
    /**
     * Twenty rows per request. page starts at 1 and each accepted bottom-scroll adds one, so the
     * second request sends page 2 with pageSize 20.
     */
    private int pageSize = 20;
    /**
     * Set when a bottom-scroll sends a request and cleared in endEvent, so repeated bottom events
     * don't send the same page twice.
     */
    private boolean loading;
    private GoodsIncomeDetialPresenter goodsIncomeDetialPresenter;
    private GoodsIncomeDetialAdapter goodsIncomeDetialAdapter;
    /**
     * Holds only the latest page and serves as the end-of-data signal. allfinanceBeans, which is
     * shared with the adapter, keeps all pages.
     */
    private List<Financebean.DataBean.FinanceBean> financeBeans = new ArrayList<>();
    private List<Financebean.DataBean.FinanceBean> allfinanceBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_income_detial);
        ButterKnife.bind(this);
        addTitleName("商品收入明细");
        goodsIncomeDetialPresenter = new GoodsIncomeDetialPresenter(this);
        goodsIncomeDetialAdapter = new GoodsIncomeDetialAdapter(this, allfinanceBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(goodsIncomeDetialAdapter);
        getFinance();
        initLoadMoreListener();
    }

    private void getFinance() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        goodsIncomeDetialPresenter.getFinance(maps);
    }


    @Override
    public void updateFinance(List<Financebean.DataBean.FinanceBean> finance) {
        financeBeans.clear();
        financeBeans.addAll(finance);
        allfinanceBeans.addAll(financeBeans);
        goodsIncomeDetialAdapter.notifyDataSetChanged();
        if (allfinanceBeans.size() < 1) {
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
                // An empty latest page blocks further requests, and so does a request still marked
                // as loading.
                if (financeBeans.size() < 1 || loading)
                    return;
                loading = true;
                page++;
                getFinance();
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
