/*
 * Supplies a RecyclerView with one row per purchase collection entry. onCreateViewHolder inflates
 * item_request_pay_layout, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then copies the entry's icon, company name, role, time, introduction, count,
 * images and up to three labels into the row. Taps on the row and on its three icons go to
 * GoodscategoryListener as the position plus an action code: 100 for the row, 200 for xiaoxiImag,
 * 300 for dianhuaIamg and 400 for shoucangImag. The listener must be set before any row is tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.MyPurchaseCollectionbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class PurchaseCollectionAdapter extends RecyclerView.Adapter<PurchaseCollectionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is shared with the caller, and each bind and getItemCount read it directly. A
     * caller that changes it must notify the adapter.
     */
    private List<MyPurchaseCollectionbean.DataBean.PurchaseCollectionBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;

    public PurchaseCollectionAdapter(Context mContext, List<MyPurchaseCollectionbean.DataBean.PurchaseCollectionBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the single receiver for every click handler created by later binds.
     */
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener1) {
        goodscategoryListener = goodscategoryListener1;
    }

    /**
     * Receives row taps. The action argument tells which view was tapped.
     */
    public interface GoodscategoryListener{
        void OnClickitem(int position, int action);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_request_pay_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads the icon asynchronously into the circular image view. Glide.with(mContext)
        // ties the request to that context.
        Glide.with(mContext).load(mList.get(position).getCompanyIcon()).into(holder.heandImag);
        holder.name.setText(mList.get(position).getCompanyName());
        holder.nameType.setText(mList.get(position).getRoleName() );
        holder.time.setText(mList.get(position).getPurchaseTime());
        holder.content.setText(mList.get(position).getIntroduce());
        // Appending an empty string turns the count into text. Passing the int directly to setText
        // would treat it as a string resource id.
        holder.countTv.setText(mList.get(position).getCountNum()+"");
        // Every row gets the same shoucang drawable, whatever the entry holds.
        holder.shoucangImag.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_nesw_shoucang_yes));

        // The image field is a comma-separated string. For example, "a,b" splits into two items
        // that are laid out in a three-column staggered grid.
        if (mList.get(position).getImage() != null && !mList.get(position).getImage().isEmpty()){
            String[] strs=mList.get(position).getImage().split(",");
            // Arrays.asList wraps the split array as a fixed-size list.
            List<String> list_str = Arrays.asList(strs);
            final GoodsCommentListItemImagAdapter goodsCommentListItemImagAdapter =
                    new GoodsCommentListItemImagAdapter(mContext,   list_str);
            // A new layout manager and adapter are created on each bind, because the holder may
            // have been recycled from another entry.
            holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
            holder.recyclerView.setAdapter(goodsCommentListItemImagAdapter);
            goodsCommentListItemImagAdapter.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String url, View v) {
                }
            });
        } else {
            // Without images, clearing the adapter removes any pictures a recycled holder still
            // shows from its previous entry.
            holder.recyclerView.setAdapter(null);
        }

        // Each handler passes the position captured at this bind, and calls the listener without a
        // null check.
        holder.xiaoxiImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position,200);
            }
        });

        holder.dianhuaIamg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position,300);
            }
        });

        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position,100);
            }
        });

        holder.shoucangImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position,400);
            }
        });

        // The label count decides how many of the three tab views are shown. For example, two
        // labels show tab1 and tab2 with the first and second label names and hide tab3, and zero
        // labels hide all three.
        switch (mList.get(position).getPurchaseLabel().size()){
            case 0:
                holder.tab1.setVisibility(View.GONE);
                holder.tab2.setVisibility(View.GONE);
                holder.tab3.setVisibility(View.GONE);
                break;
            case 1:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.GONE);
                holder.tab3.setVisibility(View.GONE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                break;
            case 2:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.VISIBLE);
                holder.tab3.setVisibility(View.GONE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                holder.tab2.setText(mList.get(position).getPurchaseLabel().get(1).getPurchaseLabelName());
                break;
            case 3:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.VISIBLE);
                holder.tab3.setVisibility(View.VISIBLE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                holder.tab2.setText(mList.get(position).getPurchaseLabel().get(1).getPurchaseLabelName());
                holder.tab3.setText(mList.get(position).getPurchaseLabel().get(2).getPurchaseLabelName());
                break;
             default:break;
        }

    }

    @Override
    public int getItemCount() {
        // The item count follows the shared list's current size.
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the adapter position, so ids follow positions rather than entries.
        return i;
    }

     class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.heand_imag)
        CircleImageView heandImag;
        @BindView(R.id.linearLayout21)
        ConstraintLayout constraintLayout;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.name_type)
        TextView nameType;
        @BindView(R.id.time)
        TextView time;
        /**
         * The content field is bound from the id imag, the same id the ViewBinding looks up.
         */
        @BindView(R.id.imag)
        TextView content;
        @BindView(R.id.tab1)
        TextView tab1;
        @BindView(R.id.tab2)
        TextView tab2;
        @BindView(R.id.tab3)
        TextView tab3;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.count_tv)
        TextView countTv;
        @BindView(R.id.shoucang_imag)
        ImageView shoucangImag;
        @BindView(R.id.xiaoxi_imag)
        ImageView xiaoxiImag;
        @BindView(R.id.dianhua_iamg)
        ImageView dianhuaIamg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
