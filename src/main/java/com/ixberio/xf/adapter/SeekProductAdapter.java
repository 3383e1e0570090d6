/*
 * Shows goods search results, each cell with a main image, a name, a price and up to three label
 * tags. Labels arrive as one comma-separated string, and each tag shown is cut to four characters
 * plus an ellipsis. A tap on the image reports the cell's position through the
 * GridViewAdapter.GoodsitemOnposition callback given to setGoodsitemOnposition. That callback must
 * be set before the first tap.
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
import com.ixberio.xf.bean.SelectGoodsListbeans;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class SeekProductAdapter extends RecyclerView.Adapter<SeekProductAdapter.MyViewHolder> {
    private LayoutInflater inflater;//布局加载器
    private Context mContext;
    private List<SelectGoodsListbeans.DataBean.GoodsListBean> mList;
    /**
     * Typed as GridViewAdapter's callback interface, so setGoodsitemOnposition takes an
     * implementation of that interface.
     */
    private GridViewAdapter.GoodsitemOnposition goodsitemOnposition;

    public void setGoodsitemOnposition(GridViewAdapter.GoodsitemOnposition goodsitemOnposition) {
        this.goodsitemOnposition = goodsitemOnposition;
    }

    //回调接口
    public interface GoodsitemOnposition {
        void updateGoodsitem(int position);
    }

    public SeekProductAdapter(Context context, List<SelectGoodsListbeans.DataBean.GoodsListBean> data) {
        this.mContext = context;
        this.mList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SeekProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.grid_item, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SeekProductAdapter.MyViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getMainImage()).into(holder.img);
        holder.title.setText(mList.get(position).getGoodsName());

        // Only a price above zero is shown; for example, 8 shows as "￥8". A null, zero or negative
        // price shows the negotiable-price text instead.
        if (mList.get(position).getGoodsPrice() != null && mList.get(position).getGoodsPrice().compareTo(BigDecimal.ZERO) == 1) {
            holder.money.setText("￥" + mList.get(position).getGoodsPrice());

        } else {
            //显示文字为 “价格面议”
            holder.money.setText("价格面议");
        }
        // A null or empty label string hides all three tag views, so a recycled cell keeps no tags
        // from its previous item.
        String labelName = mList.get(position).getLabelName();
        if (labelName == null || labelName.equals("")) {
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
        } else {
            // split drops trailing empty pieces, so "a,b," gives two tags. "a,,b" gives three,
            // with an empty middle tag.
            List<String> items = Arrays.asList(labelName.split(","));
            int size = items.size();
            // All tag views are hidden first, then only the tags in use are made visible. More
            // than three tags show the first three.
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
            // The count is capped at three, so only the first three tags are shown. A string made
            // only of commas splits to size 0, matches no case, and leaves every tag hidden.
            switch (Math.min(size, 3)) {
                case 1:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    // A tag longer than four characters keeps its first four and gains "...". For
                    // example, "abcdef" shows as "abcd...", while "abcd" is shown whole.
                    if (items.get(0).length() > 4) {
                        holder.tvOne.setText(items.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(items.get(0));
                    }
                    break;
                case 2:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (items.get(0).length() > 4) {
                        holder.tvOne.setText(items.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(items.get(0));
                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (items.get(1).length() > 4) {
                        holder.tvTwo.setText(items.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(items.get(1));
                    }
                    break;
                case 3:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (items.get(0).length() > 4) {
                        holder.tvOne.setText(items.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(items.get(0));
                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (items.get(1).length() > 4) {
                        holder.tvTwo.setText(items.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(items.get(1));
                    }
                    holder.tvThree.setVisibility(View.VISIBLE);
                    if (items.get(2).length() > 4) {
                        holder.tvThree.setText(items.get(2).substring(0, 4) + "...");
                    } else {
                        holder.tvThree.setText(items.get(2));
                    }
                    break;
            }
        }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this cell was bound.
                goodsitemOnposition.updateGoodsitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so item 2 has id 2.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.money)
        TextView money;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the six annotated fields through SeekProductAdapter$MyViewHolder_ViewBinding,
            // which throws if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
