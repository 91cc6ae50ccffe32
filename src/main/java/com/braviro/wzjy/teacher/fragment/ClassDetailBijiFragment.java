/*
 * Shows ClassBijiItem rows in one ListView. onViewCreated attaches the adapter, so setDate must
 * not run before it.
 */
package com.braviro.wzjy.teacher.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.live.ClassBijiListAdapter;
import com.braviro.wzjy.teacher.model.live.ClassBijiItem;

import java.util.List;

public class ClassDetailBijiFragment extends NativeFragment{

	private String eval = "0";
	
	@Bind(R.id.mListview)
	ListView mListview;
	
	private ClassBijiListAdapter mAdapter;
	
	@Override
	protected int getContentView() {
		return R.layout.fragment_class_detail_biji;
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();
		initViews();
	}

	
	private void initViews() {
		mAdapter = new ClassBijiListAdapter(mContext);
		mListview.setAdapter(mAdapter);
	}

	/**
	 * An empty list hides the view without clearing the adapter, so rows from an earlier call stay
	 * in it. A null list throws on size().
	 */
	public void setDate(List<ClassBijiItem> list) {
		if(list.size() == 0) {
			mListview.setVisibility(View.GONE);
		}else {
			mListview.setVisibility(View.VISIBLE);
			mAdapter.setData(list);
		}
	}
	
}
