/*
 * Feeds a list widget with evaluation entries. Each row shows the time, the author name and the
 * content text, plus up to three labelled star ratings taken from the entry's level list. setData,
 * addData, cleanData and clear all change the one backing list and then call notifyDataSetChanged,
 * so the list redraws from it. getView inflates a row only when no recycled view is given, and it
 * keeps the looked-up child views in a holder stored as that row's tag.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.LiveEvalBean;
import com.braviro.wzjy.teacher.model.live.LiveEvalItemBean;
import com.braviro.wzjy.teacher.view.StarsImage;

import java.util.ArrayList;
import java.util.List;

public class VideoPingjiaListAdapter extends BaseAdapter {
    Context mContext;
    private LayoutInflater mInflater;
    /**
     * The backing list read by getCount, getItem and getView; the data methods below all act on
     * whatever list object this field holds at the time.
     */
    private List<LiveEvalBean> datas = new ArrayList<>();

    public VideoPingjiaListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later cleanData, clear or
     * addData calls change that same list.
     */
    public void setData(List<LiveEvalBean> Days) {
        datas = Days;
        notifyDataSetChanged();
    }

    public void cleanData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Recreates the list if the field is null, then appends. The size check passes for any
     * non-null list, so even an empty one triggers a redraw; a null argument changes nothing and
     * sends no notification.
     */
    public void addData(List<LiveEvalBean> Days) {
        if (datas == null) {
            datas = new ArrayList<LiveEvalBean>();
        }
        if (Days != null && Days.size() >= 0) {
            datas.addAll(Days);
            notifyDataSetChanged();
        }
    }

    public List<LiveEvalBean> getDatas() {
        return datas;
    }

    /**
     * Has the same effect as cleanData.
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids move whenever items are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LiveEvalBean bean = datas.get(position);
        ViewHolder holder = new ViewHolder();
        // Only a freshly inflated row does the findViewById lookups; a recycled row reads its
        // holder back from the tag instead.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_circle_pingjia_item,
                    null);
            holder.tvTime = (TextView) convertView
                    .findViewById(R.id.tv_pingjia_time);
            holder.tvName = (TextView) convertView
                    .findViewById(R.id.tv_pingjia_name);
            holder.tvContent = (TextView) convertView
                    .findViewById(R.id.tv_pingjia_content);
            holder.tv1 = (TextView) convertView
                    .findViewById(R.id.tv_pingjia_star1);
            holder.iv1 = (StarsImage) convertView
                    .findViewById(R.id.iv_pingjia_star1);
            holder.tv2 = (TextView) convertView
                    .findViewById(R.id.tv_pingjia_star2);
            holder.iv2 = (StarsImage) convertView
                    .findViewById(R.id.iv_pingjia_star2);
            holder.tv3 = (TextView) convertView
                    .findViewById(R.id.tv_pingjia_star3);
            holder.iv3 = (StarsImage) convertView
                    .findViewById(R.id.iv_pingjia_star3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTime.setText(bean.getContentCreateTime());
        holder.tvName.setText(bean.getCreateName());
        holder.tvContent.setText(bean.getContent());

        // The size of the level list decides which label/star pairs show. For example, two levels
        // fill pairs 1 and 2 and hide pair 3, while a null or empty list hides all three.
        List<LiveEvalItemBean> beans = bean.getEvallevel();
        if (beans == null || beans.size() == 0) {
            // INVISIBLE rather than GONE keeps the hidden pairs' space, so the row layout does not
            // shift.
            holder.tv1.setVisibility(View.INVISIBLE);
            holder.iv1.setVisibility(View.INVISIBLE);
            holder.tv2.setVisibility(View.INVISIBLE);
            holder.iv2.setVisibility(View.INVISIBLE);
            holder.tv3.setVisibility(View.INVISIBLE);
            holder.iv3.setVisibility(View.INVISIBLE);
        } else if (beans.size() == 1) {
            holder.tv1.setVisibility(View.VISIBLE);
            holder.iv1.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.INVISIBLE);
            holder.iv2.setVisibility(View.INVISIBLE);
            holder.tv3.setVisibility(View.INVISIBLE);
            holder.iv3.setVisibility(View.INVISIBLE);

            // Appending "" turns whatever the getter returns into a String for setText and
            // setScore; a null value would show as the text null.
            holder.tv1.setText(beans.get(0).getLevelContent() + "");
            holder.iv1.setScore(beans.get(0).getLevelNum() + "");
        } else if (beans.size() == 2) {
            holder.tv1.setVisibility(View.VISIBLE);
            holder.iv1.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.VISIBLE);
            holder.iv2.setVisibility(View.VISIBLE);
            holder.tv3.setVisibility(View.INVISIBLE);
            holder.iv3.setVisibility(View.INVISIBLE);

            holder.tv1.setText(beans.get(0).getLevelContent() + "");
            holder.iv1.setScore(beans.get(0).getLevelNum() + "");
            holder.tv2.setText(beans.get(1).getLevelContent() + "");
            holder.iv2.setScore(beans.get(1).getLevelNum() + "");
        } else if (beans.size() >= 3) {
            holder.tv1.setVisibility(View.VISIBLE);
            holder.iv1.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.VISIBLE);
            holder.iv2.setVisibility(View.VISIBLE);
            holder.tv3.setVisibility(View.VISIBLE);
            holder.iv3.setVisibility(View.VISIBLE);

            holder.tv1.setText(beans.get(0).getLevelContent() + "");
            holder.iv1.setScore(beans.get(0).getLevelNum() + "");
            holder.tv2.setText(beans.get(1).getLevelContent() + "");
            holder.iv2.setScore(beans.get(1).getLevelNum() + "");
            holder.tv3.setText(beans.get(2).getLevelContent() + "");
            holder.iv3.setScore(beans.get(2).getLevelNum() + "");
        }
        return convertView;
    }

    /**
     * Holds the nine child views of one row and is attached to that row as its tag.
     */
    class ViewHolder {
        TextView tvTime, tvName, tvContent, tv1, tv2, tv3;
        StarsImage iv1, iv2, iv3;
    }

}
