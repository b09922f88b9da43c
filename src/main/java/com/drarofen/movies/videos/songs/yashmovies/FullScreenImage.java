/*
 * Shows the images in the assets folder "pics" full screen in a swipeable ViewPager. It opens at
 * the index passed as the "position" extra, or 0 if that extra is absent. The asset names are
 * copied into strlist in the order AssetManager.list returns them, and that list goes to
 * FullScreenImageAdapter together with this activity and the application context.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;

public class FullScreenImage extends Activity{
    private FullScreenImageAdapter adapter;
    private ViewPager pager;
     String[] fileNames;
    ArrayList<String> strlist;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; the fullscreen flag hides the
        // status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen_view);

        WallpaperGridAdapter imageAdapter = new WallpaperGridAdapter(this);
        strlist = new ArrayList<String>();
        try {
            fileNames = getAssets().list("pics");

        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i=0;i<fileNames.length;i++){
        strlist.add(fileNames[i]);
        }
        Intent i = getIntent();
        // The index is taken as a page of the asset order listed above, so the screen that sends
        // it must list images in that same order.
        int position = i.getIntExtra("position", 0);
        pager = findViewById(R.id.pager);

        adapter = new FullScreenImageAdapter(FullScreenImage.this,strlist,getApplicationContext());

        pager.setAdapter(adapter);
        // ViewPager clamps an index outside the adapter's range to the nearest valid page.
        pager.setCurrentItem(position);

    }
}
