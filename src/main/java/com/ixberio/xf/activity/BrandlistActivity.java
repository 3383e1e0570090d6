/*
 * Shows a searchable, paged list of brands and returns the one the user picks. onCreate binds the
 * views, builds the presenter and an adapter over allbrandListBeans, requests page 1 and registers
 * a scroll-to-bottom listener. Each page that arrives through updateGoodsBrandList is appended to
 * that list. Picking a row posts a Brandbean with the brand's name and id on the default EventBus
 * and closes the screen. A search resets the page and the list before requesting again, and
 * endEvent clears the loading flag so the next scroll can fetch more.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GoodsBrandlistAdapter;
import com.ixberio.xf.adapter.ProvinceAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.Brandbean;
import com.ixberio.xf.bean.GoodsBrandListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.Brandlistinterface;
import com.ixberio.xf.mpresenter.BrandlistPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BrandlistActivity extends HttpActivity implements Brandlistinterface {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    private BrandlistPresenter brandlistPresenter;
    private GoodsBrandlistAdapter goodsBrandlistAdapter;
    private int page = 1;
    private int pageSize = 20;
    /**
     * True while a next-page request is in flight; set in the scroll listener and cleared in
     * endEvent.
     */
    private boolean loading;
    private String keyWorld = "";
    /**
     * Holds only the most recent page and is used to decide whether paging should continue;
     * allbrandListBeans accumulates every page and is what the adapter shows.
     */
    private List<GoodsBrandListbean.DataBean.BrandListBean> brandListBeans = new ArrayList<>();
    private List<GoodsBrandListbean.DataBean.BrandListBean> allbrandListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brandlist);
        ButterKnife.bind(this);
        brandlistPresenter = new BrandlistPresenter(this);
        goodsBrandlistAdapter = new GoodsBrandlistAdapter(this, allbrandListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(goodsBrandlistAdapter);
        goodsBrandlistAdapter.setGoodscategoryListener(new ProvinceAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                EventBus.getDefault().post(new Brandbean(allbrandListBeans.get(position).getName(), allbrandListBeans.get(position).getId()));
                finish();
            }
        });
        brandList();
        initLoadMoreListener();
    }

    /**
     * Sends the current page, pageSize and keyword to the presenter; the results come back through
     * updateGoodsBrandList.
     */
    private void brandList() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("page", page);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("keyWorld", keyWorld);
        brandlistPresenter.brandList(stringObjectMap);
    }

    @OnClick({R.id.close_img, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.search_bt:
                keyWorld = etSearch.getText().toString().trim();
                page = 1;
                // Pages are appended, so the shown list must be emptied first or results for the
                // old keyword would stay above the new ones.
                allbrandListBeans.clear();
                goodsBrandlistAdapter.notifyDataSetChanged();
                brandList();
                break;
        }
    }

    @Override
    public void updateGoodsBrandList(List<GoodsBrandListbean.DataBean.BrandListBean> brandListBeans) {
        this.brandListBeans.clear();
        this.brandListBeans.addAll(brandListBeans);
        allbrandListBeans.addAll(this.brandListBeans);
        goodsBrandlistAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        //滚动到底部的监听
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty page stops paging: if page 3 returns no brands, brandListBeans is empty
                // and further scrolls request nothing. The loading guard keeps a second scroll
                // from requesting another page before the first reply ends.
                if (loading || brandListBeans.size() < 1) return;
                loading = true;
                page++;
                brandList();
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
