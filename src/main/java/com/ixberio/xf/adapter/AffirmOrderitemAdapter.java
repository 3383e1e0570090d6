/*
 * Shows the goods of one store inside the card that AffirmOrderAdapter builds for that store. Each
 * row loads the goods image with Glide and shows name, spec, quantity and unit price from the
 * matching cart bean. No view in a row gets a click listener here, so the rows are display only.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectUserPreCartbean;
import com.ixberio.xf.mView.RoundCornerImageView;

import java.util.List;

public class AffirmOrderitemAdapter extends RecyclerView.Adapter<AffirmOrderitemAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<SelectUserPreCartbean.DataBean.StoreListBean.CartListBean> mList;
    private Context mContext;

    /**
     * Keeps the list passed in. AffirmOrderAdapter hands in the store's cart list directly, and
     * getItemCount reads its size.
     */
    public AffirmOrderitemAdapter(Context context, List<SelectUserPreCartbean.DataBean.StoreListBean.CartListBean> mList) {

        this.mContext = context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AffirmOrderitemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_item_layout, parent, false);
        return new AffirmOrderitemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AffirmOrderitemAdapter.ViewHolder holder, final int position) {
        // Glide's into() replaces any earlier load on the same view, so an image requested for a
        // previous item does not land on a recycled row.
        Glide.with(mContext).load(mList.get(position).getGoods_image()).into(holder.imag);
        holder.name.setText(mList.get(position).getGoods_name());
        // Values appear in plain string form. For example, an amount of 2 shows as x2, and a price
        // of 9.9 on the next line as ¥9.9.
        holder.goodsAmount.setText("x" + mList.get(position).getGoods_amount());
        holder.orderPrice.setText("¥" + mList.get(position).getGoods_price());
        holder.goodsSpec.setText(mList.get(position).getGoods_spec());

    }

    private GoodscategoryListener goodscategoryListener;

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids are simply the positions, so they follow the row's place rather than the goods item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    //定义viewholder类
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag)
        RoundCornerImageView imag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.goods_spec)
        TextView goodsSpec;
        @BindView(R.id.goods_amount)
        TextView goodsAmount;
        @BindView(R.id.orderPrice)
        TextView orderPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
