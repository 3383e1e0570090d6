/*
 * Shows a paged list of purchase requests fetched through RequestPayPresenter, which calls back
 * into updateSelectNewPurchaseList with each page. Pages build up in allnewPurchaseListBeans, the
 * list the adapter was given. The first load, onResume, pull-to-refresh and a name search all
 * reset page to 1 and clear that list, while scrolling the ScrollBottomScrollView to its end asks
 * for the next page. The loading flag is set before a next-page request and cleared in endEvent,
 * so reaching the bottom again cannot stack requests. Row taps come back through OnClickitem,
 * which opens detail screens, starts a chat, dials a phone or toggles a collection flag through
 * direct network calls.
 */
package com.ixberio.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.MyPurchaseActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.PurchaseDetiailActivity;
import com.ixberio.xf.activity.RequestPayDetileActivity;
import com.ixberio.xf.adapter.RequestPayAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditNameFragment;
import com.ixberio.xf.bean.PurchaseCollectionbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.bean.SelectNewPurchaseListbean;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.RequestPayinterface;
import com.ixberio.xf.mpresenter.RequestPayPresenter;
import com.ixberio.xf.myUtil.Utils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class RequestPayFragment extends HttpFragment implements RequestPayinterface,RequestPayAdapter.GoodscategoryListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Held so onDestroyView can release the view bindings made in onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.title_name_tv)
    TextView                    titleNameTv;
    @BindView(R.id.title_fun_tv)
    TextView                    titleFunTv;
    @BindView(R.id.no_dateTv)
    TextView                    no_dateTv;
    @BindView(R.id.recyclerView)
    RecyclerView                recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView      scrollView;
    @BindView(R.id.swipeRefres)
    SwipeRefreshLayout          swipeRefres;

    private RequestPayPresenter requestPayPresenter;
    private RequestPayAdapter   requestPayAdapter;
    /**
     * Page number sent with each list request; 1 means a fresh list, and
     * updateSelectNewPurchaseList clears the accumulated rows when it sees 1.
     */
    private int                 page     = 1;
    private int                 pageSize = 15;
    /**
     * True from the moment a next-page request is sent until endEvent runs; while it is true,
     * reaching the bottom of the scroll view requests nothing.
     */
    private boolean             loading;
    /**
     * Holds only the most recently received page; if that page is empty, the scroll listener sends
     * no further next-page requests.
     */
    private List<SelectNewPurchaseListbean.DataBean.NewPurchaseListBean> newPurchaseListBeans    = new ArrayList<>();
    /**
     * Every row shown so far. The adapter was given this exact list, so it is cleared and appended
     * in place rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<SelectNewPurchaseListbean.DataBean.NewPurchaseListBean>   allnewPurchaseListBeans = new ArrayList<>();

    /**
     * Cleared when a name search arrives, so returning to the fragment does not reload the
     * unfiltered list over the search results; pull-to-refresh sets it back to true.
     */
    private boolean isonResume = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_pay_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleNameTv.setText("求购");
        // Pairs with the unregister in onDestroyView, so Event receives name searches only while
        // the view exists.
        EventBus.getDefault().register(this);
        swipeRefres.setOnRefreshListener(this);
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);

        // The presenter must exist before PostNewPurchaseList runs, because that method uses it;
        // onResume and onRefresh check it for null before using it.
        requestPayPresenter = new RequestPayPresenter(this);
        // The adapter keeps this list reference, so later clear and addAll calls on
        // allnewPurchaseListBeans show up after notifyDataSetChanged.
        requestPayAdapter = new RequestPayAdapter(getContext(), allnewPurchaseListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(requestPayAdapter);
        requestPayAdapter.setGoodscategoryListener(this);
        // Requests page 1 for this user. onResume follows view creation and, while isonResume is
        // true, also resets the list and requests page 1.
        PostNewPurchaseList();
        initLoadMoreListener();


        return view;
    }

    /**
     * Reads page at call time, so the scroll listener increments page before calling this.
     */
    private void PostNewPurchaseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        requestPayPresenter.selectNewPurchaseList(map);

    }

    @Override
    public void onResume() {
        super.onResume();
        // isonResume is false while a name search is showing; skipping the reload keeps those
        // results on screen.
        if (requestPayPresenter != null && isonResume) {
            Map<String, Object> map = new HashMap<>();
            page = 1;
            // Clearing and notifying before the request keeps the RecyclerView from showing stale
            // rows while the reply is pending.
            allnewPurchaseListBeans.clear();
            requestPayAdapter.notifyDataSetChanged();
            map.put("page", page);
            map.put("pageSize", pageSize);
            map.put("userId", UserSp.getInstance().getUSER_ID());
            requestPayPresenter.selectNewPurchaseList(map);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditNameFragment uploadHeadphotobean) {
        if (uploadHeadphotobean != null) {
            isonResume = false;
            String name=uploadHeadphotobean.getName();
            PostNewPurchaseLists(name);
        }
    }
    /**
     * Sends the same request as PostNewPurchaseList plus a name key, always from page 1 with the
     * list cleared first.
     */
    private void PostNewPurchaseLists(String name) {
        page=1;
        allnewPurchaseListBeans.clear();
        requestPayAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("name", name);
        map.put("pageSize", pageSize);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        requestPayPresenter.selectNewPurchaseList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so a list reply that arrives afterwards
        // finds swipeRefres null; updateSelectNewPurchaseList checks for that.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);//反注册EventBus
    }


    @OnClick({R.id.title_fun_tv, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_fun_tv:
                startActivity(new Intent(getContext(), HomeSearchActivity.class).
                        putExtra("homePageId", 7).putExtra("type", 400));
                break;
            case R.id.put_in:
                // An empty token means no user is logged in, so the login screen opens instead of
                // MyPurchaseActivity.
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyPurchaseActivity.class));
                }
                break;
        }
    }

    @Override
    public void updateSelectNewPurchaseList(List<SelectNewPurchaseListbean.DataBean.NewPurchaseListBean> data) {
        newPurchaseListBeans.clear();
        newPurchaseListBeans.addAll(data);
        // Appends rather than replaces, so pages accumulate; a page-1 reply starts over (the view's
        // first load and onResume both ask for page 1).
        if (page == 1) allnewPurchaseListBeans.clear();
        allnewPurchaseListBeans.addAll(newPurchaseListBeans);
        // The empty-text view depends on the accumulated list, not on the latest page, so an empty
        // next page leaves the existing rows visible.
        if (allnewPurchaseListBeans.size() < 1) {
            no_dateTv.setVisibility(View.VISIBLE);
        } else {
            no_dateTv.setVisibility(View.GONE);

        }
        requestPayAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner; the null check covers a reply that arrives after the
        // view was unbound.
        if (swipeRefres != null)
            swipeRefres.setRefreshing(false);
    }

    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Returns early while a request is in flight or when the last page received was
                // empty. For example, after a 0-row page, scrolling down sends nothing until a
                // refresh brings rows back.
                if (loading || newPurchaseListBeans.size() < 1) {
                    return;
                } else {
                    loading = true;
                    // page is incremented before the call because PostNewPurchaseList reads it.
                    page += 1;
                    PostNewPurchaseList();
                }

            }
        });
    }

    @Override
    public void OnClickitem(int position, int type) {
        switch (type) {
            case 100:
                // Rows posted by the current user open PurchaseDetiailActivity with the key "id";
                // other users' rows open RequestPayDetileActivity with the key "purchaseId".
                if(allnewPurchaseListBeans.get(position).getUserId()== UserSp.getInstance().getUSER_ID()){
                    startActivity(new Intent(getContext(), PurchaseDetiailActivity.class).
                            putExtra("id", allnewPurchaseListBeans.get(position).getPurchaseId()));
                }else{
                    startActivity(new Intent(getContext(), RequestPayDetileActivity.class).
                            putExtra("purchaseId", allnewPurchaseListBeans.get(position).getPurchaseId()));

                }
                break;
            case 200:
                // The chat is opened through PostRongyunUserinfo, which waits for the server's
                // reply before starting the conversation.
                PostRongyunUserinfo(allnewPurchaseListBeans.get(position).getUserId());
                break;
            case 300:
                Utils.callPhone(getContext(), allnewPurchaseListBeans.get(position).getLinkPhone(),getFragmentManager());
                break;
            case 400:
                // position is passed along so the reply can update that row's collection flag.
                purchaseCollection(allnewPurchaseListBeans.get(position).getPurchaseId(),position);
                break;
        }
    }

    /**
     * Sends the row owner's id as a string along with the login token. When the reply carries
     * data, it opens a private RongIM chat using the returned user id and nickname; a missing body
     * or data, or a network failure, does nothing.
     */
    private void PostRongyunUserinfo(int userId) {
        Map map = new HashMap();
        map.put("id", "" + userId);
        new HttpModel<RongYunRegisterbean>(this);
        HttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<RongYunRegisterbean>() {
            @Override
            public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                RongYunRegisterbean.DataBean data = response.body() == null ? null : response.body().getData();
                if (data == null) return;
                RongIM.getInstance().startPrivateChat(getContext(), String.valueOf(data.getUserId()), data.getNickname());
            }

            @Override
            public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the purchase id with the login token. A code of 200 copies the returned collection
     * state onto the row at position and redraws the list; any other code shows the server's
     * message as a toast.
     */
    private void purchaseCollection(int purchaseId,int position) {
        Map<String,Object> map=new HashMap<>();
        map.put("purchaseId",purchaseId);
        new HttpModel<PurchaseCollectionbean>(this);
        HttpModel.netApi().purchaseCollection(UserSp.getInstance().getTO_KEN(),map).enqueue(new Callback<PurchaseCollectionbean>() {
            @Override
            public void onResponse(Call<PurchaseCollectionbean> call, Response<PurchaseCollectionbean> response) {
                if (response.body() == null) {
                    return;
                }
                if(response.body().getCode()==200){
                    PurchaseCollectionbean.DataBean data=response.body().getData();
                    if(data==null)return;
                    // position was captured when the tap happened, and the row is looked up again
                    // by that index when the reply arrives.
                    allnewPurchaseListBeans.get(position).setPurchaseCollection(data.isPurchaseCollection());
                    requestPayAdapter.notifyDataSetChanged();
                }else{
                    XToast.make(""+response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<PurchaseCollectionbean> call, Throwable t) {

            }
        });
    }

    @Override
    public void onRefresh() {
        if (requestPayPresenter != null) {
            page = 1;
            isonResume=true;
            allnewPurchaseListBeans.clear();
            requestPayAdapter.notifyDataSetChanged();
            PostNewPurchaseList();
        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
