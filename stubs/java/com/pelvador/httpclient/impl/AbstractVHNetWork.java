/*
 * Stand-in for the live SDK's network base (com.pelvador.httpclient.impl.AbstractVHNetWork),
 * which is not in the first commit and no registry serves: a request's address is the base URL
 * followed by its path.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.core.IVHNetWork;

public abstract class AbstractVHNetWork implements IVHNetWork {

    abstract String getBaseUrl();

    String getUrl(String url) {
        return getBaseUrl() == null ? url : getBaseUrl() + url;
    }
}
