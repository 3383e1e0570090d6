/*
 * Shows the goods lines of a buyer's order detail in a RecyclerView, one row per OrderGoodsBean in
 * the list passed to the constructor. onCreateViewHolder inflates the shared goods-row layout, and
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then fills the image, name,
 * spec, amount and price from the element at the row's position. The adapter keeps a reference to
 * the caller's list, so the caller must notify the adapter after changing that list.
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
import com.ixberio.xf.bean.BuyerOrderDetaibean;

import java.util.List;

public class OrderDetialGoodsAdapter extends RecyclerView.Adapter<OrderDetialGoodsAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<BuyerOrderDetaibean.DataBean.OrderGoodsBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public OrderDetialGoodsAdapter(Context context, List<BuyerOrderDetaibean.DataBean.OrderGoodsBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout parameters from parent but leaves adding
        // the row to RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide fetches the image given by getGoodsImage and sets it on imag once it has loaded,
        // so the row's text can appear before its picture.
        Glide.with(mContext).load(mList.get(position).getGoodsImage()).into(holder.imag);
        holder.name.setText(mList.get(position).getGoodsName());
        // Amount is prefixed with "x" and price with "¥", so amount 2 and price 15.5 show as "x2"
        // and "¥15.5". The getters' values are joined as they are, without formatting.
        holder.goodsAmount.setText("x" + mList.get(position).getGoodsAmount());
        holder.orderPrice.setText("¥" + mList.get(position).getGoodsPrice());
        holder.goodsSpec.setText(mList.get(position).getGoodsSpec());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, and size() is called directly, so the
        // list must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts whenever rows before it are inserted or
        // removed.
        return position;
    }


    /**
     * ButterKnife.bind fills the annotated fields from the row view in the constructor, so they
     * are set before onBindViewHolder reads them.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

}
