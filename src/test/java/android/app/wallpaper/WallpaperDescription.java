// Robolectric's WallpaperManager shadow needs this API 36 class.
package android.app.wallpaper;

/**
 * Bare final class with no members; only the type must exist.
 */
public final class WallpaperDescription {
}
