/*
 * Fills RecyclerView rows from a list of after-sale order beans. Each row loads the goods image
 * with Glide, turns the numeric type and status codes into fixed text labels, and shows the refund
 * number and creation time behind labels. onCreateViewHolder inflates the row layout, and the
 * ViewHolder binds its six views by id. onBindViewHolder writes the values and sets a click
 * handler on the row container that passes the row position to the listener given by
 * setGoodscategoryListener.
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
import com.ixberio.xf.bean.SelectRefundOrderlistbean;

import java.util.List;

public class RefundOrderListAdapter extends RecyclerView.Adapter<RefundOrderListAdapter.ViewHolder>{
    private Context mContext;
    private List<SelectRefundOrderlistbean.DataBean.OrderListBean> mList;
    private GoodscategoryListener goodscategoryListener;
    private LayoutInflater inflater;
    public RefundOrderListAdapter(Context mContext, List<SelectRefundOrderlistbean.DataBean.OrderListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @Override
    public  RefundOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_order_list_layout, parent, false);
        return new RefundOrderListAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RefundOrderListAdapter.ViewHolder holder, final int position) {
        // Glide loads the image asynchronously into the holder's ImageView, so the picture can
        // appear after the texts below are already set.
        Glide.with(mContext).load(mList.get(position).getGoodsImage()).into(holder.imag);
        // Type codes 1, 2 and 3 each select one of three fixed label texts. For example, a bean
        // whose getType returns 2 gets the second label.
        switch (mList.get(position).getType()){
            case 1:
                holder.type.setText("售后类型：退款");
                break;
            case 2:
                holder.type.setText("售后类型：退款退货");
                break;
            case 3:
                holder.type.setText("售后类型：换货");
                break;
        }
        // Status codes 1 through 8 map one to one, in order, onto eight fixed status texts. For
        // example, status 6 selects the sixth text.
        switch (mList.get(position).getStatus()){
            case 1:
                holder.stutas.setText("待审核");
                break;
            case 2:
                holder.stutas.setText("已同意");
                break;
            case 3:
                holder.stutas.setText("处理中");
                break;
            case 4:
                holder.stutas.setText("已处理");
                break;
            case 5:
                holder.stutas.setText("寄回中");
                break;
            case 6:
                holder.stutas.setText("已完成");
                break;
            case 7:
                holder.stutas.setText("已拒绝");
                break;
            case 8:
                holder.stutas.setText("已取消");
                break;
        }
        holder.orderSn.setText("售后编号："+mList.get(position).getOut_refund_no());
        holder.orderTime.setText("申请时间："+mList.get(position).getCreate_time());
        // The listener is read at tap time, so it must be set before the first tap. The position
        // passed is the final parameter captured when this row was bound.
        holder.linearLayout29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return i;
    }
    public interface GoodscategoryListener{
        void OnClickitem(int i);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.stutas)
        TextView stutas;
        @BindView(R.id.order_sn)
        TextView orderSn;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.linearLayout29)
        ConstraintLayout linearLayout29;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
