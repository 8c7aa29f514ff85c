/*
 * Integer constants for drawable resources, each a fixed id value; one is assigned in a static
 * initializer instead of inline.
 */
package app.image.loader;

/** Drawable resource ids. */
public final class ResourceIds {
    public static final int api_bg_full_native = 2131623936;
    public static final int api_icon_close_gray = 2131623937;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131623940;
    public static final int ic_launcher = 2131623946;

    static {
        api_icon_image_empty = 2131623939;
    }
}
