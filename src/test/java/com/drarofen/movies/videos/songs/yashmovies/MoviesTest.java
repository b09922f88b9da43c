/*
 * Checks the movie section against two text assets read through ArtistDataLoader: artistmovies.txt
 * gives the row names, and artistdata.txt gives the comma-separated detail line at the same index.
 * The list must show every name with the arrow icon. A tap on row N must start MovieDetails with
 * line N of each asset. The details screen must show fields 0 to 4 of its line, load both images
 * and leave through its interstitial ad.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    private final ArrayList<String> names = lines("artistmovies.txt");
    private final ArrayList<String> data = lines("artistdata.txt");

    private static ArrayList<String> lines(String asset) {
        return new ArtistDataLoader().readLines(asset, org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Sets up a new MoviesList on each call, so the started intent comes from this tap alone.
     */
    private Intent tapRow(int row) {
        MoviesList list = Robolectric.setupActivity(MoviesList.class);
        ListView lv = list.findViewById(R.id.androidmovieslist);
        shadowOf(lv).performItemClick(row);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsOneRowPerMovieWithTheArrow() {
        MoviesList list = Robolectric.setupActivity(MoviesList.class);
        ListView lv = list.findViewById(R.id.androidmovieslist);
        assertTrue(names.size() >= 5);
        assertEquals(names.size(), lv.getAdapter().getCount());
        for (int row = 0; row < names.size(); row++) {
            android.view.View view = lv.getAdapter().getView(row, null, lv);
            assertEquals(names.get(row), ((TextView) view.findViewById(R.id.moviename)).getText().toString());
            assertEquals(R.drawable.arrow,
                    shadowOf(((ImageView) view.findViewById(R.id.movieicon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnRowOpensThatMoviesDetails() {
        // Row 1 and the last row check the pairing by index at both ends of the list, not only at
        // the start.
        for (int row : new int[] {1, names.size() - 1}) {
            Intent details = tapRow(row);
            assertEquals(MovieDetails.class.getName(), details.getComponent().getClassName());
            assertEquals(names.get(row), details.getStringExtra("moviename"));
            assertEquals(data.get(row), details.getStringExtra("moviedetails"));
        }
    }

    @Test
    public void detailsShowTheLineAndPosterAndBackShowsTheAdAndLeaves() throws InterruptedException {
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, tapRow(2)).setup().get();
        // Split on bare commas: field 0 is the title, and fields 1 to 4 fill releasedate,
        // director, producer and actress in that order.
        String[] fields = data.get(2).split(",");
        assertEquals(fields[0], ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals(fields[0], details.getTitle().toString());
        int[] ids = {R.id.releasedate, R.id.director, R.id.producer, R.id.actress};
        for (int f = 1; f <= 4; f++) {
            assertEquals(fields[f], ((TextView) details.findViewById(ids[f - 1])).getText().toString());
        }
        assertNotNull(Images.drawn((ImageView) details.findViewById(R.id.videoimage)));
        assertNotNull(Images.drawn((ImageView) details.findViewById(R.id.mygif)));

        // Runs pending main-thread work so the ad field is expected to be set before the screen is
        // left.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ReflectionHelpers.getField(details, "interstitialAd"));
        // Navigating up is expected to show the ad, clear interstitialAd once it closes and finish
        // the screen.
        details.onSupportNavigateUp();
        // The stand-in's ad shows and closes, and closing drops it.
        assertNull(ReflectionHelpers.getField(details, "interstitialAd"));
        assertTrue(details.isFinishing());
    }
}
