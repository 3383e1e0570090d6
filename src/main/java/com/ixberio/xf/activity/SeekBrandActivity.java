/*
 * Shows a paged brand search list for the term passed in the launching intent. Each page is
 * requested through the presenter, and the results arrive in updateSelectBrandList, which appends
 * them to the list that the adapter displays. Scrolling to the bottom requests the next page,
 * guarded by loading, which endEvent clears. The search button restarts at page 1 with the edited
 * text. Taps on items, reported by the adapter with a type code, either toggle an item's type flag
 * or open goods, brand goods or store screens.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.SeekBrandAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectBrandListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.SeekBrandinterface;
import com.ixberio.xf.mpresenter.SeekBrandPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekBrandActivity extends HttpActivity implements SeekBrandinterface{

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private SeekBrandAdapter seekBrandAdapter;
    /**
     * brandListBeans holds only the most recent page, while allbrandListBeans accumulates every
     * page and is the same list object the adapter renders.
     */
    private List<SelectBrandListbean.DataBean.BrandListBean> brandListBeans=new ArrayList<>();
    private List<SelectBrandListbean.DataBean.BrandListBean> allbrandListBeans=new ArrayList<>();
    private SeekBrandPresenter seekBrandPresenter;
    private  String name ="";
    private  int page=1;
    private  int pageSize=15;
    /**
     * Set to true when a load-more request starts and cleared in endEvent, so scroll events in
     * between cannot send overlapping page requests.
     */
    private boolean loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_brand);
        ButterKnife.bind(this);
        seekBrandPresenter=new SeekBrandPresenter(this);
        name=getIntent().getStringExtra("name");
        // The adapter shares allbrandListBeans by reference, so clearing it or appending to it,
        // followed by notifyDataSetChanged, is how the display changes.
        seekBrandAdapter=new SeekBrandAdapter(this,allbrandListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(seekBrandAdapter);
        seekBrandAdapter.setGoodscategoryListener(new SeekBrandAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int pisition, int type) {
                switch (type) {
                    case 100://切换状态

                        // Flips the flag between 0 and 1; any value other than 0 becomes 0.
                        if (allbrandListBeans.get(pisition).getType() == 0) {
                            allbrandListBeans.get(pisition).setType(1);
                        } else {
                            allbrandListBeans.get(pisition).setType(0);
                        }
                        seekBrandAdapter.notifyDataSetChanged();
                        break;

                    case 200://商品详情
                        startActivity(new Intent(SeekBrandActivity.this, GoodsDetailActivity.class).putExtra("id", pisition));

                        break;
                    case 300://去逛逛
                        // Opens brand goods for the tapped item's store, with category and brand
                        // ids of 0.
                        startActivity(new Intent(SeekBrandActivity.this, BrandGoodsActivity.class)
                                .putExtra("storeId", allbrandListBeans.get(pisition).getStoreId())
                                .putExtra("goodsCategoryId",0)
                                .putExtra("brandId",0));
                        break;
                    case 400://进入店铺
                        // Opens the store page with the item's store id and the current user's
                        // token in its query.
                        StoreHomeActivity.startToThis(SeekBrandActivity.this, "", "https://h5.shop.example/MyStore.html?id=" + allbrandListBeans.get(pisition).getStoreId()+"&token="+ UserSp.getInstance().getTO_KEN(), allbrandListBeans.get(pisition).getStoreId());
                                break;

                }
            }
        });
        edit.setText(name);
        selectBrandList(name);
        initLoadMoreListener();
    }
    /**
     * page is read at call time, so callers set or advance it before calling; each request asks
     * for pageSize items, which is 15.
     */
    private void selectBrandList(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("userId", UserSp.getInstance().getUSER_ID());
        seekBrandPresenter.selectBrandList(params);
    }
    @Override
    public void updateSelectBrandList(List<SelectBrandListbean.DataBean.BrandListBean> brandListBeans) {
        // The page list is replaced and the full list is appended to. For example, page 1 with 15
        // items and then page 2 with 4 leaves brandListBeans at 4 and allbrandListBeans at 19.
        this.brandListBeans.clear();
        this.brandListBeans.addAll(brandListBeans);
        allbrandListBeans.addAll(this.brandListBeans);
        seekBrandAdapter.notifyDataSetChanged();
        // The empty-state text shows only when no page since the last search has returned any
        // item.
        if(allbrandListBeans.size()<1){
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // If the last page came back empty, brandListBeans stays empty and every later
                // scroll is ignored until a search returns items.
                if (loading || brandListBeans.size() < 1) {
                    return;
                }
                loading = true;
                // page is advanced before the request, so going from 1 to 2 sends page=2.
                page++;
                selectBrandList(name);
            }
        });
    }
    @OnClick({R.id.back_imag, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imag:
                finish();
                break;
            case R.id.search_bt:
                name=edit.getText().toString().trim();
                page=1;
                // The list is cleared before the request so the new search's first page is not
                // appended after the old results.
                allbrandListBeans.clear();
                seekBrandAdapter.notifyDataSetChanged();
                showLoading();
                selectBrandList(name);
                break;
        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
