/*
 * An ImageView that sizes one side from the other, using a height-to-width ratio read from its
 * first MyImageView attribute. The attribute defaults to 0, which turns this sizing off.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.braviro.wzjy.teacher.R;

/**
 * 按宽高比计算尺寸的imageView
 */
public class MyImageView extends ImageView {
    private float ratio;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        ratio = a.getFloat(0, 0.0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Width fixed, height free: height is width times ratio, rounded. For example, width 301
        // with ratio 0.5 gives (int)(0.5 + 150.5) = 151.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0.0f) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (0.5f + widthSize * ratio), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY & ratio != 0.0f) {
            // Height fixed, width free: width is height divided by ratio, rounded. For example,
            // height 200 with ratio 0.75 gives (int)(0.5 + 266.67) = 267. When both sides or
            // neither side is exact, the specs pass through unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (0.5f + heightSize / ratio), MeasureSpec.EXACTLY);
        }

        // The specs are handed to ImageView, which resolves them against the image content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
