/*
 * Pages full screen through the assets in the folder named by the giffolder string, starting at
 * the "imageposition" extra (0 by default). It lists that folder and copies the names into
 * strlist. Those names then go to GifPagerAdapter together with this activity and the application
 * context.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;

public class GifWallpaper extends AppCompatActivity {

    String[] fileNames;
    ArrayList<String>strlist;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; the fullscreen flag hides the
        // status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gifwallpaper);
        Intent i = getIntent();
        int position = i.getIntExtra("imageposition", 0);
        strlist = new ArrayList<String>();
        try {
            fileNames = getAssets().list(getString(R.string.giffolder));

        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int j=0;j<fileNames.length;j++){
            strlist.add(fileNames[j]);
        }

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new GifPagerAdapter(GifWallpaper.this,this.strlist,getApplicationContext()));
        // The starting page matches a tapped item only if the sender lists the GIFs in the same
        // asset order as this folder listing.
        pager.setCurrentItem(position);


    }
}
