/*
 * Holds two mutable profile strings; the fixed serialVersionUID keeps profile files written
 * earlier readable after this class is recompiled.
 */
package com.example.mikoapp02.bean;

import java.io.Serializable;

/**
 * The player's profile, kept in the user/common folder with object streams.
 */
public class UserData implements Serializable {

    private static final long serialVersionUID = 2089716455063120915L;

    private String userName;
    private String signature;

    /**
     * LoadActivity builds the default profile through this constructor when no profile file
     * exists.
     */
    public UserData(String userName, String signature) {
        this.userName = userName;
        this.signature = signature;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
