/*
 * Shows the user's published goods in four status tabs and pages through them, sending each
 * request through MyPublishPresenter and taking results back through the MyPublishinterface
 * callbacks. onCreate binds the views, registers the tabs, puts the adapter over alllistBeans,
 * requests page 1 and arms the scroll-to-bottom listener. A tab click resets the page and type,
 * empties the list and fetches again; each reply is appended to alllistBeans. The loading flag is
 * set before every request and cleared in endEvent, which keeps load-more from overlapping a
 * pending request. Tapping an item either toggles its show status through updateStatus and
 * updateStatusSuccess, or posts an EventBus event and closes the screen.
 */
package com.ixberio.xf.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyPublishAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.Brandbean;
import com.ixberio.xf.bean.MygoodsListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.MyPublishinterface;
import com.ixberio.xf.mpresenter.MyPublishPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's view interface and the adapter's item-click listener, so both list
 * results and row taps report back to this activity.
 */
public class MyPublishActivity extends HttpActivity implements MyPublishinterface, MyPublishAdapter.GoodscategoryListener {

    @BindView(R.id.all_bt)
    TextView allBt;
    @BindView(R.id.all_w)
    TextView allW;
    @BindView(R.id.dai_fu_kuan)
    TextView daiFuKuan;
    @BindView(R.id.dai_fu_kuan_w)
    TextView daiFuKuanW;
    @BindView(R.id.yi_update_bt)
    TextView yi_update_bt;
    @BindView(R.id.dai_fa_huo_w)
    TextView daiFaHuoW;
    @BindView(R.id.dai_shou_huo)
    TextView daiShouHuo;
    @BindView(R.id.dai_shou_huo_w)
    TextView daiShouHuoW;
    @BindView(R.id.no_dateTv)
    TextView noDateTv;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;


    /**
     * Built in onCreate with this activity as its view; every request goes through it.
     */
    private MyPublishPresenter myPublishPresenter;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private MyPublishAdapter myPublishAdapter;

    /**
     * Row index of the last item tapped. The item sent to updateStatus is kept in mstatusBean, which
     * updateStatusSuccess flips.
     */
    private int mposition;
    /**
     * Refers to the same object that sits in alllistBeans, so changing its status changes the row
     * the adapter draws.
     */
    private MygoodsListbean.DataBean.ListBean mstatusBean;
    /**
     * True from the moment a request is sent until endEvent runs; while true, the scroll-to-bottom
     * listener ignores further scrolls.
     */
    private boolean loading;

    //tabname 集合
    private List<TextView> nameTextlist = new ArrayList<>();
    //徽章
    private List<TextView> wTextlist = new ArrayList<>();
    //全部
    private int type = 0;
    /**
     * Page numbers start at 1, and each request asks for pageSize rows.
     */
    private int page = 1;
    private int pageSize = 20;

    //我的发布集合
    private List<MygoodsListbean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * listBeans holds only the latest page, while alllistBeans builds up every page and is the
     * adapter's own list, so it is cleared and appended in place and never replaced.
     */
    private List<MygoodsListbean.DataBean.ListBean> alllistBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        // Must run before init, because init stores the bound views; in the other order the tab
        // lists would hold nulls.
        ButterKnife.bind(this);
        addTitleName("我的发布");
        myPublishPresenter = new MyPublishPresenter(this);
        init();
        myPublishAdapter = new MyPublishAdapter(MyPublishActivity.this, alllistBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyPublishActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myPublishAdapter);
        myPublishAdapter.setGoodscategoryListener(this);
        //商品的接口请求
        goodsList();
        //上拉加载
        initLoadMoreListener();

    }

    //添加控件
    private void init() {
        // The order sets the index: position i in both lists is the pos given to initUIView and
        // the type sent to the server. For example, daiFuKuan at index 1 pairs with daiFuKuanW and
        // type 1.
        nameTextlist.add(allBt);
        nameTextlist.add(daiFuKuan);
        nameTextlist.add(yi_update_bt);
        nameTextlist.add(daiShouHuo);
        wTextlist.add(allW);
        wTextlist.add(daiFuKuanW);
        wTextlist.add(daiFaHuoW);
        wTextlist.add(daiShouHuoW);
        //默认全部
        initUIView(0);
    }

    private void goodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Set before the request goes out, so reaching the bottom again cannot ask for the same
        // page twice.
        loading = true;
        myPublishPresenter.goodsList(map);
    }

    @OnClick({R.id.all_bt, R.id.dai_fu_kuan, R.id.yi_update_bt, R.id.dai_shou_huo})
    public void onViewClicked(View view) {
        // Each tab highlights itself, goes back to page 1, sets its type and empties the list
        // before fetching, so the old tab's rows are not shown while the request is pending.
        switch (view.getId()) {
            case R.id.all_bt:
                initUIView(0);
                page = 1;
                type = 0;
                alllistBeans.clear();
                myPublishAdapter.notifyDataSetChanged();
                goodsList();
                break;
            case R.id.dai_fu_kuan:
                initUIView(1);
                page = 1;
                type = 1;
                alllistBeans.clear();
                myPublishAdapter.notifyDataSetChanged();
                goodsList();
                break;
            case R.id.yi_update_bt:
                initUIView(2);
                page = 1;
                type = 2;
                alllistBeans.clear();
                myPublishAdapter.notifyDataSetChanged();
                goodsList();
                break;
            case R.id.dai_shou_huo:
                initUIView(3);
                page = 1;
                type = 3;
                alllistBeans.clear();
                myPublishAdapter.notifyDataSetChanged();
                goodsList();
                break;
        }


    }

    //动态修改UI
    private void initUIView(int pos) {
        // Loops over the size of nameTextlist and indexes wTextlist with the same i. The selected
        // tab gets the accent color, 16 size, bold and a visible badge; the others get grey, 14,
        // normal and a hidden badge.
        for (int i = 0; i < nameTextlist.size(); i++) {
            if (pos == i) {
                wTextlist.get(i).setVisibility(View.VISIBLE);
                nameTextlist.get(i).setTextColor(Color.parseColor("#49CBB7"));
                nameTextlist.get(i).setTextSize(16);
                nameTextlist.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //字体加粗


            } else {
                wTextlist.get(i).setVisibility(View.GONE);
                nameTextlist.get(i).setTextColor(Color.parseColor("#999999"));
                nameTextlist.get(i).setTextSize(14);
                nameTextlist.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //常规字体


            }
        }
    }


    //产品列表
    @Override
    public void updateMygoodsList(List<MygoodsListbean.DataBean.ListBean> list) {
        // Example: page 1 returns 20 rows and page 2 returns 5, so listBeans ends with 5 and
        // alllistBeans with 25. An empty page leaves listBeans empty, and that stops further
        // load-more.
        listBeans.clear();
        listBeans.addAll(list);
        alllistBeans.addAll(listBeans);
        myPublishAdapter.notifyDataSetChanged();
        // The empty-state text depends on the total across all pages, not on the last page alone.
        if (alllistBeans.size()<1){
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void updateStatusSuccess() {
        //上下架成功
        switch (mstatusBean.getShowStatus()) {
            case "0":
                mstatusBean.setShowStatus("1");
                break;
            case "1":
                mstatusBean.setShowStatus("0");
                break;

        }
        myPublishAdapter.notifyDataSetChanged();
    }

//上拉加载更多
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Skips the request while one is pending, or when the last page came back empty.
                if (loading || listBeans.size()<1) return;
                // page goes up before the request, so the map carries the next page number.
                page++;
                goodsList();
            }
        });
    }

//产品上下架
    @Override
    public void OnClickitem(int position) {
        mposition = position;
        // checkStatus 2 sends a toggle only when showStatus is "0" or "1". checkStatus 3 posts a
        // Brandbean with the item id on the default EventBus and closes this screen. Any other
        // value does nothing.
        switch (alllistBeans.get(position).getCheckStatus()) {
            case 2:
                switch (alllistBeans.get(position).getShowStatus()) {
                    case "0":
                        mstatusBean = alllistBeans.get(position);
                        myPublishPresenter.updateStatus(alllistBeans.get(position).getId());
                        break;
                    case "1":
                        mstatusBean = alllistBeans.get(position);
                        myPublishPresenter.updateStatus(alllistBeans.get(position).getId());
                        break;

                }
                break;
            case 3:
                EventBus.getDefault().post(new Brandbean("code:编辑", alllistBeans.get(position).getId()));
                finish();
                break;
        }
    }

    @Override
    public void endEvent() {
        // Calls the base class first, then clears loading so that load-more works again.
        super.endEvent();
        loading = false;
    }
}
