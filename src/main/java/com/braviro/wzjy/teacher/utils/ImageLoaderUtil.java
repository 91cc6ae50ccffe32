package com.braviro.wzjy.teacher.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.net.OkHttpClientMr;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载：网络地址或 file:/// 本地文件，后台解码后显示
 */
public class ImageLoaderUtil {
    /**
     * Three worker threads shared by all loads. Extra requests wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void loadImg(String url, ImageView view) {
        loadImg(url, view, 0);
    }

    /**
     * @param defaultRes 加载前及加载失败时显示的图片，0表示不设置
     */
    public static void loadImg(final String url, final ImageView view, final int defaultRes) {
        // The placeholder is set right away and is left in place if decoding fails, because a null
        // bitmap is never applied.
        if (defaultRes != 0) {
            view.setImageResource(defaultRes);
        }
        // Set before the empty check, so an empty URL still cancels any pending load for this
        // view: that older result will not match the tag.
        view.setTag(R.id.image_url, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // a later request for the same view wins
                        if (bitmap != null && url.equals(view.getTag(R.id.image_url))) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String url) {
        if (url.startsWith("file://")) {
            return BitmapFactory.decodeFile(url.replaceFirst("^file:/+", "/"));
        }
        Request request = new Request.Builder().url(url).build();
        // Synchronous call on a pool thread using the shared OkHttpClient. A non-2xx response, an
        // I/O error or undecodable bytes all give null.
        try (Response response = OkHttpClientMr.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) return null;
            byte[] bytes = response.body().bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
