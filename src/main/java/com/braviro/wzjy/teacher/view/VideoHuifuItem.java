/*
 * Displays one discussion reply from a LiveDiscussItemBean. Both constructors inflate the reply
 * item layout into this LinearLayout and look up its title and content views, after which setDate
 * fills them in.
 */
package com.braviro.wzjy.teacher.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.live.LiveDiscussItemBean;

public class VideoHuifuItem extends LinearLayout {
    private TextView tvTitle;
    private TextView tvContent;

    public VideoHuifuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_class_huifu_item , this);
        initView();
    }

    public VideoHuifuItem(Context context) {
        super(context);
        View.inflate(context, R.layout.layout_class_huifu_item , this);
        initView();
    }

    private void initView () {
        tvTitle = (TextView) findViewById(R.id.tv_huifu_item_title);
        tvContent = (TextView) findViewById(R.id.tv_huifu_item_content);
    }

    public void setDate (LiveDiscussItemBean bean) {
        // The title joins the answer name, the literal " 发表于 " and the answer time as plain
        // strings.
        tvTitle.setText(bean.getAnswerName() + " 发表于 " + bean.getAnswerTime());
        // Empty or null content leaves whatever text the content view already had; otherwise the
        // content is rendered as HTML.
        if (!TextUtils.isEmpty(bean.getAnswerContent())) {
            tvContent.setText(Html.fromHtml(bean.getAnswerContent()));
        }
    }
}
