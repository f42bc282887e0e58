package com.norrevex.yiper.socket.rsp

import io.reactivex.observers.DisposableObserver

/** Observer of one socket request: onSuccess or onFailure, then onEnd. */
abstract class SocketCommonObserver<T : Any> : DisposableObserver<T>() {
    abstract fun onSuccess(resp: T)

    open fun onFailure(errorMsg: String?) {}

    open fun onEnd() {}

    override fun onNext(t: T) = onSuccess(t)

    override fun onError(e: Throwable) {
        onFailure(e.message)
        onEnd()
    }

    override fun onComplete() = onEnd()
}
