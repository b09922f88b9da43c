/*
 * Shows a three-column grid of GIF cells in a RecyclerView under a toolbar whose title comes from
 * a string resource. GifGridAdapter supplies the cells and receives this activity as its context.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GifGridMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gifgridmenu);
        Toolbar gifGridToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(gifGridToolbar);
        setTitle(getString(R.string.gifgrid));

        ColorDrawable orangeColorDrawable
                =new ColorDrawable(Color.parseColor("#FF6D00"));



        GridLayoutManager gridLayoutManager;
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;

        recyclerView = findViewById(R.id.recyclergridView);

        // With 3 columns, n items take ceil(n/3) rows; for example, 10 items give 4 rows, the last
        // holding one cell.
        gridLayoutManager =
                new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new GifGridAdapter(GifGridMenu.this);
        recyclerView.setAdapter(adapter);

    }

}
