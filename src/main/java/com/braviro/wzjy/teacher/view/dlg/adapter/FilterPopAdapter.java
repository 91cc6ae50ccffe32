/*
 * Supplies rows for a list of SelectItem entries. Each row shows the item's despName in one
 * TextView and marks a second view as selected when the item's isSelect flag is true. The list can
 * be given at construction or swapped later through setData, which triggers a redraw. getCount and
 * getItem treat a null list as empty, and getItem returns null for any index outside the list.
 */
package com.braviro.wzjy.teacher.view.dlg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.dlg.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class FilterPopAdapter extends BaseAdapter {
	private Context context;
	/**
	 * This field is public and can be replaced. setData and the second constructor keep the
	 * caller's list object itself, so later edits to that list appear after the next
	 * notifyDataSetChanged.
	 */
	public List<SelectItem> mDatas = new ArrayList<SelectItem>();

	public FilterPopAdapter(Context context) {
		this.context = context;

	}

	public FilterPopAdapter(Context context, ArrayList<SelectItem> datas) {
		this.context = context;
		this.mDatas = datas;
	}

	public void setData(List<SelectItem> datas) {
		this.mDatas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		if (mDatas == null || position < 0 || mDatas.size() <= position) {
			return null;
		}
		return mDatas.get(position);
	}


	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		TextView tvAddress;
		TextView cbSelect;
	}

	/**
	 * Reuses convertView and the holder stored in its tag when one is given. Otherwise it inflates
	 * the row and caches both child views in the tag, so later calls skip the findViewById
	 * lookups. Selection is shown through setSelected, so the row layout's state drawables decide
	 * how a selected row looks.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder = new ViewHolder();
		if (null == convertView) {
			view = LayoutInflater.from(context).inflate(R.layout.adapter_layout_multiselect_item, null);
			holder.tvAddress = (TextView) view.findViewById(R.id.tvAddress);
			holder.cbSelect = (TextView) view.findViewById(R.id.check_status);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		if (mDatas.get(position).isSelect()) {
			holder.cbSelect.setSelected(true);
		} else {
			holder.cbSelect.setSelected(false);
		}

		holder.tvAddress.setText(mDatas.get(position).getDespName());

		return view;
	}
}
