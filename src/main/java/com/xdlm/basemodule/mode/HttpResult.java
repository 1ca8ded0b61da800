package com.xdlm.basemodule.mode;

/**
 * The envelope of every API answer: {"code":200,"msg":"...","data":...}; code 200 means success.
 */
public class HttpResult<T> {

    /**
     * Filled by Gson; a missing code stays 0 and so counts as a failure.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
