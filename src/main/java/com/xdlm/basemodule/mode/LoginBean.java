package com.xdlm.basemodule.mode;

/**
 * The logged-in user; a new instance stands for a logged-out user with empty texts.
 */
public class LoginBean {

    /**
     * Gson keeps these defaults for keys it does not find, so missing texts read as "" rather than
     * null.
     */
    private String userId = "";
    private boolean login;
    private String img = "";
    private String userName = "";
    private String userAlia = "";

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return login;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The user's displayed ID.
     */
    public String getUserAlia() {
        return userAlia;
    }
}
