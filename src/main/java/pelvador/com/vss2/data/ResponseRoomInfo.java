/*
 * Holds one room's details read from a JSON object, plus an optional nested advert record. The
 * JSON constructor copies each flat key into a field using the org.json opt getters. A missing or
 * wrongly typed key therefore leaves an empty string or zero instead of throwing. The advert
 * record is built only when advert_info holds an object. userStatus and attributes are never read
 * from the JSON; they stay null until their setters are called. Every field also has a plain
 * getter and setter, and both this class and its advert type are marked Serializable.
 */
package pelvador.com.vss2.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResponseRoomInfo implements Serializable {
    private String room_id;//房间ID
    /**
     * Not filled by the JSON constructor; it is set only through setUserStatus, so it is null on a
     * freshly parsed instance.
     */
    private ResponseUserStatus userStatus;
    /**
     * Like userStatus, left null by the JSON constructor until setAttributes is called.
     */
    private ResponseAttributes attributes;
    private String subject;//房间主题
    /**
     * Read with optInt, so a missing or non-numeric account_id becomes 0 rather than an error; a
     * real 0 cannot be told apart from an absent key.
     */
    private int account_id;//主播ID
    private String inav_id;//iNAV ID
    private String channel_id;//Channel ID
    private String record_id;//录制ID
    private String start_time;//开始时间
    private String introduction;//简介
    private int category;//直播所属分类
    private String cover_image; //封面
    private String topics;//话题
    private int layout;//直播模板
    private int status;//直播状态
    private int is_delete;
    private int message_approval;//是否开启了消息审核
    private String created_at;//创建时间
    private String updated_at;
    private String app_id;
    /**
     * Read with optInt, so an absent count reads as 0.
     */
    private int like;//直播间点赞总数
    private String third_party_user_id;//第三方用户ID
    /**
     * A plain, non-transient field, so the token is written out along with the rest of the object
     * whenever an instance is serialized.
     */
    private String paas_access_token;//Token
    private String role_name;//角色
    private String sign_id;
    /**
     * Read with optInt, so an absent or non-numeric value gives 0, and any code that schedules
     * work from this number has to handle zero.
     */
    private int sign_life_time;//心跳间隔时间
    /**
     * Stays null when the JSON had no advert_info object, so callers must check it before use.
     */
    private AdvertInfoBean advert_info;

    /**
     * Leaves every String field null and every int 0. The JSON constructor differs: it fills
     * missing String keys with empty text instead of null.
     */
    public ResponseRoomInfo() {
    }

    /**
     * Reads each key independently, so a partial response still yields an object with defaults in
     * the gaps: optString gives an empty string and optInt gives 0 for a missing key. A null
     * roomData throws NullPointerException on the first call.
     */
    public ResponseRoomInfo(JSONObject roomData) {
        this.room_id = roomData.optString("room_id");
        this.subject = roomData.optString("subject");
        this.account_id = roomData.optInt("account_id");
        this.inav_id = roomData.optString("inav_id");
        this.channel_id = roomData.optString("channel_id");
        this.record_id = roomData.optString("record_id");
        this.start_time = roomData.optString("start_time");
        this.introduction = roomData.optString("introduction");
        this.category = roomData.optInt("category");
        this.cover_image = roomData.optString("cover_image");
        this.topics = roomData.optString("topics");
        this.layout = roomData.optInt("layout");
        this.status = roomData.optInt("status");
        this.is_delete = roomData.optInt("is_delete");
        this.message_approval = roomData.optInt("message_approval");
        this.created_at = roomData.optString("created_at");
        this.updated_at = roomData.optString("updated_at");
        this.app_id = roomData.optString("app_id");
        this.like = roomData.optInt("like");
        this.third_party_user_id = roomData.optString("third_party_user_id");
        this.paas_access_token = roomData.optString("paas_access_token");
        this.role_name = roomData.optString("role_name");
        this.sign_id = roomData.optString("sign_id");

        this.sign_life_time = roomData.optInt("sign_life_time");
        // optJSONObject returns null both when the key is missing and when it holds a non-object
        // such as a string or array. The null test below means AdvertInfoBean is only ever built
        // from a real object.
        JSONObject advert = roomData.optJSONObject("advert_info");
        if (advert != null) {
            this.advert_info = new AdvertInfoBean(advert);
        }
    }

    public ResponseAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ResponseAttributes attributes) {
        this.attributes = attributes;
    }

    public ResponseUserStatus getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(ResponseUserStatus userStatus) {
        this.userStatus = userStatus;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getInav_id() {
        return inav_id;
    }

    public void setInav_id(String inav_id) {
        this.inav_id = inav_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getMessage_approval() {
        return message_approval;
    }

    public void setMessage_approval(int message_approval) {
        this.message_approval = message_approval;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getThird_party_user_id() {
        return third_party_user_id;
    }

    public void setThird_party_user_id(String third_party_user_id) {
        this.third_party_user_id = third_party_user_id;
    }

    public String getPaas_access_token() {
        return paas_access_token;
    }

    public void setPaas_access_token(String paas_access_token) {
        this.paas_access_token = paas_access_token;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getSign_id() {
        return sign_id;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }

    public int getSign_life_time() {
        return sign_life_time;
    }

    public void setSign_life_time(int sign_life_time) {
        this.sign_life_time = sign_life_time;
    }

    public AdvertInfoBean getAdvert_info() {
        return advert_info;
    }

    public void setAdvert_info(AdvertInfoBean advert_info) {
        this.advert_info = advert_info;
    }

    /**
     * Advert record built from the advert_info object. It is static, so it holds no reference to
     * an enclosing ResponseRoomInfo and can be serialized by itself.
     */
    public static class AdvertInfoBean implements Serializable {
        private int id;
        private String room_id;
        private int status;
        private int alert_type;
        private String img_src;
        private String created_at;
        private String updated_at;
        private String deleted_at;

        /**
         * Uses the same opt getters as the outer constructor, so missing keys become empty strings
         * or 0. This class has no no-arg constructor, so a JSONObject is needed to create one, and
         * a null argument throws.
         */
        public AdvertInfoBean(JSONObject advertdata) {
            this.id = advertdata.optInt("id");
            this.room_id = advertdata.optString("room_id");
            this.status = advertdata.optInt("status");
            this.alert_type = advertdata.optInt("alert_type");
            this.img_src = advertdata.optString("img_src");
            this.created_at = advertdata.optString("created_at");
            this.updated_at = advertdata.optString("updated_at");
            this.deleted_at= advertdata.optString("deleted_at");
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAlert_type() {
            return alert_type;
        }

        public void setAlert_type(int alert_type) {
            this.alert_type = alert_type;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }
    }
}
