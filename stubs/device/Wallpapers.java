package device;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service, registered for every Robolectric run in
 * robolectric.properties (Robolectric's own ShadowWallpaperManager needs SDK 36 classes). It keeps
 * the last bitmap set.
 */
@Implements(WallpaperManager.class)
public class Wallpapers {
    public static Bitmap set;

    @Implementation
    protected int setBitmap(Bitmap image, Rect crop, boolean allowBackup, int which) {
        set = image;
        return 1;
    }
}
