/*
 * Shows goods in a RecyclerView, each with an image, name, price text and up to three short
 * labels, and reports taps on the image by position. The tap callback is a
 * GridViewAdapter.GoodsitemOnposition set through setGoodsitemOnposition, not the interface nested
 * here. onBindViewHolder writes the price and resets every label view on each bind, so a recycled
 * holder carries nothing over from earlier goods.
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
import com.ixberio.xf.bean.LookgoodsListbean;

import java.util.Arrays;
import java.util.List;

public class LookProductGoodsAdapter extends RecyclerView.Adapter<LookProductGoodsAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<LookgoodsListbean.DataBean.GoodsListBean> mList;

    public LookProductGoodsAdapter(Context mContext, List<LookgoodsListbean.DataBean.GoodsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    private GridViewAdapter.GoodsitemOnposition goodsitemOnposition;

    public void setGoodsitemOnposition(GridViewAdapter.GoodsitemOnposition goodsitemOnposition) {
        this.goodsitemOnposition = goodsitemOnposition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the grid_item layout, inflated against the parent without attaching, as
        // RecyclerView attaches them itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        Glide.with(mContext).load(mList.get(position).getMainImage()).into(holder.img);
        holder.title.setText(mList.get(position).getGoodsName());
        // A price of zero or below shows a fixed text instead of a number; any higher price is
        // appended as text to a currency sign.
        if (mList.get(position).getGoodsPrice() <=0){
            holder.money.setText("价格面议");
        }else {
            holder.money.setText("￥"+mList.get(position).getGoodsPrice());
        }

        // The labels arrive as one comma-separated string; null and empty both take the else
        // branch and hide all three label views.
        String goodsLable = mList.get(position).getGoodsLabel();
        if (goodsLable != null && !goodsLable.equals("")) {
            // String.split drops trailing empty strings, so "a,b," gives two labels, while "a,,b"
            // gives three with an empty one in the middle.
            List<String> lables_list = Arrays.asList(goodsLable.split(","));
            // Hiding all three first clears labels left from the holder's earlier item; the switch
            // then shows only as many as exist. With four or more labels no case matches, so all
            // three stay hidden.
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
            switch (lables_list.size()) {
                case 1:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    // Labels longer than four characters are cut to four plus "...": "abcdefg"
                    // shows as "abcd...", while "abcd" shows unchanged.
                    if (lables_list.get(0).length() > 4) {
                        holder.tvOne.setText(lables_list.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(lables_list.get(0));
                    }
                    break;
                case 2:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (lables_list.get(0).length() > 4) {
                        holder.tvOne.setText(lables_list.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(lables_list.get(0));
                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (lables_list.get(1).length() > 4) {
                        holder.tvTwo.setText(lables_list.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(lables_list.get(1));
                    }
                    break;
                case 3:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (lables_list.get(0).length() > 4) {
                        holder.tvOne.setText(lables_list.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(lables_list.get(0));
                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (lables_list.get(1).length() > 4) {
                        holder.tvTwo.setText(lables_list.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(lables_list.get(1));
                    }
                    holder.tvThree.setVisibility(View.VISIBLE);
                    if (lables_list.get(2).length() > 4) {
                        holder.tvThree.setText(lables_list.get(2).substring(0, 4) + "...");
                    } else {
                        holder.tvThree.setText(lables_list.get(2));
                    }
                    break;
            }
        } else {
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
        }

        holder.img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The callback is called without a null check, so setGoodsitemOnposition must run
                // before an image can be tapped; it receives the position captured when this row
                // was bound.
                goodsitemOnposition.updateGoodsitem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so an id refers to a slot in the list, not a particular product.
     */
    public long getItemId(int position) {
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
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

        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface GoodsitemOnposition {
        void updateGoodsitem(int updategoods);
    }
}
