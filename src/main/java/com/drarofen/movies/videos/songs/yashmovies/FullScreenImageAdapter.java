/*
 * Supplies ViewPager pages for a list of picture file names. instantiateItem builds an ImageView
 * for the position, fills it through load and adds it to the container. It returns the view itself
 * as the page key, so isViewFromObject matches by identity and destroyItem can remove it directly.
 * Subclasses change only load, to read another folder or another format.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

/**
 * One full-screen page per picture of the "pics" asset folder, in the order of the given names.
 */
public class FullScreenImageAdapter extends PagerAdapter {
    final Activity activity;
    final ArrayList<String> names;
    final Context context;

    public FullScreenImageAdapter(Activity activity, ArrayList<String> names, Context context) {
        this.activity = activity;
        this.names = names;
        this.context = context;
    }

    /** The request that fills the page of the given file. */
    RequestBuilder<?> load(String name) {
        return Glide.with(context).load("file:///android_asset/pics/" + name);
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        load(names.get(position)).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
