/*
 * Shows purchase list entries in a RecyclerView, one item_pur_chase_list_layout row per entry.
 * Each row has a number, a product name, a creation time and a status label. onBindViewHolder
 * fills the ButterKnife-bound views from the list passed to the constructor. A tap on the row
 * container sends that row's position to GoodscategoryListener, which must be set before rows are
 * tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.PurchaseListsbean;

import java.util.List;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is shared with the caller, and both the item count and each bind read it directly.
     */
    private List<PurchaseListsbean.DataBean.PurchaseListBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;
    private boolean  is_size = false;

    public PurchaseListAdapter(Context mContext, List<PurchaseListsbean.DataBean.PurchaseListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores a flag in is_size.
     */
    public void setIsSize(boolean is){
        is_size = is;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener1) {
        goodscategoryListener = goodscategoryListener1;
    }

    /**
     * Receives the position of a tapped row.
     */
    public interface GoodscategoryListener{
        void OnClickitem(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, so the RecyclerView adds it while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pur_chase_list_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The number and the product name each get a fixed label in front of the value.
        holder.sno.setText("编号："+mList.get(position).getSno());
        holder.createTime.setText(mList.get(position).getCreateTime());
        holder.goodsName.setText("产品名称："+mList.get(position).getGoodsName());
        // Only status 2 shows the fixed status text. Any other value sets empty text, so a
        // recycled row drops what its previous entry showed.
        if (mList.get(position).getStatus() == 2){
            holder.status.setText("已过期");
        }else {
            holder.status.setText("");
        }

        holder.linearLayout23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Calls the listener without a null check, using the position captured when
                    // this row was bound.
                    goodscategoryListener.OnClickitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal adapter positions.
        return i;
    }

     class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sno)
        TextView sno;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.linearLayout23)
        ConstraintLayout linearLayout23;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
