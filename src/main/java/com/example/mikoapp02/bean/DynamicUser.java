/*
 * Serializable record of one time string and a set of liked item keys; the set starts empty and
 * getGoodSet returns the field itself, and the no-argument constructor leaves time null.
 */
package com.example.mikoapp02.bean;

import java.io.Serializable;
import java.util.HashSet;

/**
 * 本类包装了用户的每次登录，包括用户的登录时间，和用户对动态的点赞
 *
 */
public class DynamicUser implements Serializable {

    private static final long serialVersionUID = -102978345653445L;

    private HashSet<String> goodSet = new HashSet<>();
    private String time;

    public DynamicUser(){

    }

    public DynamicUser(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public HashSet<String> getGoodSet() {
        return goodSet;
    }

}
