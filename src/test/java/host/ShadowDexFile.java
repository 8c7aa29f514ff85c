package host;

import dalvik.system.DexFile;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: ARouter finds its route tables by listing the classes of the APK's dex files; under Robolectric there
 * is no dex. Here a DexFile lists the classes of the class-path directory that holds the app's R class.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    private static final String APP_R = "android.mzctswc.yxectsapple.R";

    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected void __constructor__(File file) {}

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws Exception {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        try {
            // The sandbox's class loader gives its classes no code source: the directory is found from R's class file.
            String rClass = APP_R.replace('.', '/') + ".class";
            String url = ShadowDexFile.class.getClassLoader().getResource(rClass).toURI().toString();
            File root = new File(new java.net.URI(url.substring(0, url.length() - rClass.length())));
            collect(root, root.getPath().length() + 1, names);
        } catch (Exception e) {
            throw new IllegalStateException("the app's classes are not on the class path", e);
        }
        return Collections.enumeration(names);
    }

    private static void collect(File dir, int prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix, names);
            } else if (f.getName().endsWith(".class")) {
                String path = f.getPath();
                names.add(path.substring(prefix, path.length() - ".class".length()).replace(File.separatorChar, '.'));
            }
        }
    }

    @Implementation
    protected void close() {}
}
