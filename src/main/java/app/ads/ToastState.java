/*
 * A plain mutable holder for an activity, a toast and a start time.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

public final class ToastState {
    public Activity activity;
    public Toast toast;
    public long startTime;
}
