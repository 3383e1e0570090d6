/*
 * Shows a row of category tab titles from the caller's list and caps it at ten entries. An entry
 * whose getmType() is 1 is drawn bold in green at size 16 with the sub_w view shown, and every
 * other entry is drawn in grey at size 14 with sub_w hidden. Tapping a title passes its position
 * to the listener, which must be set before taps occur.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectGoodsListbean;

import java.util.List;

/**
 *  分类列表标题
 * */
public class TypeSelectgoodsTabAdapter extends RecyclerView.Adapter<TypeSelectgoodsTabAdapter.ViewHolder>{

    private Context mContext;
    private List<SelectGoodsListbean.DataBean.CategoryListBean> mList;

    private GoodscategoryListener goodscategoryListener;

    private LayoutInflater inflater;

    private boolean isAll = false;

    public TypeSelectgoodsTabAdapter(Context context, List<SelectGoodsListbean.DataBean.CategoryListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    public void setAllBtontype(boolean isAll) {
        this.isAll = isAll;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_selectgoods_tab_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position < 11){
            // Both branches set color, size, typeface and visibility, so a recycled holder never
            // keeps another entry's style.
            if (mList.get(position).getmType() == 1){
                holder.subW.setVisibility(View.VISIBLE);
                holder.nameTv.setTextColor(Color.parseColor("#49CBB7"));
                holder.nameTv.setTextSize(16);
                holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                holder.subW.setVisibility(View.GONE);
                holder.nameTv.setTextColor(Color.parseColor("#999999"));
                holder.nameTv.setTextSize(14);
                holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // The name is always set, whatever the entry's type.
        holder.nameTv.setText(mList.get(position).getName());
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the position captured when this row was bound.
                goodscategoryListener.OnClickitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Lists with up to ten entries show all of them, and longer lists show only the first ten.
        // For example, a size of 7 gives 7, and 11 or 25 give 10.
        if (mList.size() < 11){
            return mList.size();
        }else {
            return 10;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, which is stable here only as long as the list order does
        // not change.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.sub_w)
        TextView subW;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener{
        void OnClickitem(int position);
    }
}
