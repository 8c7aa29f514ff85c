// Test class path only: stands in for the SDK 36 class (android.app.wallpaper.WallpaperDescription) that Robolectric's
// wallpaper shadow names in its method signatures; the SDK 35 framework the tests run on has none. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
