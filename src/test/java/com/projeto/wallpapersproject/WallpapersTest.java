/*
 * Runs the app end to end under Robolectric: launch, grid and banner checks, a tapped cell,
 * setting its picture as wallpaper in the started ThemeActivity, then grid images and the rate
 * link. Each picture's width encodes its index, so an image's intrinsic width shows which link was
 * loaded.
 */
package com.projeto.wallpapersproject;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.*;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    /** Picture i is i + 1 pixels wide. */
    @Before
    public void writePictures() throws Exception {
        for (int i = 0; i < 30; i++) {
            File picture = File.createTempFile("picture", ".png");
            picture.deleteOnExit();
            ImageIO.write(new BufferedImage(i + 1, 1, BufferedImage.TYPE_INT_RGB), "png", picture);
            // Local file URIs overwrite the first 30 entries of link, so Picasso needs no network;
            // link must hold at least 30.
            MainActivity.link[i] = picture.toURI().toString();
        }
    }

    /**
     * Polls up to 100 rounds, each advancing the main looper 100 ms and sleeping 20 ms so
     * Picasso's background load can post; a view still empty afterwards gives null and a
     * NullPointerException.
     */
    private static int pictureWidth(View view) throws InterruptedException {
        for (int i = 0; i < 100 && ((ImageView) view).getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return ((ImageView) view).getDrawable().getIntrinsicWidth();
    }

    @Test
    public void startsFromLauncherSetsATappedPictureAsWallpaperAndRates() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.projeto.wallpapersproject");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNotNull(main.findViewById(R.id.adView).getBackground());

        // Third child: last column of the first row with span 3, showing picture 2, which is 3
        // pixels wide.
        View cell = grid.getChildAt(2);
        for (int tap = 0; tap < 2; tap++) {
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getX() + 1, cell.getY() + 1, 0));
            }
            // Runs main-looper callbacks, such as the posted ad and consent load results, before
            // the next tap.
            shadowOf(getMainLooper()).idle();
        }
        // InterstitialAd logs this text only on an ad's first show.
        assertEquals("interstitial shown", ShadowLog.getLogsForTag("MobileAds").get(3).msg);
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(3, pictureWidth(theme.findViewById(R.id.imageView)));
        theme.findViewById(R.id.button).performClick();
        // Width 3 shows the picture loaded into ThemeActivity reached the system wallpaper.
        assertEquals(3, shadowOf(WallpaperManager.getInstance(theme)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        // Cells 0 to 5 must show pictures 1 to 6 pixels wide, in link order.
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, pictureWidth(grid.getChildAt(i)));
        }

        ((Toolbar) main.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID,
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
