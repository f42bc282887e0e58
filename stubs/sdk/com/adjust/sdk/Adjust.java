// Stand-in for the Adjust SDK: tracking accepts the event, logs its token and sends nothing.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event not sent (stand-in): " + event.eventToken);
    }
}
