/*
 * Shows one student's answer as a tappable cell: the name always, plus a thumbnail of the first
 * picture unless the answer type is "1". Tapping a type "1" answer shows its text in a dialog, and
 * any other type opens PicViewerActivity on the answer's picture list at the first picture. Both
 * constructors inflate the layout before anything else, so setData can fill the name and image
 * views.
 */
package com.braviro.wzjy.teacher.pic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.listanswerBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.dlg.customTextDialog;

import java.io.Serializable;
import java.util.ArrayList;

public class PicView extends LinearLayout {

    private TextView tvName;
    private ImageView iv_answer;
    private listanswerBean data;
    private Context context;
    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PicView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * The click listener reads the data field at tap time, so a later setData call also changes
     * what an already attached listener shows.
     */
    public void setData(listanswerBean mdata) {
        data = mdata;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getAnswerType().equals("1")) {
                    customTextDialog dlg = new customTextDialog(context, data.getName(), data.getMyanswer(), new customTextDialog.onValueSelectListener() {
                        @Override
                        public void onValueSelect(int index) {
                        }
                    });
                    dlg.show();
                } else {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(data.getMyanswer());
                    Intent intent = new Intent(context, PicViewerActivity.class);
                    // PicViewerActivity reads this extra back as an ArrayList<String> of picture
                    // URLs under the same "urlList" key.
                    intent.putExtra("urlList", (Serializable) data.getPiclist());
                    intent.putExtra("index", 0);
                    intent.putExtra("stuname", data.getName());
                    context.startActivity(intent);
                }
            }
        });
        tvName.setText(data.getName());
        if (!data.getAnswerType().equals("1")) {
            // Only the first picture becomes the thumbnail, so this path needs a non-empty picture
            // list.
            ImageLoaderUtil.loadImg(data.getPiclist().get(0),iv_answer);
        }

    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_picanswer_item, this,true);
        tvName = (TextView) findViewById(R.id.tv_name);
        iv_answer = (ImageView) findViewById(R.id.iv_answer);
    }
}
