/*
 * A student tile built from the item_checkin layout, with an avatar, a title and a status marker.
 * The bean constructor fills the avatar and title immediately. The AttributeSet constructor leaves
 * the bean null, so SetData returns early and the tile stays unfilled. Callers change the marker
 * through SetStatusVisibility and SetStatusSelected.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.studentInfoBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

public class HdktHeadView extends LinearLayout {
    @Bind(R.id.checkin_status)
    TextView checkin_status;
    @Bind(R.id.checkin_head)
    RoundedImageView checkin_head;
    @Bind(R.id.tv_title)
    TextView tv_title;

    private Context context;
    private studentInfoBean stuBean;

    public HdktHeadView(Context context, studentInfoBean bean) {
        super(context);
        this.context = context;
        this.stuBean = bean;
        initView();
    }

    public  void setItemSelect(boolean isSelect){

    }
    public HdktHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View.inflate(context, R.layout.item_checkin, this);
        // Binding must follow the inflate so the fields exist before SetData uses them.
        ButterKnife.bind(this);
        SetData();
    }

    private void SetData() {
        if (stuBean == null) {
            return;
        }
        ImageLoaderUtil.loadImg(stuBean.getPhoto(), checkin_head,R.drawable.head_default);
        // TextUtils.isEmpty treats null and "" alike, so either case shows the student's name
        // instead of the show text.
        if(TextUtils.isEmpty(stuBean.getShowText()))
        {
            tv_title.setText(stuBean.getName());
        }else
        {
            tv_title.setText(stuBean.getShowText());
        }
    }
    public void SetStatusVisibility(int visibility){
        checkin_status.setVisibility(visibility);
    }
    public void SetStatusSelected(boolean isSelected){
        // Works with either constructor, because initView binds the marker before any caller can
        // reach it.
        checkin_status.setSelected(isSelected);
    }
}
