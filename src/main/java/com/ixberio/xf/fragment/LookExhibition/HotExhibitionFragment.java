/*
 * Shows a banner of advertisements above a paged list of hot exhibitions, each fed by its own
 * presenter. onCreateView binds the views and calls advertisementList(2). It then builds the list
 * adapter, requests page 1 of 10 items and registers a scroll-to-bottom listener. Advertisement
 * results land in updateAdvertisementList, which rebuilds the banner pages and the banner's tap
 * handling. Exhibition batches land in updateSelectHotExhibitionList and are appended to the
 * adapter's list. The loading flag, set on each further page request and cleared in endEvent,
 * keeps repeated bottom scrolls to one request at a time.
 */
package com.ixberio.xf.fragment.LookExhibition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.activity.ExhibitionDetailActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.activity.PhotoViewActivity;
import com.ixberio.xf.adapter.HotExhibitionListAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AdvertisementListbean;
import com.ixberio.xf.bean.SelectHotExhibitionListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.HomeadvertisementList;
import com.ixberio.xf.minterface.HotExhibitioninterface;
import com.ixberio.xf.mpresenter.HomeadvertisementPresenter;
import com.ixberio.xf.mpresenter.HotExhibitionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotExhibitionFragment extends HttpFragment implements HomeadvertisementList, HotExhibitioninterface {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.like_tv)
    TextView likeTv;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    Unbinder unbinder;
    private HomeadvertisementPresenter homeadvertisementPresenter;
    /**
     * Banner data. It is replaced wholesale on every advertisement result and read by position in
     * the banner click handler.
     */
    private List<AdvertisementListbean.DataBean.AdvertisementListBean> mlistBeanList = new ArrayList<>();
    private HotExhibitionListAdapter hotExhibitionListAdapter;

    private HotExhibitionPresenter hotExhibitionPresenter;
    private int page = 1;//当前第几页
    private int pageSize = 10;
    private boolean loading;
    /**
     * Only the latest batch; when it is empty, paging stops.
     */
    private List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> hotExhibitionListBeans = new ArrayList<>();
    /**
     * All items received so far; this is the list handed to the adapter.
     */
    private List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> allhotExhibitionListBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_exhibition_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeadvertisementPresenter = new HomeadvertisementPresenter(this);
        // The advertisement request is sent before the list is set up. initBanner runs only when
        // its result arrives, so the banner has no pages until then.
        homeadvertisementPresenter.advertisementList(2);
        hotExhibitionPresenter = new HotExhibitionPresenter(this);
        hotExhibitionListAdapter = new HotExhibitionListAdapter(getContext(), allhotExhibitionListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(hotExhibitionListAdapter);
        hotExhibitionListAdapter.setGoodscategoryListener(new HotExhibitionListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(String position, View view) {
                if (view == null) {
                    // Here the string is an exhibition id, not a list index. It is converted with
                    // Integer.valueOf and sent as "hotExhibitionId", and a non-numeric string
                    // throws NumberFormatException.
                    startActivity(new Intent(getContext(), ExhibitionDetailActivity.class).putExtra("hotExhibitionId", Integer.valueOf(position)));
                } else {
                    // With a view, the string is wrapped as the one-element "photoarray" array.
                    // The tapped view then animates into PhotoViewActivity as the shared element
                    // of that name.
                    Intent intent = new Intent(getContext(), PhotoViewActivity.class);
                    List<String> urlList = new ArrayList<>();
                    urlList.add(position);
                    String[] urls = (String[]) urlList.toArray(new String[urlList.size()]);
                    intent.putExtra("photoarray", urls);
                    getActivity().startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "photoarray").toBundle());
                }
            }
        });
        selectHotExhibitionList();
        initLoadMoreListener();
        return view;
    }

    /**
     * Requests the page held in page, with pageSize 10 and the stored user id; unlike the other
     * two exhibition lists, no type is sent.
     */
    public void selectHotExhibitionList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSp.getInstance().getUSER_ID());
        params.put("page", page);
        params.put("pageSize", pageSize);
        hotExhibitionPresenter.selectHotExhibitionList(params);
    }

    @Override
    public void updateSelectHotExhibitionList(List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> data) {
        hotExhibitionListBeans.clear();
        hotExhibitionListBeans.addAll(data);
        // Batches are appended, so pages of 10 and 10 give the adapter 20 items.
        allhotExhibitionListBeans.addAll(hotExhibitionListBeans);
        hotExhibitionListAdapter.notifyDataSetChanged();
        if (allhotExhibitionListBeans.size() < 1) {
            likeTv.setVisibility(View.VISIBLE);
        } else {
            likeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Banner page holder. createView must run before UpdateUI on the same holder, because UpdateUI
     * loads into the ImageView that createView stored.
     */
    class LocalImageHolderView implements Holder<AdvertisementListbean.DataBean.AdvertisementListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, AdvertisementListbean.DataBean.AdvertisementListBean data) {
            // The image is fetched with Glide using the fragment's context and shown
            // center-cropped, as set in createView.
            Glide.with(getContext()).load(data.getImage()).into(imageView);
        }
    }

    /**
     * Runs on each advertisement result, so every call resets the pages, the indicator settings,
     * auto-turning and the click listener on the same banner.
     */
    private void initBanner() {
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, mlistBeanList)
                .setPointViewVisible(true)//设置指示器是否可见
                .setPageIndicator(new int[]{R.mipmap.zhishihui, R.mipmap.zhishi})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置指示器位置（左、中、右）
                .startTurning(3000)//设置自动切换（同时设置了切换时间间隔）
                .setManualPageable(true); //设置可手动翻页

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // linkType 0 opens GoodsDetailActivity with linkId as "id", and 1 opens
                // NeswDetailActivity with it as "newsId"; any other value does nothing.
                switch (mlistBeanList.get(position).getLinkType()) {
                    case 0:
                        startActivity(new Intent(getContext(), GoodsDetailActivity.class).putExtra("id", mlistBeanList.get(position).getLinkId()));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), NeswDetailActivity.class).putExtra("newsId", mlistBeanList.get(position).getLinkId()));
                        break;
                }
            }
        });
    }


    @Override
    public void updateAdvertisementList(List<AdvertisementListbean.DataBean.AdvertisementListBean> data) {
        mlistBeanList.clear();
        mlistBeanList.addAll(data);
        initBanner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 上拉加载更多
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // After a batch of 10 and then an empty batch, the next bottom scroll shows likeTv
                // and stops. Otherwise a new page is requested only while loading is false.
                if (hotExhibitionListBeans.size() < 1) {
                    likeTv.setVisibility(View.VISIBLE);
                    return;
                } else if (!loading) {
                    likeTv.setVisibility(View.GONE);
                    loading = true;
                    // page rises before the request so the params carry the next number.
                    page++;
                    selectHotExhibitionList();
                }
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
