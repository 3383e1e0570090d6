/*
 * Shows a paged, scroll-to-load list of exhibitions of type 1 in a list that sits inside a scroll
 * view. onCreateView binds the views, builds the presenter and an adapter over the accumulated
 * list, and asks for page 1. Each result arrives in upodateSelectExhibitionList, which appends it
 * to that list. Reaching the bottom of the scroll view asks for the next page unless a request is
 * pending. The page counter and the loading flag are shared between the scroll listener, the
 * request method and endEvent.
 */
package com.ixberio.xf.fragment.LookExhibition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.ExhibitionDetailsActivity;
import com.ixberio.xf.activity.PhotoViewActivity;
import com.ixberio.xf.adapter.InternationalityListAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectExhibitionListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.SelectExhibitioninterface;
import com.ixberio.xf.mpresenter.SelectExhibitionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternationalityFragment extends HttpFragment implements SelectExhibitioninterface {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.like_tv)
    TextView likeTv;

    private InternationalityListAdapter internationalityListAdapter;

    /**
     * Holds only the most recent page returned; the scroll listener reads its size to decide
     * whether to ask for more.
     */
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> exhibitionListBeans = new ArrayList<>();
    /**
     * Grows with every page and is the very list the adapter shows, so appending here and
     * notifying refreshes the rows.
     */
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> allexhibitionListBeans = new ArrayList<>();
    /**
     * Starts at 1 and is raised before each further request; each request asks for 15 items.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * True from the moment a next-page request is sent until endEvent runs, so repeated bottom
     * scrolls send only one request.
     */
    private boolean loading;
    private SelectExhibitionPresenter selectExhibitionPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internationality_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        selectExhibitionPresenter = new SelectExhibitionPresenter(this);
        internationalityListAdapter = new InternationalityListAdapter(getContext(), allexhibitionListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(internationalityListAdapter);
        internationalityListAdapter.setGoodscategoryListener(new InternationalityListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(String s, View view) {
                // A null view means a row tap, where s is the row position as text: s "3" opens
                // the details of the fourth item. Otherwise s is a single photo and view is the
                // image to animate from.
                if (view == null) {
                    startActivity(new Intent(getContext(), ExhibitionDetailsActivity.class).putExtra("exhibitionId", allexhibitionListBeans.get(Integer.parseInt(s)).getExhibitionNewsId()));
                } else {
                    Intent intent = new Intent(getContext(), PhotoViewActivity.class);
                    List<String> photoarray = new ArrayList<String>();
                    photoarray.add(s);
                    // The photo goes in a one-element array under "photoarray"; the same name is
                    // the shared-element transition name.
                    intent.putExtra("photoarray", (String[]) photoarray.toArray(new String[photoarray.size()]));
                    getActivity().startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "photoarray").toBundle());
                }
            }
        });
        // The first request is sent only after the presenter and adapter exist, because its result
        // is written into the adapter's list.
        SelectExhibitionList();
        initLoadMoreListener();
        return view;
    }

    /**
     * Reads page and pageSize when called, so the scroll listener raises page first and then calls
     * this.
     */
    private void SelectExhibitionList() { //展会列表查询
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("type", 1);//1 国外展会
        selectExhibitionPresenter.selectExhibitionList(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void upodateSelectExhibitionList(List<SelectExhibitionListbean.DataBean.ExhibitionListBean> exhibitionListBeans) {
        // If page 1 returns 15 items and page 2 returns 7, this list ends with 7 and the
        // accumulated list with 22.
        this.exhibitionListBeans.clear();
        this.exhibitionListBeans.addAll(exhibitionListBeans);//刷新要展示的数据
        allexhibitionListBeans.addAll(this.exhibitionListBeans);//存储应该要展示的所有数据
        internationalityListAdapter.notifyDataSetChanged();
        // The empty-state text shows only when no item has been received on any page.
        if (allexhibitionListBeans.size() < 1) {
            likeTv.setVisibility(View.VISIBLE);
        } else {
            likeTv.setVisibility(View.GONE);
        }
    }

    private void initLoadMoreListener() {

        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // If the last page came back empty, the empty-state text is shown and no further
                // page is requested.
                if (exhibitionListBeans.size() < 1) {
                    likeTv.setVisibility(View.VISIBLE);
                } else if (!loading) {
                    likeTv.setVisibility(View.GONE);
                    loading = true;
                    page++;
                    SelectExhibitionList();
                }
            }

        });
    }

    /**
     * Runs the base handling first, then clears the flag so the next bottom scroll may fetch
     * another page.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
