/*
 * Wires each launcher button to start a fixed Intent; the wallpaper and puzzle buttons open the
 * same WallpaperGridMenu screen and differ only in the "name" extra it receives.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button per section of the app.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.movies, new Intent(this, MoviesList.class));
        open(R.id.quiz, new Intent(this, ActorQuiz.class));
        open(R.id.wallpapers, new Intent(this, WallpaperGridMenu.class).putExtra("name", "Wall Papers"));
        open(R.id.puzzle, new Intent(this, WallpaperGridMenu.class).putExtra("name", "Puzzle"));
        open(R.id.gifs, new Intent(this, GifGridMenu.class));
    }

    /**
     * The intent is built once in onCreate and reused for every click, so repeated taps start the
     * same screen with the same extras.
     */
    private void open(int buttonId, final Intent intent) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }
}
