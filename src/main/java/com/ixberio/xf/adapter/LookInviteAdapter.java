/*
 * Lists job postings, each row showing the job name, description and salary, up to three labels,
 * and the poster's avatar and nickname. The list and context come in through the constructor, and
 * the click listener through setGoodscategoryListener. onCreateViewHolder inflates a row,
 * ViewHolder binds its views with ButterKnife, and onBindViewHolder fills them from the posting at
 * that position. Taps on the row body and on the phone icon both reach the same listener with the
 * row position and a code, 100 or 200.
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
import com.ixberio.xf.bean.RecruitListbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.myUtil.Utils;

import java.util.List;

public class LookInviteAdapter  extends RecyclerView.Adapter<LookInviteAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<RecruitListbean.DataBean.RecruitListBean> mList;
    private GoodscategoryListener goodscategoryListener;
public LookInviteAdapter(Context mContext, List<RecruitListbean.DataBean.RecruitListBean> mList){
    this.mContext=mContext;
    this.mList=mList;
    inflater = LayoutInflater.from(mContext);

}

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_invite_layout, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.jobName)
            TextView jobName;
            @BindView(R.id.salaryName)
            TextView salaryName;
            @BindView(R.id.jobRepresent)
            TextView jobRepresent;
            @BindView(R.id.tab1)
            TextView tab1;
            @BindView(R.id.tab2)
            TextView tab2;
            @BindView(R.id.tab3)
            TextView tab3;
            @BindView(R.id.avatarUrlimag)
            CircleImageView avatarUrlimag;
            @BindView(R.id.nickname)
            TextView nickname;
            @BindView(R.id.phone)
            ImageView phone;
            @BindView(R.id.linearLayout18)
            ConstraintLayout linearLayout18;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }}
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
                holder.jobName.setText(mList.get(position).getJobName());
                holder.jobRepresent.setText(mList.get(position).getJobRepresent());
                holder.salaryName.setText(mList.get(position).getSalaryName());
            // Utils.ReList turns the posting's label field into a list, and its size decides how
            // many of the three tab views show.
            final List<String> list= Utils.ReList(mList.get(position).getRecruitLabelName());
            // Sizes 1 to 3 show that many tabs and hide the rest, and 0 hides all. Anything above
            // 3 falls to default and shows only the first three, so five labels show labels one to
            // three.
            switch (list.size()){
                case 1:
                    // Each case sets all three visibilities because a recycled holder may still
                    // have tabs shown or hidden from an earlier posting.
                    holder.tab1.setVisibility(View.VISIBLE);
                    holder.tab2.setVisibility(View.GONE);
                    holder.tab3.setVisibility(View.GONE);
                    holder.tab1.setText(list.get(0));
                    break;
                case 2:
                    holder.tab1.setVisibility(View.VISIBLE);
                    holder.tab2.setVisibility(View.VISIBLE);
                    holder.tab3.setVisibility(View.GONE);
                    holder.tab1.setText(list.get(0));
                    holder.tab2.setText(list.get(1));
                    break;
                case 3:
                    holder.tab1.setVisibility(View.VISIBLE);
                    holder.tab2.setVisibility(View.VISIBLE);
                    holder.tab3.setVisibility(View.VISIBLE);
                    holder.tab1.setText(list.get(0));
                    holder.tab2.setText(list.get(1));
                    holder.tab3.setText(list.get(2));
                    // case 0 follows case 3 in the source, but the order has no effect because
                    // every case ends in break.
                    break;   case 0:
                    holder.tab1.setVisibility(View.GONE);
                    holder.tab2.setVisibility(View.GONE);
                    holder.tab3.setVisibility(View.GONE);
                    break;
                // Reached only for four or more labels, since 0 to 3 have their own cases, so
                // list.get(2) is always in range here.
                default:
                    holder.tab1.setVisibility(View.VISIBLE);
                    holder.tab2.setVisibility(View.VISIBLE);
                    holder.tab3.setVisibility(View.VISIBLE);
                    holder.tab1.setText(list.get(0));
                    holder.tab2.setText(list.get(1));
                    holder.tab3.setText(list.get(2));
                    break; }
                Glide.with(mContext).load(mList.get(position).getAvatarUrl()).into(holder.avatarUrlimag);
                holder.nickname.setText(mList.get(position).getNickname());
                holder.linearLayout18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the row body sends the position with code 100.
                        goodscategoryListener.OnClickitem(position,100);
                    }
                });

                holder.phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the phone icon sends code 200, so one listener handles both
                        // actions and has to branch on the code.
                        goodscategoryListener.OnClickitem(position,200);
                    }
                });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Item的点击事件接口
         */
        public interface GoodscategoryListener {
            /**
             * type is 100 for a row tap and 200 for a phone tap; position is the position the row
             * was bound at.
             */
            void OnClickitem(int position,int type);
        }

    }
