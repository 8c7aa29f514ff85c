// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize), which no registry serves.
// Keeps the activities that are not to be adapted.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> mCancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass != null && !mCancelAdaptList.contains(targetClass.getCanonicalName())) {
            mCancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }
}
