/*
 * Backs a BaseAdapter list of classTestBean tests. Each row shows a serial number, content, stage,
 * subject and creation date. Whether a test has a push time decides which button the row shows:
 * tests without one offer 发起, and tests with one offer 结果. Clicks go to
 * onValueAdapterSelectListener as an action code plus the row position. The list can be replaced,
 * appended to or cleared.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.classTestBean;

import java.util.ArrayList;
import java.util.List;

public class TestListAdapter extends BaseAdapter {
    private List<classTestBean> datas = new ArrayList<>();
    private onValueAdapterSelectListener listener;
    private LayoutInflater mInflater;
    private int currentIndex;
    Context mContext;

    public TestListAdapter(Context context, onValueAdapterSelectListener listener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Holds the given list itself, so later appends and clears act on that list.
     */
    public void setData(List<classTestBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void cleanData(){
        this.datas.clear();
        notifyDataSetChanged();
    }

    /**
     * A null current list is first replaced by an empty one. A null argument changes nothing and
     * skips the redraw.
     */
    public void addData(List<classTestBean> datas) {
        if (this.datas==null) {
            this.datas = new ArrayList<>();
        }
        if (datas!=null&&datas.size()>=0) {
            this.datas.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    public List<classTestBean> getDatas(){
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Same effect as cleanData.
     */
    public void clear(){
        datas.clear();
        notifyDataSetChanged();

    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final classTestBean bean = datas.get(position);
        final ViewHolder holder = new ViewHolder();
        // Each call inflates a new row and does not reuse the passed-in view.
        view = mInflater.inflate(R.layout.adapter_hdkt_test_item, null);
        holder.tv_check = (TextView) view.findViewById(R.id.tv_check);
        holder.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);

        holder.tv_check.setText("发起");
        holder.tv_delete.setText("结果");
        holder.tvXuhao = (TextView) view.findViewById(R.id.tv_xuhao);
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_name);
        holder.tvGrade = (TextView) view.findViewById(R.id.tv_grade);
        holder.tvClass = (TextView) view.findViewById(R.id.tv_class);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        // Serial numbers count from 1: position 0 shows 1 and position 4 shows 5.
        holder.tvXuhao.setText(position + 1+"");
        holder.tvTitle.setText(bean.getContent());
        holder.tvGrade.setText(bean.getStage());
        holder.tvClass.setText(bean.getSubject());
        holder.tvTime.setText(bean.getCreateDate());

        holder.llContainer = (LinearLayout) view.findViewById(R.id.ll_bkitem);


        view.setTag(holder);
        // A null or empty push time shows only 发起, which sends action 1. Any other push time shows
        // only 结果, which sends action 2.
        if (bean.getPushTime()==null||bean.getPushTime().equals("")){
            holder.tv_check.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
        }else {
            holder.tv_check.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        }
        // The button tags hold the position, so each click reports which row it came from.
        holder.tv_check.setTag(position);
        holder.tv_delete.setTag(position);

        // Odd positions get gray_light, the reverse of KeJianListAdapter: row 0 is white and row 1
        // gray.
        holder.llContainer.setBackgroundColor(position % 2 == 1 ?
                mContext.getResources().getColor(R.color.gray_light) : mContext.getResources().getColor(R.color.white));

        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 1 comes from 发起 and action 2 from 结果, each with the row position read
                // from the tag.
                listener.onValueSelect(1,(int)v.getTag());
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onValueSelect(2,(int)v.getTag());
            }
        });
        return view;
    }

    /**
     * Receives the action code and the row position from a row button click.
     */
    public interface onValueAdapterSelectListener {
        public void onValueSelect(int action, int value);
    }

    class ViewHolder {
        LinearLayout llTitle;
        LinearLayout llContainer;
        TextView tvXuhao;
        TextView tvTitle;
        TextView tvGrade;
        TextView tvClass;
        TextView tvTime;
        ImageView ivJiantou;
        TextView tv_check;
        TextView tv_delete;
    }
}
