// Stand-in for a vendor helper that ships under the name com.android.internal.utils.XUtils (it is not part of
// the Android framework, and no registry serves it). dba(context) tells whether the vendor allows the
// background tool work in this context; with no vendor policy on this device nothing forbids it.
package com.android.internal.utils;

import android.content.Context;

public class XUtils {
    private XUtils() {
    }

    public static boolean dba(Context context) {
        return true;
    }
}
