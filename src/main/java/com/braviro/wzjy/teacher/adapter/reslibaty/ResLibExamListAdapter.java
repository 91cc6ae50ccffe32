/*
 * Lists papers in rows of a shared row layout and opens a paper's page when its check text is
 * tapped. currentIndex is fixed at construction and picks the row form. With 5, the grade and
 * class columns show, the delete text hides, and setPostion fills number, name, grade, course and
 * time from the item. With any other value, grade and class are hidden and no text is filled in.
 * setData replaces the list and redraws all rows.
 */
package com.braviro.wzjy.teacher.adapter.reslibaty;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.ResLibExamItemBean;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 备课资源库item适配器-试卷列表
 */
public class ResLibExamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData; setData keeps the given list by
     * reference and getDatas returns it.
     */
    private List<ResLibExamItemBean> datas = new ArrayList<ResLibExamItemBean>();
    /**
     * Mode chosen at construction; only the value 5 is tested, in both the holder constructor and
     * setPostion.
     */
    private int currentIndex;

    //构造方法
    public ResLibExamListAdapter(Context context, int currentIndex) {
        //赋值
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.currentIndex = currentIndex;
    }

    public void setData(List<ResLibExamItemBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public List<ResLibExamItemBean> getDatas() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //此处将刚刚的item布局加载进来
        View view = mInflater.inflate(R.layout.adapter_reslib_item,parent, false);

        //创建ViewHolder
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
        return datas.size();
    }

    /**
     * item真正的控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_check)
        TextView tv_check;
        @Bind(R.id.tv_delete)
        TextView tv_delete;
        @Bind(R.id.ll_bkitem)
        LinearLayout llContainer;

        @Bind(R.id.tv_xuhao)
        TextView tv_xuhao;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_grade)
        TextView tv_grade;
        @Bind(R.id.tv_class)
        TextView tv_class;
        @Bind(R.id.tv_time)
        TextView tv_time;
        private int postion;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Visibility is set once per holder rather than on every bind, which works because
            // currentIndex is assigned only in the constructor.
            if (currentIndex == 5) {//5- 试题
                tv_grade.setVisibility(View.VISIBLE);
                tv_class.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
            }
            else {
                tv_grade.setVisibility(View.GONE);
                tv_class.setVisibility(View.GONE);
            }
        }

        public void setPostion(int postion) {
            this.postion = postion;
            ResLibExamItemBean item = datas.get(postion);
            // Storing the position in the tags lets each click listener read which item it belongs
            // to from the clicked view.
            tv_check.setTag(postion);
            tv_delete.setTag(postion);

            // Odd rows get gray_light and even rows white, so position 3 is gray and position 4 is
            // white.
            llContainer.setBackgroundColor(postion % 2 == 1 ? mContext.getResources().getColor(R.color.gray_light) : mContext.getResources().getColor(R.color.white));

            if (currentIndex == 5) {//5- 试题
                // Numbering starts at 1: position 0 shows "1".
                tv_xuhao.setText(""+(postion+1));
                tv_name.setText(item.getPaperName());
                tv_grade.setText(item.getGradeName());
                tv_class.setText(item.getCourseName());
                tv_time.setText(item.getCreateTime());
            }

            // Every bind installs a new listener in place of the old one; it reads the index from
            // the tag and opens the page for that item's id.
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer)v.getTag();
                    ResLibExamItemBean item = datas.get(index);

                    //打开试卷网页
                    WebTestUtil.goZXCS(mContext,"0",""+item.getId(),"","","","","1");
                }
            });

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
