/*
 * Feeds a list widget with discussion questions. Each row renders the question's HTML twice (as
 * title and as body), adds an author-and-time line and fills a container with one reply view per
 * answer. The data methods share one backing list and call notifyDataSetChanged after each change.
 * getView reuses a row's holder from its tag and rebuilds the reply views on every bind.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.LiveDiscussBean;
import com.braviro.wzjy.teacher.view.VideoHuifuItem;

import java.util.ArrayList;
import java.util.List;

public class VideoTaolunquListAdapter extends BaseAdapter {
    Context mContext;
    private LayoutInflater mInflater;
    private List<LiveDiscussBean> datas = new ArrayList<>();

    public VideoTaolunquListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so cleanData, clear and addData later change that
     * same list.
     */
    public void setData(List<LiveDiscussBean> Days) {
        datas = Days;
        notifyDataSetChanged();
    }

    public void cleanData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Recreates the list if it is null, then appends any non-null argument, even an empty one, and
     * redraws.
     */
    public void addData(List<LiveDiscussBean> Days) {
        if (datas == null) {
            datas = new ArrayList<LiveDiscussBean>();
        }
        if (Days != null && Days.size() >= 0) {
            datas.addAll(Days);
            notifyDataSetChanged();
        }
    }

    public List<LiveDiscussBean> getDatas() {
        return datas;
    }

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
        // The id is the position, so it changes when items ahead of a row are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LiveDiscussBean bean = datas.get(position);
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_class_taolunqu_item,
                    null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_class_tlq_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_class_tlq_content);
            holder.tvContent2 = (TextView) convertView.findViewById(R.id.tv_class_tlq_content2);
            holder.llContainer = (LinearLayout) convertView.findViewById(R.id.ll_class_tlq_container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Html.fromHtml turns the question's markup into styled text; the same content is set
        // again for the body line below.
        holder.tvTitle.setText(Html.fromHtml(bean.getQuestionContent()));

        // Joins the name and time with the fixed phrase between them, e.g. name "A" and time
        // "10:00" give "A发表于10:00".
        holder.tvContent.setText(bean.getCreateName() + "发表于" + bean.getQuestionTime());

        holder.tvContent2.setText(Html.fromHtml(bean.getQuestionContent()));

        // A recycled row still holds the previous question's replies, so the container is emptied
        // first; without this, replies would pile up across binds.
        holder.llContainer.removeAllViews();
        // Adds one VideoHuifuItem per answer, in list order; an empty answer list leaves the
        // container empty.
        for (int i = 0; i < bean.getAnswer().size(); i++) {
            VideoHuifuItem item = new VideoHuifuItem(mContext);
            item.setDate(bean.getAnswer().get(i));
            holder.llContainer.addView(item);
        }
        return convertView;
    }

    /**
     * Holds the four child views of one row and is attached to that row as its tag.
     */
    class ViewHolder {
        TextView tvTitle, tvContent, tvContent2;
        LinearLayout llContainer;
    }

}
