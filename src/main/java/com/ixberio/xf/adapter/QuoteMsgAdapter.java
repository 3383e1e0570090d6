/*
 * Lists quote messages in a RecyclerView using item_quote_msg_layout rows. Each row shows a
 * company icon, a name, a time and the content. onBindViewHolder fills the ButterKnife-bound views
 * from the list given to the constructor. Taps go to GoodscategoryListener as the position plus an
 * action code: 100 for the row container, 200 for phone and 300 for msg. setGoodscategoryListener
 * has to be called before any of these views are tapped.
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
import com.ixberio.xf.bean.SelectOfferListbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.List;

public class QuoteMsgAdapter extends RecyclerView.Adapter<QuoteMsgAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is shared with the caller and read directly for the count and for every bind.
     */
    private List<SelectOfferListbean.DataBean.SelectOfferListBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;

    public QuoteMsgAdapter(Context mContext, List<SelectOfferListbean.DataBean.SelectOfferListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener1) {
        goodscategoryListener = goodscategoryListener1;
    }

    /**
     * Receives the tapped row's position and an action code that identifies which view was tapped.
     */
    public interface GoodscategoryListener{
        void OnClickitem(int position, int action);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached so the RecyclerView can add it with the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quote_msg_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads the company icon asynchronously into the circular image view.
        Glide.with(mContext).load(mList.get(position).getCompanyIcon()).into(holder.circleImageView);
        holder.name.setText(mList.get(position).getCompanyName());
        holder.conten.setText(mList.get(position).getContent());
        holder.time.setText(mList.get(position).getCreateTime());

        // Each handler keeps the position of this bind and calls the listener with it, without a
        // null check.
        holder.linearLayout20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  goodscategoryListener.OnClickitem(position,100);
            }
        });

        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position,200);
            }
        });

        holder.msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position,300);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The item count follows the shared list's size.
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they do not stay with an entry when the list changes.
        return i;
    }

     class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circleImageView)
        CircleImageView circleImageView;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.conten)
        TextView conten;
        @BindView(R.id.phone)
        ImageView phone;
        @BindView(R.id.msg)
        ImageView msg;
        @BindView(R.id.linearLayout20)
        ConstraintLayout linearLayout20;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
