/*
 * Lists movie names read one per line from the asset named by the artistmovies string, each paired
 * with the same arrow icon, and opens MovieDetails for a tapped row. Row details come from
 * ArtistDataLoader reading the artistdata asset. A tap at position p sends name line p with data
 * line p, so both assets must list the movies in the same order.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MoviesList extends AppCompatActivity {
    /**
     * Both arrays are filled together by loadMovieNames and have one slot per line; they stay null
     * if the asset cannot be read.
     */
    String[] movieNameList=null;
    Integer[] movieIcons=null;
    /**
     * Replaced in onCreate by the loader's lines, where index i is the data row for
     * movieNameList[i].
     */
    ArrayList<String> moviedetails=new ArrayList<>();

    /**
     * Reads every line before building the arrays, because their size is the final line count.
     */
    private void loadMovieNames()
    {
        String filename = getString(R.string.artistmovies);
        try {
            InputStream instream=getAssets().open(filename);
            BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(instream));
            ArrayList<String> movieNameContent = new ArrayList<>();
            String nextLine=null;
            // Every line becomes an entry, including blank ones, which give a row with an empty
            // name.
            while((nextLine=bufferedReader.readLine())!=null){
                nextLine=nextLine.trim();
                movieNameContent.add(nextLine);
            }
            movieNameList=new String[movieNameContent.size()];
            movieIcons = new Integer[movieNameContent.size()];
            int i=0;
            for(String s : movieNameContent){
                movieNameList[i]=s;
                movieIcons[i]=R.drawable.arrow;
                i++;
            }
            bufferedReader.close();

        }catch(IOException ie){
            // A read failure shows the exception text in a short toast instead of propagating.
            Toast.makeText(getApplicationContext(),ie.toString(),
                    Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movieslistmenu);

        Toolbar myToolbar = findViewById(R.id.toolbar);

        myToolbar.setTitle(getString(R.string.movielisttile));
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loadMovieNames();
        moviedetails=new ArtistDataLoader().readLines(getString(R.string.artistdata),getApplicationContext());


        ListView lv =findViewById(R.id.androidmovieslist);

        // The adapter gets names and icons as parallel arrays of equal length.
        MovieListAdapter la=new MovieListAdapter(MoviesList.this,movieNameList, movieIcons);

        lv.setAdapter(la);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(MoviesList.this,MovieDetails.class);
                i.putExtra("moviename",movieNameList[position]);
                // Requires at least as many data lines as name lines, or get throws
                // IndexOutOfBoundsException for the later rows.
                i.putExtra("moviedetails",moviedetails.get(position));
                startActivity(i);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
