/*
 * Stand-in for the live SDK's chat server (com.pelvador.business.ChatServer), which is not in the
 * first commit and no registry serves. The chat server is a streaming server and is not rebuilt:
 * this holds the chat types the SDK files fill and the two conversions they call.
 */
package com.pelvador.business;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChatServer {

    /** The shown name of a chat role: host, user, assistant or guest. */
    public static String changeRoleToRoleName(String role) {
        if ("host".equals(role)) return "主持人";
        if ("user".equals(role)) return "观众";
        if ("assistant".equals(role)) return "助理";
        if ("guest".equals(role)) return "嘉宾";
        return role;
    }

    /** A chat message read from its JSON form. */
    public static ChatInfo getMessageInfo(JSONObject obj, boolean online) {
        ChatInfo info = new ChatInfo();
        info.id = obj.optString("id");
        info.account_id = obj.optString("account_id");
        info.user_name = obj.optString("user_name");
        info.avatar = obj.optString("avatar");
        info.room = obj.optString("room");
        info.time = obj.optString("time");
        info.role = obj.optString("role");
        info.roleName = changeRoleToRoleName(info.role);
        info.event = obj.optString("event", "msg");
        JSONObject data = obj.optJSONObject("data");
        if (data != null) {
            info.msgData = new ChatInfo.ChatData();
            info.msgData.type = data.optString("type");
            info.msgData.text = data.optString("text");
        }
        return info;
    }

    public interface Callback {
        void onChatServerConnected();

        void onChatServerClosed();

        void onConnectFailed();
    }

    public interface ChatRecordCallback {
        void onDataLoaded(List<ChatInfo> list);

        void onFailed(int errorCode, String errorMsg);
    }

    public static class ChatInfo {
        public String id, account_id, user_name, avatar, room, time, role, roleName, event;
        public List<AtListBean> atList;
        public ChatData msgData;
        public ReplyMsg replyMsg;
        public QuestionData questionData;

        public static class AtListBean {
            public String nickName, accountId;
            public int index;
        }

        public static class ChatData {
            public String text, type, resourceUrl;
            public List<String> imageUrls = new ArrayList<>();
        }

        public static class QuestionData {
            public String id, nick_name, content, join_id, created_at, role_name, avatar, type;
            public int is_open;
            public QuestionData answer;
        }

        public static class ReplyMsg {
            public String type, avatar, account_id, user_name, role, roleName, time;
            public Content content;

            public static class Content {
                public String type, textContent;
            }
        }
    }
}
