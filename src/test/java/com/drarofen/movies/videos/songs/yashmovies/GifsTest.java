/*
 * Drives the GIF flow end to end. The grid menu must show one cell per file of the giffolder asset
 * folder, in three columns, with images loaded. A tap on cell 2 must start GifWallpaper with that
 * index, and the pager built from that intent must open on page 2 with an animated drawable.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifsTest {
    @Test
    public void gridShowsEveryGifAndATapOpensThePagerOnIt() throws Exception {
        GifGridMenu menu = Robolectric.setupActivity(GifGridMenu.class);
        int gifs = menu.getAssets().list(menu.getString(R.string.giffolder)).length;
        RecyclerView grid = menu.findViewById(R.id.recyclergridView);
        assertEquals(gifs, grid.getAdapter().getItemCount());
        // A RecyclerView lays out only the children that fit on screen, so this equality holds
        // only while the whole folder fits on the test screen.
        assertEquals(gifs, grid.getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(Images.drawn((ImageView) grid.getChildAt(0)) != null);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pages = shadowOf(menu).getNextStartedActivity();
        assertEquals(GifWallpaper.class.getName(), pages.getComponent().getClassName());
        assertEquals(2, pages.getIntExtra("imageposition", -1));

        GifWallpaper wallpaper = Robolectric.buildActivity(GifWallpaper.class, pages).setup().get();
        ViewPager pager = wallpaper.findViewById(R.id.pager);
        assertEquals(gifs, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // GifDrawable is what Glide produces for asGif loads, so this checks that the page plays
        // as an animation rather than as a still.
        assertTrue(Images.drawn((ImageView) pager.getChildAt(0)) instanceof GifDrawable);
    }
}
