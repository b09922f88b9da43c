/*
 * Shows a grid of images from WallpaperGridAdapter in one of two modes chosen by the "name" extra.
 * With "Wall Papers", a tap opens FullScreenImage at the tapped position and shows an interstitial
 * ad if one is held. With "Puzzle", a tap opens ActorPuzzle at that position. Any other name gets
 * the puzzle title, and taps do nothing. An interstitial is requested at creation and again on
 * resume whenever none is held, so a used ad is replaced when the user returns.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class WallpaperGridMenu extends AppCompatActivity {
    /**
     * Set by the load callback and cleared on dismissal or failure to show; onResume reloads when
     * it is null.
     */
    private InterstitialAd interstitialAd;
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Asynchronous: the field is filled only when onAdLoaded arrives.
     */
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getString(R.string.adunitid),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                interstitialAd = interstitialAd1;
                // Clearing the field after use lets onResume see null and request a fresh ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_gridmenu);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Set here first, then overwritten below from the category.
        setTitle(R.string.wallpapertitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();

        Intent i=getIntent();
        // category must be non-null, because equals is called on it here and in the click handler.
        String category=i.getStringExtra("name");

        // The match is exact and case-sensitive; anything other than "Wall Papers" gets the puzzle
        // title.
        if(category.equals("Wall Papers")){
            setTitle(R.string.wallpapertitle);
        }else{
            setTitle(R.string.puzzletitle);
        }

        GridView gridview = findViewById(R.id.grid);

        WallpaperGridAdapter gridAdapter=new WallpaperGridAdapter(WallpaperGridMenu.this);
        gridview.setAdapter(gridAdapter);
        // loadImages runs after the adapter is attached to the grid.
        gridAdapter.loadImages();

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                if(category.equals("Wall Papers")){
                    Intent i=new Intent(WallpaperGridMenu.this,FullScreenImage.class);

                    // The grid position becomes FullScreenImage's pager page, so this grid must
                    // list images in the same order as that pager.
                    i.putExtra("position", position);
                    startActivity(i);
                    // The ad is shown after FullScreenImage is started, and only in wallpaper
                    // mode.
                    if (interstitialAd != null) {
                        interstitialAd.show(WallpaperGridMenu.this);
                    }
                }else if(category.equals("Puzzle")){
                    Intent i=new Intent(WallpaperGridMenu.this,ActorPuzzle.class);

                    i.putExtra("position", position);
                    startActivity(i);
                }

            }
        });
    }

    @Override
    public void onResume() {
        // A loaded but unused ad is kept. If the request from onCreate has not returned yet, the
        // field is still null, and a second request is made.
        if(interstitialAd == null) {
            loadInterstitialAd();
        }
        super.onResume();
    }

}
