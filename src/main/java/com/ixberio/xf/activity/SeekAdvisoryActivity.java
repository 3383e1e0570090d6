/*
 * Search screen with two tabs, exhibitions (mType 1) and exhibition news (mType 2), each with its
 * own scroll view, list, adapter and presenter. The search term, tab, page number and loading flag
 * are shared fields. selectHotExhibitionList is the single request entry point; it picks the
 * presenter from mType. Presenter results come back through the two update callbacks, which add
 * each page to an accumulated list that the adapter shows. Tab switches and searches reset page to
 * 1 and clear both accumulated lists. Scrolling to the bottom asks for the next page until a page
 * comes back empty.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.HotExhibitionListAdapter;
import com.ixberio.xf.adapter.InternationalityListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectExhibitionListbean;
import com.ixberio.xf.bean.SelectHotExhibitionListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.HotExhibitioninterface;
import com.ixberio.xf.minterface.SelectExhibitioninterface;
import com.ixberio.xf.mpresenter.HotExhibitionPresenter;
import com.ixberio.xf.mpresenter.SelectExhibitionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索资讯展南会界面
 */
public class SeekAdvisoryActivity extends HttpActivity implements HotExhibitioninterface,SelectExhibitioninterface {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.no_dateTv)
    TextView noDateTv;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    @BindView(R.id.scrollViews)
    ScrollBottomScrollView scrollViews;
    @BindView(R.id.zanhui_bt)
    TextView zanhuiBt;
    @BindView(R.id.zixun_bt)
    TextView zixunBt;

    /**
     * 1 selects the exhibition list and presenter, 2 selects the news list and presenter; the
     * screen starts on 1.
     */
    private int mType = 1;
    private HotExhibitionPresenter hotExhibitionPresenter;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.recyclerViews)
    MaxRecyclerView recyclerViews;
    private HotExhibitionListAdapter hotExhibitionListAdapter;
    /**
     * Shared by both tabs: reset to 1 by every tab switch or search, and raised by one for each
     * load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set only by load-more and cleared in endEvent, so only one next-page request runs at a time;
     * first-page requests leave it unchanged.
     */
    private boolean loading;
    private String name = "";
    /**
     * Holds only the most recent page; the load-more listener uses its emptiness to stop paging.
     */
    private List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> hotExhibitionListBeans = new ArrayList<>();
    /**
     * The adapter's backing list: every page is appended here, and only a tab switch or a new
     * search clears it.
     */
    private List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> allhotExhibitionListBeans = new ArrayList<>();
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> exhibitionListBeans = new ArrayList<>();
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> allexhibitionListBeans = new ArrayList<>();
    private SelectExhibitionPresenter selectExhibitionPresenter;
    private InternationalityListAdapter internationalityListAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_advisory);
        ButterKnife.bind(this);
        hotExhibitionPresenter = new HotExhibitionPresenter(this);
        // The search term passed in by the caller; it is sent unchanged in the first request.
        name = getIntent().getStringExtra("name");
        zanhuiBt.setTextColor(Color.parseColor("#49CBB7"));
        zanhuiBt.setTextSize(16);
        zanhuiBt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        zixunBt.setTextColor(Color.parseColor("#999999"));
        zixunBt.setTextSize(14);
        zixunBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//普通字体
        hotExhibitionListAdapter = new HotExhibitionListAdapter(this, allhotExhibitionListBeans);
        // The screen opens on the exhibition tab, so the news scroll view starts hidden.
        scrollViews.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hotExhibitionListAdapter);
        hotExhibitionListAdapter.setGoodscategoryListener(new HotExhibitionListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(String item, View view) {
                // The adapter signals an item tap with a null view and an image tap with the
                // tapped view; for an item tap, item is the exhibition id as text.
                if (view == null) {
                    // item is parsed as an integer, so a non-numeric id would throw here.
                    startActivity(new Intent(SeekAdvisoryActivity.this, ExhibitionDetailActivity.class).putExtra("hotExhibitionId", Integer.valueOf(item)));
                } else {
                    Intent intent = new Intent(SeekAdvisoryActivity.this, PhotoViewActivity.class);

                    List<String> list = new ArrayList<>();
                    list.add(item);
                    intent.putExtra("photoarray", list.toArray(new String[list.size()]));
                    // The tapped view becomes the shared element of the transition under the name
                    // "photoarray".
                    startActivity(intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(SeekAdvisoryActivity.this, view, "photoarray").toBundle());
                }
            }
        });

        // Both presenters must exist before any request, because selectHotExhibitionList may reach
        // either one depending on mType.
        selectExhibitionPresenter=new SelectExhibitionPresenter(this);
        internationalityListAdapter = new InternationalityListAdapter(this, allexhibitionListBeans);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViews.setLayoutManager(linearLayoutManagers);
        recyclerViews.setAdapter(internationalityListAdapter);
        internationalityListAdapter.setGoodscategoryListener(new InternationalityListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(String item, View view) {
                if (view == null) {
                    // Unlike the exhibition adapter, this item is a position in
                    // allexhibitionListBeans, and the id is read from that entry.
                    startActivity(new Intent(SeekAdvisoryActivity.this, ExhibitionDetailsActivity.class).putExtra("exhibitionId", allexhibitionListBeans.get(Integer.parseInt(item)).getExhibitionNewsId()));
                } else {
                    Intent intent = new Intent(SeekAdvisoryActivity.this, PhotoViewActivity.class);

                    List<String> list = new ArrayList<>();
                    list.add(item);
                    intent.putExtra("photoarray", list.toArray(new String[list.size()]));
                    startActivity(intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(SeekAdvisoryActivity.this, view, "photoarray").toBundle());
                }
            }
        });
        edit.setText(name);
        // Loads the first page for the starting tab with the term passed in.
        selectHotExhibitionList(name);
        // Each tab's scroll view gets its own bottom listener, but both advance the same page
        // counter.
        initLoadMoreListener();
        initLoadMoreListenerw();
    }

    @OnClick({R.id.back_imag, R.id.search_bt, R.id.zanhui_bt, R.id.zixun_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imag:
                finish();
                break;
            case R.id.zanhui_bt:
                // Switching tabs restarts paging: page goes back to 1, and both accumulated lists
                // are cleared so the other tab's rows never show.
                mType = 1;
                page = 1;
                scrollViews.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                zanhuiBt.setTextColor(Color.parseColor("#49CBB7"));
                zanhuiBt.setTextSize(16);
                zanhuiBt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                zixunBt.setTextColor(Color.parseColor("#999999"));
                zixunBt.setTextSize(14);
                zixunBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//普通字体
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViews.setVisibility(View.GONE);
                name = edit.getText().toString().trim();
                allhotExhibitionListBeans.clear();
                allexhibitionListBeans.clear();
                hotExhibitionListAdapter.notifyDataSetChanged();
                internationalityListAdapter.notifyDataSetChanged();
                selectHotExhibitionList(name);
                break;
            case R.id.zixun_bt:
                mType = 2;
                page = 1;
                scrollViews.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                zixunBt.setTextColor(Color.parseColor("#49CBB7"));
                zixunBt.setTextSize(16);
                zixunBt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                zanhuiBt.setTextColor(Color.parseColor("#999999"));
                zanhuiBt.setTextSize(14);
                zanhuiBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//普通字体
                recyclerView.setVisibility(View.GONE);
                recyclerViews.setVisibility(View.VISIBLE);
                name = edit.getText().toString().trim();
                allhotExhibitionListBeans.clear();
                allexhibitionListBeans.clear();
                hotExhibitionListAdapter.notifyDataSetChanged();
                internationalityListAdapter.notifyDataSetChanged();
                selectHotExhibitionList(name);
                break;
            case R.id.search_bt:
                // A new search keeps the current tab and re-reads the term from the edit box, then
                // starts again from page 1.
                name = edit.getText().toString().trim();
                page = 1;
                allhotExhibitionListBeans.clear();
                allexhibitionListBeans.clear();
                hotExhibitionListAdapter.notifyDataSetChanged();
                internationalityListAdapter.notifyDataSetChanged();
                showLoading();
                selectHotExhibitionList(name);

                break;
        }
    }

    /**
     * Builds one request from the shared state. For example, after two load-mores on the
     * exhibition tab this sends page 3 with pageSize 10 to the hot-exhibition presenter.
     */
    public void selectHotExhibitionList(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSp.getInstance().getUSER_ID());
        params.put("page", page);
        params.put("name", name);
        params.put("pageSize", pageSize);
        if (mType == 1) {
            hotExhibitionPresenter.selectHotExhibitionList(params);
        } else {
            selectExhibitionPresenter.selectExhibitionList(params);
        }

    }

    @Override
    public void updateSelectHotExhibitionList(List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> hotExhibitionList) {
        hotExhibitionListBeans.clear();
        hotExhibitionListBeans.addAll(hotExhibitionList);
        allhotExhibitionListBeans.addAll(hotExhibitionListBeans);
        hotExhibitionListAdapter.notifyDataSetChanged();
        // The empty message depends on the accumulated list, so an empty later page keeps the rows
        // already loaded on screen.
        if (allhotExhibitionListBeans.size() < 1) {
            noDateTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Paging stops once the last page came back empty. With 23 results, page 4 returns
                // nothing and every later bottom event is ignored. A short page such as the 3-row
                // one still allows one more request.
                if (loading || hotExhibitionListBeans.size() < 1) {
                    return;
                }
                loading = true;
                // Raised before the request, so the parameters already carry the next page number.
                page++;
                selectHotExhibitionList(name);
            }
        });
    }

    @Override
    public void upodateSelectExhibitionList(List<SelectExhibitionListbean.DataBean.ExhibitionListBean> exhibitionList) {
        exhibitionListBeans.clear();
        exhibitionListBeans.addAll(exhibitionList);
        // Same append pattern as the exhibition tab; allexhibitionListBeans also serves the index
        // lookup in the item-click handler.
        allexhibitionListBeans.addAll(exhibitionListBeans);
        internationalityListAdapter.notifyDataSetChanged();
        if (allexhibitionListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerViews.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerViews.setVisibility(View.VISIBLE);
        }
    }

    private void initLoadMoreListenerw() {
        scrollViews.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Gated on the news tab's last page, but it shares the loading flag and page
                // counter with the exhibition tab.
                if (loading || exhibitionListBeans.size() < 1) {
                    return;
                }
                loading = true;
                page++;
                // Reaches the news presenter through the mType check in selectHotExhibitionList.
                selectHotExhibitionList(name);
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
