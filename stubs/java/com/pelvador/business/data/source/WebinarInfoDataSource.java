/*
 * Stand-in for the live SDK's webinar data source (com.pelvador.business.data.source.
 * WebinarInfoDataSource), which is not in the first commit and no registry serves: the methods
 * its only implementor, WebinarInfoRemoteDataSource, overrides.
 */
package com.pelvador.business.data.source;

import com.pelvador.business.ChatServer;
import com.pelvador.business.data.LoadWebinarInfoCallback;
import com.pelvador.business.data.RequestCallback;

public interface WebinarInfoDataSource {
    void getBroadcastWebinarInfo(String id, String accessToken, String userId, LoadWebinarInfoCallback callback);

    void getWatchWebinarInfo(String id, String name, String email, String password, String userId, String recordId, LoadWebinarInfoCallback callback);

    void stopBroadcast(String id, String accessToken, RequestCallback callback);

    void submitLotteryInfo(String joinId, String lotteryId, String name, String phone, RequestCallback callback);

    void getChatHistory(String joinId, String webinarId, boolean showAll, ChatServer.ChatRecordCallback callback);

    void getCommentHistory(String joinId, String webinarId, String limit, String pos, ChatServer.ChatRecordCallback callback);

    void performSignIn(String webinarId, String joinId, String signId, String signer, RequestCallback callback);

    void getPublishURL(String url, LoadWebinarInfoCallback callback);

    void getPublishToken(String url, LoadWebinarInfoCallback callback);

    void getAnswerList(String userId, String webinarId, ChatServer.ChatRecordCallback callback);

    void onHand(String joinId, String webinarId, int type, RequestCallback callback);

    void getInteractiveInfo(String webinarId, String name, String email, String pass, String userId, InteractiveDataSource.InteractiveCallback callback);

    void replyInvitation(String joinId, String webinarId, int type, RequestCallback callback);
}
