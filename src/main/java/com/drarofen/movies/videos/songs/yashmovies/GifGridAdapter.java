/*
 * Lists the files of the asset folder named by R.string.giffolder once, at construction, and binds
 * each to an inflated griditem view through Glide. A click starts GifWallpaper with the holder's
 * current adapter position as the "imageposition" extra.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * One cell per file of the asset folder named by R.string.giffolder, in the order that list()
 * gives, the same order in which GifWallpaper pages. A click opens GifWallpaper at that cell.
 */
public class GifGridAdapter extends RecyclerView.Adapter<GifGridAdapter.GifHolder> {
    private final Activity activity;
    /**
     * Starts as an empty array, so if list() throws, getItemCount is zero rather than reading a
     * null array.
     */
    private String[] gifs = new String[0];

    public GifGridAdapter(Activity activity) {
        this.activity = activity;
        try {
            gifs = activity.getAssets().list(activity.getString(R.string.giffolder));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static class GifHolder extends RecyclerView.ViewHolder {
        GifHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public GifHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The griditem layout's root must be an ImageView, because onBindViewHolder casts itemView
        // to one.
        return new GifHolder(activity.getLayoutInflater().inflate(R.layout.griditem, parent, false));
    }

    @Override
    public void onBindViewHolder(final GifHolder holder, int position) {
        Glide.with(activity)
                .load("file:///android_asset/" + activity.getString(R.string.giffolder) + "/" + gifs[position])
                .into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, GifWallpaper.class);
                // The position is read when the click happens, not captured at bind time, so the
                // extra follows the holder if it is later rebound to another item.
                i.putExtra("imageposition", holder.getAdapterPosition());
                activity.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifs.length;
    }
}
