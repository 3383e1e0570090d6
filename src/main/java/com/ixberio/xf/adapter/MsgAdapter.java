/*
 * Lists system messages in a RecyclerView, showing each entry's creation time and message text.
 * The caller's list is kept by reference and drives the item count. Each row is inflated, its
 * three text fields are filled by ButterKnife in the ViewHolder, and onBindViewHolder writes two
 * of them from the entry at that position.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.SystemListbean;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    private List<String> List;
    private Context mContext;
    private LayoutInflater inflater;
    private List<SystemListbean.DataBean.MessageListBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public MsgAdapter(Context mContext, List<SystemListbean.DataBean.MessageListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }
    private boolean isSize = false;
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @NonNull
    @Override
    public MsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row its layout params and
        // leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_mag_adapter_layout, parent, false);
        MsgAdapter.ViewHolder holder = new MsgAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MsgAdapter.ViewHolder holder, final int position) {
        // Both values are written on every bind, so a recycled holder never shows an earlier
        // message's time or text.
        holder.timeTv.setText(mList.get(position).getCreateTime());
        holder.contentTv.setText(mList.get(position).getMessage());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular message.
     */
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.orderTv)
        TextView orderTv;

        /**
         * ButterKnife.bind runs MsgAdapter$ViewHolder_ViewBinding for this holder, which fills all
         * three fields or fails if the layout lacks one of the ids.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

}
