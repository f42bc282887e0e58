package com.norrevex.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Timers whose actions run on the main thread; each returns the Disposable that stops it. */
object RxTimer {
    /** Runs the action once after the given seconds. */
    @JvmStatic
    fun countDownSecond(seconds: Int, action: () -> Unit): Disposable =
        Observable.timer(seconds.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe { action() }

    /** Ticks every second with the seconds passed (1, 2, ...). */
    @JvmStatic
    fun countInSecond(action: (Long) -> Unit): Disposable = interval(1L, TimeUnit.SECONDS) { action(it + 1) }

    /** Ticks every period with the tick count (0, 1, ...); each wait starts on the main looper's clock. */
    @JvmStatic
    fun interval(period: Long, unit: TimeUnit, action: (Long) -> Unit): Disposable {
        var tick = 0L
        return Observable.timer(period, unit, AndroidSchedulers.mainThread()).repeat().subscribe { action(tick++) }
    }
}
