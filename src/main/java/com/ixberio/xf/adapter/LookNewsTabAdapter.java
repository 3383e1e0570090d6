/*
 * Draws a row of news category tabs and reports which tab was tapped. Each tab's width depends on
 * how many tabs there are: up to four share the screen width, and more get a fixed width. The
 * entry whose type is 1 is drawn in a highlighted style with its sub_w view shown, and every other
 * entry is drawn plain with sub_w hidden. Taps reach the GoodscategoryListener by position, so it
 * must be set before any tab can be tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.NewsTypeListbean;
import com.ixberio.xf.myUtil.Utils;

import java.util.List;

public class LookNewsTabAdapter extends RecyclerView.Adapter<LookNewsTabAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<NewsTypeListbean.DataBean.NewsTypeListBean> mList;
    private LookNewsTabAdapter.GoodscategoryListener goodscategoryListener;

    public LookNewsTabAdapter(Context mContext, List<NewsTypeListbean.DataBean.NewsTypeListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(LookNewsTabAdapter.GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_news_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The params object is changed in place, so the new width applies to the container that
        // owns it.
        ViewGroup.LayoutParams linearParams =holder.relativeLayout.getLayoutParams();

        // Example: with 3 tabs each width is Utils.getScreenWidth divided by 3, and with 5 tabs
        // each is Utils.dip2px(mContext, 100). The division cannot hit zero, because binding only
        // happens below getItemCount, so the list holds at least one entry.
        if (mList.size() <= 4) {
            linearParams.width = Utils.getScreenWidth(mContext) / mList.size();
        } else {
            linearParams.width = Utils.dip2px(mContext, 100);
        }


        // Both branches set visibility, color, size and typeface, because a recycled holder keeps
        // whatever style the previous tab left on it. Type 1 gets 16sp bold text, and any other
        // type gets 14sp normal text in a different color.
        if (mList.get(position).getType() == 1) {
            holder.subW.setVisibility(View.VISIBLE);
            holder.nameTv.setTextColor(Color.parseColor("#49CBB7"));
            holder.nameTv.setTextSize(16);
            holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.subW.setVisibility(View.GONE);
            holder.nameTv.setTextColor(Color.parseColor("#999999"));
            holder.nameTv.setTextSize(14);
            holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.nameTv.setText(mList.get(position).getName());
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                goodscategoryListener.OnClickitem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so an id names a slot rather than a particular tab.
     */
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.sub_w)
        TextView subW;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

}
