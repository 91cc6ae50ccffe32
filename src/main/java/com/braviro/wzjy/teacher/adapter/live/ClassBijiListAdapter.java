/*
 * Backs a ListView of note entries. setData replaces the list and addData appends to it, while
 * cleanData and clear empty it in place; each of these ends with notifyDataSetChanged so the list
 * redraws. getView turns each entry into a row showing its name, its content rendered from HTML,
 * and its creation date after a fixed label. Each row is inflated once, and its three TextViews
 * are cached in a ViewHolder stored as the view's tag, so recycled rows skip the findViewById
 * lookups.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.ClassBijiItem;

import java.util.ArrayList;
import java.util.List;

public class ClassBijiListAdapter extends BaseAdapter {
	Context mContext;
	private List<ClassBijiItem> datas = new ArrayList<ClassBijiItem>();
	private LayoutInflater mInflater;

	public ClassBijiListAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}
	
	/**
	 * Keeps the caller's list by reference instead of copying it, so getDatas returns that same
	 * object and later clears empty the caller's list too.
	 */
	public void setData(List<ClassBijiItem> datas){
		this.datas = datas;
		notifyDataSetChanged();
	}
	public void cleanData(){
		datas.clear();
		notifyDataSetChanged();
	}
	/**
	 * Appends to the current list, first creating one if setData left it null; a null argument
	 * changes nothing and sends no notification.
	 */
	public void addData(List<ClassBijiItem> datas){
		if(this.datas == null){
			this.datas = new ArrayList<ClassBijiItem>();
		}
		if(datas != null && datas.size() >=0){
			this.datas.addAll(datas);
			notifyDataSetChanged();
		}
	}
	public List<ClassBijiItem> getDatas() {
		return datas;
	}

	/**
	 * Empties the backing list in place, so a list handed in through setData is emptied as well.
	 */
	public void clear() {
		datas.clear();
		notifyDataSetChanged();
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ClassBijiItem bean = datas.get(pos);
		ViewHolder holder = new ViewHolder();
		if (view == null) {
			// With a null parent, the row root's layout attributes are not resolved against the
			// ListView when the row is inflated.
			view = mInflater.inflate(R.layout.adapter_class_biji_item, null);
			holder.tvTitle = (TextView) view
					.findViewById(R.id.tv_class_biji_title);
			holder.tvContent = (TextView) view
					.findViewById(R.id.tv_class_biji_content);
			holder.tvTime = (TextView) view
					.findViewById(R.id.tv_class_biji_time);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.tvTitle.setText( bean.getNoteName());
		// Note content holds markup, so it goes through Html.fromHtml; the one-argument form used
		// here is deprecated, which is why getView suppresses deprecation warnings.
		holder.tvContent.setText(Html.fromHtml(bean.getNoteContent()));
		holder.tvTime.setText( "最后更新于 "+bean.getNoteCreateDate());

		return view;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes whenever entries before it are
		// added or removed.
		return position;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	class ViewHolder {
		TextView tvTitle;
		TextView tvTime;
		TextView tvContent;
	}
}
