package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads a text asset line by line, as it stands. MoviesList pairs line N with movie N, and
 * QuizQuestions parses every line as a movie row.
 */
public class ArtistDataLoader {
    public ArrayList<String> readLines(String assetName, Context context) {
        ArrayList<String> lines = new ArrayList<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(assetName)));
            String nextLine;
            while ((nextLine = bufferedReader.readLine()) != null) {
                lines.add(nextLine);
            }
            bufferedReader.close();
        } catch (IOException e) {
            // A read failure leaves the list empty.
            e.printStackTrace();
        }
        return lines;
    }
}
