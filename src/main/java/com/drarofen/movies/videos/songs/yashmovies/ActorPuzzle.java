package com.drarofen.movies.videos.songs.yashmovies;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Puzzle over the picture at the "position" extra, an index into the list() order of the "pics"
 * asset folder. The picture is cut into SIDE x SIDE tiles laid out in shuffled order. Tapping one
 * tile and then another swaps the two, and the puzzle is solved when every tile is in its place.
 */
public class ActorPuzzle extends AppCompatActivity {
    static final int SIDE = 3;
    Bitmap[] tiles = new Bitmap[SIDE * SIDE];
    // order[cell] is the tile shown in that cell.
    Integer[] order = new Integer[SIDE * SIDE];
    ImageView[] cells = new ImageView[SIDE * SIDE];
    int selected = -1;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actor_puzzle);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        setTitle(R.string.puzzletitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bitmap picture;
        try {
            String[] pics = getAssets().list("pics");
            picture = BitmapFactory.decodeStream(
                    getAssets().open("pics/" + pics[getIntent().getIntExtra("position", 0)]));
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        int tileWidth = picture.getWidth() / SIDE, tileHeight = picture.getHeight() / SIDE;
        int cellWidth = getResources().getDisplayMetrics().widthPixels / SIDE;
        GridLayout grid = findViewById(R.id.puzzlegrid);
        for (int t = 0; t < tiles.length; t++) {
            tiles[t] = Bitmap.createBitmap(picture, (t % SIDE) * tileWidth, (t / SIDE) * tileHeight,
                    tileWidth, tileHeight);
            order[t] = t;
            final int cell = t;
            cells[t] = new ImageView(this);
            cells[t].setScaleType(ImageView.ScaleType.FIT_XY);
            cells[t].setPadding(1, 1, 1, 1);
            cells[t].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(cell);
                }
            });
            grid.addView(cells[t], cellWidth, cellWidth * tileHeight / tileWidth);
        }
        // The list writes through to order.
        List<Integer> shuffled = Arrays.asList(order);
        do {
            Collections.shuffle(shuffled);
        } while (isSolved());
        showTiles();
    }

    /** The first tap picks a tile, the second swaps it with the tapped one. */
    void tap(int cell) {
        if (selected == -1) {
            selected = cell;
            cells[cell].setAlpha(0.5f);
            return;
        }
        Integer tile = order[selected];
        order[selected] = order[cell];
        order[cell] = tile;
        cells[selected].setAlpha(1f);
        selected = -1;
        showTiles();
        if (isSolved()) {
            Toast.makeText(getApplicationContext(), "Puzzle solved!", Toast.LENGTH_SHORT).show();
        }
    }

    boolean isSolved() {
        for (int cell = 0; cell < order.length; cell++) {
            if (order[cell] != cell) {
                return false;
            }
        }
        return true;
    }

    void showTiles() {
        for (int cell = 0; cell < cells.length; cell++) {
            cells[cell].setImageBitmap(tiles[order[cell]]);
        }
    }
}
