/*
 * Shows the stores the user has saved as a vertical list, fetching 15 per page as the scroll view
 * reaches its bottom. onCreateView binds the views and hands the adapter the accumulated list. It
 * then requests page 1 and registers the load-more listener. updateStoreCollection appends each
 * batch and switches between the list and the empty-state text. A tap opens the store's page in
 * StoreHomeActivity, and every resume after the first reloads from page 1.
 */
package com.ixberio.xf.fragment.Collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.adapter.StoreFragementAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.StoreCollectionbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.StoreFragementinterface;
import com.ixberio.xf.mpresenter.StoreFragementPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragement extends HttpFragment implements StoreFragementinterface {
    /**
     * Not private because the binding class assigns these fields directly; they are null after
     * onDestroyView.
     */
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    Unbinder unbinder;
    private StoreFragementPresenter storeFragementPresenter;
    private StoreFragementAdapter storeFragementAdapter;
    /**
     * Page number sent with each request, starting at 1; it rises with each load-more and is reset
     * to 1 on a repeat resume.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Only the latest batch; when it comes back empty, load-more stops.
     */
    private List<StoreCollectionbean.DataBean.GoodsCollectionBean> goodsCollectionBeans = new ArrayList<>();
    /**
     * Everything loaded so far; the adapter is built with this list and tap positions index into
     * it.
     */
    private List<StoreCollectionbean.DataBean.GoodsCollectionBean> allgoodsCollectionBeans = new ArrayList<>();
    /**
     * Skips the reload on the first resume, which follows the initial request in onCreateView.
     */
    private boolean isonResume = false;
    /**
     * Guards against a second load-more while one is outstanding; endEvent clears it.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        storeFragementPresenter = new StoreFragementPresenter(this);
        storeFragementAdapter = new StoreFragementAdapter(getContext(), allgoodsCollectionBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(storeFragementAdapter);
        storeFragementAdapter.setGoodscategoryListener(new StoreFragementAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // The page address is built from the row's store id and the user's token as query
                // parameters, and the store id is also passed separately.
                StoreHomeActivity.startToThis(getContext(), "", "https://h5.shop.example/MyStore.html?id=" + allgoodsCollectionBeans.get(position).getStoreId() + "&token=" + UserSp.getInstance().getTO_KEN(),allgoodsCollectionBeans.get(position).getStoreId());
            }
        });
        // First request, with page still 1.
        storeCollection();
        initLoadMoreListener();
        return view;
    }

    private void storeCollection() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        storeFragementPresenter.storeCollection(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after reaching page 3 (45 stores), returning to the screen resets page to 1,
        // clears the list and sends one fresh request.
        if (isonResume && storeFragementPresenter != null) {
            page = 1;
            allgoodsCollectionBeans.clear();
            storeFragementAdapter.notifyDataSetChanged();
            storeCollection();
        }
        // Set after the check so the first resume leaves the initial request alone.
        isonResume = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateStoreCollection(List<StoreCollectionbean.DataBean.GoodsCollectionBean> goodsCollectionBeans) {
        // Keeps this batch as the latest one and appends it to the full list; 15 then 15 shows 30,
        // while an empty batch shows no change but stops load-more.
        this.goodsCollectionBeans.clear();
        this.goodsCollectionBeans.addAll(goodsCollectionBeans);
        allgoodsCollectionBeans.addAll(this.goodsCollectionBeans);
        storeFragementAdapter.notifyDataSetChanged();
        if (allgoodsCollectionBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**********************************监听加载*********************/
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Returns while a request is pending or when the last batch was empty; a partial
                // batch, such as 9 items, still allows another request.
                if (loading || goodsCollectionBeans.size() < 1) {
                    return;
                }
                // Raised before the page moves on, so extra bottom events cannot skip a page.
                loading = true;
                page++;
                storeCollection();
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Reopens load-more for the next bottom-of-scroll event.
        loading = false;
    }
}
