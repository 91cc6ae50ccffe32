/*
 * Shows a zero-to-five star image driven by a string score and lets the user pick 1 to 5 by
 * tapping one of five star views in the inflated layout. setScore and setLocalScore both store the
 * string and swap the image, and setScore also hides ll_view. Taps go through onClick to
 * setLocalScore, and getScore returns the last string set, starting at "0".
 */
package com.braviro.wzjy.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braviro.wzjy.teacher.R;

public class StarsImage extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept as the exact string passed in, so getScore can return a value like "7" while the image
     * shows five stars.
     */
    private String score = "0";

    private Context mContext;
    private ImageView ivImg;
    private LinearLayout llView;
    private View v1,v2,v3,v4,v5;
    public StarsImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        //动态加载布局文件
        View.inflate(context, R.layout.layout_stars_layout, this);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.height = (int)lp.weight/6;
        setLayoutParams(lp);

        //初始化，加载图片
        ivImg = (ImageView) findViewById(R.id.iv_img);
        // Matches the initial score of "0".
        ivImg.setImageResource(R.drawable.ic_star_0);

        // All five star views share this instance as listener; onClick tells them apart by id.
        v1 = findViewById(R.id.v_star_1);
        v1.setOnClickListener(this);
        v2 = findViewById(R.id.v_star_2);
        v2.setOnClickListener(this);
        v3 = findViewById(R.id.v_star_3);
        v3.setOnClickListener(this);
        v4 = findViewById(R.id.v_star_4);
        v4.setOnClickListener(this);
        v5 = findViewById(R.id.v_star_5);
        v5.setOnClickListener(this);

        llView = (LinearLayout) findViewById(R.id.ll_view);
    }

    public void setScore(String score) {
        // Unlike setLocalScore, this also sets ll_view to GONE, and tapping a star afterwards does
        // not show it again.
        llView.setVisibility(GONE);
        this.score = score;
        // Matching is exact string equality, so any value other than "0" to "4", such as "5" or
        // "4.5", shows five stars.
        if (score.equals("0")) {
            ivImg.setImageResource(R.drawable.ic_star_0);
        } else if (score.equals("1")) {
            ivImg.setImageResource(R.drawable.ic_star_1);
        } else if (score.equals("2")) {
            ivImg.setImageResource(R.drawable.ic_star_2);
        } else if (score.equals("3")) {
            ivImg.setImageResource(R.drawable.ic_star_3);
        } else if (score.equals("4")) {
            ivImg.setImageResource(R.drawable.ic_star_4);
        } else {
            ivImg.setImageResource(R.drawable.ic_star_5);
        }
    }

    public void setLocalScore(String score) {
        this.score = score;
        if (score.equals("0")) {
            ivImg.setImageResource(R.drawable.ic_star_0);
        } else if (score.equals("1")) {
            ivImg.setImageResource(R.drawable.ic_star_1);
        } else if (score.equals("2")) {
            ivImg.setImageResource(R.drawable.ic_star_2);
        } else if (score.equals("3")) {
            ivImg.setImageResource(R.drawable.ic_star_3);
        } else if (score.equals("4")) {
            ivImg.setImageResource(R.drawable.ic_star_4);
        } else {
            ivImg.setImageResource(R.drawable.ic_star_5);
        }
    }

    public String getScore() {
        return score;
    }

    @Override
    public void onClick(View v) {
        // Clicks from other ids leave the score and image unchanged.
        switch (v.getId()) {
            case R.id.v_star_1:
                setLocalScore("1");
                break;
            case R.id.v_star_2:
                setLocalScore("2");
                break;
            case R.id.v_star_3:
                setLocalScore("3");
                break;
            case R.id.v_star_4:
                setLocalScore("4");
                break;
            case R.id.v_star_5:
                setLocalScore("5");
                break;
        }
    }
}
