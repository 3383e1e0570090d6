/*
 * Lists the goods of a refund order in a RecyclerView, one item_affirm_order_item_layout row per
 * goods entry. On each bind, the row's image is loaded with Glide, and the name, spec, amount and
 * price are written into views that ButterKnife bound when the holder was created. The caller's
 * list is held by reference and read on every bind and count.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;

import java.util.List;

public class RetreatmoneyDetialAdapter extends RecyclerView.Adapter<RetreatmoneyDetialAdapter.ViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    private List<SelectRefundOrderDetailbean.DataBean.RefundOrderBean.OrderGoodsBean> mList;
    private GoodscategoryListener goodscategoryListener;
    public RetreatmoneyDetialAdapter(Context mContext, List<SelectRefundOrderDetailbean.DataBean.RefundOrderBean.OrderGoodsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_affirm_order_item_layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        // Glide loads the image asynchronously into holder.imag, so the row appears before its
        // picture.
        Glide.with(mContext).load(mList.get(position).getGoodsImage())
                .into(holder.imag);
        holder.name.setText(mList.get(position).getGoodsName());
        // The amount is prefixed with x and the price with ¥. For example, an amount of 2 and a
        // price of 9.9 show as x2 and ¥9.9. The values are joined as returned, with no number
        // formatting.
        holder.goodsAmount.setText("x"+mList.get(position).getGoodsAmount());
        holder.orderPrice.setText("¥"+mList.get(position).getGoodsPrice());
        holder.goodsSpec.setText(mList.get(position).getGoodsSpec());
    }
    @Override
    public int getItemCount() {
        // One row per goods entry in the caller's list.
        return mList.size();
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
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
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback type stored by setGoodscategoryListener; it receives a row position.
     */
    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
