/*
 * Binds plain label strings into text cells. It has no click handling and no selection state, so
 * refreshing means changing the list and notifying.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixberio.xf.R;

import java.util.List;

/**
 * 求购信息的标签：一个标签名一格，横向排列。
 */
public class RequestPayDetilelabeAdapter extends RecyclerView.Adapter<RequestPayDetilelabeAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;                  //标签名集合

    public RequestPayDetilelabeAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the parent's LayoutParams apply while RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_request_pay_detile_labe_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The string is shown verbatim, with no trimming or formatting.
        holder.labeTv.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id; it only matters if stable ids are turned on.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView labeTv;

        public ViewHolder(View view) {
            super(view);
            labeTv = (TextView) view.findViewById(R.id.labe_tv);
        }
    }
}
