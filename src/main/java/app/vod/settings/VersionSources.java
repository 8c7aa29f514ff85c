/*
 * Table of optional media components whose versions are read by reflection. Each entry names a
 * package and class expected to hold a public static VERSION_NAME field, and gives the query key
 * under which that component's numeric version code is sent.
 */
package app.vod.settings;

public class VersionSources {
    public static Source[] SOURCES = {
        new Source("com.ss.ttm", "player.TTVersion", "player_v"),
        new Source("com.ss.ttvideoengine", "BuildConfig", "vod_v"),
        new Source("com.ss.videoarch.liveplayer", "BuildConfig", "live_v"),
        new Source("com.ss.ttvesdk", "BuildConfig", "ve_v"),
        new Source("com.ss.ttuploader", "BuildConfig", "uploader_v")
    };

    public static class Source {
        /**
         * Joined with className using a dot to form the fully qualified class name.
         */
        public String packageName;
        public String className;
        public String versionField;

        public Source(String packageName, String className, String versionField) {
            this.packageName = packageName;
            this.className = className;
            this.versionField = versionField;
        }
    }
}
