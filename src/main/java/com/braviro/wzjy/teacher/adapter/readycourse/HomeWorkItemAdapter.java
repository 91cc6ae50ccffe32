/*
 * Shows homework entries that the user can delete one at a time, and records which ones were
 * deleted. setInitBeans loads the list and starts a fresh deletion list. The delete button on a
 * row moves that bean from initBeans into delBeens, skipping duplicates found by contain, and
 * redraws every row. Each bind labels the row by its type code through MyViewHolder.setPostion.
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
import com.braviro.wzjy.teacher.model.readycourse.HomeWorkBean;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<HomeWorkBean> initBeans = new ArrayList<>();
    /**
     * Holds the beans the user removed since the last setInitBeans; callers read them with
     * getDelBeens.
     */
    private List<HomeWorkBean> delBeens = new ArrayList<>();

    Context context;
    public HomeWorkItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_work, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return initBeans.size();
    }

    public List<HomeWorkBean> getInitBeans() {
        return initBeans;
    }

    /**
     * Because the new list is kept by reference, the delete button also removes entries from the
     * caller's list.
     */
    public void setInitBeans(List<HomeWorkBean> initBeans) {
        this.initBeans = initBeans;
        delBeens.clear();
        delBeens = new ArrayList<>();
        notifyDataSetChanged();

    }

    public List<HomeWorkBean> getDelBeens() {
        return delBeens;
    }

    public void setDelBeens(List<HomeWorkBean> delBeens) {
        this.delBeens = delBeens;
    }

    /**
     * Matches on resource id and type rather than on identity; getResourceId and getType of the
     * stored beans must be non-null.
     */
    private boolean contain(HomeWorkBean bean) {
        for (HomeWorkBean selectBean : delBeens) {
            if (selectBean.getResourceId().equals(bean.getResourceId()) &&
                    selectBean.getType().equals(bean.getType()) ) {
                return true;
            }
        }
        return false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_course_type)
        TextView tvCourseType;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        private Button btnDel;
        private int postion;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnDel = (Button) itemView.findViewById(R.id.btn_del);
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // postion is read at click time; the redraw after the removal rebinds all
                    // rows, so each holder's postion follows the shorter list.
                    if (!contain( initBeans.get(postion))) {
                        delBeens.add(initBeans.get(postion));
                    }
                    // remove(int) removes by index because postion is an int; it does not remove
                    // by object.
                    initBeans.remove(postion);
                    notifyDataSetChanged();

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


        /**
         * Type codes "3" and "4" each get a fixed label, and any other code leaves the label
         * empty; for example, "5" shows an empty type. The type must be non-null for equals.
         */
        public void setPostion(int postion) {
            this.postion = postion;
            String typeName = "";
            if (initBeans.get(postion).getType().equals("3")) {
                typeName = "任务单";
            }
            if (initBeans.get(postion).getType().equals("4")) {
                typeName = "试卷";
            }
            tvCourseType.setText(typeName);
            tvCourseName.setText(initBeans.get(postion).getTextName());
        }
    }



}
