/*
 * Shows goods matching a search term in a two-column staggered grid, starting from the term passed
 * in the "name" extra. onCreate sets up the adapter and the scroll listener. It then has
 * selectGoodsList send page 1 through SeekProductPresenter, and the results come back in
 * uodateSelectGoodsList, which appends them to the grid. Reaching the bottom of the scroll view
 * asks for the next page while the loading flag is clear. The search button resets the page and
 * the list and starts again from page 1.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GridViewAdapter;
import com.ixberio.xf.adapter.SeekProductAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectGoodsListbeans;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.SeekProductinterface;
import com.ixberio.xf.mpresenter.SeekProductPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekProductActivity extends HttpActivity implements SeekProductinterface {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    private SeekProductPresenter seekProductPresenter;
    private SeekProductAdapter seekProductAdapter;
    private int page = 1;
    private int pageSize = 15;
    private String name="";
    private boolean loading;
    /**
     * Holds only the latest page received; if that page is empty, scroll paging stops.
     */
    private List<SelectGoodsListbeans.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();
    /**
     * Every page received since the last search, in order; the adapter is built on this list and
     * click positions index into it.
     */
    private List<SelectGoodsListbeans.DataBean.GoodsListBean> allgoodsListBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_product);
        ButterKnife.bind(this);
        seekProductPresenter = new SeekProductPresenter(this);
        name = this.getIntent().getStringExtra("name");
        //盛放的容器

        seekProductAdapter = new SeekProductAdapter(this, allgoodsListBeans);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(seekProductAdapter);
        // Opens the goods detail screen, passing the tapped item's goodsId as "id".
        seekProductAdapter.setGoodsitemOnposition(new GridViewAdapter.GoodsitemOnposition() {
            @Override
            public void updateGoodsitem(int postion) {
                startActivity(new Intent(SeekProductActivity.this,GoodsDetailActivity.class).putExtra("id",allgoodsListBeans.get(postion).getGoodsId()));
            }
        });
        initLoadMoreListener();
        edit.setText(name);
        selectGoodsList(name);
    }

    /**
     * Sends the name, the stored user id, the current page and pageSize; the presenter's list
     * result arrives in uodateSelectGoodsList.
     */
    private void selectGoodsList(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("page", page);
        map.put("pageSize", pageSize);
        seekProductPresenter.selectGoodsList(map);
    }
    @OnClick({R.id.back_imag, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imag:
                finish();
                break;
            case R.id.search_bt:
                name = edit.getText().toString().trim();
                // Page 1 restarts numbering for the new term, and clearing the grid first removes
                // the old results before the new ones arrive.
                page = 1;
                allgoodsListBeans.clear();
                seekProductAdapter.notifyDataSetChanged();
                showLoading();
                selectGoodsList(name);
                break;
        }
    }
    @Override
    public void uodateSelectGoodsList(List<SelectGoodsListbeans.DataBean.GoodsListBean> goodsListBeans) {
        // The batch replaces the last-page list and is then appended, so with 15 per page, four
        // full pages give 60 items.
        this.goodsListBeans.clear();
        this.goodsListBeans.addAll(goodsListBeans);
        this.allgoodsListBeans.addAll(this.goodsListBeans);
        seekProductAdapter.notifyDataSetChanged();
        // The empty-data text shows only when no goods have arrived since the last search.
        if (allgoodsListBeans.size() < 1) {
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
                // Skips while a request is open or after an empty page; for example, once page 2
                // comes back empty, scrolling sends nothing until a new search.
                if (loading || goodsListBeans.size() < 1) {
                    return;
                } else {
                    loading = true;
                    page = page + 1;
                    selectGoodsList(name);
                }
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clears the guard so the next scroll to the bottom can fetch a page.
        loading = false;
    }
}
