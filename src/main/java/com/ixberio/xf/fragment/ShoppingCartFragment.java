/*
 * Shows the logged-in user's shopping cart grouped by store, keeps the item selection and the
 * total price in step, and sends cart changes back through two presenters. The fragment owns the
 * list of stores and their items and shares that same list with the adapter, so every refresh
 * copies new data into it and then notifies the adapter. Selection is stored on each item as mType
 * 1 or 0. Countmoney walks all items to rebuild the total and the select-all state; it runs after
 * each list load, after each recalculation signal from the adapter and after select-all. Deleting,
 * clearing and checkout go to ShoppingCartPresenter, whose success callbacks reload the list,
 * while onStop uploads the current quantities through UpdateUserCartPresenter.
 */
package com.ixberio.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.AffirmOrderActivity;
import com.ixberio.xf.activity.LookProductActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.adapter.ShoppingCartAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CartList;
import com.ixberio.xf.bean.CartListbean;
import com.ixberio.xf.bean.SelectCartListbean;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.ShoppingCartinterface;
import com.ixberio.xf.minterface.UpdateUserCartinterface;
import com.ixberio.xf.mpresenter.ShoppingCartPresenter;
import com.ixberio.xf.mpresenter.UpdateUserCartPresenter;
import com.ixberio.xf.myUtil.CommonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

/**
 * Acts as the view for both the cart presenter and the quantity-update presenter, and receives
 * their results through the interface methods below.
 */
public class ShoppingCartFragment extends HttpFragment implements ShoppingCartinterface,UpdateUserCartinterface {
    @BindView(R.id.no_dateLayout)
    LinearLayout noDateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.check_all)
    TextView checkAll;
    @BindView(R.id.money_Tv)
    TextView moneyTv;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.deleteTv)
    TextView deleteTv;
    @BindView(R.id.list_layout)
    LinearLayout list_layout;

    /**
     * Set in onCreateView and released in onDestroyView; after the release the bound view fields
     * are null.
     */
    Unbinder unbinder;
    private ShoppingCartAdapter shoppingCartAdapter;
    private ShoppingCartPresenter shoppingCartPresenter;
    private UpdateUserCartPresenter updateUserCartPresenter;
    private List<SelectCartListbean.DataBean.StoreListBean> storeListBeans=new ArrayList<>();//列表数据
    private List<CartListbean> cartListbeans=new ArrayList<>();//退出更新购物车
    /**
     * Countmoney turns this off whenever a valid item is unselected, and on when none is.
     */
    boolean ischeckAll=false;
    /**
     * Rebuilt from the selected items on each checkout attempt and then passed to addPreCart.
     */
    private List<CartList> cartLists=new ArrayList<>();//付款商品
    /**
     * Running total of the selected valid items, summed as price times quantity in BigDecimal so
     * no rounding occurs.
     */
    private BigDecimal allmoney=new BigDecimal(0);
    /**
     * Comma-separated cart ids for the pending delete request, shared by single-item delete and
     * batch delete; each path resets it before building.
     */
    private String ids="";
    /**
     * Scratch flag for the second pass of Countmoney: it is true only when no valid item is left
     * unselected.
     */
    private boolean ismType=false;


    /**
     * Binds the views, builds the presenters and the adapter, then requests the cart. The
     * presenters must exist before the request, and the adapter before any result is handled.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) { // 当fragment初始化创建view和viewGroup时调用
        View view=inflater.inflate(R.layout.fragment_shopping_cart_layout,container,false);
        unbinder = ButterKnife.bind(this, view);
        // With no stored token the empty-state layout replaces the list; the request below is
        // still sent.
        if (UserSp.getInstance().getTO_KEN().equals("")){//判断是否登录
            noDateLayout.setVisibility(View.VISIBLE);
            list_layout.setVisibility(View.GONE);
        }
        shoppingCartPresenter=new ShoppingCartPresenter(this);
        updateUserCartPresenter=new UpdateUserCartPresenter(this);
        initmAdapter();//设置列表
        shoppingCartPresenter.selectCartList();//请求数据

        // Starts with the unchecked icon to match ischeckAll being false.
        checkAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nogouxuan,0,0,0);
        return view;
    }

    /**
     * The adapter receives the fragment's own storeListBeans instance, so later clear and addAll
     * calls on that list are what it displays. Clicks come back through the listener as a type
     * code plus a store position and an item position.
     */
    private void initmAdapter(){
        shoppingCartAdapter=new ShoppingCartAdapter(getContext(),storeListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(shoppingCartAdapter);
        shoppingCartAdapter.setGoodscategoryListener(new ShoppingCartAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int type,int storePosition, int cartPosition) {
                switch (type){
                    case 100://重新计算金额
                        Countmoney();
                        break;
                    case 200://删除
                        Map<String, Object> map=new HashMap<>();
                        // A single-item delete overwrites ids with just this item's id. The map is
                        // captured by the dialog callback, so the request is sent only if the user
                        // confirms.
                        ids=""+storeListBeans.get(storePosition).getCartList().get(cartPosition).getId();
                        map.put("ids",ids);
                        CommonUtil.ShoppingCartDialog(false, getActivity(), "是否从购物车删除？",new CommonUtil.selectAppupdateinterface(){
                            @Override
                            public void gotoupdate() {
                                shoppingCartPresenter.deleteCart(map);
                            }
                        });

                        break;
                    case 400://进入店铺
                        // Opens the store page with the store id and the current token as query
                        // parameters, and also passes the store id separately.
                        StoreHomeActivity.startToThis(getContext(),"","https://h5.store-app.example/MyStore.html?id="+ storeListBeans.get(storePosition).getStore_id()+"&token="+ UserSp.getInstance().getTO_KEN(),storeListBeans.get(storePosition).getStore_id());
                        break;
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind(); // 解绑
    }

    /**
     * Uploads every item's id and current quantity each time the fragment stops, so quantity edits
     * made in the adapter reach the server; nothing is sent when the list is empty.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (storeListBeans.size()>0){
            // Cleared first so that repeated stops do not send duplicate entries.
            cartListbeans.clear();
            for (int i = 0; i <storeListBeans.size() ; i++) {
                for (int j = 0; j <storeListBeans.get(i).getCartList().size() ; j++) {
                    cartListbeans.add(new CartListbean(storeListBeans.get(i).getCartList().get(j).getId(),storeListBeans.get(i).getCartList().get(j).getGoods_amount()));
                }
            }

            Map<String, Object> map=new HashMap<>();
            map.put("cartList",cartListbeans);
            updateUserCartPresenter.updateUserCart(map);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on each resume for a logged-in user; the null check guards against the
        // presenter not being built yet.
        if (!UserSp.getInstance().getTO_KEN().equals("")) { //请求购物车列表
            if (shoppingCartPresenter!=null){
                shoppingCartPresenter.selectCartList();
            }
        }
    }

    /**
     * One handler serves six bound views and dispatches on the view id. The delete-invalid, clear
     * and batch-delete actions send users without a token to the login screen first.
     */
    @OnClick({R.id.delete_goods,R.id.check_all, R.id.to_pay, R.id.stroll_tv,R.id.empty,R.id.deleteTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_goods:
                if (UserSp.getInstance().getTO_KEN().equals("")){
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                CommonUtil.ShoppingCartDialog(false, getActivity(), "是否清空失效商品？",new CommonUtil.selectAppupdateinterface(){
                    @Override
                    public void gotoupdate() {
                        shoppingCartPresenter.deleteInvalidGoods();
                    }
                });
                break;
            case R.id.check_all://全选按钮
                // Turning select-all off clears the mark on every item, invalid ones included, and
                // zeroes the total directly instead of calling Countmoney.
                if (ischeckAll) {
                    checkAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nogouxuan,0,0,0);
                    ischeckAll = false;
                    for (int i = 0; i < storeListBeans.size(); i++) {
                        for (int j = 0; j < storeListBeans.get(i).getCartList().size(); j++) {
                            storeListBeans.get(i).getCartList().get(j).setmType(0);
                        }
                    }
                    allmoney=new BigDecimal(0);
                    moneyTv.setText("￥"+allmoney);
                } else {
                    checkAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gouxuan,0,0,0);
                    ischeckAll = true;
                    // Turning select-all on marks only items whose effective status is not 1.
                    // Countmoney then recomputes the total and confirms the flag, which stays true
                    // even when there are no valid items.
                    for (int i = 0; i < storeListBeans.size(); i++) {
                        for (int j = 0; j < storeListBeans.get(i).getCartList().size(); j++) {
                            if (storeListBeans.get(i).getCartList().get(j).getEffectiveStatus() != 1) {
                                storeListBeans.get(i).getCartList().get(j).setmType(1);
                            }
                        }
                    }
                    Countmoney();
                }
                // The selection marks live on the shared item objects, so one full refresh redraws
                // every checkbox.
                shoppingCartAdapter.notifyDataSetChanged();
                break;
            case R.id.to_pay:
                ToaddPreCart();

                break;
            case R.id.stroll_tv:
                startActivity(new Intent(getContext(), LookProductActivity.class));
                break;
            case R.id.empty:
                if (UserSp.getInstance().getTO_KEN().equals("")){
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }

                CommonUtil.ShoppingCartDialog(false, getActivity(), "您确认清空购物车吗",new CommonUtil.selectAppupdateinterface(){
                    @Override
                    public void gotoupdate() {
                        shoppingCartPresenter.emptyUserCart();
                    }
                });
                break;
            case R.id.deleteTv:
                if (UserSp.getInstance().getTO_KEN().equals("")){
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                Map<String, Object> map=new HashMap<>();
                ids="";
                // Collects the ids of the selected valid items into a comma list; for example,
                // items 5 and 9 give "5,9". An empty result shows a toast and sends nothing.
                for (int i = 0; i < storeListBeans.size(); i++) {
                    for (int j = 0; j < storeListBeans.get(i).getCartList().size(); j++) {
                        if (storeListBeans.get(i).getCartList().get(j).getEffectiveStatus() != 1&&storeListBeans.get(i).getCartList().get(j).getmType()==1) {
                            if (ids.equals("")){
                                ids=""+storeListBeans.get(i).getCartList().get(j).getId();
                            }else{
                                ids=ids+","+storeListBeans.get(i).getCartList().get(j).getId();
                            }
                        }
                    }
                }
                if (ids.equals("")){
                    XToast.make("请选择删除商品").show();
                    return;
                }
                map.put("ids",ids);
                CommonUtil.ShoppingCartDialog(false, getActivity(), "是否从购物车删除？",new CommonUtil.selectAppupdateinterface(){
                    @Override
                    public void gotoupdate() {
                        shoppingCartPresenter.deleteCart(map);
                    }
                });
                break;
        }
    }

    /**
     * Builds the checkout list from every item with mType 1; each entry holds the goods id,
     * quantity, spec id and the item's store id. Unlike Countmoney, this method does not check
     * effective status. With nothing selected it shows a toast and stops; otherwise it sends
     * addPreCart, and only that call's success callback opens the order confirmation screen.
     */
    private void ToaddPreCart(){
        cartLists.clear();
        Map<String, Object> map=new HashMap<>();
        for (int i = 0; i <storeListBeans.size() ; i++) {
            for (int j = 0; j <storeListBeans.get(i).getCartList().size() ; j++) {
                if (storeListBeans.get(i).getCartList().get(j).getmType()==1){
                    cartLists.add(new CartList(storeListBeans.get(i).getCartList().get(j).getGoods_id(),storeListBeans.get(i).getCartList().get(j).getGoods_amount(),storeListBeans.get(i).getCartList().get(j).getSpec_id(),storeListBeans.get(i).getStore_id()));
                }
            }
        }
        if (cartLists.size()<1){
            XToast.make("请选择提交商品").show();
            return;
        }
        map.put("goodsType",1);
        map.put("submitType",2);
        map.put("cartList",cartLists);

        shoppingCartPresenter.addPreCart(map);
    }

    /**
     * The first pass sums price times quantity for the selected valid items and turns select-all
     * off on any unselected valid item. The second pass turns it back on only if no valid item is
     * unselected. Items with effective status 1 never affect the total or the flag. For example, a
     * selected item priced 12.50 with quantity 2 plus a selected item priced 3 with quantity 1
     * gives 25.00 + 3 = 28.00, shown as "￥28.00". An empty list shows "￥0".
     */
    private void Countmoney(){
        allmoney=new BigDecimal(0);//计算总价
        for (int i = 0; i <storeListBeans.size() ; i++) {
            for (int j = 0; j <storeListBeans.get(i).getCartList().size() ; j++) {
                if (storeListBeans.get(i).getCartList().get(j).getEffectiveStatus() != 1) {

                    if (storeListBeans.get(i).getCartList().get(j).getmType()==1){
                        allmoney=allmoney.add(storeListBeans.get(i).getCartList().get(j).getGoods_price().multiply(new BigDecimal(storeListBeans.get(i).getCartList().get(j).getGoods_amount())));
                    }else{
                        ischeckAll = false;
                        checkAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nogouxuan,0,0,0);
                    }
                }
            }
        }
        // Starts as true and is cleared by any valid, unselected item; if there are no valid items
        // at all it stays true, and select-all ends up checked.
        ismType=true;
        for (int i = 0; i <storeListBeans.size() ; i++) {
            for (int j = 0; j <storeListBeans.get(i).getCartList().size() ; j++) {
                if (storeListBeans.get(i).getCartList().get(j).getEffectiveStatus() != 1&&storeListBeans.get(i).getCartList().get(j).getmType()!=1) {
                    ismType=false;
                }
            }
        }
        if (ismType){
            ischeckAll = true;
            checkAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gouxuan,0,0,0);
        }
        moneyTv.setText("￥"+allmoney);
    }

    /**
     * The parameter shadows the field. Results are copied into the field's list instead of
     * replacing it, because the adapter holds that same list instance.
     */
    @Override
    public void updateSelectCartList(List<SelectCartListbean.DataBean.StoreListBean> storeListBeans) {//列表数据
        if (storeListBeans.size()>0) {
            noDateLayout.setVisibility(View.GONE);
            list_layout.setVisibility(View.VISIBLE);
            empty.setVisibility(View.VISIBLE);
            deleteTv.setVisibility(View.VISIBLE);
            this.storeListBeans.clear();
            this.storeListBeans.addAll(storeListBeans);
            shoppingCartAdapter.notifyDataSetChanged();
        }else{
            this.storeListBeans.clear();
            noDateLayout.setVisibility(View.VISIBLE);
            list_layout.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            deleteTv.setVisibility(View.GONE);
        }
        Countmoney();
    }


    @Override
    public void deleteInvalidGoodsSuccess() {//删除失效商品 成功
        XToast.make("清除成功").show();
        // Each success reloads the cart from the server instead of editing the local list, and
        // that reload runs Countmoney again.
        shoppingCartPresenter.selectCartList();
    }

    @Override
    public void emptyUserCartSuccess() {//清空购物车 成功
        XToast.make("清除成功").show();
        shoppingCartPresenter.selectCartList();
    }

    @Override
    public void deleteCartSuccess() {//删除购物车 成功
        XToast.make("删除成功").show();
        shoppingCartPresenter.selectCartList();
    }

    @Override
    public void addPreCartSuccess() {//预付款 成功
        // The checkout data was already sent by addPreCart, so the confirmation screen is opened
        // without extras.
        startActivity(new Intent(getContext(), AffirmOrderActivity.class));
    }
}
