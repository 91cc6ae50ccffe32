/*
 * Shows two HTML text blocks from a ClassKCGKBean in two bound TextViews.
 */
package com.braviro.wzjy.teacher.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.ClassKCGKBean;

public class ClassDetailKCGKFragment extends NativeFragment{

	@Bind(R.id.tv_class_kcgk_content1)
	TextView tvContent1;
	@Bind(R.id.tv_class_kcgk_content2)
	TextView tvContent2;
	
	@Override
	protected int getContentView() {
		return R.layout.fragment_class_detail_kcgk;
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();
		initViews();
	}


	private void initViews() {

	}

	/**
	 * A null bean changes nothing. Each field is rendered through Html.fromHtml only when it is
	 * non-empty, so an empty field leaves the earlier text of its TextView in place.
	 */
	public void setDate(ClassKCGKBean bean) {
		if(bean == null) return ;
		
		if(!TextUtils.isEmpty(bean.getIntroduce())) {
			tvContent1.setText(Html.fromHtml(bean.getIntroduce()));
		}
		if(!TextUtils.isEmpty(bean.getPoint())) {
			tvContent2.setText(Html.fromHtml(bean.getPoint()));
		}
	}

	
}
