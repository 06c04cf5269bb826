package com.obtara.deji.model.h5;

import java.io.Serializable;

/**
 * All fields are strings. It carries access_token and sid, so serialized copies carry credentials.
 */
public class H5LoginInfo implements Serializable{
    /**
     * access_token
     */
    public String access_token;//访问秘钥
    /**
     * uid
     */
    public String uid;//用户id
    /**
     * name
     */
    public String name;//用户昵称
    /**
     * sid
     */
    public String sid;//局部访问秘钥
    /**
     * phone
     */
    public String phone;//用户手机号
    /**
     * deviceId
     */
    public String deviceId;//deviceId
}
