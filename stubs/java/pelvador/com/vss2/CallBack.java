/*
 * Stand-in for the live SDK's room callback (pelvador.com.vss2.CallBack), which is not in the
 * first commit and no registry serves.
 */
package pelvador.com.vss2;

public interface CallBack<T> {
    void onSuccess(T result);

    void onError(int code, String msg);
}
