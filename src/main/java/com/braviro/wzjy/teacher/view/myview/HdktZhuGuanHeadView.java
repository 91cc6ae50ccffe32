/*
 * An answer tile for one student, showing an avatar, a name and a status marker whose selected
 * state reflects whether the student finished. The bean constructor fills all three right after
 * binding. The AttributeSet constructor leaves the bean null, so initView skips filling.
 * SetStatusVisibility and SetStatusSelected let callers change the marker later.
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
import com.braviro.wzjy.teacher.model.hdkt.listanswerBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

public class HdktZhuGuanHeadView extends LinearLayout {
    @Bind(R.id.checkin_status)
    TextView checkin_status;
    @Bind(R.id.checkin_head)
    RoundedImageView checkin_head;
    @Bind(R.id.tv_title)
    TextView tv_title;

    private Context context;
    private listanswerBean stuBean;

    public HdktZhuGuanHeadView(Context context, listanswerBean bean) {
        super(context);
        this.context = context;
        this.stuBean = bean;
        initView();
    }

    public  void setItemSelect(boolean isSelect){

    }
    /**
     * stuBean stays null here, so SetData is skipped after binding.
     */
    public HdktZhuGuanHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Uses the same item_checkin layout as HdktHeadView, so the same three ids are bound.
        View.inflate(context, R.layout.item_checkin, this);
        ButterKnife.bind(this);
        if (stuBean != null) {
            SetData();
        }
    }

    private void SetData() {
        // Unlike HdktHeadView, no default image is passed here, and the title is always the name,
        // never a show text.
        ImageLoaderUtil.loadImg(stuBean.getPhoto(), checkin_head);
        tv_title.setText(stuBean.getName());
        // A finished student starts with the marker selected; callers can change this later with
        // SetStatusSelected.
        SetStatusSelected(stuBean.isIsFinish());
    }
    public void SetStatusVisibility(int visibility){
        checkin_status.setVisibility(visibility);
    }
    public void SetStatusSelected(boolean isSelected){
        checkin_status.setSelected(isSelected);
    }
}
