package com.obtara.deji.model.login;

/**
 * Unset fields read as false and null.
 */
public class ImageCard {

    /**
     * 是否需要填写验证码 true 需要填写
     */
    public boolean isNeedImageCode;
    /**
     * 验证码图片URL
     */
    public String imgUrl;

}
