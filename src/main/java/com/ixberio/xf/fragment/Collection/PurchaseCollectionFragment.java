/*
 * Shows the user's saved purchase requests as a vertical list that grows one page at a time as the
 * scroll view reaches its bottom. onCreateView binds the views and wires the adapter to the
 * accumulated list. It then asks the presenter for page 1 and registers the load-more listener.
 * updateMyPurchaseCollection appends each delivered batch and switches between the list and the
 * empty-state text. Row taps open a detail screen, start a chat, place a call, or send a request
 * that drops the row on success. Every resume after the first starts again from page 1.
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
import com.ixberio.xf.activity.RequestPayDetileActivity;
import com.ixberio.xf.adapter.PurchaseCollectionAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.MyPurchaseCollectionbean;
import com.ixberio.xf.bean.PurchaseCollectionbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.PurchaseCollectioninterface;
import com.ixberio.xf.mpresenter.PurchaseCollectionPresenter;
import com.ixberio.xf.myUtil.Utils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class PurchaseCollectionFragment extends HttpFragment implements PurchaseCollectioninterface {
    /**
     * The bound view fields are not private because the binding class in this package assigns them
     * directly; they are null again after onDestroyView unbinds.
     */
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    /**
     * Kept from onCreateView so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;
    private PurchaseCollectionPresenter purchaseCollectionPresenter;
    /**
     * Page number sent with every list request, starting at 1; load-more increments it and a
     * repeat resume resets it to 1.
     */
    private int page = 1 ;
    private int pageSize = 15 ;
    /**
     * True from a load-more request until endEvent runs; while it is set, further scroll-to-bottom
     * events are ignored so the same page is not requested twice.
     */
    private boolean loading ;
    private PurchaseCollectionAdapter purchaseCollectionAdapter ;
    /**
     * Holds only the most recent batch; its size decides whether another load-more is attempted.
     */
    private List<MyPurchaseCollectionbean.DataBean.PurchaseCollectionBean> purchaseCollectionBeans = new ArrayList<>() ;
    /**
     * Every item loaded so far, in page order; the adapter is built with this list and click
     * positions index into it.
     */
    private List<MyPurchaseCollectionbean.DataBean.PurchaseCollectionBean> allpurchaseCollectionBeans = new ArrayList<>() ;
    /**
     * Stays false through the first onResume, which follows the initial request made in
     * onCreateView, so only later resumes reload.
     */
    private boolean isonResume = false ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view =    inflater.inflate(R.layout.fragment_goods_list_layout,container,false) ;
        unbinder = ButterKnife.bind(this,view) ;
        purchaseCollectionPresenter = new PurchaseCollectionPresenter(this) ;
        purchaseCollectionAdapter = new PurchaseCollectionAdapter(getContext(),allpurchaseCollectionBeans) ;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(purchaseCollectionAdapter);
        // Positions passed back by the adapter are indexes into allpurchaseCollectionBeans.
        purchaseCollectionAdapter.setGoodscategoryListener(new PurchaseCollectionAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position,int Code) { //100 详情 200 聊天 300 拨打电话 400 取消收藏
                switch (Code){
                    case 100:
                        // The detail screen receives the row's purchase id under the extra key
                        // purchaseId.
                        startActivity(new Intent(getContext() ,RequestPayDetileActivity.class).putExtra("purchaseId",allpurchaseCollectionBeans.get(position).getPurchaseId())) ;
                        break;
                    case 200:
                        PostRongyunUserinfo(allpurchaseCollectionBeans.get(position).getUserId());
                        break;
                    case 300:
                        Utils.callPhone(getContext(),allpurchaseCollectionBeans.get(position).getLinkPhone(),getFragmentManager());
                        break;
                    case 400:
                        // The position is captured now and used later, when the response arrives,
                        // to remove that row.
                        purchaseCollection(allpurchaseCollectionBeans.get(position).getPurchaseId() ,position);
                        break;
                }
            }
        });
        // First request, with page still at 1.
        mypurchaseCollection() ;
        initLoadMoreListener() ;
        return view;
    }

    /**
     * Posts purchaseId with the stored token; only a code 200 answer with non-null data removes
     * the row at position from the shown list.
     */
    private void purchaseCollection(int purchaseId, int position) {

        Map<String ,Object> map = new HashMap<>() ;
        map.put("purchaseId" ,purchaseId) ;
        new HttpModel<PurchaseCollectionbean>(this).netApi().purchaseCollection(UserSp.getInstance().getTO_KEN(),map)
                .enqueue(new Callback<PurchaseCollectionbean>() {
                    @Override
                    public void onResponse(Call<PurchaseCollectionbean> call, Response<PurchaseCollectionbean> response) {
                        // A null body, which Retrofit gives for a non-2xx status, ends the
                        // callback without any change or message.
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() ==200){
                            // Code 200 without data leaves the row in place.
                            if (response.body().getData()==null){

                                return;
                            }
                            // Only the accumulated list is trimmed; the latest-batch list keeps
                            // its items, so load-more still judges by the last page fetched.
                            allpurchaseCollectionBeans.remove(position) ;
                            purchaseCollectionAdapter.notifyDataSetChanged();
                            // Removing the only remaining row, size 1 to 0, shows the empty-state
                            // text in place of the list.
                            if (allpurchaseCollectionBeans.size()<1){
                                noDateTvs.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }else{
                                noDateTvs.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // Prefixing an empty string turns a null message into the text "null"
                            // rather than passing null.
                            XToast.make(""+response.body().getMsg()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseCollectionbean> call, Throwable t) {

                    }
                });
    }


    /**
     * Sends the row owner's userId as the string field id, then opens a private chat using the id
     * and nickname the server returns.
     */
    private void PostRongyunUserinfo(int userId) {
        Map<String,String> map  = new HashMap<>();
        map.put("id",""+userId);
        new HttpModel<RongYunRegisterbean>(this).netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map)
                .enqueue(new Callback<RongYunRegisterbean>() {
                    @Override
                    public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                        // Either a null body or null data ends here, and no chat opens.
                        RongYunRegisterbean.DataBean dataBean =  response.body() == null ? null : response.body().getData() ;
                        if (dataBean==null){
                            return;
                        }
                        RongIM.getInstance().startPrivateChat(getContext(), String.valueOf(dataBean.getUserId()), dataBean.getNickname());//单聊

                    }

                    @Override
                    public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds the request from the current page and pageSize and hands it to the presenter.
     */
    private void mypurchaseCollection() {
        Map<String ,Object> map = new HashMap<>() ;
        map.put("page" ,page) ;
        map.put("pageSize" ,pageSize) ;
        purchaseCollectionPresenter.mypurchaseCollection(map) ;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before onCreateView has created the presenter. Example:
        // page 1 loads, the user scrolls on to page 3 (45 items), leaves and returns; page goes
        // back to 1, the 45 items are cleared and one fresh request is sent.
        if (isonResume&&purchaseCollectionPresenter!=null){
            page =1 ;
            allpurchaseCollectionBeans.clear();
            purchaseCollectionAdapter.notifyDataSetChanged();
            mypurchaseCollection() ;
        }
        // Set after the check, so the first resume does not repeat the request onCreateView
        // already made.
        isonResume =true ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the binding created in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void updateMyPurchaseCollection(List<MyPurchaseCollectionbean.DataBean.PurchaseCollectionBean> purchaseCollectionBeans) {
        // Replaces the latest-batch list with this batch, then appends the same items to the
        // accumulated list. Example: page 2 returns 15 items after 15 on page 1, so the latest
        // batch holds 15 and the list shows 30. An empty batch leaves the shown list unchanged but
        // empties the latest batch, which stops further load-more.
        this.purchaseCollectionBeans.clear();
        this.purchaseCollectionBeans.addAll(purchaseCollectionBeans) ;
        allpurchaseCollectionBeans.addAll(this.purchaseCollectionBeans) ;
        purchaseCollectionAdapter.notifyDataSetChanged();
        // An empty accumulated list shows the empty-state text; any items show the list.
        if (allpurchaseCollectionBeans.size()<1){
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**********************************监听加载*********************/
    private void initLoadMoreListener(){
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Returns while a request is in flight or the last batch came back empty; a short
                // but non-empty batch, such as 7 items, still allows one more request.
                if (loading||purchaseCollectionBeans.size()<1){
                    return;
                }
                // The flag is raised before the page moves on, so a second bottom event arriving
                // before the answer cannot advance page again.
                loading = true ;
                page++ ;
               mypurchaseCollection() ;
            }
        });
    }

    @Override
    public void endEvent() {
        // Clearing the flag here lets the next scroll-to-bottom request another page.
        super.endEvent();
        loading = false;
    }
}
