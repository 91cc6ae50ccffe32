/*
 * Plain mutable holder for a socket message: an integer type, a user id and integer user type, a
 * current id, and a URL. It has only getters and setters.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

public class SocketBean {
    /**
     * type and userType are primitives, so they read 0 when never set.
     */
    private int type;
    private String userId;
    private String currId;
    private int userType;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
