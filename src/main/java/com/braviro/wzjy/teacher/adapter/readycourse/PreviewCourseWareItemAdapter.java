/*
 * Shows a list of course ware items, each row with its type, its name and a delete button, and
 * records which items the user deleted. MyViewHolder.setPostion fills a row from courseWareBeens
 * at the bound position. Tapping delete copies that item into delBeens unless a matching one is
 * already there, removes it from courseWareBeens and redraws every row. setCourseWareBeens swaps
 * in a new list and starts a fresh, empty delete list, so deletions recorded before that call are
 * dropped.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 备课资源库item适配器
 */
public class PreviewCourseWareItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Backing list for the rows; getCourseWareBeens returns this same list, so a caller's changes
     * appear after the next refresh.
     */
    private List<CourseWareBean> courseWareBeens = new ArrayList<>();
    /**
     * Items removed with the delete button; contain keeps a matching item from being added twice.
     */
    private List<CourseWareBean> delBeens = new ArrayList<>();
    Context context;

    //构造方法
    public PreviewCourseWareItemAdapter(Context context) {
        //赋值
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //此处将刚刚的item布局加载进来
        View view = mInflater.inflate(R.layout.item_preview_ware,
                parent, false);

        //创建ViewHolder
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The holder keeps this position for its delete button and fills both text views from the
        // item there.
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return courseWareBeens.size();
    }

    public List<CourseWareBean> getCourseWareBeens() {
        return courseWareBeens;
    }

    /**
     * item真正的控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_course_type)
        TextView tvCourseType;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        private Button btnDel;
        /**
         * Last position bound to this holder; the delete listener uses it to choose which item to
         * remove.
         */
        private int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnDel = (Button) itemView.findViewById(R.id.btn_del);
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching uses the five fields compared in contain, not object identity, so a
                    // later item equal to one already recorded is not recorded again.
                    if (!contain(courseWareBeens.get(postion)))
                        delBeens.add(courseWareBeens.get(postion));
                    // remove(int) shifts later items down by one index, and notifyDataSetChanged
                    // rebinds the visible rows so their stored positions follow the shifted list.
                    courseWareBeens.remove(postion);

                    notifyDataSetChanged();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        public void setPostion(int postion) {
            this.postion = postion;
            tvCourseType.setText(courseWareBeens.get(postion).getType());
            tvCourseName.setText(courseWareBeens.get(postion).getDataName());
        }
    }


    public List<CourseWareBean> getDelBeens() {
        return delBeens;
    }

    public void setDelBeens(List<CourseWareBean> delBeens) {
        this.delBeens = delBeens;
    }

    public void setCourseWareBeens(List<CourseWareBean> courseWareBeens) {
        this.courseWareBeens = courseWareBeens;
        // clear() empties the old list object itself, so a list obtained earlier from getDelBeens
        // or passed to setDelBeens ends up empty too.
        delBeens.clear();
        delBeens = new ArrayList<>();
        notifyDataSetChanged();
    }

    private boolean contain(CourseWareBean courseWareBean) {
        for (CourseWareBean selectBean : delBeens) {
            // An item matches only when all five fields are equal; a null field on a stored item
            // would make equals throw.
            if (selectBean.getDataLibId().equals(courseWareBean.getDataLibId()) &&
                    selectBean.getDataType().equals(courseWareBean.getDataType()) &&
                    selectBean.getDataName().equals(courseWareBean.getDataName()) &&
                    selectBean.getDataAddress().equals(courseWareBean.getDataAddress()) &&
                    selectBean.getType().equals(courseWareBean.getType())) {
                return true;
            }
        }
        return false;
    }
}
