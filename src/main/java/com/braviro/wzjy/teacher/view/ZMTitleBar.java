/*
 * Wraps the title bar views of an activity or of a given view: a constructor binds the annotated
 * fields through ButterKnife, and the setters then toggle visibility, attach click listeners and
 * set text on those fields. The Bind ids are the same ones ZMTitleBar$$ViewBinder looks up.
 */
package com.braviro.wzjy.teacher.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ZMTitleBar {

    @Bind(R.id.title_left)
    RelativeLayout rlLeft;
    @Bind(R.id.title_logo)
    ImageView ivLogo;
    @Bind(R.id.title_settings)
    ImageView ivSettings;
    @Bind(R.id.lltitle_class_name)
    LinearLayout lltitle_class_name;
    @Bind(R.id.tvtitle_class_name)
    TextView tvtitle_class_name;
    @Bind(R.id.tv_titlebar_name)
    TextView tvTitleBarName;

    /**
     * Set only by the Context-and-View constructor; the Activity constructor leaves it null.
     */
    private View root;
    private Context context;

    public ZMTitleBar(Context context, View view) {
        root = view;
        this.context = context;
        // Binding has to finish before any setter runs, since every setter dereferences a bound
        // field.
        ButterKnife.bind(this, view);
    }

    public ZMTitleBar(Activity context) {
        this.context = context;
        // Views are looked up in the activity's own layout, so its content must already be set or
        // the required views are not found.
        ButterKnife.bind(this, context);
    }

    /**
     * When true, these views become VISIBLE; when false, they become GONE and give up their space.
     */
    public void setRightBtnVisable (boolean visable) {
        ivSettings.setVisibility(visable ? View.VISIBLE : View.GONE);
        tvTitleBarName.setVisibility(visable ? View.VISIBLE : View.GONE );
    }

    public void setLeftBtnVisable (boolean visable) {
        rlLeft.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    public void setOnLeftClickListener (View.OnClickListener listener) {
        rlLeft.setOnClickListener(listener);
    }

    public void setOnRightClickListener (View.OnClickListener listener) {
        // Only the settings icon gets this listener, not the title name that setRightBtnVisable
        // shows and hides with it.
        ivSettings.setOnClickListener(listener);
    }

    public void setLLVisable (boolean visable) {
        lltitle_class_name.setVisibility(visable ? View.VISIBLE : View.GONE);
    }


    public void setOnLLClickListener (View.OnClickListener listener) {
        lltitle_class_name.setOnClickListener(listener);
    }

    public void setOnLLClassName (String className) {
        tvtitle_class_name.setText(className);
    }

    public void setTitleName(String username) {
        tvTitleBarName.setText(username);
    }
}
