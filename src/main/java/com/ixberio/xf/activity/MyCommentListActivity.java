/*
 * Shows the user's own comments in a vertical list, paged from the server and extended as the
 * scroll view reaches its bottom. onCreate wires the presenter and adapter and requests page 1;
 * the presenter answers through updateCommentList, which appends the page to the list the adapter
 * shows. A scroll-to-bottom listener asks for the next page unless a request is in flight or the
 * last page was empty, and endEvent releases that lock. Tapping a comment image opens it
 * full-screen with a shared-element transition.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyCommentListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.CommentListbean;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.MyCommentListinterface;
import com.ixberio.xf.mpresenter.MyCommentListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的评论
public class MyCommentListActivity extends HttpActivity
        implements MyCommentListinterface, MyCommentListAdapter.GoodscategoryListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
     @BindView(R.id.no_dateTvs)
     TextView noDateTvs;
    /**
     * One-based page number sent with each request; it goes up by one before each load-more
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True while a load-more request is in flight; set in the scroll listener and cleared in
     * endEvent.
     */
    private boolean loading;
    private int id;
    /**
     * Holds only the most recently received page; its size decides whether more pages are worth
     * requesting.
     */
    private List<CommentListbean.DataBean.CommentListBean> commentListBeans = new ArrayList<>();
    /**
     * Grows with every page and is the list the adapter shows.
     */
    private List<CommentListbean.DataBean.CommentListBean> allcommentListBeans = new ArrayList<>();
    private MyCommentListAdapter myCommentListAdapter;
    private MyCommentListPresenter myCommentListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment_list);
        ButterKnife.bind(this);
        addTitleName("我的评论");
        myCommentListPresenter = new MyCommentListPresenter(this);
        // The adapter is given allcommentListBeans itself, so appending to it and calling
        // notifyDataSetChanged is enough to show new rows.
        myCommentListAdapter = new MyCommentListAdapter(this, allcommentListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myCommentListAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Requests page 1 before the load-more listener exists, so the first page cannot be
        // requested twice.
        getCommentListdate();
        myCommentListAdapter.setGoodscategoryListener(this);
        initLoadMoreListener();
    }

    private void  getCommentListdate(){
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        myCommentListPresenter.commentList(map);
    }

    @Override
    public void updateCommentList(List<CommentListbean.DataBean.CommentListBean> commentListBeans) {
        // Example: page 1 returns 10 items, so both lists hold 10; page 2 returns 3, so
        // commentListBeans holds 3 and allcommentListBeans 13.
        this.commentListBeans.clear();
        this.commentListBeans.addAll(commentListBeans);
        allcommentListBeans.addAll(this.commentListBeans);
        myCommentListAdapter.notifyDataSetChanged();
        // The empty message shows only when no comment has been received across all pages, not
        // when a later page comes back empty.
        if(allcommentListBeans.size()<1){
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载更多监听
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty latest page stops further loads: with page 3 returning 0 items, later
                // scrolls to the bottom request nothing more.
                if(loading || commentListBeans.size() < 1){
                    return;
                }
                loading = true;
                // page is advanced before the call, so the request carries the next page number.
                page++;
                getCommentListdate();
            }
        });
    }

    @Override
    public void OnClickitem(String data, View view) {
        //评论图片跳转
        Intent intent = new Intent(this,PhotoViewActivity.class);
        List<String> list = new ArrayList<>();
        list.add(data);
        // The photo screen receives the tapped image as a one-element string array under
        // "photoarray".
        intent.putExtra("photoarray", list.toArray(new String[list.size()]));
        // The tapped view is the shared element, under the transition name "photoarray", for the
        // opening animation.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "photoarray").toBundle());
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Releasing the lock here lets the next scroll to the bottom request another page.
        loading = false;
    }
}
