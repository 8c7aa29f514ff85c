// Stand-in for AndroidAutoSize's adapt callback (me.jessyan.autosize.onAdaptListener), which no registry serves.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
