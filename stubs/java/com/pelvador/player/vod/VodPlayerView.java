/*
 * Stand-in for the live SDK's video view (com.pelvador.player.vod.VodPlayerView), which is not in
 * the first commit and no registry serves: a TextureView for the player with a watermark over it.
 * Scaling is a renderer's work and is not rebuilt; the draw mode and video size are only kept.
 */
package com.pelvador.player.vod;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VodPlayerView extends FrameLayout {
    private final TextureView textureView;
    private final ImageView waterMark;
    int drawMode, videoWidth, videoHeight;

    public VodPlayerView(Context context) {
        this(context, null);
    }

    public VodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        waterMark = new ImageView(context);
        addView(waterMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public Drawable getWaterMark() {
        return waterMark.getDrawable();
    }

    public void setWaterMark(Drawable drawable) {
        waterMark.setImageDrawable(drawable);
    }

    public void setWaterMarkAlpha(float alpha) {
        waterMark.setAlpha(alpha);
    }

    public void setWaterMarkGravity(int gravity) {
        ((LayoutParams) waterMark.getLayoutParams()).gravity = gravity;
        waterMark.requestLayout();
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    public void setVideoWH(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }
}
