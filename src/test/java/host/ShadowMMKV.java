/*
 * Robolectric shadow that answers MMKV's native key-value calls from in-memory maps, so code using
 * MMKV runs on the JVM. Each instance id is given a numeric handle once in HANDLES, and each
 * handle owns one HashMap in STORES. The encode and decode shadows read and write that map through
 * put and get. All three initialize overloads go through init, which creates the root directory
 * and writes it into MMKV's static rootDir field. Both maps are static, and nothing here clears
 * them.
 */
package host;

import android.content.Context;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host part: MMKV loads a native library, which the JVM can't. Its native calls are answered here from memory, one
 * map per MMKV instance (by its handle); initialize sets the root directory as MMKV does.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * Maps a handle to the values stored for that instance; a key absent from the inner map reads
     * as the caller's default.
     */
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();
    /**
     * Maps an instance id to its handle; handles are given in first-use order starting at 1, so
     * the first id opened gets 1 and the second gets 2.
     */
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();

    @Implementation
    protected static String initialize(Context context, String rootDir, MMKV.LibLoader loader, MMKVLogLevel level,
                                       com.tencent.mmkv.MMKVHandler handler) {
        return init(rootDir);
    }

    @Implementation
    protected static String initialize(Context context, String rootDir, MMKV.LibLoader loader, MMKVLogLevel level) {
        return init(rootDir);
    }

    @Implementation
    protected static String initialize(String rootDir, MMKV.LibLoader loader, MMKVLogLevel level) {
        return init(rootDir);
    }

    /**
     * Every initialize overload comes here, and each ignores its loader, log level and handler.
     * The result of mkdirs is not checked, so an existing directory and one that cannot be created
     * both go on to set rootDir, and the given path is returned.
     */
    private static String init(String rootDir) {
        new File(rootDir).mkdirs();
        // Sets the private static field by name, so this throws if MMKV has no field called
        // rootDir.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    /**
     * Returns the existing handle for id, or gives it size()+1 and creates its empty store inside
     * computeIfAbsent, so the store exists before the handle is returned. Example: after ids "a"
     * and "b", a new id "c" gets 3.
     */
    private static long handle(String id) {
        return HANDLES.computeIfAbsent(id, k -> {
            long h = HANDLES.size() + 1L;
            STORES.put(h, new HashMap<>());
            return h;
        });
    }

    /**
     * Creates an empty store for a handle that handle() never gave out, so decodes on an unknown
     * handle return defaults instead of failing.
     */
    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, h -> new HashMap<>());
    }

    // The host runs one process, so an instance's process mode always matches the mode it is opened with.
    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    /**
     * Mode and crypt key are ignored: the default instance is the one under id "mmkv.default", so
     * getMMKVWithID with that same id shares its values.
     */
    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) {
        // Mode, crypt key and rootPath are ignored, so instances with the same id share one map
        // whatever directory they name.
        return handle(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handle(id);
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) { return put(handle, key, value); }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean def) { return get(handle, key, def); }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) { return put(handle, key, value); }

    @Implementation
    protected int decodeInt(long handle, String key, int def) { return get(handle, key, def); }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) { return put(handle, key, value); }

    @Implementation
    protected long decodeLong(long handle, String key, long def) { return get(handle, key, def); }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) { return put(handle, key, value); }

    @Implementation
    protected float decodeFloat(long handle, String key, float def) { return get(handle, key, def); }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) { return put(handle, key, value); }

    @Implementation
    protected double decodeDouble(long handle, String key, double def) { return get(handle, key, def); }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null string removes the key, so a later decodeString returns the caller's default and
        // containsKey gives false.
        if (value == null) {
            store(handle).remove(key);
            return true;
        }
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String def) { return get(handle, key, def); }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) { return put(handle, key, value); }

    /**
     * Sets and byte arrays are stored as the array object passed in, so later changes to the
     * caller's array show up in later decodes.
     */
    @Implementation
    protected String[] decodeStringSet(long handle, String key) { return get(handle, key, null); }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) { return put(handle, key, value); }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) { return get(handle, key, null); }

    @Implementation
    protected boolean containsKey(long handle, String key) { return store(handle).containsKey(key); }

    /**
     * Counts every key in the store, whatever type its value has.
     */
    @Implementation
    protected long count(long handle) { return store(handle).size(); }

    @Implementation
    protected void removeValueForKey(long handle, String key) { store(handle).remove(key); }

    /**
     * There is nothing to flush, because values live only in memory.
     */
    @Implementation
    protected void sync(boolean sync) {}

    private static boolean put(long handle, String key, Object value) {
        store(handle).put(key, value);
        return true;
    }

    /**
     * The cast is unchecked: a key written as one type and read as another (for example encodeInt
     * then decodeString) throws ClassCastException at the caller. A null value means absent and
     * gives def.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T def) {
        Object value = store(handle).get(key);
        return value == null ? def : (T) value;
    }
}
