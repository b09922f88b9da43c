package com.drarofen.movies.videos.songs.yashmovies;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

/**
 * One full-screen page per GIF of the asset folder named by R.string.giffolder, each playing as an
 * animation.
 */
public class GifPagerAdapter extends FullScreenImageAdapter {
    public GifPagerAdapter(Activity activity, ArrayList<String> names, Context context) {
        super(activity, names, context);
    }

    @Override
    RequestBuilder<?> load(String name) {
        return Glide.with(context).asGif()
                .load("file:///android_asset/" + activity.getString(R.string.giffolder) + "/" + name);
    }
}
