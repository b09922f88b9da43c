/*
 * Checks each launcher button: its click must start the expected screen with the expected "name"
 * extra, null where none is put. Building that screen from the same intent must leave it running
 * rather than finishing.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void opens(int buttonId, Class<? extends Activity> screen, String name) {
        // A fresh launcher for each button, so getNextStartedActivity sees only the intent from
        // this click.
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        launcher.findViewById(buttonId).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        // setup() runs create, start and resume, so a screen that finishes itself on the intent it
        // got fails here.
        assertFalse(Robolectric.buildActivity(screen, intent).setup().get().isFinishing());
    }

    @Test
    public void eachEntryOpensItsSection() {
        opens(R.id.movies, MoviesList.class, null);
        opens(R.id.quiz, ActorQuiz.class, null);
        opens(R.id.wallpapers, WallpaperGridMenu.class, "Wall Papers");
        opens(R.id.puzzle, WallpaperGridMenu.class, "Puzzle");
        opens(R.id.gifs, GifGridMenu.class, null);
    }
}
