/*
 * Fills a RecyclerView with goods rows from the list passed in. Each row shows the name, the price
 * or a negotiable-price text, the old price, the main image and up to three shortened label tags.
 * A tap on a row reports its position to a GoodscategoryListener. The adapter keeps the caller's
 * list reference, so later changes to that list show up in the row count and bound data after the
 * caller notifies the adapter. The listener must be set before rows can be tapped, because the
 * click handler calls it directly.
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
import com.ixberio.xf.bean.SelectTabGoodsListbeans;

import java.math.BigDecimal;
import java.util.List;

/**
 *  分类列表适配器
 * */
public class TypeSelectgoodsAdapter extends RecyclerView.Adapter<TypeSelectgoodsAdapter.ViewHolder>{

    private Context mContext;
    /**
     * This is the caller's own list, not a copy, and every bind and count reads it directly.
     */
    private List<SelectTabGoodsListbeans.DataBean.GoodsListBean> mList;

    private GoodscategoryListener goodscategoryListener;

    private LayoutInflater inflater;

    public TypeSelectgoodsAdapter(Context context, List<SelectTabGoodsListbeans.DataBean.GoodsListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_selectgoods_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(mList.get(position).getName());
        // The price appears only when it is non-null and strictly greater than zero. For example,
        // 12.50 gives "¥ 12.50", while 0 or null gives the fixed negotiable text.
        if (mList.get(position).getPrice() != null && mList.get(position).getPrice().compareTo(BigDecimal.ZERO) ==1  ){
            holder.money.setText("¥ " + mList.get(position).getPrice());
        }else {
            holder.money.setText("价格面议");
        }
        holder.costTv.setText("¥ " + mList.get(position).getOld_price());
        // Glide loads the main image asynchronously into the recycled ImageView, replacing
        // whatever the previous row put there.
        Glide.with(mContext).load(mList.get(position).getMain_image()).into(holder.img);
        // Only the first three labels are shown. If the list has zero or more than three labels,
        // every tag view stays hidden.
        holder.tvOne.setVisibility(View.GONE);
        holder.tvTwo.setVisibility(View.GONE);
        holder.tvThree.setVisibility(View.GONE);
        // The switch only makes views visible again. It relies on the three resets above so that a
        // recycled holder never keeps tags from an earlier row.
        switch (mList.get(position).getLabelList().size()){
            case 1:
                holder.tvOne.setVisibility(View.VISIBLE);
                // Label names longer than four characters are cut to their first four plus "...".
                // For example, "ABCDEFG" shows as "ABCD...", while "ABCD" is shown whole.
                if (mList.get(position).getLabelList().get(0).getName().length() > 4){
                    holder.tvOne.setText(mList.get(position).getLabelList().get(0).getName().substring(0,4) + "...");
                }else {
                    holder.tvOne.setText(mList.get(position).getLabelList().get(0).getName());
                }
                break;
            // With two labels, the first and second tags are filled the same way as in the
            // one-label case.
            case 2:
                holder.tvOne.setVisibility(View.VISIBLE);
                if (mList.get(position).getLabelList().get(0).getName().length() > 4){
                    holder.tvOne.setText(mList.get(position).getLabelList().get(0).getName().substring(0,4) + "...");
                }else {
                    holder.tvOne.setText(mList.get(position).getLabelList().get(0).getName());
                }
                holder.tvTwo.setVisibility(View.VISIBLE);
                if (mList.get(position).getLabelList().get(1).getName().length() > 4){
                    holder.tvTwo.setText(mList.get(position).getLabelList().get(1).getName().substring(0,4) + "...");
                }else {
                    holder.tvTwo.setText(mList.get(position).getLabelList().get(1).getName());
                }
                break;
            // With three labels, all three tags are filled, each truncated by the same
            // four-character rule.
            case 3:
                holder.tvOne.setVisibility(View.VISIBLE);
                if (mList.get(position).getLabelList().get(0).getName().length() > 4){
                    holder.tvOne.setText(mList.get(position).getLabelList().get(0).getName().substring(0,4) + "...");
                }else {
                    holder.tvOne.setText(mList.get(position).getLabelList().get(0).getName());
                }
                holder.tvTwo.setVisibility(View.VISIBLE);
                if (mList.get(position).getLabelList().get(1).getName().length() > 4){
                    holder.tvTwo.setText(mList.get(position).getLabelList().get(1).getName().substring(0,4) + "...");
                }else {
                    holder.tvTwo.setText(mList.get(position).getLabelList().get(1).getName());
                }
                holder.tvThree.setVisibility(View.VISIBLE);
                if (mList.get(position).getLabelList().get(2).getName().length() > 4){
                    holder.tvThree.setText(mList.get(position).getLabelList().get(2).getName().substring(0,4) + "...");
                }else {
                    holder.tvThree.setText(mList.get(position).getLabelList().get(2).getName());
                }
                break;
        }

        // A new listener is attached on every bind. It captures the position this row had when it
        // was bound, not its live adapter position.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, with no cap.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever items shift.
        return position;
    }


    /**
     * ButterKnife.bind fills these package-private fields through the matching ViewBinding class,
     * by the ids in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.cost_tv)
        TextView costTv;
        @BindView(R.id.constraintLayout)
        ConstraintLayout constraintLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback receives the position captured at bind time for the row whose ConstraintLayout
     * was tapped.
     */
    public interface GoodscategoryListener{
        void OnClickitem(int position);
    }
}
