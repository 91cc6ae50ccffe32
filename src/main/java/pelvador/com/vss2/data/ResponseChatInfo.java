/*
 * Turns one chat message JSON object into a tree of serializable beans: the top-level constructor
 * copies the message's string fields, then hands its "data" object to DataBean and its "context"
 * object to ContextBean, which in turn builds a ReplyMsgBean from "replyMsg" and an AtListBean per
 * entry of "atList"; a reply repeats that parse for its own "content" and "atList". Every parse
 * uses the lenient opt* getters, so missing keys yield defaults rather than exceptions. The
 * no-argument constructor and setters let the same beans be filled by hand instead.
 */
package pelvador.com.vss2.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serializable is declared on every class in this tree; since every field is a String, primitive,
 * ArrayList or another of these beans, a whole message can go through Java serialization. No
 * serialVersionUID is declared, so the runtime derives one from the class layout.
 */
public class ResponseChatInfo implements Serializable {
    private String date_time;
    private String third_party_user_id;
    private String nickname;
    private String avatar;
    private String role_name;
    /**
     * Read from the camelCase key "showTime", unlike the snake_case keys around it and unlike
     * VssApiConstant.KEY_SHOW_TIME ("show_time").
     */
    private String showTime;
    private String id;
    private String msg_id;
    private String sender_id;
    /**
     * Null when the source message has no "data" object, so callers must check it before reading
     * type or text.
     */
    private DataBean data;
    private ContextBean context;

    /**
     * Leaves every field null; values come only from the setters, whereas the JSON constructor
     * leaves no String field null.
     */
    public ResponseChatInfo() {
    }

    /**
     * Every line dereferences object, so it must be non-null. optString returns "" for an absent
     * key and turns non-string values into text, so {"id":42} yields id "42" and a message without
     * "avatar" yields avatar "".
     */
    public ResponseChatInfo(JSONObject object) {
        date_time = object.optString("date_time");
        third_party_user_id = object.optString("third_party_user_id");
        nickname = object.optString("nickname");
        avatar = object.optString("avatar");
        role_name = object.optString("role_name");
        showTime = object.optString("showTime");
        id = object.optString("id");
        msg_id = object.optString("msg_id");
        sender_id = object.optString("sender_id");

        // optJSONObject gives null both when "data" is absent and when it holds something other
        // than an object (for example a string), so either case leaves data null instead of
        // throwing.
        JSONObject dObj = object.optJSONObject("data");
        if (dObj != null) {
            data = new DataBean(dObj);
        }

        // Same rule as data: a missing or non-object "context" leaves context null.
        JSONObject cObj = object.optJSONObject("context");
        if (cObj != null) {
            context = new ContextBean(cObj);
        }
    }

    public String getDate_time() {
        return date_time;
    }

    public String getThird_party_user_id() {
        return third_party_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getId() {
        return id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public DataBean getData() {
        return data;
    }

    public ContextBean getContext() {
        return context;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setThird_party_user_id(String third_party_user_id) {
        this.third_party_user_id = third_party_user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setContext(ContextBean context) {
        this.context = context;
    }

    /**
     * Message body: type, text and image URLs. A separate class of the same shape nests inside
     * ReplyMsgBean; the two are distinct types, so one cannot be assigned to a field of the other.
     */
    public static class DataBean implements Serializable {
        private String type;
        private String text_content;
        private List<String> image_urls;

        public DataBean(JSONObject object) {
            type = object.optString("type");
            text_content = object.optString("text_content");
            // image_urls stays null when the key is absent or not an array, but becomes an empty
            // list for "image_urls":[], so null and empty stand for different inputs.
            JSONArray images = object.optJSONArray("image_urls");
            if (images != null) {
                image_urls = new ArrayList<>();
                for (int i = 0; i < images.length(); i++) {
                    // optString(i) converts each element to text; a numeric element 7 is stored as
                    // "7".
                    image_urls.add(images.optString(i));
                }
            }
        }

        public String getType() {
            return type;
        }

        public String getText_content() {
            return text_content;
        }

        public List<String> getImage_urls() {
            return image_urls;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setText_content(String text_content) {
            this.text_content = text_content;
        }

        public void setImage_urls(List<String> image_urls) {
            this.image_urls = image_urls;
        }
    }

    /**
     * Context attached to a message: sender display fields, an optional replied-to message and an
     * optional list of AtListBean entries.
     */
    public static class ContextBean implements Serializable {
        private String role_name;
        private ReplyMsgBean replyMsg;
        /**
         * Both "nick_name" and "nickname" are read into separate fields; neither falls back to the
         * other, so a payload carrying only one leaves the other as "".
         */
        private String nick_name;
        private String nickname;
        private String avatar;
        private List<AtListBean> atList;

        public ContextBean(JSONObject object) {
            role_name = object.optString("role_name");
            nick_name = object.optString("nick_name");
            nickname = object.optString("nickname");
            avatar = object.optString("avatar");

            // replyMsg stays null unless the key holds a JSON object; it is parsed independently
            // of atList below.
            JSONObject cObject = object.optJSONObject("replyMsg");

            if (cObject != null) {
                replyMsg = new ReplyMsgBean(cObject);
            }

            // One AtListBean per array element, kept in array order; an empty array yields an
            // empty list and a missing key leaves atList null.
            JSONArray ja = object.optJSONArray("atList");
            if (ja != null) {
                atList = new ArrayList<>();
                for (int i = 0; i < ja.length(); i++) {
                    AtListBean b = new AtListBean(ja.optJSONObject(i));
                    atList.add(b);
                }
            }
        }

        public String getRole_name() {
            return role_name;
        }

        public ReplyMsgBean getReplyMsg() {
            return replyMsg;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<AtListBean> getAtList() {
            return atList;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setReplyMsg(ReplyMsgBean replyMsg) {
            this.replyMsg = replyMsg;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAtList(List<AtListBean> atList) {
            this.atList = atList;
        }

        /**
         * Copy of a replied-to message. Its keys are camelCase ("sendId", "msgId", "roleName")
         * where the outer message uses snake_case ("sender_id", "msg_id", "role_name"), so the
         * same kind of value is read under a different key at each level.
         */
        public static class ReplyMsgBean implements Serializable {
            private boolean isHistoryMsg;
            private String sendId;
            private String nickName;
            private String showTime;
            private int count;
            private String channel;
            private String msgId;
            private String avatar;
            private String type;
            private DataBean content;
            private String sendTime;
            private String roleName;
            private String client;
            private List<AtListBean> atList;

            public ReplyMsgBean(JSONObject object) {
                // optBoolean yields false when the key is absent, and the string "true" also
                // counts as true under org.json's coercion.
                isHistoryMsg = object.optBoolean("isHistoryMsg");
                sendId = object.optString("sendId");
                nickName = object.optString("nickName");
                showTime = object.optString("showTime");
                // optInt gives 0 for an absent key, and coerces a numeric string such as "3" or a
                // double such as 3.9 to 3.
                count = object.optInt("count");
                channel = object.optString("channel");
                msgId = object.optString("msgId");
                avatar = object.optString("avatar");
                type = object.optString("type");
                sendTime = object.optString("sendTime");
                roleName = object.optString("roleName");
                client = object.optString("client");

                // Here DataBean names ReplyMsgBean's own nested class, which shadows
                // ResponseChatInfo.DataBean inside this body, so content is parsed by the inner
                // copy.
                JSONObject cObject = object.optJSONObject("content");
                if (cObject != null) {
                    content = new DataBean(cObject);

                }
                // Parsed the same way as ContextBean's atList: in order, an empty array gives an
                // empty list, and an absent key leaves null.
                JSONArray ja = object.optJSONArray("atList");
                if (ja != null) {
                    atList = new ArrayList<>();
                    for (int i = 0; i < ja.length(); i++) {
                        AtListBean b = new AtListBean(ja.optJSONObject(i));
                        atList.add(b);
                    }
                }
            }

            public List<AtListBean> getAtList() {
                return atList;
            }

            public void setAtList(List<AtListBean> atList) {
                this.atList = atList;
            }

            public boolean getIsHistoryMsg() {
                return isHistoryMsg;
            }

            public String getSendId() {
                return sendId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getShowTime() {
                return showTime;
            }

            public int getCount() {
                return count;
            }

            public String getChannel() {
                return channel;
            }

            public String getMsgId() {
                return msgId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getType() {
                return type;
            }

            public DataBean getContent() {
                return content;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getClient() {
                return client;
            }

            public void setIsHistoryMsg(boolean isHistoryMsg) {
                this.isHistoryMsg = isHistoryMsg;
            }

            public void setSendId(String sendId) {
                this.sendId = sendId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(DataBean content) {
                this.content = content;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setClient(String client) {
                this.client = client;
            }

            /**
             * Field for field the same parse as the outer DataBean; a change to one does not reach
             * the other, so both need editing to keep reply content and message data alike.
             */
            public static class DataBean implements Serializable {
                private String type;
                private String text_content;
                private List<String> image_urls;

                public DataBean(JSONObject object) {
                    type = object.optString("type");
                    text_content = object.optString("text_content");
                    JSONArray images = object.optJSONArray("image_urls");
                    if (images != null) {
                        image_urls = new ArrayList<>();
                        for (int i = 0; i < images.length(); i++) {
                            image_urls.add(images.optString(i));
                        }
                    }
                }

                public String getType() {
                    return type;
                }

                public String getText_content() {
                    return text_content;
                }

                public List<String> getImage_urls() {
                    return image_urls;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setText_content(String text_content) {
                    this.text_content = text_content;
                }

                public void setImage_urls(List<String> image_urls) {
                    this.image_urls = image_urls;
                }
            }
        }

        /**
         * One atList entry: accountId and nickName as text plus an int index that defaults to 0
         * when absent, which cannot be told apart from an explicit 0.
         */
        public static class AtListBean implements Serializable {
            private String accountId;
            private String nickName;
            private int index;

            /**
             * Keys are camelCase like the reply's, and accountId is read as text even when sent as
             * a number, so 1001 becomes "1001".
             */
            public AtListBean(JSONObject object) {
                accountId = object.optString("accountId");
                nickName = object.optString("nickName");
                index = object.optInt("index");
            }

            public String getAccountId() {
                return accountId;
            }

            public String getNickName() {
                return nickName;
            }

            public int getIndex() {
                return index;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setIndex(int index) {
                this.index = index;
            }
        }
    }
}
