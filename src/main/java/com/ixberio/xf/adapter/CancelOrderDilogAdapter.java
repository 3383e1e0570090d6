/*
 * Binds each reason string to a row holding its text and a check icon, and reports a tap only as
 * the row's position. The adapter never changes the selection on its own. The ticked row comes
 * from type, and only setType writes it. So a tap shows no new tick until the listener calls
 * setType and then asks the adapter to redraw, for example with notifyDataSetChanged.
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

import com.ixberio.xf.R;

import java.util.List;

/**
 * 取消订单弹框里的原因列表。type 是选中的位置（-1 为未选），选中的那一行显示勾选图标；
 * 点击一行把位置交给监听，由监听调用 setType 并刷新。
 */
public class CancelOrderDilogAdapter extends RecyclerView.Adapter<CancelOrderDilogAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    //选中的位置
    private int type = -1;
    private GoodscategoryListener goodscategoryListener;//接口回调

    public CancelOrderDilogAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only stores the index and does not redraw. Any value outside 0..size-1, such as the initial
     * -1, leaves every row unticked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cancel_order_reason_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.reasonTv.setText(mList.get(position));
        // Comparing each row against the single stored index allows at most one tick. The else
        // branch is needed because a recycled holder may still show the tick of the row it
        // displayed before.
        if (position == type) {
            holder.checkImag.setImageResource(R.mipmap.ic_gouxuan);
        } else {
            holder.checkImag.setImageResource(R.mipmap.ic_nogouxuan);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. With none set, a tap does nothing and the tick stays
                // where it was.
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives. With a
        // count of 0, RecyclerView binds no rows and mList.get is never reached.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView reasonTv;
        ImageView checkImag;

        ViewHolder(View itemView) {
            super(itemView);
            reasonTv = (TextView) itemView.findViewById(R.id.reason_tv);
            checkImag = (ImageView) itemView.findViewById(R.id.check_imag);
        }
    }

    //回调接口
    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
