/*
 * Renders each label bean as a selectable tag chip for the recruitment publish screen, with the
 * chip's look read from the bean's type value on every bind. The caller keeps the list, flips type
 * when the listener reports a tap, and then notifies the adapter. The adapter only reads from the
 * list and never changes it, so the selection state lives in the caller's beans.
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
import com.ixberio.xf.bean.LabelListbean;

import java.util.List;

/**
 * 招聘发布的标签：type 1 显示选中。点一个标签把位置交给监听，由页面切换 type 后刷新。
 */
public class InvitePublishAdapter extends RecyclerView.Adapter<InvitePublishAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so changes the caller makes to these beans show up on the next bind
     * without handing the list over again.
     */
    private List<LabelListbean.DataBean.ListBean> mList;
    /**
     * May stay null; a tap then has no effect.
     */
    private GoodscategoryListener goodscategoryListener;

    public InvitePublishAdapter(Context context, List<LabelListbean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label_select_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind sets both the background and the text colour, so a recycled holder that last
        // showed a checked tag cannot keep that style for an unchecked one.
        holder.nameTv.setText(mList.get(position).getName());
        //1 已选
        if (mList.get(position).getType() == 1) {
            holder.nameTv.setBackgroundResource(R.drawable.shape_flow_tag_checked);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.grey_49));
        } else {
            holder.nameTv.setBackgroundResource(R.drawable.shape_flow_tag);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.grey_6));
        }
        // The click is attached to the text view, not to the item root, so only taps on the chip
        // itself reach the listener. The position is the one captured at bind time.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            nameTv = (TextView) itemView.findViewById(R.id.label_name_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int item);
    }
}
