package android.app.wallpaper;

// Robolectric 4.18.1's wallpaper shadow names this API 36 class; the SDK 35 runtime has none.
public final class WallpaperDescription {
}
