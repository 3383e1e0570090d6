/*
 * Shows a paged list of comments for one item, whose id arrives as the int extra "id" (-1 when
 * absent). onCreate asks GoodsCommentListPresenter for page 1, and results come back through
 * updateGoodsCommentList, which appends each page to the list the adapter displays. Reaching the
 * bottom of the ScrollBottomScrollView requests the next page, guarded by the loading flag that
 * endEvent clears. Tapping a comment image opens PhotoViewActivity with a shared-element
 * transition.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GoodsCommentListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.GoodsCommentListbean;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.GoodsCommentListinterface;
import com.ixberio.xf.mpresenter.GoodsCommentListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCommentListActivity extends HttpActivity implements GoodsCommentListinterface, GoodsCommentListAdapter.GoodscategoryListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    private GoodsCommentListAdapter goodsCommentListAdapter;
    /**
     * Page number sent with each request. It starts at 1 and goes up by one on each accepted
     * bottom-scroll, so the third request carries page 3 with pageSize 10.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set when a bottom-scroll sends a request and cleared in endEvent, so repeated bottom events
     * don't send duplicate requests for the same page.
     */
    private boolean loading;
    private GoodsCommentListPresenter goodsCommentListPresenter;
    /**
     * Holds only the most recent page and is replaced on each update; the scroll listener checks
     * its size to decide whether another page may exist.
     */
    private List<GoodsCommentListbean.DataBean.CommentListBean> commentListBeans = new ArrayList<>();
    /**
     * Accumulates every page received so far. The adapter is built on this same list object, so
     * appending to it and calling notifyDataSetChanged refreshes the rows.
     */
    private List<GoodsCommentListbean.DataBean.CommentListBean> addcommentListBeans = new ArrayList<>();
    private int id;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_comment_list);
        ButterKnife.bind(this);
        addTitleName("商品评价");
        id = getIntent().getIntExtra("id", -1);
        goodsCommentListPresenter = new GoodsCommentListPresenter(this);
        getGoodsCommentListdate();
        goodsCommentListAdapter = new GoodsCommentListAdapter(this, addcommentListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        goodsCommentListAdapter.setGoodscategoryListener(this);
        recyclerView.setAdapter(goodsCommentListAdapter);
        initLoadMoreListener();
    }

    private void getGoodsCommentListdate() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        goodsCommentListPresenter.selectGoodsCommentList(maps);
    }


    @Override
    public void updateGoodsCommentList(List<GoodsCommentListbean.DataBean.CommentListBean> commentList) {
        commentListBeans.clear();
        commentListBeans.addAll(commentList);
        addcommentListBeans.addAll(commentListBeans);
        goodsCommentListAdapter.notifyDataSetChanged();
        if (addcommentListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化加载更多监听事件
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty latest page stops further paging, because commentListBeans then has no
                // entries; this also holds when page 1 itself was empty.
                if (loading || commentListBeans.size() < 1)
                    return;
                loading = true;
                page++;
                getGoodsCommentListdate();
            }
        });
    }

    /**
     * 放大查看
     */
    @Override
    public void OnClickitem(String s, View view) {
        // Wraps the single tapped image URL in a one-element array under "photoarray" and uses the
        // clicked view, named "photoarray", as the shared element of the transition.
        Intent i = new Intent(GoodsCommentListActivity.this, PhotoViewActivity.class);
        List<String> sss = new ArrayList<>();
        sss.add(s);
        i.putExtra("photoarray", sss.toArray(new String[sss.size()]));
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(GoodsCommentListActivity.this, view, "photoarray");
        startActivity(i, optionsCompat.toBundle());
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
