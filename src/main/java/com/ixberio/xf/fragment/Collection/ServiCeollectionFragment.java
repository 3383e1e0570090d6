/*
 * Shows the user's saved repair services as a vertical list that loads 15 items per page as the
 * scroll view reaches its bottom. onCreateView binds the views and gives the adapter the
 * accumulated list. It then requests page 1 through the presenter and registers the load-more
 * listener. updateServiCeollection appends each batch and toggles the empty-state text. Taps
 * either place a call or open the detail screen, and every resume after the first reloads from
 * page 1.
 */
package com.ixberio.xf.fragment.Collection;

import android.content.Intent;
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
import com.ixberio.xf.activity.RepairDetailsActivity;
import com.ixberio.xf.adapter.ServiCeollectionAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.bean.ServiCeollectionbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.ServiCeollectioninterface;
import com.ixberio.xf.mpresenter.ServiCeollectionPresenter;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiCeollectionFragment extends HttpFragment implements ServiCeollectioninterface {
    /**
     * These fields are not private because the binding class assigns them directly; they become
     * null after onDestroyView.
     */
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    Unbinder unbinder;
    private ServiCeollectionPresenter serviCeollectionPresenter ;
    /**
     * Page number sent with each request, starting at 1; load-more increments it and a repeat
     * resume resets it.
     */
    private int page = 1 ;
    private int pageSize = 15 ;
    /**
     * Set while a load-more request is outstanding and cleared in endEvent; it blocks duplicate
     * page requests.
     */
    private boolean loading ;
    private ServiCeollectionAdapter serviCeollectionAdapter ;
    /**
     * Latest batch only; an empty batch stops further load-more.
     */
    private List<ServiCeollectionbean.DataBean.ServiCeollectionBean> serviCeollectionBeans = new ArrayList<>() ;
    /**
     * All items loaded so far; the adapter is built with this list and click positions index into
     * it.
     */
    private List<ServiCeollectionbean.DataBean.ServiCeollectionBean> allserviCeollectionBeans = new ArrayList<>() ;
    /**
     * Lets the first onResume pass without reloading, since onCreateView has just requested page
     * 1.
     */
    private boolean isonResume = false ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list_layout ,container,false) ;
        unbinder = ButterKnife.bind(this,view) ;
        serviCeollectionPresenter = new ServiCeollectionPresenter(this) ;
        serviCeollectionAdapter = new ServiCeollectionAdapter(getContext(),allserviCeollectionBeans) ;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(serviCeollectionAdapter);
        serviCeollectionAdapter.setGoodscategoryListener(new ServiCeollectionAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position,int Code) { //100 拨打电话 200 详情
                switch (Code){
                    case 100:
                        // The row's repair phone number goes to Utils.callPhone together with the
                        // fragment manager.
                        Utils.callPhone(getContext(),allserviCeollectionBeans.get(position).getRepairPhone(),getFragmentManager());
                        break;
                    case 200:
                        // The detail screen receives the row's store id under the key storeId.
                        startActivity(new Intent(getContext() ,RepairDetailsActivity.class).putExtra("storeId",allserviCeollectionBeans.get(position).getStoreId())) ;
                        break;
                }
            }
        });
        // Initial request, made while page is 1.
        serviCeollection() ;
        initLoadMoreListener() ;
        return view;
    }

    /**
     * Packs page and pageSize into a map for the presenter's request.
     */
    private void serviCeollection() {
        Map<String ,Object> map = new HashMap<>() ;
        map.put("page" ,page) ;
        map.put("pageSize" ,pageSize) ;
        serviCeollectionPresenter.serviCeollection(map) ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after paging to page 2 (30 items), leaving and returning resets page to 1,
        // clears the 30 items and sends one new request.
        if (isonResume&&serviCeollectionPresenter!=null){
            page =1 ;
            allserviCeollectionBeans.clear();
            serviCeollectionAdapter.notifyDataSetChanged();
            serviCeollection() ;
        }
        // Set after the check so only later resumes reload.
        isonResume= true ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**********************************监听加载*********************/
    private void initLoadMoreListener(){
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Stops while a request is pending or when the last batch was empty; a partly
                // filled batch, such as 4 items, still allows one more attempt.
                if (loading||serviCeollectionBeans.size()<1){
                    return;
                }
                // Raised before page changes, so repeated bottom events do not skip pages.
                loading = true ;
                page++ ;
                serviCeollection() ;
            }
        });
    }
    @Override
    public void updateServiCeollection(List<ServiCeollectionbean.DataBean.ServiCeollectionBean> serviCeollectionBeans) {
        // Swaps in this batch as the latest one and appends it to the accumulated list; for
        // example 15 plus 15 shows 30, while an empty batch adds nothing but halts load-more.
        this.serviCeollectionBeans.clear();
        this.serviCeollectionBeans.addAll(serviCeollectionBeans) ;
        allserviCeollectionBeans.addAll(this.serviCeollectionBeans) ;
        serviCeollectionAdapter.notifyDataSetChanged();
        // No accumulated items shows the empty-state text and hides the list.
        if (allserviCeollectionBeans.size()<1){
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clearing the flag lets the next scroll-to-bottom fetch another page.
        loading = false;
    }
}
