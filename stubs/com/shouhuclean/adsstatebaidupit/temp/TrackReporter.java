// Stand-in for the analytics SDK's reporter: the analytics service isn't here, so each event is
// written to the log instead of being sent.
package com.shouhuclean.adsstatebaidupit.temp;

import android.util.Log;

public class TrackReporter {
    public static void report(TrackEvent<?> event) {
        Log.i("TrackReporter", event.getEventName() + " " + event.getEventData());
    }
}
