/*
 * Shows the goods of one order as rows with image, name, spec, quantity and unit price. A tap on a
 * row's container is reported through a listener as that row's position. The order card adapter
 * uses it as the nested list inside each card and sets the listener right after attaching it. The
 * list is held as given and read by position on each bind.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ixberio.xf.bean.SelectBuyerOrderListbean;

import java.util.List;

public class MyOrderitemAdapter extends RecyclerView.Adapter<MyOrderitemAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<SelectBuyerOrderListbean.DataBean.OrderListBean.OrderGoodsBean> mList;
    /**
     * Must be set before any tap, because the click handler calls it directly.
     */
    private GoodscategoryListener goodscategoryListener;

    public MyOrderitemAdapter(Context mContext, List<SelectBuyerOrderListbean.DataBean.OrderListBean.OrderGoodsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_item_layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Glide.with(mContext).load(mList.get(i).getGoodsImage()).into(viewHolder.imag);
        viewHolder.name.setText(mList.get(i).getGoodsName());
        // Quantity and price get fixed prefixes: an amount of 2 and a price of 19.9 show as x2 and
        // ¥19.9.
        viewHolder.goodsAmount.setText("x" + mList.get(i).getGoodsAmount());
        viewHolder.orderPrice.setText("¥" + mList.get(i).getGoodsPrice());
        viewHolder.goodsSpec.setText(mList.get(i).getGoodsSpec());

        // Each bind replaces the click listener, so the reported position is the one the holder
        // was last bound at.
        viewHolder.linearLayout24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only the position. The order card adapter that receives it ignores the
                // value and reports its own order index instead.
                goodscategoryListener.OnClickitem(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row layout.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface GoodscategoryListener {
        /**
         * Receives the index in mList of the tapped goods row.
         */
        void OnClickitem(int position);
    }
}
