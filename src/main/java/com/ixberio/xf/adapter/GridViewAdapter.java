/*
 * Shows a list of goods in a RecyclerView, one inflated grid_item per entry. Each item shows the
 * entry's image, name, price and up to three label chips. The views come from MyViewHolder, which
 * ButterKnife fills when it is created. A tap on an item's image sends that item's position to the
 * GoodsitemOnposition given through setGoodsitemOnposition, so the listener must be set before any
 * image is tapped.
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
import com.ixberio.xf.bean.GoodsDisplayListbean;
import com.ixberio.xf.mView.RoundCornerImageView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.MyViewHolder> {
    /**
     * Items are read from this list by position, and its size is the item count.
     */
    private List<GoodsDisplayListbean.DataBean.GoodsListBean> mList;
    private android.content.Context mContext;
    private LayoutInflater inflater;                    //布局装载器对象
    private GoodsitemOnposition goodsitemOnposition;


    public GridViewAdapter(android.content.Context mContext, List<GoodsDisplayListbean.DataBean.GoodsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodsitemOnposition(GoodsitemOnposition goodsitemOnposition) {
        this.goodsitemOnposition = goodsitemOnposition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Glide loads the entry's main image address into the rounded image view.
        Glide.with(mContext).load(mList.get(position).getMainImage()).into(holder.img);
        holder.title.setText(mList.get(position).getGoodsName());
        // The ￥ price shows only when the price is non-null and greater than zero, because
        // BigDecimal.compareTo returns 1 only in that case. For example, 12.50 shows "￥12.50",
        // while null, 0 or a negative price all show 价格面议.
        if (mList.get(position).getGoodsPrice() != null) {
            if (mList.get(position).getGoodsPrice().compareTo(BigDecimal.ZERO) == 1) {
                holder.money.setText("￥" + mList.get(position).getGoodsPrice());
            } else {
                holder.money.setText("价格面议");
            }
        } else {
            holder.money.setText("价格面议");
        }


        // Labels arrive as one comma-separated string, and null or empty hides all three chips.
        // Every branch sets the visibility of every chip it uses, because a reused holder may
        // still show an earlier item's chips.
        String stString = mList.get(position).getGoodsLabel();
        if (stString == null || stString.equals("")) {
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
        } else {
            final List<String> stringList = Arrays.asList(stString.split(","));
            // At most three labels are shown. For example, "a,b,c,d" splits into four parts, this
            // yields 3, and only a, b and c appear.
            switch (Math.min(stringList.size(), 3)) {
                case 1:

                    holder.tvOne.setVisibility(View.VISIBLE);
                    holder.tvTwo.setVisibility(View.GONE);
                    holder.tvThree.setVisibility(View.GONE);
                    // A label longer than four characters is cut to its first four plus "...", so
                    // "Handmade" becomes "Hand...". A label of four characters or fewer is shown
                    // whole.
                    if (stringList.get(0).length() > 4) {
                        holder.tvOne.setText(stringList.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(stringList.get(0));
                    }


                    break;
                case 2:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    holder.tvThree.setVisibility(View.GONE);
                    if (stringList.get(0).length() > 4) {
                        holder.tvOne.setText(stringList.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(stringList.get(0));
                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (stringList.get(1).length() > 4) {
                        holder.tvTwo.setText(stringList.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(stringList.get(1));
                    }

                    break;
                case 3:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (stringList.get(0).length() > 4) {
                        holder.tvOne.setText(stringList.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(stringList.get(0));
                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (stringList.get(1).length() > 4) {
                        holder.tvTwo.setText(stringList.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(stringList.get(1));
                    }

                    holder.tvThree.setVisibility(View.VISIBLE);
                    if (stringList.get(2).length() > 4) {
                        holder.tvThree.setText(stringList.get(2).substring(0, 4) + "...");
                    } else {
                        holder.tvThree.setText(stringList.get(2));
                    }
                    break;
            }
        }

        // The listener gets the position captured when this item was bound.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsitemOnposition.updateGoodsitem(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Item ids are simply the positions.
     */
    @Override
    public long getItemId(int arg0) {
        return arg0;
    }



    /**
     * The fields are filled by ButterKnife.bind in the constructor, from views inside grid_item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        RoundCornerImageView img;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of the item whose image was tapped.
     */
    public interface GoodsitemOnposition {
        public void updateGoodsitem(int position);
    }
}
