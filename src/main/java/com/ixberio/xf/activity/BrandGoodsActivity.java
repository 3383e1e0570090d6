/*
 * Shows a store's brand page: a header with the company icon, name, brand label and introduction,
 * then a two-column staggered grid of goods loaded in pages of 20 through BrandGoodsPresenter.
 * storeId, goodsCategoryId and brandId come from the intent and go into each page request together
 * with the current page number. Each reply to updateBrandGoods refreshes the header, replaces
 * goodsListBeans with the new page and appends that page to allgoodsListBeans, which the adapter
 * shows. Scrolling to the bottom requests the next page unless a request is in flight or the last
 * page was empty.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.BrandGoodsAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BrandGoodsbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.BrandGoodsinterface;
import com.ixberio.xf.mpresenter.BrandGoodsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandGoodsActivity extends HttpActivity implements BrandGoodsinterface {

    @BindView(R.id.heandImag)
    CircleImageView heandImag;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.brandLabel)
    TextView brandLabel;
    @BindView(R.id.IntroduceTv)
    TextView IntroduceTv;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.line_tv)
    TextView lineTv;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    /**
     * goodsListBeans holds only the latest page and decides whether more paging is tried.
     * allgoodsListBeans accumulates every page and is the adapter's list, so adapter positions
     * index into it.
     */
    private List<BrandGoodsbean.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();
    private List<BrandGoodsbean.DataBean.GoodsListBean> allgoodsListBeans = new ArrayList<>();

    private BrandGoodsAdapter brandGoodsAdapter;
    private BrandGoodsPresenter brandGoodsPresenter;

    private int storeId, goodsCategoryId;
    private int brandId;

    private int page = 1;

    private int pageSize = 20;
    /**
     * Set before a next-page request and cleared in endEvent, so repeated bottom-scroll events do
     * not fire duplicate requests while one is pending.
     */
    private boolean loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_goods);
        ButterKnife.bind(this);
        brandGoodsPresenter = new BrandGoodsPresenter(this);

        // A missing extra reads as 0 for each of these ids.
        storeId = getIntent().getIntExtra("storeId", 0);
        goodsCategoryId = getIntent().getIntExtra("goodsCategoryId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);

        brandGoodsAdapter = new BrandGoodsAdapter(this, allgoodsListBeans);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(brandGoodsAdapter);
        brandGoodsAdapter.setGoodsitemOnposition(new BrandGoodsAdapter.GoodsitemOnposition() {
            @Override
            public void updateGoodsitem(int position) {
                startActivity(new Intent(BrandGoodsActivity.this, GoodsDetailActivity.class)
                        .putExtra("id", allgoodsListBeans.get(position).getGoodsId()));
            }
        });
        PostbrandListDetail();

        initLoadMoreListener();

    }


    private void PostbrandListDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("storeId", storeId);
        params.put("goodsCategoryId", goodsCategoryId);
        // A brandId of -1 omits the key; any other value, including the default 0, is sent.
        if (brandId != -1) {
            params.put("brandId", brandId);
        }
        showLoading();
        brandGoodsPresenter.brandListDetail(params);

    }


    //    绑定事件
    @OnClick(R.id.lookhomepag)
    public void onViewClicked() {

        // Opens StoreHomeActivity with a page address built from storeId and the stored token,
        // plus storeId itself.
        StoreHomeActivity.startToThis(this, "", "https://h5.shop.example/MyStore.html?id=" + storeId + "&token=" + UserSp.getInstance().getTO_KEN(), storeId);
    }


    /*
     * 处理数据
     * */
    @Override
    public void updateBrandGoods(BrandGoodsbean.DataBean data) {

        // The header is rewritten on every page reply, so later pages reset it to the same values.
        addTitleName(data.getCompanyName());

        Glide.with(this).load(data.getCompanyIcon()).into(heandImag);
        nameTv.setText(data.getCompanyName());
        brandLabel.setText(data.getBrandLabel());
        IntroduceTv.setText(data.getIntroduction());

        goodsListBeans.clear();
        goodsListBeans.addAll(data.getGoodsList());
        allgoodsListBeans.addAll(goodsListBeans);
        brandGoodsAdapter.notifyDataSetChanged();

        // The empty message depends on the accumulated list, so an empty later page does not hide
        // goods already shown.
        if (allgoodsListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }


    /*
     * 设置滑动
     * */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                if (loading) {
                    return;
                }
                // An empty last page ends paging and shows lineTv. For example, with 45 goods,
                // pages 1 to 3 return 20, 20 and 5 items and page 4 returns 0, so the next bottom
                // scroll shows the line instead of requesting page 5.
                if (goodsListBeans.size() < 1) {
                    lineTv.setVisibility(View.VISIBLE);

                    return;
                }
                lineTv.setVisibility(View.GONE);
                loading = true;
                // page is incremented before the request, so the reply is always for the page just
                // advanced to.
                page++;
                PostbrandListDetail();

            }
        });
    }

    @Override
    public void endEvent() {
        // Clearing loading here is what allows a later bottom scroll to request the next page.
        super.endEvent();
        loading = false;
    }
}
