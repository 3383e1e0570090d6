/*
 * Lists home-page categories in a RecyclerView, each row showing the name and the Glide-loaded
 * icon of the entry at that position. A tap on an icon sends that entry's home page id, not its
 * position, to the HomeTypeitemOnClickListener set through the setter.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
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
import com.ixberio.xf.bean.HomeTypelistbean;

import java.util.List;

public class HomeTypelisAdapter extends RecyclerView.Adapter<HomeTypelisAdapter.ViewHolder> {
    private List<HomeTypelistbean.DataBean.HomePageListBean> mList;
    private Context mContext;
    private LayoutInflater inflater;                    //布局装载器对象
    HomeTypeitemOnClickListener homeTypeitemOnClickListener;

    public HomeTypelisAdapter(Context mContext, List<HomeTypelistbean.DataBean.HomePageListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setHomeTypeitemOnClickListener(HomeTypeitemOnClickListener homeTypeitemOnClickListener) {
        this.homeTypeitemOnClickListener = homeTypeitemOnClickListener;
    }

    @Override
    public HomeTypelisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_type_list_layout, parent, false);
        return new HomeTypelisAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeTypelisAdapter.ViewHolder holder, final int position) {
        // The left and right layouts are shown only at positions 1 and 4. Every other position
        // hides both, which also resets holders reused from those two positions.
        switch (position) {
            case 1:
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.VISIBLE);
                break;
            default:
                holder.leftLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
                break;

        }
        holder.nameTv.setText(mList.get(position).getName());
        Glide.with(mContext).load(mList.get(position).getIcon()).into(holder.imgView);
        holder.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at click time, using the position captured at bind time.
                homeTypeitemOnClickListener.updateImgId(mList.get(position).getHomePageId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Item ids equal positions.
     */
    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.left_layout)
        LinearLayout leftLayout;
        @BindView(R.id.right_layout)
        LinearLayout rightLayout;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the home page id of the tapped entry.
     */
    public interface HomeTypeitemOnClickListener {
        public void updateImgId(int imgId);
    }
}
