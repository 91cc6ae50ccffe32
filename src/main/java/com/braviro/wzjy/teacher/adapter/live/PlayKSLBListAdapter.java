/*
 * Backs a ListView of lesson entries used during playback. Rows whose isPlay flag is "1" get the
 * common_blue background and all others a transparent one, and a progress icon comes from the
 * completion code. setData replaces the list, addData appends, cleanData and clear empty it, and
 * each redraws the list. clearPlay resets every isPlay flag without a redraw. Rows cache their
 * views in a ViewHolder stored as the tag.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.ClassKeshiliebiaoItem;

import java.util.ArrayList;
import java.util.List;

public class PlayKSLBListAdapter extends BaseAdapter {
	Context mContext;
	private List<ClassKeshiliebiaoItem> datas = new ArrayList<ClassKeshiliebiaoItem>();
	private LayoutInflater mInflater;

	public PlayKSLBListAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}
	
	/**
	 * Holds the caller's list by reference, so isPlay changes made by clearPlay are visible
	 * through that same list.
	 */
	public void setData(List<ClassKeshiliebiaoItem> datas){
		this.datas = datas;
		notifyDataSetChanged();
	}
	public void cleanData(){
		datas.clear();
		notifyDataSetChanged();
	}
	/**
	 * Creates a list first if the field is null; a null argument is skipped without a
	 * notification.
	 */
	public void addData(List<ClassKeshiliebiaoItem> datas){
		if(this.datas == null){
			this.datas = new ArrayList<ClassKeshiliebiaoItem>();
		}
		if(datas != null && datas.size() >=0){
			this.datas.addAll(datas);
			notifyDataSetChanged();
		}
	}
	public List<ClassKeshiliebiaoItem> getDatas() {
		return datas;
	}

	public void clear() {
		datas.clear();
		notifyDataSetChanged();
	}
	/**
	 * Sets isPlay to "0" on every item but does not call notifyDataSetChanged, so the highlight
	 * disappears only after something else, such as setData or addData, triggers a redraw.
	 */
	public void clearPlay() {
		for(int i=0;i<datas.size();i++){
			datas.get(i).setIsPlay("0");
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ClassKeshiliebiaoItem bean = datas.get(pos);
		ViewHolder holder = new ViewHolder();
		if (view == null) {
			view = mInflater.inflate(R.layout.adapter_play_kslb_item, null);
			holder.ivIcon = (ImageView) view.findViewById(R.id.iv_class_kslb_iv);
			holder.tvTitle = (TextView) view.findViewById(R.id.tv_class_kslb_title);
			holder.llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		// The background is set in both branches so a recycled row that was highlighted loses its
		// blue when rebound to an item that is not playing.
		if(bean.getIsPlay().equals("1")){
			holder.llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.common_blue));
		}else{
			holder.llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
		}
		holder.tvTitle.setText(bean.getTitle());
		// Codes "0", "1" and "2" select ic_jingdu_1 to ic_jingdu_3; other codes leave whatever
		// icon the recycled row already had.
		if(bean.getIsComplete().equals("0")){
			holder.ivIcon.setImageResource(R.drawable.ic_jingdu_1);
		}else if(bean.getIsComplete().equals("1")){
			holder.ivIcon.setImageResource(R.drawable.ic_jingdu_2);
		}else if(bean.getIsComplete().equals("2")){
			holder.ivIcon.setImageResource(R.drawable.ic_jingdu_3);
		}
		
		return view;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, not a value taken from the item.
		return position;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	class ViewHolder {
		ImageView ivIcon;
		TextView tvTitle;
		LinearLayout llContainer;
	}
}
