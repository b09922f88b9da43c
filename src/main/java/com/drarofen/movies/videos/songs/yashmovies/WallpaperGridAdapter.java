/*
 * Holds the file names of the pics asset folder and shows each as a griditem view loaded through
 * Glide. The list stays empty until loadImages runs, so the grid shows nothing before then.
 * getItem gives the file name and getItemId the position.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid cells over the files in the "pics" asset folder, in the order that list() gives, the same
 * order in which FullScreenImage pages.
 */
public class WallpaperGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> pictures = new ArrayList<>();

    public WallpaperGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each call appends the folder's names to what is already there, so calling it twice lists
     * every picture twice; if list() throws, nothing is added but the grid is still notified.
     */
    public void loadImages() {
        try {
            pictures.addAll(Arrays.asList(context.getAssets().list("pics")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The griditem root is cast to ImageView, and Glide's into() replaces whatever a
            // recycled view last showed.
            view = LayoutInflater.from(context).inflate(R.layout.griditem, parent, false);
        }
        Glide.with(context)
                .load("file:///android_asset/pics/" + pictures.get(position))
                .into((ImageView) view);
        return view;
    }
}
