/*
 * Downloads one URL into a file and reports start, progress, and done or failure to a
 * FileDownloadCallback. The callback is optional. onPreExecute records the start time on the UI
 * thread. doInBackground streams the body to disk and publishes (bytes done, total) pairs.
 * onProgressUpdate turns each pair into a percentage and an average speed, and onPostExecute picks
 * onDone or onFailure from the boolean result.
 */
package com.braviro.wzjy.teacher.net;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 *  文件下载
 */
public class FileDownloadTask extends AsyncTask<Void, Long, Boolean> {
    private final String url;
    private final File target;
    private final FileDownloadCallback callback;
    /**
     * Set in onPreExecute. onProgressUpdate measures the average speed from this moment.
     */
    private long startTime;

    public FileDownloadTask(String url, File target, FileDownloadCallback callback) {
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        startTime = System.currentTimeMillis();
        if (callback != null) callback.onStart();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Request request = new Request.Builder().url(url).build();
        // Uses the shared OkHttpClient synchronously on the background thread. try-with-resources
        // closes the response on every path.
        try (Response response = OkHttpClientMr.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) return false;
            // contentLength is -1 when the server sends no length. onProgressUpdate then reports 0
            // percent throughout.
            long total = response.body().contentLength();
            File dir = target.getParentFile();
            // Creates any missing parent folders first, so FileOutputStream can open the target.
            // An existing file is overwritten.
            if (dir != null && !dir.exists()) dir.mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // Publishes after every chunk of up to 8192 bytes, so the UI thread may get
                    // many updates on a large file.
                    publishProgress(done, total);
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, including an I/O error partway through, ends as false. A partly
            // written file is left in place.
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        if (callback == null) return;
        long done = values[0];
        long total = values[1];
        // Integer division with a floor of 1 second avoids dividing by zero early on. For example,
        // after 2.5 s it uses 2 s, so 5,000,000 of 10,000,000 bytes reports 50 percent and
        // 2,500,000 bytes per second.
        long seconds = Math.max(1, (System.currentTimeMillis() - startTime) / 1000);
        callback.onProgress(total > 0 ? (int) (done * 100 / total) : 0, done / seconds);
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (callback == null) return;
        if (ok) {
            callback.onDone();
        } else {
            callback.onFailure();
        }
    }
}
