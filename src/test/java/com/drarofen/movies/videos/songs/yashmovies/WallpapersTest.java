/*
 * Drives WallpaperGridMenu in both of its modes, chosen by the "name" extra. In "Wall Papers" mode
 * the grid shows every file of pics and holds a loaded interstitial ad. A tap on cell 1 starts
 * FullScreenImage at that position and uses up the ad, and a new ad loads when the screen resumes.
 * The viewer must open its pager on the same index. In "Puzzle" mode a tap starts ActorPuzzle with
 * the position and keeps the ad.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    /**
     * setup() creates, starts and resumes the menu; the controller is returned so a test can pause
     * and resume it later.
     */
    private static ActivityController<WallpaperGridMenu> grid(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperGridMenu.class);
        return Robolectric.buildActivity(WallpaperGridMenu.class, intent.putExtra("name", name)).setup();
    }

    /**
     * The expected count is read straight from the assets, so the grid must list exactly the
     * folder's files.
     */
    private static int pictureCount() throws Exception {
        return RuntimeEnvironment.getApplication().getAssets().list("pics").length;
    }

    @Test
    public void wallpaperTapOpensTheViewerShowsTheAdAndLoadsAFreshOneOnReturn() throws Exception {
        ActivityController<WallpaperGridMenu> controller = grid("Wall Papers");
        WallpaperGridMenu menu = controller.get();
        assertEquals(menu.getString(R.string.wallpapertitle), menu.getTitle().toString());
        GridView gridView = menu.findViewById(R.id.grid);
        assertEquals(pictureCount(), gridView.getAdapter().getCount());
        assertNotNull(Images.drawn((ImageView) gridView.getChildAt(1)));
        assertNotNull(ReflectionHelpers.getField(menu, "interstitialAd"));

        shadowOf(gridView).performItemClick(1);
        Intent viewer = shadowOf(menu).getNextStartedActivity();
        assertEquals(FullScreenImage.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        // The tap is expected to consume the ad, leaving the field null until the screen comes
        // back.
        assertNull(ReflectionHelpers.getField(menu, "interstitialAd"));

        // A pause and resume, followed by running queued main-thread work so the reload can
        // finish, must bring a fresh ad.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ReflectionHelpers.getField(menu, "interstitialAd"));

        FullScreenImage pages = Robolectric.buildActivity(FullScreenImage.class, viewer).setup().get();
        ViewPager pager = pages.findViewById(R.id.pager);
        assertEquals(pictureCount(), pager.getAdapter().getCount());
        // The page index matches the grid position because both follow the list() order of the
        // pics folder.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(Images.drawn((ImageView) pager.getChildAt(0)));
    }

    @Test
    public void puzzleTapOpensThePuzzleOfThatPicture() throws Exception {
        WallpaperGridMenu menu = grid("Puzzle").get();
        assertEquals(menu.getString(R.string.puzzletitle), menu.getTitle().toString());
        GridView gridView = menu.findViewById(R.id.grid);
        assertEquals(pictureCount(), gridView.getAdapter().getCount());
        shadowOf(gridView).performItemClick(2);
        Intent puzzle = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActorPuzzle.class.getName(), puzzle.getComponent().getClassName());
        assertEquals(2, puzzle.getIntExtra("position", -1));
        // Unlike the wallpaper tap, the puzzle tap leaves the ad in place.
        assertNotNull(ReflectionHelpers.getField(menu, "interstitialAd"));
    }
}
