/*
 * Shows a brand's goods as grid cells, each with a picture, name, price and up to three short
 * labels. The price falls back to a fixed text when it is zero or less. The labels come from one
 * comma-separated string on the bean. Taps on the picture go to the GoodsitemOnposition callback
 * with the row position. That callback must be set through setGoodsitemOnposition before a picture
 * can be tapped, because it is called without a null check.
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
import com.ixberio.xf.bean.BrandGoodsbean;

import java.util.Arrays;
import java.util.List;

public class BrandGoodsAdapter extends RecyclerView.Adapter<BrandGoodsAdapter.MyViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;
    /**
     * Backing items, kept as passed in. The row count and every bound cell read from it.
     */
    private List<BrandGoodsbean.DataBean.GoodsListBean> mList;

    public BrandGoodsAdapter(Context context, List<BrandGoodsbean.DataBean.GoodsListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the grid_item layout; viewType is not consulted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
        return new MyViewHolder(view);
    }

    private GoodsitemOnposition goodsitemOnposition;

    public interface GoodsitemOnposition {
        void updateGoodsitem(int postition);

    }

    /**
     * Registers the receiver for picture taps.
     */
    public void setGoodsitemOnposition(BrandGoodsAdapter.GoodsitemOnposition goodsitemOnposition) {
        this.goodsitemOnposition = goodsitemOnposition;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getMainImage()).into(holder.img);
        holder.title.setText(mList.get(position).getGoodsName());
        // Zero and negative prices both take the fixed text. For example, 0 shows the fixed text,
        // and 12 shows ￥12.
        if (mList.get(position).getGoodsPirce() <= 0) {
            holder.money.setText("价格面议");
        } else {
            holder.money.setText("￥" + mList.get(position).getGoodsPirce());
        }
        String goodsLabel = mList.get(position).getGoodsLabel();
        List<String> labelList;
        // Null and empty label strings both go to the else branch, which hides all three label
        // views.
        if (goodsLabel != null && !goodsLabel.equals("")) {
            // String.split drops trailing empty parts. For example, a,b, gives two labels, and a
            // lone comma gives none, so the switch below matches no case and all three views stay
            // hidden. An empty part in the middle, as in a,,b, is kept and shows as a blank label.
            String[] ss = goodsLabel.split(",");
            labelList = Arrays.asList(ss);
            // Up to three labels are shown, each cut to four characters
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
            // Math.min caps the count at 3, so with five labels the first three fill the views and
            // the rest are dropped.
            switch (Math.min(labelList.size(), 3)) {
                case 1:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    // substring counts UTF-16 chars. For example, ABCDEF shows as ABCD..., while
                    // ABCD, at exactly four, shows unchanged.
                    if (labelList.get(0).length() > 4) {
                        holder.tvOne.setText(labelList.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(labelList.get(0));

                    }
                    break;
                case 2:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (labelList.get(0).length() > 4) {
                        holder.tvOne.setText(labelList.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(labelList.get(0));

                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (labelList.get(1).length() > 4) {
                        holder.tvTwo.setText(labelList.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(labelList.get(1));

                    }
                    break;
                case 3:
                    holder.tvOne.setVisibility(View.VISIBLE);
                    if (labelList.get(0).length() > 4) {
                        holder.tvOne.setText(labelList.get(0).substring(0, 4) + "...");
                    } else {
                        holder.tvOne.setText(labelList.get(0));

                    }
                    holder.tvTwo.setVisibility(View.VISIBLE);
                    if (labelList.get(1).length() > 4) {
                        holder.tvTwo.setText(labelList.get(1).substring(0, 4) + "...");
                    } else {
                        holder.tvTwo.setText(labelList.get(1));

                    }
                    holder.tvThree.setVisibility(View.VISIBLE);
                    if (labelList.get(2).length() > 4) {
                        holder.tvThree.setText(labelList.get(2).substring(0, 4) + "...");
                    } else {
                        holder.tvThree.setText(labelList.get(2));

                    }
                    break;

            }
        } else {
            // Hides any labels a recycled holder still shows from an earlier item.
            holder.tvOne.setVisibility(View.GONE);
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvThree.setVisibility(View.GONE);
        }


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this holder was bound at.
                goodsitemOnposition.updateGoodsitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so they follow the cell's place in the grid rather than the goods item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
