/*
 * Stand-in for the live SDK's error texts (com.pelvador.business.ErrorCode), which are not in the
 * first commit and no registry serves.
 */
package com.pelvador.business;

public class ErrorCode {
    public static final String CALLBACK_ERROR_STR = "callback不能为空";
    public static final String ERROR_PARAM_STR = "参数错误";
    public static final String ERROR_MSG_ISLOGIN = "未登录";
    public static final String ERROR_MSG_INIT = "未初始化";
    public static final String ERROR_NO_SERVER = "没有直播平台服务";
}
