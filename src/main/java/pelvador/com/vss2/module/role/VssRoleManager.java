/*
 * Answers permission checks for the current user and fetches the permission codes behind them.
 * Each check returns true when openRole is set; otherwise it returns true only when roleTypeList
 * holds that check's fixed numeric code. getAccessList posts the account and role name, and on
 * success it replaces the list with the codes returned. Checks made before that response therefore
 * answer false unless openRole is on. openRole is decided once, from the SDK app id, when
 * getInstance first builds the singleton.
 */
package pelvador.com.vss2.module.role;

import com.pelvador.httpclient.api.VHNetApi;
import com.pelvador.httpclient.core.IVHRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.VssSdk;
import pelvador.com.vss2.net.VssNetCallback;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

public class VssRoleManager extends BasePresenter {

    private static volatile VssRoleManager instance = null;
    private static String TAG = VssRoleManager.class.getSimpleName();

    public static final String VSS_ROLE_TYPR_COMPERE = "1";//主持人角色
    public static final String VSS_ROLE_TYPR_AUDIENCE = "2";//观众角色
    public static final String VSS_ROLE_TYPR_ASSISTANT = "3";//助手角色
    public static final String VSS_ROLE_TYPR_GUESTS = "4";//嘉宾角色
    public static final int VSS_ROLE_ERROR_CODE = 1001;//角色错误

    /**
     * Holds the codes from the last successful getAccessList. The checks only test membership, so
     * order and duplicates do not matter. The list is empty until that call succeeds and again
     * after clearRoleData.
     */
    private List<Integer> roleTypeList = new ArrayList<>();
    /**
     * Has no setter here; once getInstance sets it to true, every permission check returns true
     * whatever roleTypeList holds.
     */
    private boolean openRole = false;//权限是否生效
    /**
     * This flag and canChangeVoice start as true and are only stored and returned here; no
     * permission check reads them.
     */
    private boolean canChangeCamera = true;//是否切换摄像头
    private boolean canChangeVoice = true;//是否切换声音

    public static VssRoleManager getInstance() {
        if (instance == null) {
            synchronized (VssRoleManager.class) {
                if (instance == null) {
                    instance = new VssRoleManager();
                    // Runs only inside the creation branch, so the app id is compared just once;
                    // an app id changed on VssSdk after the first getInstance call does not change
                    // openRole.
                    if ("YOUR_APP_ID_1".equals(VssSdk.getInstance().getAppId())
                            ||"YOUR_APP_ID_2".equals(VssSdk.getInstance().getAppId())
                    ){ //权限生效
                        instance.openRole =true;
                    }
                }
            }
        }
        return instance;
    }


    public boolean isOpenRole() {
        return openRole;
    }

    public boolean isCanChangeCamera() {
        return canChangeCamera;
    }

    public void setCanChangeCamera(boolean canChangeCamera) {
        this.canChangeCamera = canChangeCamera;
    }

    public boolean isCanChangeVoice() {
        return canChangeVoice;
    }

    public void setCanChangeVoice(boolean canChangeVoice) {
        this.canChangeVoice = canChangeVoice;
    }

    /**
     * Reads the role name from the inherited roomInfo, not from roleTypeList, so it reflects room
     * data rather than the fetched codes.
     */
    public String getRoleType(){
        return roomInfo.getRole_name();
    }

    // 直播 10001-10021

    public boolean canTrigonalPushStream() {
        // 三分屏推流
        return openRole || roleTypeList.contains(10001);
    }

    /**
     * Example: with openRole false and roleTypeList [10004, 11002], this check and canDocSwitch
     * return true, while canPlaySpeed (10006) returns false.
     */
    public boolean canPlaySeekBar() {
        // 时间条、进度条显示 播放
        return openRole || roleTypeList.contains(10004);
    }

    public boolean canPlayDefinition() {
        // 清晰度选择
        return openRole || roleTypeList.contains(10005);
    }

    public boolean canPlaySpeed() {
        // 倍速
        return openRole || roleTypeList.contains(10006);
    }

    public boolean canPlayBarrage() {
        // 弹幕播放（直播）弹幕播放（点播）
        return openRole || roleTypeList.contains(10007);
    }

    public boolean canPushStream() {
        // 开始推流  停止推流
        return openRole || roleTypeList.contains(10008);
    }

    /**
     * This check and canInviteSpeak test the same code, 10013, so they always give the same
     * answer.
     */
    public boolean canOperateInviteSpeak() {
        // 1能否操作邀请连麦（邀请连麦按钮展示/隐藏，申请列表、发送邀请）
        return openRole || roleTypeList.contains(10013);
    }

    public boolean canInviteSpeak() {
        // 能否操作邀请连麦（邀请连麦按钮展示/隐藏）
        return openRole || roleTypeList.contains(10013);
    }

    public boolean canApplySpeak() {
        // 是否可以申请连麦（申请连麦按钮展示/隐藏）
        return openRole || roleTypeList.contains(10014);
    }

    public boolean canOpenCameraVoice() {
        // 能否打开摄像头麦克风
        return openRole || roleTypeList.contains(10015);
    }

    public boolean canChangeOtherVoiceCamera() {
        // 能否操作其他连麦用户麦克风摄像头
        return openRole || roleTypeList.contains(10016);
    }

    public boolean canOnSpeak() {
        // 是否为上麦用户
        return openRole || roleTypeList.contains(10017);
    }

    public boolean canOperateOtherOnSpeak() {
        // 能否操作其他上麦用户下麦
        return openRole || roleTypeList.contains(10018);
    }

    public boolean canRaiseHandSwitch() {
        // 举手功能打开关闭权限
        return openRole || roleTypeList.contains(10020);
    }

    public boolean canRaiseHand() {
        // 能否举手（举手按钮展示/隐藏 同意上麦）
        return openRole || roleTypeList.contains(10021);
    }


    // 文档组件 11001-11006

    public boolean canDocUploud() {
        // 文档：上传文档
        return openRole || roleTypeList.contains(11001);
    }

    public boolean canDocSwitch() {
        // 文档：切换文档
        return openRole || roleTypeList.contains(11002);
    }

    public boolean canDocPlay() {
        // 媒体：文档播放  ppt播放
        return openRole || roleTypeList.contains(11003);
    }

    public boolean canDocPaging() {
        // 文档：翻页（上一页或下一页）
        return openRole || roleTypeList.contains(11004);
    }

    public boolean canDocBrush() {
        // 能否涂鸦
        return openRole || roleTypeList.contains(11005);
    }

    public boolean canDocwhiteBoard() {
        // 能否开启白板
        return openRole || roleTypeList.contains(11006);
    }

    // 聊天组件 12001-12006
    public boolean canChatMemberList() {
        // 成员列表
        return openRole || roleTypeList.contains(12001);
    }

    public boolean canChatKickOut() {
        //踢人
        return openRole || roleTypeList.contains(12002);
    }

    public boolean canChatBanned() {
        // 禁言
        return openRole || roleTypeList.contains(12003);
    }

    public boolean canChatOperateList() {
        // 聊天+举手+点名（操作发送相关按钮）
        return openRole || roleTypeList.contains(12004);
    }

    public boolean canChatBannedAll() {
        // 全体禁言
        return openRole || roleTypeList.contains(12006);
    }


    // 回放 13001

    public boolean playBack() {
        //回放：能否播放回放
        return openRole || roleTypeList.contains(13001);
    }


    // 互动 14001-22001

    public boolean redPacket() {
        // 红包
        return openRole || roleTypeList.contains(14001);
    }

    /**
     * Each interactive feature has its own code, spaced by 1000 from 14001 up to 22001, and each
     * check tests exactly one of them.
     */
    public boolean lottery() {
        // 抽奖
        return openRole || roleTypeList.contains(15001);
    }

    public boolean questionnaire() {
        // 问卷调查
        return openRole || roleTypeList.contains(16001);
    }

    public boolean questionAndAnswers() {
        // 快问快答
        return openRole || roleTypeList.contains(17001);
    }

    public boolean sign() {
        // 签到
        return openRole || roleTypeList.contains(18001);
    }

    public boolean like() {
        // 点赞
        return openRole || roleTypeList.contains(19001);
    }

    public boolean gift() {
        // 礼物
        return openRole || roleTypeList.contains(20001);
    }

    public boolean share() {
        // 分享
        return openRole || roleTypeList.contains(21001);
    }

    public boolean giveReward() {
        // 打赏
        return openRole || roleTypeList.contains(22001);
    }


    /**
     * 获取权限列表
     *
     * @param accountId
     * @param roleName
     * @param callBack
     */
    public void getAccessList(String accountId, String roleName, final CallBack<List<Integer>> callBack) {
        // The inherited vssToken and roomId are sent along with the account and role name, and
        // they are read when the call is made.
        HashMap<String, String> params = getDefaultParam(VssRoleManager.this.vssToken, VssRoleManager.this.roomId, 2);
        params.put("account_id", accountId);
        params.put("role_name", roleName);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("user/get-access-list")).build();
        // The anonymous ArrayList subclass keeps its generic superclass, so the callback is given
        // a type to parse the response into. The codes received replace those the checks read.
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(new CallBack<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> result) {
                // Clearing before adding leaves the list holding only this response's codes, with
                // no merge with earlier ones.
                clearRoleData();
                roleTypeList.addAll(result);
                callBack.onSuccess(result);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, the list is left as it was, so the checks keep answering from any
                // earlier successful fetch.
                callBack.onError(code, msg);
            }
        }, new ArrayList<Integer>() {
        }.getClass()));
    }

    /**
     *清除权限数据
     */
    public void clearRoleData() {
        // After this, every check returns false unless openRole is true; a later successful
        // getAccessList refills the list.
        this.roleTypeList.clear();
    }
}
