/*
 * Lists the cart grouped by store. Each row shows the store's icon and name and nests a vertical
 * list of that store's cart lines through ShoppingCartGoodsAdapter. Clicks from the inner list are
 * translated here and passed up through a three-argument GoodscategoryListener, and a tap on the
 * store header is passed up too. The listener must be set before any click, since every handler
 * calls it directly.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectCartListbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
  private LayoutInflater inflater;//布局加载器
  private Context mContext;
  private List<SelectCartListbean.DataBean.StoreListBean> mList;
  private GoodscategoryListener goodscategoryListener;//接口回调

  public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
    this.goodscategoryListener = goodscategoryListener;
  }

  //回调接口
  public interface GoodscategoryListener {
    /**
     * id is the action code. p2 is the store row index and p3 the cart line's index within that
     * store; either is 0 where it does not apply.
     */
    void OnClickitem(int id ,int p2 ,int p3);
  }

  public ShoppingCartAdapter(Context context, List<SelectCartListbean.DataBean.StoreListBean> data) {
    this.mContext = context;
    this.mList = data;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public ShoppingCartAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_cart_layout, viewGroup, false);
    ShoppingCartAdapter.ViewHolder vh = new ShoppingCartAdapter.ViewHolder(inflate);
    return vh;
  }

  @Override
  public void onBindViewHolder(final ShoppingCartAdapter.ViewHolder holder, final int position) {
    //商店头像
    Glide.with(mContext).load(mList.get(position).getStoreIcon()).into(holder.storeImag);
    holder.storeName.setText(mList.get(position).getStoreName());
    // A new inner adapter is built on every bind, so a recycled row always shows the cart lines of
    // the store now at this position.
    final ShoppingCartGoodsAdapter shoppingCartGoodsAdapter=new ShoppingCartGoodsAdapter(mContext,mList.get(position).getCartList());
    holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
    holder.recyclerView.setAdapter(shoppingCartGoodsAdapter);
    shoppingCartGoodsAdapter.setGoodscategoryListener(new ShoppingCartGoodsAdapter.GoodscategoryListener() {
      @Override
      public void OnClickitem(int group_id,int OnClickPosition) {
        // group_id is the inner list's action code, and OnClickPosition is the index of the line
        // within this store's cart list.
        switch (group_id) {
          case 100:
            // Only a line whose amount is exactly 1 sends code 200 upward. For any other amount,
            // nothing extra is sent before the general call below.
            if (mList.get(position).getCartList().get(OnClickPosition).getGoods_amount() == 1) {
              goodscategoryListener.OnClickitem(200,position,OnClickPosition);
            }
            break;
          case 200:

            break;
          case 300:
            // Code 300 flips the line's mType between 0 and 1; any other value is left unchanged.
            switch (mList.get(position).getCartList().get(OnClickPosition).getmType()) {
              case 0:
                mList.get(position).getCartList().get(OnClickPosition).setmType(1);
                break;
              case 1:
                mList.get(position).getCartList().get(OnClickPosition).setmType(0);
                break;
              default:
                break;
            }
            //刷新适配器
            shoppingCartGoodsAdapter.notifyDataSetChanged();
            break;
        }
        // Sent after every inner click, whatever its code. So a code-100 click on a line with
        // amount 1 produces (200, store, line) first and then (100, 0, 0).
        goodscategoryListener.OnClickitem(100,0,0);
      }
    });
    //店铺的点击监听
    holder.store_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Code 400 sends the store row index captured at bind time; the third argument is always
        // 0.
        goodscategoryListener.OnClickitem(400,position,0);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public long getItemId(int i) {
    // The id is simply the position; for example, store row 1 has id 1.
    return i;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.store_imag)
    CircleImageView storeImag;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the four annotated fields through ShoppingCartAdapter$ViewHolder_ViewBinding, which
      // throws if a view is missing.
      ButterKnife.bind(this, itemView);
    }
  }
}
