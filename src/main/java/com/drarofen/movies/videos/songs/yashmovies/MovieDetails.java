/*
 * Shows one movie's details from two intent extras. "moviename" gives the title, the heading text
 * and the poster asset path. "moviedetails" is a comma-separated row whose fields fill the release
 * date, director, producer and heroine views. At creation the activity also starts the Mobile Ads
 * SDK and loads an interstitial ad. That ad is held in interstitialAd until it is dismissed or
 * fails to show, and a back press shows it if one is ready before leaving.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.StringTokenizer;

public class MovieDetails extends AppCompatActivity {
    /**
     * Non-null only between a successful load and the ad's dismissal or failure to show;
     * onBackPressed reads it.
     */
    private InterstitialAd interstitialAd;
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;

    }
    /**
     * Loading is asynchronous: the field is set only when onAdLoaded arrives, so a back press
     * before that finds null and shows no ad. Nothing in this class loads again after the ad is
     * cleared.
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
                // Clearing the field once the ad is dismissed or fails to show means the same ad
                // object is never shown twice.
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
        // super.onBackPressed runs whether or not an ad was shown, so a back press always leaves
        // this screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moviedetails);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Both calls rely on the toolbar set as the support action bar just above; the up arrow
        // routes through onSupportNavigateUp to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();
        ImageView mainImage=findViewById(R.id.mygif);
        // Loads the fixed blosom drawable into the mygif view, the same for every movie.
        Glide.with(getApplicationContext())
                .load(R.drawable.blosom)
                .into(mainImage);

        Intent i = getIntent();
        String moviename = i.getStringExtra("moviename");
        // The activity title and the title TextView below both show the same name.
        setTitle(moviename);
        String moviedetails = i.getStringExtra("moviedetails");

        StringTokenizer st = new StringTokenizer(",", moviedetails);
        // Row layout: 0 name, 1 release date, 2 director, 3 producer, 4 heroine. At least five
        // fields are needed, and a comma inside a field shifts every later column. Example:
        // "Name,2010,Dir,Prod,Her" gives fields[2] = "Dir".
        String[] fields = moviedetails.split(",");

        TextView mvntv = findViewById(R.id.title);
        ImageView posterImage = findViewById(R.id.videoimage);

        TextView tvactress = findViewById(R.id.actress);
        TextView tvproducer = findViewById(R.id.producer);
        TextView tvdirector = findViewById(R.id.director);
        TextView tvreleasedate = findViewById(R.id.releasedate);
        // Index 0 is the name and is not read here, because the title comes from the separate
        // moviename extra.
        tvreleasedate.setText(fields[1]);
        tvdirector.setText(fields[2]);
        tvproducer.setText(fields[3]);
        tvactress.setText(fields[4]);

        mvntv.setText(moviename);


        // The poster is looked up by the exact name, so "Name" needs an asset at
        // posters/Name.webp. MoviesList trims the names it sends.
        String uri = "file:///android_asset/posters/"+moviename+".webp" ;
        Glide.with(getApplicationContext())
                .load(uri)
                .into(posterImage);

    }
    @Override
    protected void onResume() {
        super.onResume();

    }
}
