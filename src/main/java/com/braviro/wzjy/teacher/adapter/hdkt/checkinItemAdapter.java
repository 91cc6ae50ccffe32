/*
 * Shows a list of students as check-in rows in a RecyclerView. setData stores the list and
 * refreshes. Each bound row then shows the student's name, a selected state on the status view,
 * and a head image chosen by the student's sex and check-in flag. The list is read directly by
 * getItemCount and by the holder, so setData must be called with a non-null list before the
 * RecyclerView asks for the item count.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.studentBean;

import java.util.List;

public class checkinItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<studentBean> mMyChannelItems;
    private LayoutInflater mInflater;
    Context context;
    public checkinItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row, so later changes to that list
     * show only after another notify call.
     */
    public void setData(List<studentBean> list){
        this.mMyChannelItems= list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_checkin, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * The row content comes only from the position lookup in the holder, so the same bind works
     * for every row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position,"1");
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, unlike a default empty list, so calling this before setData
        // throws.
        return mMyChannelItems.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.checkin_status)
        TextView checkin_status;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.checkin_head)
        RoundedImageView checkin_head;
        /**
         * Binding once per holder fills the three view fields, so setData can run on every rebind
         * of a recycled row.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * A check flag equal to "1" marks the status view selected and picks the _1 head images;
         * any other value picks the _0 images. A sex of "0" picks the man image and anything else
         * picks the woman image. For example, isCheck "1" with sex "1" gives a selected status and
         * head_woman_1.
         */
        public void setData(int postion, String data) {
            studentBean studentbean = mMyChannelItems.get(postion);
            tv_title.setText(studentbean.getName());
            // The null check comes first, so a missing flag counts as not checked instead of
            // failing on equals.
            if(studentbean.getIsCheck()!=null&&studentbean.getIsCheck().equals("1")){
                checkin_status.setSelected(true);
                if(studentbean.getSex().equals("0")){
                    checkin_head.setImageResource(R.drawable.head_man_1);
                }else{
                    checkin_head.setImageResource(R.drawable.head_woman_1);
                }
            }else{
                checkin_status.setSelected(false);
                if(studentbean.getSex().equals("0")){
                    checkin_head.setImageResource(R.drawable.head_man_0);
                }else{
                    checkin_head.setImageResource(R.drawable.head_woman_0);
                }
            }
        }

    }
}
