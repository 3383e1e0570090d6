/*
 * Binds goods category beans to tabs. Selection is read from each bean's type field, and the
 * showLine flag given at construction decides whether an underline may appear at all. The adapter
 * never writes type, so the listener has to update the beans and notify the adapter for the
 * highlight to move.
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
import com.ixberio.xf.bean.GoodsCategorybean;

import java.util.List;

/**
 * The bar of goods categories; the one whose type is 1 shows selected. A tap hands its position to
 * the listener, which marks the selection.
 */
public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsCategorybean.DataBean.GoodsCategoryListBean> mList;
    //是否显示选中的下划线
    private boolean showLine;
    private GoodscategoryListener goodscategoryListener;

    /**
     * There is no setter for showLine, so the choice holds for the adapter's whole life. Passing
     * false gives tabs that mark selection by text colour and selected state only.
     */
    public GoodsCategoryAdapter(Context context, List<GoodsCategorybean.DataBean.GoodsCategoryListBean> list, boolean showLine) {
        this.mContext = context;
        this.mList = list;
        this.showLine = showLine;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        boolean selected = mList.get(position).getType() == 1;
        holder.nameTv.setText(mList.get(position).getGoodsCategoryName());
        // setSelected exposes the state to any state-based drawables or colour lists the item
        // layout may use. The text colour is also set directly, so the highlight does not depend
        // on them.
        holder.nameTv.setSelected(selected);
        holder.nameTv.setTextColor(mContext.getResources().getColor(selected ? R.color.all_title_bg : R.color.grey_3));
        // Both conditions must hold. For example, showLine false with type 1 gives INVISIBLE, and
        // showLine true with type 0 also gives INVISIBLE. INVISIBLE keeps the line's space so tab
        // heights stay equal.
        holder.lineView.setVisibility(showLine && selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    // Only the index is reported. The listener reads and updates the bean at that
                    // position.
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        View lineView;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.category_name_tv);
            lineView = itemView.findViewById(R.id.category_line);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
