package com.norrevex.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import io.reactivex.disposables.Disposable

/** Small app-wide helpers. */
object AppUtils {
    /** The id of the incoming-call notification (CallNotificationHelper). */
    private const val CALL_NOTIFICATION_ID = 10001

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    /** A call was picked up: the incoming-call notification stops ringing. */
    @JvmStatic
    fun onCallAccepted(context: Context) {
        NotificationManagerCompat.from(context).cancel(CALL_NOTIFICATION_ID)
    }
}
