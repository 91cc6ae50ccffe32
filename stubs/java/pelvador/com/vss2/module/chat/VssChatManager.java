/*
 * Stand-in for the live SDK's room chat (pelvador.com.vss2.module.chat.VssChatManager), which is
 * not in the first commit and no registry serves. The chat server is a streaming server and is not
 * rebuilt: asking for the chat history fails.
 */
package pelvador.com.vss2.module.chat;

import java.util.List;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseChatInfo;

public class VssChatManager {
    private static final VssChatManager INSTANCE = new VssChatManager();

    public static VssChatManager getInstance() {
        return INSTANCE;
    }

    public void chatLists(String page, String pageSize, String startTime, CallBack<List<ResponseChatInfo>> callBack) {
        callBack.onError(-1, "没有聊天服务");
    }
}
