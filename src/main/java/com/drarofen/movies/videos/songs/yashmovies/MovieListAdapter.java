/*
 * Binds the movie names to movieslistrow rows, putting the name and the icon resource at the same
 * index into the row's moviename and movieicon views.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per movie name, with the icon at the same index.
 */
public class MovieListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] movieNames;
    private final Integer[] movieIcons;

    public MovieListAdapter(Activity context, String[] movieNames, Integer[] movieIcons) {
        // The superclass gets movieNames, so the row count is movieNames.length and movieIcons
        // needs at least that many entries, or getView throws for the later rows.
        super(context, R.layout.movieslistrow, movieNames);
        this.context = context;
        this.movieNames = movieNames;
        this.movieIcons = movieIcons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; both views are overwritten below, so nothing from its
        // old position stays visible.
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.movieslistrow, parent, false);
        }
        TextView name = view.findViewById(R.id.moviename);
        ImageView icon = view.findViewById(R.id.movieicon);
        name.setText(movieNames[position]);
        icon.setImageResource(movieIcons[position]);
        return view;
    }
}
