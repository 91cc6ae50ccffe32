/*
 * Base class that callers extend to receive network results, with no-op defaults so a subclass
 * overrides only what it needs. OkHttpClientMr calls onStart before sending and onFinish before
 * any result. Results go to one of the onSuccess overloads or to onFail. The Context and Class
 * given at construction are read back by OkHttpClientMr and NSJsonParser through getContext and
 * getClazz.
 */
package com.braviro.wzjy.teacher.net;

import android.content.Context;

import java.util.List;

/**
 * 网络请求回调：NSJsonParser按返回的data类型调用对应的onSuccess，失败时调用onFail
 */
public abstract class NSCallback<T> {
    private Context context;
    private Class<T> clazz;
    private boolean showProgress;
    private String progressMsg;

    public NSCallback(Context context, Class<T> clazz) {
        // Defaults to no progress dialog and an empty message.
        this(context, clazz, false, "");
    }

    public NSCallback(Context context, Class<T> clazz, boolean showProgress, String progressMsg) {
        this.context = context;
        this.clazz = clazz;
        this.showProgress = showProgress;
        this.progressMsg = progressMsg;
    }

    public Context getContext() {
        return context;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    /**
     * 请求发出前
     */
    public void onStart() {
        // The dialog appears only when showProgress is true and the context implements
        // OnShowProgressDialogListener. A plain Context, such as an application context, gets no
        // dialog.
        if (showProgress && context instanceof OnShowProgressDialogListener) {
            ((OnShowProgressDialogListener) context).showProgressDialog(progressMsg);
        }
    }

    /**
     * 请求结束后（成功或失败）
     */
    public void onFinish() {
        // Uses the same condition as onStart, so a dialog that was opened is the one that gets
        // closed.
        if (showProgress && context instanceof OnShowProgressDialogListener) {
            ((OnShowProgressDialogListener) context).closeProgressDialog();
        }
    }

    public void onSuccess(T t) {
    }

    public void onSuccess(List<T> list, int size) {
    }

    public void onSuccess(String data, String msg) {
    }

    public void onSuccess(Boolean data, boolean flag) {
    }

    /**
     * 服务器返回失败状态、解析失败或网络不通
     */
    public void onFail(int code, String msg) {
        // Forwards to onFailure with the two arguments in the opposite order: message first, then
        // code. Subclasses may override either method.
        onFailure(msg, code);
    }

    protected void onFailure(String msg, int code) {
    }

    public interface OnShowProgressDialogListener {
        void showProgressDialog(String showMsg);

        void closeProgressDialog();
    }

    public interface OnNotLoginListener {
        void notLogin();
    }
}
