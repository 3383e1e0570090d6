/*
 * Shows the goods of one order inside an order card of the seller order list, one row per
 * OrderGoodsBean. OrderManageAdapter creates one of these on each card bind and sets its listener.
 * onBindViewHolder fills the row and makes the row's ConstraintLayout report taps with the row
 * position.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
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
import com.ixberio.xf.bean.EllerOrderListbean;

import java.util.List;

public class OrderManageitemAdapter extends RecyclerView.Adapter<OrderManageitemAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<EllerOrderListbean.DataBean.OrderListBean.OrderGoodsBean> mList;
    private GoodscategoryListener goodscategoryListener;

    /**
     * The list is kept by reference and read on every bind and every count, so it must stay
     * non-null while the adapter is attached.
     */
    public OrderManageitemAdapter(Context context, List<EllerOrderListbean.DataBean.OrderListBean.OrderGoodsBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the shared goods-row layout, which must also contain linearLayout24 or this
        // holder's binding fails.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Fills the image, name, "x"-prefixed quantity and "¥"-prefixed price; for example,
        // quantity 1 and price 8 give "x1" and "¥8".
        Glide.with(mContext).load(mList.get(position).getGoodsImage()).into(holder.imag);
        holder.name.setText(mList.get(position).getGoodsName());
        holder.goodsAmount.setText("x" + mList.get(position).getGoodsAmount());
        holder.orderPrice.setText("¥" + mList.get(position).getGoodsPrice());
        holder.goodsSpec.setText(mList.get(position).getGoodsSpec());



        // A tap anywhere on the row container calls the listener with this row's bind-time
        // position, so the listener has to be set first. OrderManageAdapter's implementation
        // discards this value and reports its own card position.
        holder.linearLayout24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they shift when items are inserted or removed.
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
        @BindView(R.id.linearLayout24)
        ConstraintLayout linearLayout24;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

}
