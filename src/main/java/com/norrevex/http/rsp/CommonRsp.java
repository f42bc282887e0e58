package com.norrevex.http.rsp;

/**
 * Every backend answer: code 0 is success, msg explains a failure, data is the payload.
 */
public class CommonRsp<T> {
    private int code;
    private String msg = "";
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }
}
