/*
 * Collects, as static String fields, the service address parts, the key names used in requests,
 * and the relative endpoint paths grouped by feature. No methods are declared, so callers read the
 * fields through the class name. The first four fields can be reassigned at run time, while every
 * KEY_ and VSS_ field, and API_DOC, is a final constant.
 */
package pelvador.com.vss2.api;

public class VssApiConstant {
    /**
     * Not final, like the three fields after it: the value is looked up in the field at each read,
     * so code elsewhere can reassign it at run time and every later reader sees the change.
     */
    public static String API_HOST = "https://vss.pelvador.com";
    /**
     * Starts and ends with a slash, while the VSS_ paths have neither, so joining host, area and
     * path in that order puts exactly one slash at each seam: "/cmpt/" + "room/get" gives
     * "/cmpt/room/get" after the host.
     */
    public static String API_AREA = "/cmpt/";
    /**
     * One and zero as text; test against them with equals, since == between a String built at run
     * time (say a parsed "1") and this field compares references and can be false even when the
     * characters match.
     */
    public static String CONSTANT_1 = "1";
    public static String CONSTANT_0 = "0";

    /**
     * Each KEY_ value is the constant's name lower-cased without the KEY_ prefix (KEY_ACCOUNT_ID
     * is "account_id"), except KEY_PAGE_SIZE. Being static final literals, they are compile-time
     * constants that javac copies into each class using them, so an edited value reaches those
     * classes only after they are recompiled.
     */
    public static final String KEY_ACCOUNT_ID = "account_id";
    public static final String KEY_JOIN_ID = "join_id";
    public static final String KEY_STATUS = "status";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_VSS_TOKEN = "vss_token";
    /**
     * The receive_ keys are different strings from join_id and account_id, so in one key-value set
     * both pairs can coexist without one key replacing the other.
     */
    public static final String KEY_RECEIVE_JOIN_ID = "receive_join_id";
    public static final String KEY_RECEIVE_ACCOUNT_ID = "receive_account_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_LAYOUT = "layout";
    public static final String KEY_IS_PUBLIC = "is_public";
    public static final String KEY_SOURCE_ROOM_ID = "source_room_id";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_PAGE = "page";
    /**
     * The value has no underscore ("pagesize") even though the constant name splits the word, so a
     * key typed by hand as "page_size" would not match this one.
     */
    public static final String KEY_PAGE_SIZE = "pagesize";
    /**
     * paas_document_id and document_id are two different keys, so a value stored under one is not
     * found under the other.
     */
    public static final String KEY_PAAS_DOCUMENT_ID = "paas_document_id";
    public static final String KEY_DOCUMENT_ID = "document_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_FILE_NAME = "file_name";
    public static final String KEY_EXTEND = "extend";
    public static final String KEY_DOCUMENT = "document";
    /**
     * Matches the "nickname" key ResponseChatInfo reads at top level and in its context; that
     * context also reads a separate "nick_name" key, which no constant here spells.
     */
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_DEFINITION = "definition";
    public static final String KEY_KEYWORD = "keyword";
    public static final String KEY_PUBLISH = "publish";
    /**
     * Snake case "show_time", whereas ResponseChatInfo reads the camelCase key "showTime"; the two
     * strings never match each other.
     */
    public static final String KEY_SHOW_TIME = "show_time";
    public static final String KEY_QUESTION_ID = "question_id";
    public static final String KEY_ANSWER_ID = "answer_id";
    /**
     * The four lottery keys share the lottery_ prefix; lottery_user_ids is the only plural key in
     * this list.
     */
    public static final String KEY_LOTTERY_ID = "lottery_id";
    public static final String KEY_LOTTERY_TYPE = "lottery_type";
    public static final String KEY_LOTTERY_NUMBER = "lottery_number";
    public static final String KEY_LOTTERY_USER_IDS = "lottery_user_ids";
    public static final String KEY_SIGN_ID = "sign_id";
    public static final String KEY_SIGNED_AT = "signed_at";
    public static final String KEY_COVER = "cover";

    /**
     * Final and written out in full rather than built from API_HOST and API_AREA, so reassigning
     * those two fields leaves this address unchanged; it also points at a different host from
     * API_HOST.
     */
    public static final String API_DOC =
            "https://static.vhallyun.com/jssdk/doc-sdk/dist/release/mobile1.1.9.html";


    /* ==================== Room相关接口 ==================== */
    /**
     * 获取直播详情
     */
    public static final String VSS_ROOM_GET = "room/get";
    /**
     * 开始直播
     */
    public static final String VSS_ROOM_START_LIVE = "room/start-live";
    /**
     * 关闭直播
     */
    public static final String VSS_ROOM_END_LIVE = "room/end-live";
    /**
     * 获取推流地址
     */
    public static final String VSS_ROOM_GET_PUSH_INFO = "room/get-push-info";
    /**
     * 直播间和回放（活动）属性批量获取接口
     */
    public static final String VSS_ROOM_GET_ATTRIBUTES = "room/get-attributes";

    /* ==================== User相关接口 ==================== */
    /**
     * 设置房间内流
     */
    public static final String VSS_SET_STREAM = "inav/set-stream";
    /**
     * 获取用户角色身份
     */
    public static final String VSS_GET_USER_STATUS = "inav/get-user-status";
    /**
     * 邀请
     */
    public static final String VSS_INVITE = "inav/invite";
    /**
     * 接受邀请上麦
     */
    public static final String VSS_AGREE_INVITE = "inav/agree-invite";
    /**
     * 拒绝邀请上麦
     */
    public static final String VSS_REJECT_INVITE = "inav/reject-invite";
    /**
     * 申请上麦
     */
    public static final String VSS_APPLY = "inav/apply";
    /**
     * 取消上麦申请
     */
    public static final String VSS_CANCEL_APPLY = "inav/cancel-apply";

    /**
     * 接收申请上麦
     */
    public static final String VSS_AGREE_APPLY = "inav/agree-apply";
    /**
     * 拒绝申请上麦
     */
    public static final String VSS_REJECT_APPLY = "inav/reject-apply";
    /**
     * 授予台上权限
     */
    public static final String VSS_SPEAK = "inav/speak";
    /**
     * 下麦&收回台上权限
     */
    public static final String VSS_NOSPEAK = "inav/nospeak";
    /**
     * 设置主屏
     */
    public static final String VSS_SET_MAIN_SCREEN = "inav/set-main-screen";
    /**
     * 设置文档权限
     */
    public static final String VSS_SET_DOC_PERMISSION = "inav/set-doc-permission";
    /**
     * 增加/编辑设备
     */
    public static final String VSS_SET_DEVICE = "inav/set-device";
    /**
     * 更改设备状态
     */
    public static final String VSS_SET_DEVICE_STATUS = "inav/set-device-status";
    /**
     * 屏蔽
     */
    public static final String VSS_SET_BANNED = "inav/set-banned";
    /**
     * 踢出
     */
    public static final String VSS_SET_KICKED = "inav/set-kicked";
    /**
     * 发送通知消息
     */
    public static final String VSS_SEND_NOTICE = "inav/send-notice";
    /**
     * 设置举手
     */
    public static final String VSS_SET_HANDSUP = "inav/set-handsup";

    /* ==================== Document相关接口 ==================== */
    public static final String VSS_DOCUMENT_LISTS = "document/lists";
    /**
     * Upload and delete share the document/ group with VSS_DOCUMENT_LISTS, whereas
     * VSS_ROOM_SWITCH_DOC, filed under the same heading, lives in the room/ group.
     */
    public static final String VSS_DOCUMENT_UPLOAD = "document/upload";
    /**
     * Multi-word actions in these paths are joined with hyphens (room/switch-doc) while request
     * keys use underscores (document_id); the two styles do not mix.
     */
    public static final String VSS_DOCUMENT_DELETE = "document/delete";
    /**
     * 切换演示文档
     */
    public static final String VSS_ROOM_SWITCH_DOC = "room/switch-doc";


    /* ==================== CHAT相关 ==================== */
    /**
     * 发送聊天消息
     */
    public static final String VSS_CHAT_CUSTOM_SEND = "chat/custom-send";
    /**
     * The name says CUSTOM_UPLOAD, but the path has no custom part: it is plain chat/upload,
     * unlike the chat/custom-send path of VSS_CHAT_CUSTOM_SEND.
     */
    public static final String VSS_CHAT_CUSTOM_UPLOAD = "chat/upload";
    /**
     * chat/lists here and chat/list in VSS_CHAT_LIST differ only by the trailing s; they are two
     * distinct paths, so choosing the wrong constant addresses a different endpoint.
     */
    public static final String VSS_CHAT_LISTS = "chat/lists";
    /**
     * 获取主聊天列表
     */
    public static final String VSS_CHAT_LIST = "chat/list";

    /* ==================== 麦上相关 ==================== */
    public static final String VSS_GET_ONLINE_LIST = "inav/get-online-list";
    /**
     * 获取特殊权限列表
     */
    public static final String VSS_GET_SPECIAL_LIST = "inav/get-special-list";

    /* ==================== 黑名单相关 ==================== */
    /**
     * 禁止中的成员列表
     */
    public static final String VSS_GET_BANNED_LIST = "inav/get-banned-list";
    /**
     * 踢出成员列表获取
     */
    public static final String VSS_GET_KICKED_LIST = "inav/get-kicked-list";

    /* ==================== 问答相关接口 ==================== */
    /**
     * 添加问题
     */
    public static final String VSS_QUESTION_CREATE = "question/create";
    /**
     * 修改问题
     */
    public static final String VSS_QUESTION_UPDATE = "question/update";
    /**
     * 发布/取消发布问题(管理后台和懒人观看端)
     */
    public static final String VSS_QUESTION_PUBLISH = "question/publish";
    /**
     * 取消发布问题(管理后台和懒人观看端)
     */
    public static final String VSS_QUESTION_CANCEL_PUBLISH = "question/cancel-publish";
    /**
     * 回答问题(管理后台，不发布直接可以看到)
     */
    public static final String VSS_QUESTION_ANSWER = "question/answer";
    /**
     * 获取问题列表(管理后台)
     */
    public static final String VSS_QUESTION_LIST = "question/list";
    /**
     * WEB观看问题列表
     */
    public static final String VSS_QUESTION_WATCH_LIST = "question/watch-list";
    /**
     * 问题统计列表
     */
    public static final String VSS_QUESTION_STATISTICS_LIST = "question/statistics-list";

    /* ==================== 问卷调查相关接口 ==================== */
    /**
     * 发布/取消发布问卷
     */
    public static final String VSS_QA_SWITCH = "qa/switch";
    /**
     * 创建问卷调查
     */
    public static final String VSS_QA_CREATE = "qa/create";
    /**
     * 回答问题
     */
    public static final String VSS_QA_ANSWER = "qa/answer";
    /**
     * 问卷调查统计列表
     */
    public static final String VSS_QA_LISTS = "qa/lists";
    /**
     * 问卷调查处理
     */
    public static final String VSS_QA_DEAL = "qa/deal";
    /**
     * 问题回复
     */
    public static final String VSS_QA_DEAL_ANSWER = "qa/deal-answer";

    /* ==================== 红包相关 ==================== */
    /**
     * 创建红包
     */
    public static final String VSS_REDPACKET_CREATE = "redpacket/create";

    /* ==================== 抽奖相关 ==================== */
    /**
     * 1. 创建抽奖
     */
    public static final String VSS_LOTTERY_ADD = "lottery/add";

    /**
     * 2. 获取抽奖列表
     */
    public static final String VSS_LOTTERY_GETS = "lottery/gets";

    /**
     * 3. 获取抽奖人数
     */
    public static final String VSS_LOTTERY_COUNT = "lottery/count";

    /**
     * 4. 发起抽奖(开始抽奖)
     */
    public static final String VSS_LOTTERY_AWARD = "lottery/award";

    /**
     * 5. 获取中奖人名单
     */
    public static final String VSS_LOTTERY_SEARCH = "lottery/search";

    /**
     * 6. 结束抽奖
     */
    public static final String VSS_LOTTERY_END = "lottery/end";

    /**
     * 7. 获中奖人名单(懒人观看)
     */
    public static final String VSS_LOTTERY_USERS_GET = "lottery/users-get";

    /* ==================== 滚动信息相关 ==================== */
    /**
     * 滚动信息详情
     */
    public static final String VSS_SCROLLING_INFO = "scrolling/info";
    /**
     * 广告投放(微信图标)
     */
    public static final String VSS_ADVERT_WECHAT_SHOW = "advert/wechat-show";

    /* ==================== 重播源相关 ==================== */
    /**
     * 1.重播源列表
     */
    public static final String VSS_REBROADCAST_LISTS = "rebroadcast/lists";
    /**
     * 2.重播源抢占预览
     */
    public static final String VSS_REBROADCAST_PREVIEW = "rebroadcast/preview";
    /**
     * 3.重播源抢占
     */
    public static final String VSS_REBROADCAST_START = "rebroadcast/start";
    /**
     * 4.重播源停止
     */
    public static final String VSS_REBROADCAST_STOP = "rebroadcast/stop";

    /* ==================== 用户信息相关 ==================== */
    /**
     * 批量获取用户权限
     */
    public static final String VSS_USER_GET_ACCESS_LIST = "user/get-access-list";

    /* ==================== 签到相关 ==================== */
    /**
     * 添加签到
     */
    public static final String VSS_SIGN_ADD = "sign/add";
    /**
     * 获取签到列表
     */
    public static final String VSS_SIGN_GETS = "sign/gets";
    /**
     * 签到
     */
    public static final String VSS_SIGN_IN = "sign/in";
    /**
     * 查看签到记录
     */
    public static final String VSS_SIGN_RECORDS_GET = "sign/records-get";
}
