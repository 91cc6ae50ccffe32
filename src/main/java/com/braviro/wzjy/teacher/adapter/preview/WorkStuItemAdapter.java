/*
 * Shows one row per student, with a photo, a name and a status view whose selected state follows
 * isReply. setPostion fills each row from initDatas by index, and setInitDatas replaces that list
 * and rebinds every row. Tapping a row passes that student's bean and position to the OkListener
 * given to the constructor, which decides what happens next.
 */
package com.braviro.wzjy.teacher.adapter.preview;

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
import com.braviro.wzjy.teacher.model.preview.CorrectCourseStuBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkStuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CorrectCourseStuBean> initDatas = new ArrayList<>();
    Context context;
    /**
     * Called on every row tap, so the constructor must be given a non-null listener.
     */
    OkListener okListener;

    public WorkStuItemAdapter(Context context,OkListener okListener) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.okListener=okListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_work_head, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return initDatas.size();
    }

    public List<CorrectCourseStuBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<CorrectCourseStuBean> initDatas) {
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.checkin_head)
        RoundedImageView imgHead;
        @Bind(R.id.checkin_status)
        TextView tvStatus;

        int postion;
        View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView=itemView;
        }

        public int getPostion() {
            return postion;
        }

        public void setPostion(final int postion) {
            this.postion = postion;
            ImageLoaderUtil.loadImg(getInitDatas().get(postion).getStudentphoto(),imgHead);
            tvTitle.setText(getInitDatas().get(postion).getName());
            // Only the selected state is changed here. It is true when the student has replied,
            // and the status text is not set.
            tvStatus.setSelected(getInitDatas().get(postion).isReply());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Reports the position captured when the row was bound. For example,
                        // tapping the third row gives position 2 and the bean at index 2.
                        okListener.ok(getInitDatas().get(postion),postion);
                        }
                    });
        }
    }

    /**
     * Implemented by the screen that owns the list, so it can act on a tapped student without the
     * adapter knowing what follows.
     */
    public interface OkListener{
         void  ok(CorrectCourseStuBean bean,int position);
    }
}
