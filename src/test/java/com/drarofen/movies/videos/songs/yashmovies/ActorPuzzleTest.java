/*
 * Opens ActorPuzzle on the third picture of the pics folder and checks that its tiles are cut from
 * that picture and start out of order. It then solves the puzzle with tap pairs, as a player
 * would, and expects the solved toast while the activity keeps running.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActorPuzzleTest {
    /**
     * setImageBitmap wraps the bitmap in a BitmapDrawable, so the same Bitmap object comes back
     * here and can be compared by identity with tiles.
     */
    private static Bitmap shown(ActorPuzzle puzzle, int cell) {
        return ((BitmapDrawable) puzzle.cells[cell].getDrawable()).getBitmap();
    }

    @Test
    public void tilesOfThePictureStartOutOfOrderAndPuttingThemInOrderSolvesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActorPuzzle.class).putExtra("position", 2);
        ActorPuzzle puzzle = Robolectric.buildActivity(ActorPuzzle.class, intent).setup().get();
        String name = puzzle.getAssets().list("pics")[2];
        Bitmap picture = BitmapFactory.decodeStream(puzzle.getAssets().open("pics/" + name));
        // Each picture is a circle of its own colour: the middle tile holds that colour.
        Bitmap middle = puzzle.tiles[4];
        // With SIDE 3, tile 4 is row 1, column 1, the centre. For example, a 300-pixel-wide
        // picture gives 100-pixel tiles; tile 4 starts at x 100, so the picture's pixel 150 is the
        // tile's pixel 50.
        assertEquals(picture.getWidth() / 3, middle.getWidth());
        assertEquals(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2),
                middle.getPixel(middle.getWidth() / 2, middle.getHeight() / 2));

        int outOfPlace = 0;
        for (int cell = 0; cell < 9; cell++) {
            if (shown(puzzle, cell) != puzzle.tiles[cell]) {
                outOfPlace++;
            }
        }
        // onCreate reshuffles until isSolved is false, so at least one cell must be out of place.
        assertTrue(outOfPlace > 0);

        // Selection sort by swaps: for each wrong cell, find the later cell showing the tile that
        // belongs here (earlier cells are already right), tap it to select, then tap this cell to
        // swap.
        for (int cell = 0; cell < 9; cell++) {
            if (shown(puzzle, cell) != puzzle.tiles[cell]) {
                int from = cell + 1;
                while (shown(puzzle, from) != puzzle.tiles[cell]) {
                    from++;
                }
                // The toast shows only once all nine cells match, so none may appear before the
                // final swap.
                assertNull(ShadowToast.getTextOfLatestToast());
                puzzle.cells[from].performClick();
                puzzle.cells[cell].performClick();
            }
        }
        for (int cell = 0; cell < 9; cell++) {
            assertSame(puzzle.tiles[cell], shown(puzzle, cell));
        }
        assertEquals("Puzzle solved!", ShadowToast.getTextOfLatestToast());
        assertFalse(puzzle.isFinishing());
    }
}
