/*
 * Sizes an ImageView from one exact dimension and a height-to-width ratio, read from the first
 * MyImageView styleable attribute or given through setRatio.
 */
package com.braviro.wzjy.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.braviro.wzjy.teacher.R;

/**
 * 能够自动根据宽或高来计算整体大小的ImageView
 * 如果指定的尺寸存在match_parent或者具体的值，则该组件单边自适应，另一边按比例设置
 * 如果2边都有，那就是单纯的设置尺寸
 */
public class MyImageView extends ImageView {
    private float ratio;
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        // Zero, the default, turns ratio sizing off, so measuring falls straight through to
        // ImageView.
        ratio = mTypedArray.getFloat(0, 0);
    }

     protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         int widthSize = MeasureSpec.getSize(widthMeasureSpec);
         int widthMode = MeasureSpec.getMode(widthMeasureSpec);
         int heightSize = MeasureSpec.getSize(heightMeasureSpec);
         int heightMode = MeasureSpec.getMode(heightMeasureSpec);
         // Only exactly one exact side triggers sizing; with both or neither exact, or a zero
         // ratio, the specs pass through. Width 300 with ratio 0.5 gives height (int)(150 + 0.5) =
         // 150, and height 200 with ratio 0.5 gives width 400.
         if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0f) {
             //宽度确定，高度自增,注意类型转换（int）,和+0.5f的四舍五入算法
             heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * ratio + 0.5f), MeasureSpec.EXACTLY);
         } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY & ratio != 0f) {
             //宽度自增，高度确定
             widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize / ratio + 0.5f), MeasureSpec.EXACTLY);
         }
         // The specs are handed to ImageView, which resolves them against the image content.
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
     }

    /**
     * Only later measure passes see the new ratio; nothing here requests a layout.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
