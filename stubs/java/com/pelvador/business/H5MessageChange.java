/*
 * Stand-in for the live SDK's room-message converter (com.pelvador.business.H5MessageChange),
 * which is not in the first commit and no registry serves. Room messages come from the message
 * server, which is not rebuilt: this keeps where they would go and converts a role code.
 */
package com.pelvador.business;

import com.pelvador.business.data.WebinarInfo;

import pelvador.com.vss2.module.room.callback.IVssMessageListener;

public class H5MessageChange implements IVssMessageListener {
    final MessageServer.Callback messageCallback;
    final ChatServer.Callback chatCallback;
    final WebinarInfo webinarInfo;
    final WebinarInfoChangeCallBack changeCallBack;

    public H5MessageChange(MessageServer.Callback messageCallback, ChatServer.Callback chatCallback, WebinarInfo webinarInfo, WebinarInfoChangeCallBack changeCallBack) {
        this.messageCallback = messageCallback;
        this.chatCallback = chatCallback;
        this.webinarInfo = webinarInfo;
        this.changeCallBack = changeCallBack;
    }

    /** The chat role of a room role code (1 host, 2 audience, 3 assistant, 4 guest). */
    public static String changeRoleNameToRole(String roleName) {
        if ("1".equals(roleName)) return "host";
        if ("2".equals(roleName)) return "user";
        if ("3".equals(roleName)) return "assistant";
        if ("4".equals(roleName)) return "guest";
        return roleName;
    }

    public interface WebinarInfoChangeCallBack {
        void dataChange(WebinarInfo data);
    }
}
