/*
 * A Serializable set of third-party profile fields used at login. sex is an Integer rather than an
 * int, so it can be null when no value was given.
 */
package com.obtara.deji.model.login;

import java.io.Serializable;

public class WeiXinLogin implements Serializable {
    /**
     * openId
     */
    public String openId;

    /**
     * unionid
     */
    public String unionid;

    /**
     * province
     */
    public String province;

    /**
     * country
     */
    public String country;

    /**
     * language
     */
    public String language;

    /**
     * sex
     */
    public Integer sex;

    /**
     * city
     */
    public String city;

    /**
     * headimgurl
     */
    public String headimgurl;

    /**
     * name
     */
    public String name;
}
