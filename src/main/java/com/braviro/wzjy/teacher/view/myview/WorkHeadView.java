/*
 * A student header item built from a CorrectCourseStuBean. initView inflates item_work_head and
 * binds its three views, and initData then copies the photo, name and reply state onto them.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseStuBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

public class WorkHeadView extends LinearLayout  {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.checkin_head)
    RoundedImageView imgHead;

    @Bind(R.id.checkin_status)
    TextView tvStatus;
    private Context context;
    private CorrectCourseStuBean bean;
    /**
     * Only stores the bean; the views stay empty until initData is called.
     */
    public WorkHeadView(Context context, CorrectCourseStuBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        initView();
    }

    public WorkHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }



    private void initView() {
        View.inflate(context, R.layout.item_work_head, this);
        ButterKnife.bind(this);
    }
    public void initData(CorrectCourseStuBean bean) {
        this.bean=bean;
        // ImageLoaderUtil.loadImg fills the head image from the student photo value.
        ImageLoaderUtil.loadImg(bean.getStudentphoto(),imgHead);
        tvTitle.setText(bean.getName());
        // The status view shows reply state through its selected flag, so its look comes from
        // selected-state styling rather than text.
        tvStatus.setSelected(bean.isReply());


    }
    public void setItemSelect(boolean isSelect) {

    }

    public CorrectCourseStuBean getBean() {
        return bean;
    }

    /**
     * Replaces the stored bean without refreshing the views; call initData to update them.
     */
    public void setBean(CorrectCourseStuBean bean) {
        this.bean = bean;
    }
}
