/*
 * Backs a ListView of lesson entries. setData swaps in a list, addData appends, and cleanData and
 * clear empty it, each followed by notifyDataSetChanged. getView fills a cached row with the
 * title, the video length after a fixed label, a progress icon picked from the item's completion
 * code, and a cover image loaded through ImageLoaderUtil. Rows keep their views in a ViewHolder
 * stored as the tag, so recycled rows skip the lookups.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.ClassKeshiliebiaoItem;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class KSLBListAdapter extends BaseAdapter {
	Context mContext;
	private List<ClassKeshiliebiaoItem> datas = new ArrayList<ClassKeshiliebiaoItem>();
	private LayoutInflater mInflater;

	public KSLBListAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}
	
	/**
	 * Stores the given list by reference, so the caller and this adapter share one list and
	 * getDatas returns it.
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
	 * Creates a list first if setData left the field null; a null argument is ignored and triggers
	 * no redraw.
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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ClassKeshiliebiaoItem bean = datas.get(pos);
		// A new holder is built on every call but only filled when a row is inflated; for a
		// recycled row it is replaced by the holder stored in the tag.
		ViewHolder holder = new ViewHolder();
		if (view == null) {
			view = mInflater.inflate(R.layout.adapter_kslb_item, null);
			holder.ivIcon = (ImageView) view.findViewById(R.id.iv_class_kslb_iv);
			holder.ivImage = (ImageView) view.findViewById(R.id.iv_class_kslb_img);
			holder.tvTitle = (TextView) view.findViewById(R.id.tv_class_kslb_title);
			holder.tvShichang = (TextView) view.findViewById(R.id.tv_class_kslb_shichang);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		holder.tvShichang.setText("时长："+ bean.getVideoLength());
		holder.tvTitle.setText(bean.getTitle());
		// Codes "0", "1" and "2" map to ic_jingdu_1, ic_jingdu_2 and ic_jingdu_3; any other code
		// sets no icon. A recycled row then keeps its previous icon, so a row that last showed
		// code "2" and is rebound to code "5" still shows ic_jingdu_3.
		if(bean.getIsComplete().equals("0")){
			holder.ivIcon.setImageResource(R.drawable.ic_jingdu_1);
		}else if(bean.getIsComplete().equals("1")){
			holder.ivIcon.setImageResource(R.drawable.ic_jingdu_2);
		}else if(bean.getIsComplete().equals("2")){
			holder.ivIcon.setImageResource(R.drawable.ic_jingdu_3);
		}
		
		// Called on every bind, so a recycled row's ImageView is pointed at the current item's
		// cover rather than the one it last showed.
		ImageLoaderUtil.loadImg(bean.getCourseFileImg(), holder.ivImage);
		return view;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids are not stable across list changes.
		return position;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	class ViewHolder {
		ImageView ivIcon;
		ImageView ivImage;
		TextView tvTitle;
		TextView tvShichang;
	}
}
