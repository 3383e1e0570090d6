/*
 * Shows a paged, vertically scrolling list of exhibitions requested with type 3 through
 * SelectExhibitionPresenter, and opens a detail screen or a photo viewer when an item is tapped.
 * onCreateView binds the views, wires presenter and adapter, requests page 1 and registers a
 * scroll-to-bottom listener. Each batch arrives in upodateSelectExhibitionList and is appended to
 * the adapter's list. The loading flag is set when a further page is requested and cleared in
 * endEvent, so repeated bottom scrolls start at most one page request at a time.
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

public class AdvisoryFragment extends HttpFragment implements SelectExhibitioninterface {
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.like_tv)
    TextView likeTv;
    Unbinder unbinder;
    private InternationalityListAdapter internationalityListAdapter;
    private SelectExhibitionPresenter selectExhibitionPresenter;
    /**
     * Holds only the most recent batch; when it is empty, the scroll listener stops asking for
     * more pages.
     */
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> exhibitionListBeans = new ArrayList<>();
    /**
     * Every item received so far, in arrival order. The adapter is built on this list, and tap
     * positions index into it.
     */
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> allexhibitionListBeans = new ArrayList<>();
    private int page = 1;//当前第几页
    private int pageSize = 15;
    private boolean loading;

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
            public void OnClickitem(String position, View view) {
                if (view == null){
                    // With no view, the string is parsed as an index into allexhibitionListBeans.
                    // A non-numeric string throws NumberFormatException, and an index past the end
                    // throws IndexOutOfBoundsException.
                    startActivity(new Intent(getContext(), ExhibitionDetailsActivity.class).putExtra("exhibitionId",allexhibitionListBeans.get(Integer.parseInt(position)).getExhibitionNewsId()));
                }else {
                    Intent intent = new Intent(getContext(), PhotoViewActivity.class);
                    List<String> urlList = new ArrayList<>();
                    urlList.add(position);
                    // With a view, the string itself is the only element of the "photoarray"
                    // extra. The tapped view is the shared element of the transition with that
                    // name.
                    String[] urls = (String[]) urlList.toArray(new String[urlList.size()]);
                    intent.putExtra("photoarray", urls);
                    getActivity().startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "photoarray").toBundle());
                }
            }
        });
        // The first request goes out with page still 1; the listener registered next only moves on
        // to later pages.
        SelectExhibitionList();
        initLoadMoreListener();
        return view;
    }

    private void SelectExhibitionList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSp.getInstance().getUSER_ID());
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", 3);
        selectExhibitionPresenter.selectExhibitionList(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void upodateSelectExhibitionList(List<SelectExhibitionListbean.DataBean.ExhibitionListBean> data) {
        exhibitionListBeans.clear();
        exhibitionListBeans.addAll(data);
        // Appending rather than replacing grows the list page by page: a first page of 15 items
        // and a second page of 15 give the adapter 30.
        allexhibitionListBeans.addAll(exhibitionListBeans);
        internationalityListAdapter.notifyDataSetChanged();
        // likeTv is shown only when nothing at all has arrived; an empty later page leaves it
        // hidden here.
        if (allexhibitionListBeans.size() < 1) {
            likeTv.setVisibility(View.VISIBLE);
        } else {
            likeTv.setVisibility(View.GONE);
        }
    }

    /**
     * 上拉加载更多
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty last batch ends paging: after pages of 15 and then 0 items, the next
                // bottom scroll shows likeTv and returns without raising page.
                if (exhibitionListBeans.size() < 1) {
                    likeTv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    likeTv.setVisibility(View.GONE);
                    if (loading) {
                        return;
                    }
                    loading = true;
                    // page is raised before the request so the params carry the next number, for
                    // example 2 right after the first page.
                    page++;
                    SelectExhibitionList();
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
