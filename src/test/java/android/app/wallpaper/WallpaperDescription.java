// Stand-in for an Android 16 class that Robolectric's wallpaper shadow names.
package android.app.wallpaper;

/**
 * Has no fields or methods at all, so loading the type by name is all it supports.
 */
public class WallpaperDescription {
}
