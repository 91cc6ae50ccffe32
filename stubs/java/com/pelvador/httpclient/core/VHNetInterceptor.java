/*
 * Stand-in for the live SDK's interceptor type (com.pelvador.httpclient.core.VHNetInterceptor),
 * which is not in the first commit and no registry serves: an OkHttp interceptor, as
 * OKHttpUtils adds the configured ones to its client.
 */
package com.pelvador.httpclient.core;

import okhttp3.Interceptor;

public interface VHNetInterceptor extends Interceptor {
}
