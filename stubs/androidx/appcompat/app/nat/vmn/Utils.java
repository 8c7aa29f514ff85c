// Stand-in for the vimedia SDK's device and app info helper, which the SDK ships under the package name
// androidx.appcompat.app.nat.vmn (it is not part of AndroidX and no registry serves it).
// What the device and the package manager know is read from them; the platform ids the SDK would get from its
// own server or native code (app id, key, project, channel, buy channel, lsn, oaid, IMEI) are empty.
package androidx.appcompat.app.nat.vmn;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class Utils {
    /** Values of get_net_state: no network, Wi-Fi, mobile, other. */
    private static final int NET_NONE = 0;
    private static final int NET_WIFI = 1;
    private static final int NET_MOBILE = 2;
    private static final int NET_OTHER = 3;

    /** Debug switch of the SDK's native side (setDB). */
    private static volatile int db = 0;

    private Utils() {
    }

    private static Context context() {
        Application app = ActivityThread.currentApplication();
        return app;
    }

    public static void setDB(int value) {
        db = value;
    }

    public static String get_appid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_prjid() {
        return "";
    }

    public static String getChannel() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_appname() {
        Context context = context();
        if (context == null) return "";
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String get_package_name() {
        Context context = context();
        return context == null ? "" : context.getPackageName();
    }

    public static int get_app_ver_code() {
        Context context = context();
        if (context == null) return 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String get_app_ver() {
        Context context = context();
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String get_androidid() {
        Context context = context();
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressWarnings("deprecation")
    public static int get_net_state() {
        Context context = context();
        if (context == null) return NET_NONE;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return NET_NONE;
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NET_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NET_MOBILE;
                default:
                    return NET_OTHER;
            }
        } catch (SecurityException e) {
            return NET_NONE;
        }
    }
}
