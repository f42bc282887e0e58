package com.norrevex.http;

import com.norrevex.http.rsp.CommonRsp;
import com.norrevex.yiper.YiperApplication;
import com.norrevex.yiper.data.event.YiperEventAppOverdueSession;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one backend request: onStart, then onSuccess with the answer (onNext by default; it
 * calls onResponse) or onFailure with a message, then onEnd. An answer that rejects the session posts
 * YiperEventAppOverdueSession.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<T> {
    /** The backend's code for a session it does not know or has closed. */
    public static final int CODE_SESSION_OVERDUE = 401;

    @Override
    protected void onStart() {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof CommonRsp && ((CommonRsp<?>) t).getCode() == CODE_SESSION_OVERDUE) {
            YiperApplication.getEventBus().post(new YiperEventAppOverdueSession());
        }
        onSuccess(t);
    }

    /** The answer; onResponse by default. */
    public void onSuccess(T t) {
        onResponse(t);
    }

    public void onResponse(T t) {
    }

    /** Whether the answer is missing or carries a non-zero code. */
    public boolean isError(CommonRsp<?> rsp) {
        return rsp == null || rsp.getCode() != 0;
    }

    public boolean checkError(CommonRsp<?> rsp) {
        return isError(rsp);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage() == null ? e.toString() : e.getMessage());
        onEnd();
    }

    @Override
    public void onComplete() {
        onEnd();
    }

    public void onFailure(String msg) {
    }

    public void onEnd() {
    }
}
