/*
 * Shows a news screen with a horizontal row of news-type tabs and a vertical list of news items
 * that grows page by page. On creation it asks the presenter for the types; updateNewsTypeList
 * highlights the first type and requests page 1, and each updateNewsList result is appended to the
 * displayed list. Reaching the bottom of the scroll view requests the next page. A tab click or an
 * EditName event clears the list and starts again from page 1. The fields newTypeId, page, name
 * and loading carry the current query between these calls.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.LookNewsListAdapter;
import com.ixberio.xf.adapter.LookNewsTabAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditName;
import com.ixberio.xf.bean.NewsListbean;
import com.ixberio.xf.bean.NewsTypeListbean;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookNewsinterface;
import com.ixberio.xf.mpresenter.LookNewsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookNewsActivity extends HttpActivity implements LookNewsinterface{
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.TabrecyclerView)
    RecyclerView TabrecyclerView;
    @BindView(R.id.List_recyclerView)
    RecyclerView ListRecyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private LookNewsTabAdapter lookNewsTabAdapter;
    private LookNewsListAdapter lookNewsListAdapter;
    private LookNewsPresenter lookNewsPresenter;
    /**
     * Tab models; a type value of 1 marks the highlighted tab and 0 the others.
     */
    private List<NewsTypeListbean.DataBean.NewsTypeListBean> newsTypeListBeans=new ArrayList<>();
    /**
     * Holds only the most recent page, so the scroll listener can tell whether the last request
     * returned anything.
     */
    private List<NewsListbean.DataBean.NewsListBean> newsListBeans=new ArrayList<>();
    /**
     * Every page loaded so far for the current type and keyword; the list adapter shows this same
     * list, so clearing it and notifying empties the screen.
     */
    private List<NewsListbean.DataBean.NewsListBean> allnewsListBeans=new ArrayList<>();
    /**
     * Stays -1 until the type list arrives and a tab is chosen.
     */
    private int  newTypeId=-1;
    private int  page=1;
    private int  pageSize=15;
    private String  name="";
    /**
     * Set when a bottom scroll requests a page and cleared in endEvent, so one scroll burst
     * triggers only one request.
     */
    private boolean loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_news);
        ButterKnife.bind(this);
        addTitleName("看新闻");
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);

        // Subscribes Event to EditName posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        lookNewsPresenter=new LookNewsPresenter(this);
        lookNewsPresenter.newsTypeList();
        lookNewsTabAdapter=new LookNewsTabAdapter(this,newsTypeListBeans);
        TabrecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        TabrecyclerView.setAdapter(lookNewsTabAdapter);
        lookNewsTabAdapter.setGoodscategoryListener(new LookNewsTabAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int positon) {
                // Resets every tab first so only the clicked one ends up highlighted.
                for (int i = 0; i <newsTypeListBeans.size() ; i++) {
                    newsTypeListBeans.get(i).setType(0);
                }
                newsTypeListBeans.get(positon).setType(1);
                newTypeId=newsTypeListBeans.get(positon).getNewTypeId();
                lookNewsTabAdapter.notifyDataSetChanged();
                // A new type starts at page 1 and drops any search keyword, so GetnewsList sends
                // no name.
                page=1;
                name="";
                allnewsListBeans.clear();
                lookNewsListAdapter.notifyDataSetChanged();
                GetnewsList();
            }
        });
        lookNewsListAdapter=new LookNewsListAdapter(this,allnewsListBeans);
        ListRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        ListRecyclerView.setAdapter(lookNewsListAdapter);
        lookNewsListAdapter.setGoodscategoryListener(new LookNewsListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int positon) {
                // The position indexes allnewsListBeans, the list the adapter displays.
                startActivity(new Intent(LookNewsActivity.this,NeswDetailActivity.class).putExtra("newsId",allnewsListBeans.get(positon).getNewsId()));
            }
        });
        initLoadMoreListener();
    }
    /**
     * Builds the request from the current fields, so page, type and keyword must be set before
     * calling; name is sent only when non-null and non-empty, e.g. type 4, page 3 sends newTypeId
     * 4, page 3, pageSize 15.
     */
    private  void GetnewsList(){
        Map<String,Object> stringStringMap=new HashMap<>();
        stringStringMap.put("newTypeId",newTypeId);
        if (name!=null&&name.length()>0) {
            stringStringMap.put("name",name);
        }
        stringStringMap.put("page",page);
        stringStringMap.put("pageSize",pageSize);
        stringStringMap.put("userId",UserSp.getInstance().getUSER_ID());
        lookNewsPresenter.newsList(stringStringMap);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditName editName) {
        if (editName!=null)
        {
            GetnewsNameList(editName.getName());
        }
    }
    /**
     * Storing the keyword in the field lets later bottom-scroll pages, built by GetnewsList, keep
     * the same filter.
     */
    private  void GetnewsNameList(String name){
        this.name=name;
        page=1;
        allnewsListBeans.clear();
        lookNewsListAdapter.notifyDataSetChanged();
        Map<String,Object> stringStringMap=new HashMap<>();
        stringStringMap.put("newTypeId",newTypeId);
        stringStringMap.put("name",name);
        stringStringMap.put("page",page);
        stringStringMap.put("pageSize",pageSize);
        stringStringMap.put("userId",UserSp.getInstance().getUSER_ID());
        lookNewsPresenter.newsList(stringStringMap);
    }
    @OnClick(R.id.title_fun_tv)
    public void onViewClicked() {
        startActivity(new Intent(this,HomeSearchActivity.class).putExtra("homePageId",6).putExtra("type",100));
    }

    @Override
    public void updateNewsTypeList(List<NewsTypeListbean.DataBean.NewsTypeListBean> dataBean) {
        if (dataBean!=null&&dataBean.size()>0)
        {
            newsTypeListBeans.clear();
            newsTypeListBeans.addAll(dataBean);
            lookNewsTabAdapter.notifyDataSetChanged();
            if (newsTypeListBeans.size()>0)
            {
                // Highlights the first type and uses its id for the first page request.
                newsTypeListBeans.get(0).setType(1);
                newTypeId=newsTypeListBeans.get(0).getNewTypeId();
                GetnewsList();
            }
        }
    }

    @Override
    public void updateNewsList(List<NewsListbean.DataBean.NewsListBean> dataBean) {
        // Replaces the last-page list with just this result, then appends it to the accumulated
        // list, so page 2 adds after page 1.
        newsListBeans.clear();
        newsListBeans.addAll(dataBean);
        allnewsListBeans.addAll(newsListBeans);
        lookNewsListAdapter.notifyDataSetChanged();
        // The empty-state text shows only when no page has produced any item.
        if(allnewsListBeans.size() < 1){
            noDateTvs.setVisibility(View.VISIBLE);
            ListRecyclerView.setVisibility(View.GONE);
        }else {
            noDateTvs.setVisibility(View.GONE);
            ListRecyclerView.setVisibility(View.VISIBLE);
        }
    }
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty last page means there is nothing more to load
                if(loading||newsListBeans.size()<1){
                    return;
                }
                loading=true;
                // For example, after page 1 the next bottom scroll asks for page 2 with pageSize
                // 15.
                page+=1;
                GetnewsList();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }
    @Override
    public void endEvent() {
        super.endEvent();
        // Clears the flag so the next bottom scroll can request another page.
        loading=false;
    }
}
