/*
 * Lists TkxlBean entries in a RecyclerView, reusing the courseware row layout with its type label
 * hidden. setData swaps in the bean list and refreshes the view. Each bind builds a title from the
 * course name, creator name and test name, and sets the action button and warning icon from the
 * bean's status. A status of 0 marks an item still to be answered: the button reads 答题 and the
 * warning icon shows. Any other status shows 查看 and hides the icon.
 */
package com.braviro.wzjy.teacher.activity.grkj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.grkj.bean.TkxlBean;

import java.util.ArrayList;
import java.util.List;

public class GrkjTkxlKjAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<TkxlBean> dataList;

    public GrkjTkxlKjAdapter(Context context){
        this.mInflater= LayoutInflater.from(context);
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares adapter_grkj_kqyx_kj with the other adapters here; this holder does not look up
        // that layout's upload view.
        View view=mInflater.inflate(R.layout.adapter_grkj_kqyx_kj, parent, false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = ((MyViewHolder)holder);
        TkxlBean kjBean = dataList.get(position);

        // GONE removes the type label from the layout entirely, so the title takes its space.
        myHolder.tv_type.setVisibility(View.GONE);
        // For example, course "Math", creator "Admin" and test "Quiz" give "[Math] Admin Quiz"; a
        // null part appears as the text "null" through string concatenation.
        myHolder.tv_title.setText("["+kjBean.getCourseName()+"] "+kjBean.getCreatorName()+" "+kjBean.getTestName());

        // The row position is kept in the button tag, so the click listener can find the bean that
        // was tapped.
        myHolder.tv_show.setTag(position);

        if(kjBean.getStatus() == 0){
            myHolder.tv_show.setText("答题");
        }else{
            myHolder.tv_show.setText("查看");
        }

        if(Integer.valueOf(kjBean.getStatus()) == 0){
            myHolder.iv_warn.setVisibility(View.VISIBLE);
        }else {
            myHolder.iv_warn.setVisibility(View.INVISIBLE);
        }

        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                TkxlBean kj = dataList.get(position);

                String id = kj.getId()+"";
                int s = Integer.valueOf(kj.getStatus());
                String title = kj.getCourseId();
            }
        });
    }

    /**
     * Keeps the given list itself; it must not be null, because getItemCount reads its size.
     */
    public void setData(List<TkxlBean> ctjBeanList) {
        this.dataList = ctjBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_warn;
        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_show;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_warn = (ImageView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_warn);
            tv_type = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_type);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_title);
            tv_show = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_show);
        }
    }
}
