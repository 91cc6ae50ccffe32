/*
 * Draws a filled circle surrounded by a ring, with a progress arc and a percentage above a fixed
 * label. Sizes and colours come from the TasksCompletedView styleable in the constructor, and the
 * paints are built once from them. onDraw recomputes the centre from the current view size each
 * frame. setProgress changes the value after creation and schedules a redraw.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.braviro.wzjy.teacher.R;

/**
 * 自定义饼状图
 * 
 */
public class CompletedView extends View {

	/**
	 * This is a fixed divisor for the arc sweep, so mProgress values are read as percentages.
	 */
	private int mTotalProgress = 100; // 总进度   
	private int mProgress; // 当前进度   
	private int mCircleColor; // 圆形颜色  
	private int mRingColor; // 百分比文字颜色
	private int mRingColor2;
	private int mRingBgColor;
	private int mRingBgColor2;
	private float mRadius; // 半径  
	private float mRingRadius; // 圆环半径   
	private float mStrokeWidth; // 圆环宽度
	private int mXCenter; // 圆心x坐标   
	private int mYCenter; // 圆心y坐标   
	private Paint mCirclePaint;
	private Paint mRingPaint;
	private Paint mRingPaintBg;
	private Paint mTextPaint;
	private Paint mTextPaint2;

	private float mTxtHeight;
	private float mTxtHeight2;
	private float mTxtWidth; // 字的长度
	private float mTxtWidth2; // 字的长度

	public CompletedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs); // 初始化属性   
		initVariable();
	}

	/**
	 * 初始化属性
	 */
	private void initAttrs(Context context, AttributeSet attrs) {
		// Attributes are read by index into the styleable. The fallback sizes 80 and 10 are raw
		// pixels, not dp.
		TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
		mRadius = typeArray.getDimension(2, 80);
		mProgress = typeArray.getInt(1, 80);
		mStrokeWidth = typeArray.getDimension(7, 10);
		mCircleColor = typeArray.getColor(0, 0xFFFFFFFF); // 白色  
		mRingColor = typeArray.getColor(5, 0xFFFFFFFF); // 白色  
		mRingColor2 = typeArray.getColor(6, 0xFFFFFFFF); // 白色
		mRingBgColor = typeArray.getColor(3, 0xFFFFFFFF); // 白色
		mRingBgColor2 = typeArray.getColor(4, 0xFFFFFFFF); // 白色
		// Places the stroke just outside the filled circle. With radius 80 and stroke 10, the ring
		// path sits at 85, so the stroke covers 80 to 90 and touches the circle's edge.
		mRingRadius = mRadius + mStrokeWidth / 2;
	}

	/**
	 * 初始化画笔
	 */
	private void initVariable() {
		mCirclePaint = new Paint();
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setColor(mCircleColor);
		mCirclePaint.setStyle(Paint.Style.FILL);

		mRingPaintBg = new Paint();
		mRingPaintBg.setAntiAlias(true);
		mRingPaintBg.setColor(mRingBgColor);
		mRingPaintBg.setStyle(Paint.Style.STROKE);
		mRingPaintBg.setStrokeWidth(mStrokeWidth);

		mRingPaint = new Paint();
		mRingPaint.setAntiAlias(true);
		// The progress arc is painted with mRingBgColor2, while mRingColor and mRingColor2 colour
		// the two text lines.
		mRingPaint.setColor(mRingBgColor2);
		mRingPaint.setStyle(Paint.Style.STROKE);
		mRingPaint.setStrokeWidth(mStrokeWidth);

		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setColor(mRingColor);
		// Text sizes follow the radius: with radius 80 the percentage text is about 53.3 px and
		// the label text is 20 px.
		mTextPaint.setTextSize(mRadius * 2 / 3);

		mTextPaint2 = new Paint();
		mTextPaint2.setAntiAlias(true);
		mTextPaint2.setStyle(Paint.Style.FILL);
		mTextPaint2.setColor(mRingColor2);
		mTextPaint2.setTextSize(mRadius / 4);

		Paint.FontMetrics fm1 = mTextPaint.getFontMetrics();
		// Line height is rounded up to a whole pixel. onDraw adds a quarter of it to each line's
		// baseline.
		mTxtHeight = (int) Math.ceil(fm1.descent - fm1.ascent);

		Paint.FontMetrics fm2 = mTextPaint2.getFontMetrics();
		mTxtHeight2 = (int) Math.ceil(fm2.descent - fm2.ascent);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The centre is taken from the laid-out size on every draw, so the graphic stays centred
		// after a resize while its radius stays fixed.
		mXCenter = getWidth() / 2;
		mYCenter = getHeight() / 2;
		canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);
		RectF oval = new RectF();
		oval.left = (mXCenter - mRingRadius); // 左上角x  
		oval.top = (mYCenter - mRingRadius); // 左上角y  
		// This equals mXCenter + mRingRadius, so the rectangle is the square that bounds the ring
		// path.
		oval.right = mRingRadius * 2 + (mXCenter - mRingRadius); // 右下角x  
		oval.bottom = mRingRadius * 2 + (mYCenter - mRingRadius); // 右下角y  
        canvas.drawArc(oval, 0, 360, false, mRingPaintBg);

		// The background ring is always a full circle. The progress arc is drawn only for positive
		// progress, starting at the top (-90 degrees) and sweeping clockwise: progress 25 gives 25
		// / 100 * 360 = 90 degrees.
		if (mProgress > 0) {
			RectF oval2 = new RectF();
			oval2.left = (mXCenter - mRingRadius); // 左上角x
			oval2.top = (mYCenter - mRingRadius); // 左上角y
			oval2.right = mRingRadius * 2 + (mXCenter - mRingRadius); // 右下角x
			oval2.bottom = mRingRadius * 2 + (mYCenter - mRingRadius); // 右下角y

			// 设置进度  
			canvas.drawArc(oval2, -90, ((float)mProgress / mTotalProgress) * 360, false, mRingPaint);

			String txt = mProgress + "%";
			mTxtWidth = mTextPaint.measureText(txt, 0, txt.length());
			// The percentage sits 30 px above the centre and the label 76 px below it. These
			// offsets are fixed and do not scale with the radius.
			canvas.drawText(txt, mXCenter - mTxtWidth / 2, mYCenter + mTxtHeight / 4 - 30, mTextPaint);

			String txt2 = "正确率";
			mTxtWidth2 = mTextPaint2.measureText(txt2, 0, txt2.length());
			canvas.drawText(txt2, mXCenter - mTxtWidth2 / 2, mYCenter + mTxtHeight2 / 4 + 76, mTextPaint2);

		} else {
			// Zero or negative progress shows only the text over the background ring, for example
			// "0%".
			RectF oval2 = new RectF();
			oval2.left = (mXCenter - mRingRadius); // 左上角x
			oval2.top = (mYCenter - mRingRadius); // 左上角y
			oval2.right = mRingRadius * 2 + (mXCenter - mRingRadius); // 右下角x
			oval2.bottom = mRingRadius * 2 + (mYCenter - mRingRadius); // 右下角y

			String txt = mProgress + "%";
			mTxtWidth = mTextPaint.measureText(txt, 0, txt.length());
			canvas.drawText(txt, mXCenter - mTxtWidth / 2, mYCenter + mTxtHeight / 4 - 30, mTextPaint);

			String txt2 = "正确率";
			mTxtWidth2 = mTextPaint2.measureText(txt2, 0, txt2.length());
			canvas.drawText(txt2, mXCenter - mTxtWidth2 / 2, mYCenter + mTxtHeight2 / 4 + 76, mTextPaint2);
		}

	}

	/**
	 * Can be called from any thread, since postInvalidate posts the redraw to the UI thread.
	 */
	public void setProgress(int progress) {
		mProgress = progress;
		postInvalidate();
	}
 }
