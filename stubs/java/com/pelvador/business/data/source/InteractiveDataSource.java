/*
 * Stand-in for the live SDK's interactive data source (com.pelvador.business.data.source.
 * InteractiveDataSource), which is not in the first commit and no registry serves: its callback.
 */
package com.pelvador.business.data.source;

public interface InteractiveDataSource {

    interface InteractiveCallback {
        void onSuccess(Object data);

        void onError(int errorCode, String errorMsg);
    }
}
