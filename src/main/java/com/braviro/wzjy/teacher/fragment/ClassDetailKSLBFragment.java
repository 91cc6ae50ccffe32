/*
 * Lists ClassKeshiliebiaoItem rows and opens WebPlayActivity when a row is tapped. The click
 * handler reads curriculumId and isOpen from the host activity, so it works only inside
 * ClassDetailActivity. When isOpen is false and the user is not logged in, it opens LoginActivity2
 * instead.
 */
package com.braviro.wzjy.teacher.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.LoginActivity2;
import com.braviro.wzjy.teacher.activity.WebPlayActivity;
import com.braviro.wzjy.teacher.activity.live.ClassDetailActivity;
import com.braviro.wzjy.teacher.adapter.live.KSLBListAdapter;
import com.braviro.wzjy.teacher.model.live.ClassKeshiliebiaoItem;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailKSLBFragment extends NativeFragment{

	

	@Bind(R.id.mListview)
	ListView mListview;
	/**
	 * Set to an empty list in onViewCreated; the parameter of setDate shadows this field.
	 */
	List<ClassKeshiliebiaoItem> list;

	private KSLBListAdapter mAdapter;
	
	@Override
	protected int getContentView() {
		return R.layout.fragment_class_detail_kslb;
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();
		list = new ArrayList<ClassKeshiliebiaoItem>();
		initViews();
	}



	private void initViews() {
		mAdapter = new KSLBListAdapter(mContext);
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The cast throws ClassCastException if mContext is not a ClassDetailActivity.
				String curriculumId = ((ClassDetailActivity) mContext).curriculumId;
				// 直播课程跳转登录
				if(!((ClassDetailActivity)mContext).isOpen && !SharedPreferencesUtil.isLogin(mContext)) {
					startActivity(new Intent(mContext, LoginActivity2.class));
					return;
				}

				Intent it = new Intent(mContext,WebPlayActivity.class);
				it.putExtra("curriculumId",curriculumId);
				// Passes the index of the tapped row along with the course id.
				it.putExtra("position",position);
				startActivity(it);

			}
		});
	}

	/**
	 * An empty list hides the view but keeps the old adapter rows. A null list throws on size().
	 */
	public void setDate(List<ClassKeshiliebiaoItem> list) {
		if(list.size() == 0) {
			mListview.setVisibility(View.GONE);
		}else {
			mListview.setVisibility(View.VISIBLE);
			mAdapter.setData(list);
		}
	}
	
}
