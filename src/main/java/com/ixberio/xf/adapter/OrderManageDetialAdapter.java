/*
 * Renders the goods of one seller order detail, one row per OrderGoodsBean, using the same row
 * layout as the other goods adapters. onCreateViewHolder inflates that layout and binds its views.
 * onBindViewHolder copies the image, name, spec, quantity and unit price from the bean at the
 * given position. The list is the caller's own, held by reference, and the row count tracks its
 * current size.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SellerOrderDetailbean;

import java.util.List;

public class OrderManageDetialAdapter extends RecyclerView.Adapter<OrderManageDetialAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<SellerOrderDetailbean.DataBean.OrderBean.OrderGoodsBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public OrderManageDetialAdapter(Context context, List<SellerOrderDetailbean.DataBean.OrderBean.OrderGoodsBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the row still
        // takes its layout parameters from parent.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The image loads through Glide into imag, while the text fields are set straight from the
        // bean's getters.
        Glide.with(mContext).load(mList.get(position).getGoodsImage()).into(holder.imag);
        holder.name.setText(mList.get(position).getGoodsName());
        // Quantity 2 and price 15.5 become "x2" and "¥15.5", because the values are joined to the
        // prefixes without formatting.
        holder.goodsAmount.setText("x" + mList.get(position).getGoodsAmount());
        holder.orderPrice.setText("¥" + mList.get(position).getGoodsPrice());
        holder.goodsSpec.setText(mList.get(position).getGoodsSpec());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returning the position as the id means an item's id changes when items before it are
        // added or removed.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.goods_spec)
        TextView goodsSpec;
        @BindView(R.id.goods_amount)
        TextView goodsAmount;
        @BindView(R.id.orderPrice)
        TextView orderPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

}
