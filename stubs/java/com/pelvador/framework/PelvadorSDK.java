/*
 * Stand-in for the live SDK's framework state (com.pelvador.framework.PelvadorSDK), which is not
 * in the first commit and no registry serves: the document limits, the SDK user (none: no sign-in
 * service is rebuilt) and the services joined to its message connection, which is a streaming
 * server and is not rebuilt.
 */
package com.pelvador.framework;

import com.pelvador.framework.connect.IVHService;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PelvadorSDK {
    private static final PelvadorSDK INSTANCE = new PelvadorSDK();
    public String documentExt = "doc,docx,xls,xlsx,ppt,pptx,pdf,jpg,jpeg,png,bmp";
    public int documentMaxSize = 200 * 1024 * 1024;
    private final Set<IVHService> services = new CopyOnWriteArraySet<>();

    public static PelvadorSDK getInstance() {
        return INSTANCE;
    }

    public String getmUserId() {
        return "";
    }

    public void join(IVHService service) {
        services.add(service);
    }

    public void leave(IVHService service) {
        services.remove(service);
    }
}
