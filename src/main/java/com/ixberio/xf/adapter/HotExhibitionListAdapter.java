/*
 * Shows exhibitions in a RecyclerView, each row with name, time, address, status, interest count
 * and images. The image field is turned into a list of paths by Utils.ReList. One path goes into a
 * single image view, and any other count goes into a horizontal nested list run by
 * HotExhibitionListImagAdapter. All taps go to one GoodscategoryListener: image taps pass a path
 * and the tapped view, while row taps pass the exhibition id as text with a null view, so the
 * listener can tell them apart by the view.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectHotExhibitionListbean;
import com.ixberio.xf.myUtil.Utils;

import java.util.List;

public class HotExhibitionListAdapter extends RecyclerView.Adapter<HotExhibitionListAdapter.ViewHolder> {
    private List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> mList;
    private Context mContext;
    private LayoutInflater inflater;                    //布局装载器对象
    private GoodscategoryListener goodscategoryListener;

    public HotExhibitionListAdapter(Context mContext, List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_exhibition_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.exhibitionName.setText(mList.get(position).getExhibitionName());
        // The icons sit at the left of the text, and the leading spaces in the text keep the label
        // clear of the icon.
        holder.exhibitionTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
        holder.exhibitionTime.setText("   时间   " + mList.get(position).getExhibitionTime());
        holder.exhibitionAddress.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zh_dingwei, 0, 0, 0);
        holder.exhibitionAddress.setText("   地点   " + mList.get(position).getExhibitionAddress());
        final List<String> list = Utils.ReList(mList.get(position).getExhibitionImage());
        // Exactly one path uses the plain image view; zero or several paths use the nested list,
        // which shows nothing when empty. Each branch hides the other view, so a reused holder
        // never shows both.
        if (list.size() == 1) {
            holder.imagView.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            Glide.with(mContext).load(list.get(0)).into(holder.imagView);
            holder.imagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodscategoryListener.OnClickitem(list.get(0), v);
                }
            });


        } else {
            holder.imagView.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);

            // A new nested adapter and horizontal layout manager are made on every bind, so the
            // nested list always shows this entry's paths.
            HotExhibitionListImagAdapter adapter = new HotExhibitionListImagAdapter(mContext, list);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.setAdapter(adapter);
            // Taps inside the nested list are passed on unchanged, with the path and the tapped
            // image.
            adapter.setGoodscategoryListener(new HotExhibitionListImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String str, View view) {
                    goodscategoryListener.OnClickitem(str, view);
                }
            });
        }
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is joined with "" to make text, so 42 becomes "42". The null view marks
                // this as a row tap rather than an image tap.
                goodscategoryListener.OnClickitem(mList.get(position).getExhibitionId() + "", null);

            }
        });
        // Status 0, 1 and 2 map to not started, ongoing and ended. Any other value sets no text
        // and leaves whatever the view last showed.
        switch (mList.get(position).getExhibitionStatus()) {
            case 0:
                holder.exhibitionStatus.setText("未开始");
                break;
            case 1:
                holder.exhibitionStatus.setText("进行中");
                break;
            case 2:
                holder.exhibitionStatus.setText("已结束");
                break;

        }
        // The count is followed by 人感兴趣, so 15 becomes "15人感兴趣".
        holder.exhibitionCount.setText(mList.get(position).getExhibitionCount() + "人感兴趣");
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.exhibitionName)
        TextView exhibitionName;
        @BindView(R.id.exhibitionTime)
        TextView exhibitionTime;
        @BindView(R.id.exhibitionAddress)
        TextView exhibitionAddress;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.exhibitionStatus)
        TextView exhibitionStatus;
        @BindView(R.id.exhibitionCount)
        TextView exhibitionCount;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R.id.imagView)
        ImageView imagView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The single callback for row and image taps; the view is null for row taps.
     */
    public interface GoodscategoryListener {
        public void OnClickitem(String str, View view);
    }
}
