/*
 * Shows one brand's goods as cells with an image, a name and a price, inside a brand row of
 * SeekBrandAdapter. A tap on a cell's image sends that goods item's id, not its position, to the
 * GoodscategoryListener. That listener must be set before a tap can happen.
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
import com.ixberio.xf.bean.SelectBrandListbean;

import java.math.BigDecimal;
import java.util.List;

public class SeekBranditemAdapter extends RecyclerView.Adapter<SeekBranditemAdapter.ViewHolder> {
    private LayoutInflater inflater;//布局加载器
    private Context mContext;
    private List<SelectBrandListbean.DataBean.BrandListBean.BrandGoodsListBean> mList;
    private GoodscategoryListener goodscategoryListener;//接口回调

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    //回调接口
    public interface GoodscategoryListener {
        /**
         * Despite its name, position receives the goods id taken from the list.
         */
        void OnClickitem( int position);
    }

    public SeekBranditemAdapter(Context context, List<SelectBrandListbean.DataBean.BrandListBean.BrandGoodsListBean> data) {
        this.mContext = context;
        this.mList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SeekBranditemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.look_forbrand_item_layout, viewGroup, false);
        SeekBranditemAdapter.ViewHolder vh = new SeekBranditemAdapter.ViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SeekBranditemAdapter.ViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getMainImage()).into(holder.imag);
        holder.name.setText(mList.get(position).getGoodsName());

        // compareTo returns 1 only for a price above zero. A price of 12.50 shows as "¥ 12.50",
        // while null, zero and negative prices all show the negotiable-price text.
        if (mList.get(position).getGoodsPirce() != null && mList.get(position).getGoodsPirce().compareTo(BigDecimal.ZERO) == 1) {
            holder.money.setText("\u00A5 " + mList.get(position).getGoodsPirce());

        } else {
            //显示文字为 “价格面议”
            holder.money.setText("价格面议");
        }
        holder.imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The goods id is read at click time, using the position captured when this cell
                // was bound.
                goodscategoryListener.OnClickitem(mList.get(position).getGoodsId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so item 0 has id 0.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
