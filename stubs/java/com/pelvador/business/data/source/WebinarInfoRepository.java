/*
 * Stand-in for the live SDK's webinar repository (com.pelvador.business.data.source.
 * WebinarInfoRepository), which is not in the first commit and no registry serves: it asks its
 * data source.
 */
package com.pelvador.business.data.source;

import com.pelvador.business.ChatServer;
import com.pelvador.business.data.WebinarInfoRemoteDataSource;

public class WebinarInfoRepository {
    private static WebinarInfoRepository INSTANCE;
    private final WebinarInfoDataSource remote;

    private WebinarInfoRepository(WebinarInfoDataSource remote) {
        this.remote = remote;
    }

    public static WebinarInfoRepository getInstance(WebinarInfoRemoteDataSource remote) {
        if (INSTANCE == null) INSTANCE = new WebinarInfoRepository(remote);
        return INSTANCE;
    }

    public void getCommentHistory(String joinId, String webinarId, String limit, String pos, ChatServer.ChatRecordCallback callback) {
        remote.getCommentHistory(joinId, webinarId, limit, pos, callback);
    }

    public void getInteractiveInfo(String webinarId, String name, String email, String pass, String userId, InteractiveDataSource.InteractiveCallback callback) {
        remote.getInteractiveInfo(webinarId, name, email, pass, userId, callback);
    }
}
