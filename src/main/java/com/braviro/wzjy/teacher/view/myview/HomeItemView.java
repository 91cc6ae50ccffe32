/*
 * Builds a home-screen tile by inflating a fixed layout into itself, binding the container, icon
 * and title views, and painting them for one of eight tile numbers. When the view is created from
 * XML, the number comes from the first HomeIndex attribute. setIndex can repaint the tile later
 * with another number. Each number selects a background color, an icon drawable and a title text.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HomeItemView extends LinearLayout {
    Context context;
    @Bind(R.id.home_parent)
    LinearLayout llContainer;
    @Bind(R.id.home_iv)
    ImageView ivIcon;
    @Bind(R.id.home_title)
    TextView tvTitle;
    /**
     * Tile number read from XML. It stays 0 for the code-only constructor, and setIndex does not
     * update it.
     */
    int index;

    public HomeItemView(Context context) {
        super(context);
        // index is still 0 here, so the setIndex call inside initView matches no case and the tile
        // keeps whatever the layout itself defines.
        initView(context);
    }

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeIndex);
        // Reads the first attribute of the HomeIndex styleable with a default of 1, so an XML tile
        // without the attribute gets the first tile's look.
        index = a.getInteger(0, 1);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Attaches the layout as children of this LinearLayout. Binding has to come after this
        // step, since the ids can only be found once the layout is inflated.
        LayoutInflater.from(context).inflate(R.layout.view_home_item, this, true);
        ButterKnife.bind(this);
        setIndex(index);
    }

    public void setIndex(int index1) {
        // Numbers outside 1 to 8 match no case and change nothing, leaving the views as they were.
        switch (index1) {
            case 1:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_1));
                ivIcon.setImageResource(R.drawable.zhuye_1);
                tvTitle.setText("个人空间");
                break;
            case 2:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_2));
                ivIcon.setImageResource(R.drawable.zhuye_2);
                tvTitle.setText("互动课堂");
                break;
            case 3:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_3));
                ivIcon.setImageResource(R.drawable.zhuye_3);
                tvTitle.setText("作业批改");
                break;
            case 4:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_4));
                ivIcon.setImageResource(R.drawable.zhuye_4);
                tvTitle.setText("在线测试");
                break;
            case 5:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_5));
                ivIcon.setImageResource(R.drawable.zhuye_5);
                tvTitle.setText("点播课程");
                break;
            case 6:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_6));
                ivIcon.setImageResource(R.drawable.zhuye_6);
                tvTitle.setText("直播课程");
                break;
            case 7:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_7));
                ivIcon.setImageResource(R.drawable.zhuye_7);
                tvTitle.setText("我的资源");
                break;
            case 8:
                llContainer.setBackgroundColor(getResources().getColor(R.color.home_bg_8));
                ivIcon.setImageResource(R.drawable.zhuye_8);
                tvTitle.setText("学业分析");
                break;

        }
    }
}
