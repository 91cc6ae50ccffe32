/*
 * Backs a BaseAdapter list of getHdCurrPreviewListBean items, and each row shows the item's data
 * name. Row buttons report back through onValueAdapterSelectListener with an action code and the
 * row position. The data list can be replaced, appended to or cleared.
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
import com.braviro.wzjy.teacher.model.hdkt.getHdCurrPreviewListBean;

import java.util.ArrayList;
import java.util.List;

public class KeJianListAdapter extends BaseAdapter {
    private List<getHdCurrPreviewListBean> datas = new ArrayList<>();
    private onValueAdapterSelectListener listener;
    private LayoutInflater mInflater;
    private int currentIndex;
    Context mContext;

    public KeJianListAdapter(Context context, onValueAdapterSelectListener listener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Replaces the list with the one given, held by reference.
     */
    public void setData(List<getHdCurrPreviewListBean> datas) {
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
    public void addData(List<getHdCurrPreviewListBean> datas) {
        if (this.datas==null) {
            this.datas = new ArrayList<>();
        }
        if (datas!=null&&datas.size()>=0) {
            this.datas.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    public List<getHdCurrPreviewListBean> getDatas(){
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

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
        // A fresh row is inflated on every call and the passed-in view is not reused, so the
        // holder only serves as the row's tag.
        final getHdCurrPreviewListBean bean = datas.get(position);
        final ViewHolder holder = new ViewHolder();
        view = mInflater.inflate(R.layout.adapter_hdkt_kejian_item, null);
        holder.tv_check = (TextView) view.findViewById(R.id.tv_check);
        holder.tv_delete = (TextView) view.findViewById(R.id.tv_delete);

        holder.llContainer = (LinearLayout) view.findViewById(R.id.ll_bkitem);

        holder.tvTitle = (TextView) view.findViewById(R.id.tv_name);
        holder.tvTitle.setText(bean.getDataName());
        view.setTag(holder);
        // The button tags hold the position, so each click reports which row it came from.
        holder.tv_check.setTag(position);
        holder.tv_delete.setTag(position);
        // The delete button is hidden on every row.
        holder.tv_delete.setVisibility(View.GONE);

        // Even positions get gray_light and odd ones white: row 0 is gray, row 1 white, row 2
        // gray.
        holder.llContainer.setBackgroundColor(position % 2 == 0 ?
                mContext.getResources().getColor(R.color.gray_light) : mContext.getResources().getColor(R.color.white));

        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 1 is check and action 2 is delete. The value is the row position read
                // back from the tag.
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
        LinearLayout  llTitle;
        LinearLayout llContainer;
        TextView tvTitle;
        ImageView ivJiantou;
        TextView tv_check;
        TextView tv_delete;
    }
}
