// Stand-in for the app's backend: an error answer (code and message in the app's BaseResponse shape).
package com.obtara.backend;

/**
 * Thrown by a handler to answer with a business error instead of data. The server turns it into
 * {"code": code, "msg": msg}.
 */
public class ApiError extends RuntimeException {

    /** Any missing or malformed required field. */
    public static final int BAD_REQUEST = 400;
    /** The thing asked for does not exist (or is not the caller's). */
    public static final int NOT_FOUND = 404;
    /** The request's sign does not match its parameters. */
    public static final int BAD_SIGN = 500401;
    /** No valid access_token: the app clears its login on this code (SuspendResponseInterceptor). */
    public static final int LOGIN_INVALID = 500305;
    /** An access_token from before the server's reset (BackendServer.reset). */
    public static final int SERVER_RESET = 503;
    /** Wrong image captcha: the SMS page fetches a new image on this code (LoginPresenter). */
    public static final int IMAGE_CAPTCHA_WRONG = 500314;
    /** Wrong or expired SMS code. */
    public static final int SMS_CODE_WRONG = 500316;
    /** Phone or password wrong. */
    public static final int PASSWORD_WRONG = 500318;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError bad(String msg) {
        return new ApiError(BAD_REQUEST, msg);
    }

    public static ApiError notFound(String msg) {
        return new ApiError(NOT_FOUND, msg);
    }
}
