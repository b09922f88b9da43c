/*
 * Runs a 25-question multiple-choice quiz about the movies in the artistdata asset, with each
 * question as its own activity instance. onCreate parses every data row into per-field lists,
 * picks a random question template and movie, and builds four distinct options that include the
 * correct answer. On Next it scores the choice and restarts itself with the "cnt" extra raised by
 * one. The score counters are static so they survive those restarts, and they reset whenever cnt
 * is 0. After question 25, or on Quit, a report dialog shows the counts, and its Close button goes
 * back, showing an interstitial ad if one loaded.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuizQuestions extends AppCompatActivity {
    /**
     * Parallel lists filled by addRow: index i of each holds one field of data row i, so one
     * randomIndex picks matching values across them.
     */
    ArrayList<String> directors=new ArrayList<>();
    ArrayList<String> producers=new ArrayList<>();
    ArrayList<String> heroines=new ArrayList<>();
    ArrayList<String> releasedateList=new ArrayList<>();
    ArrayList<String> movienames=new ArrayList<>();
    /**
     * onCreate compares the chosen template against these exact strings to pick the answer list,
     * so editing one here means editing its comparison too.
     */
    String[] questionTemplates={"Who is the Director of","Who is the Producer of",
    "Who is the Heroine of","Release Date of"};

    ArtistDataLoader adl;
    ArrayList<String> lines;
    /**
     * The inner arrays of length 5 are replaced by the split results, so a row's length is its
     * field count.
     */
    String[][] movieRows;
    String[] options;
    /**
     * questionNumber is the zero-based question index read from "cnt"; randomIndex is the movie
     * the current question asks about.
     */
    int questionNumber=0,randomIndex;
    /**
     * Static so the score survives the finish-and-restart between questions. They start at zero
     * when a quiz starts at question 1.
     */
    static int correctCount,wrongCount,notAnsweredCount;
    RadioButton optionA,optionB,optionC,optionD;
    String correctAnswer="";
    private InterstitialAd interstitialAd;

    /**
     * Returns the first occurrence of each distinct value among the first four entries, in order.
     * Example: {"A","B","A","C"} becomes {"A","B","C"}.
     */
    static String[] removeDuplicates(String[] arr)
    {
        int n=4;
        // Moves the first occurrence of each element to the front, in place
        int j = 0;
        for (int i=0; i<n; i++) {
            int k;
            // The inner loop stops at the first earlier equal entry; k reaching i means no earlier
            // copy exists, so arr[i] is kept.
            for(k=0;k<i && !arr[i].equals(arr[k]);k++) {
            }
            if(k==i)
            arr[j++] = arr[i];
        }

        // Returns a new array of length j, which is 1 to 4; arr itself keeps the kept values at
        // its front.
        return Arrays.copyOf(arr, j);
    }

    /**
     * Scores only the first checked button in A-to-D order, comparing its trimmed text with
     * correctAnswer exactly. When nothing is checked, the question counts as not answered and no
     * toast is shown.
     */
    public void checkAnswer(){
        int wrong=0;
        if(optionA.isChecked()){
            if(optionA.getText().toString().trim().equals(correctAnswer)){
                correctCount++;
                showToast("Correct! Answer");
            }else{
                wrongCount++;
                wrong=1;
            }

        }else if(optionB.isChecked()){
            if(optionB.getText().toString().trim().equals(correctAnswer)){
                correctCount++;
                showToast("Correct! Answer");
            }else {
                wrongCount++;
                wrong = 1;
            }
        }else if(optionC.isChecked()){
            if(optionC.getText().toString().trim().equals(correctAnswer)){
                correctCount++;
                showToast("Correct! Answer");
            }else {
                wrongCount++;
                wrong = 1;
            }
        }else if(optionD.isChecked()){
            if(optionD.getText().toString().trim().equals(correctAnswer)){
                correctCount++;
                showToast("Correct! Answer");
            }else {
                wrongCount++;
                wrong = 1;
            }
        }else {
            notAnsweredCount++;
        }
        // A single wrong-answer toast after the branches serves all four wrong cases.
        if(wrong==1){
            showToast("Wrong Answer!..");
        }
    }

    /**
     * The total is always shown out of a fixed 25, even after an early quit; for example, 18
     * correct shows "18 / 25".
     */
    public void showReport(){
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.quiz_custom_dialog, null);
        adb.setView(view);
        adb.setTitle("Report");
        adb.setIcon(R.drawable.quizcompleted);
        // Not cancelable, so Close is the only exit; it runs onBackPressed, which shows a ready ad
        // and leaves the quiz.
        adb.setCancelable(false);

        TextView correct=view.findViewById(R.id.corect2);
        TextView wrong=view.findViewById(R.id.wrong2);
        TextView notAnswered=view.findViewById(R.id.notanswer2);
        TextView total=view.findViewById(R.id.totalscore);

        correct.setText(""+correctCount);
        wrong.setText(""+wrongCount);
        notAnswered.setText(""+notAnsweredCount);
        total.setText("Total Score       "+correctCount+" / 25");

        adb.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });

        adb.show();
    }

    public void showToast(String s){
        Toast.makeText(getApplicationContext(),s,Toast.LENGTH_SHORT).show();
    }

    public int randomMovieIndex(){
        // Returns 0 to movienames.size()-1; an empty list makes nextInt throw
        // IllegalArgumentException.
        return new Random().nextInt(movienames.size());
    }

    public String randomTemplate(){
        return questionTemplates[new Random().nextInt(questionTemplates.length)];
    }

    /**
     * Fills the empty option slots with values of list that are not among the options yet, trying
     * the movies in turn from a random one. Once every movie has been tried, repeats fill the rest.
     */
    public void fillOptions(ArrayList<String> list){
        int start=randomMovieIndex();
        // Backed by options, so a slot set below shows in the list too.
        List<String> current=Arrays.asList(options);
        // Loops until no null slot is left. For example, with list {X,Y,Z}, options
        // {X,null,null,null} and start 1: Y fills slot 1 and Z fills slot 2. X is skipped because
        // it is present. At k=3, Y is taken again to fill slot 3.
        for(int k=0;current.contains(null);k++){
            String value=list.get((start+k)%list.size()).trim();
            // Once k reaches the list size, repeats are allowed, so the loop still ends when the
            // list has fewer than four distinct values.
            if(k>=list.size() || !current.contains(value)){
                options[current.indexOf(null)]=value;
            }
        }
    }

    public void shuffleOptions(){
        // The list is backed by options, so the shuffle reorders options itself; toArray then
        // copies that order back.
        List<String> list = Arrays.asList(options);
        Collections.shuffle(list);
        options = list.toArray(new String[list.size()]);
    }

    public void parseRows(ArrayList<String> alrows){


        // Runs once per onCreate on a fresh instance whose lists start empty, so each list ends
        // with exactly one entry per data line.
        movieRows=new String[alrows.size()][5];

        int rcounter=0;
        for(String s : alrows){
            movieRows[rcounter]=s.split(",");
            addRow(movieRows[rcounter]);
            rcounter ++;
        }
    }

    /**
     * Needs at least five fields, or ArrayIndexOutOfBoundsException is thrown. Values are stored
     * untrimmed, and readers trim them.
     */
    public void addRow(String[] myrow){
        movienames.add(myrow[0]);
        releasedateList.add(myrow[1]);
        directors.add(myrow[2]);
        producers.add(myrow[3]);
        heroines.add(myrow[4]);

    }
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later in a callback; until then interstitialAd stays null and back
        // presses show nothing.
        InterstitialAd.load(this,getString(R.string.adunitid),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                interstitialAd = interstitialAd1;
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
        // super.onBackPressed still runs after show, so this question screen closes either way.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_questions);


        if (questionNumber==0){
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            loadInterstitialAd();
        }

        adl=new ArtistDataLoader();
        // The data asset is read and parsed again for each question, since each question is a new
        // instance.
        lines=adl.readLines(getString(R.string.artistdata),getApplicationContext());
        parseRows(lines);

        // Four slots, one per radio button; the filling code below relies on exactly four.
        options=new String[4];

        Button nxt=findViewById(R.id.nextquestion);
        Button quit=findViewById(R.id.buttonquit);
        TextView question=findViewById(R.id.question);
        TextView qnumber=findViewById(R.id.questioncount);
        TextView bottomScore=findViewById(R.id.bottomscore);
        ImageView moviePoster=findViewById(R.id.movieposter);

        optionA=findViewById(R.id.optionA);
        optionB=findViewById(R.id.optionB);
        optionC=findViewById(R.id.optionC);
        optionD=findViewById(R.id.optionD);
        String questionTemplate=randomTemplate();
        randomIndex=randomMovieIndex(); // movie the question is about
        question.setText(questionTemplate+" "+movienames.get(randomIndex)+" Movie");
        // Unlike the question text, the name is trimmed here, so stray spaces in the data do not
        // break the asset path.
        String uri = "file:///android_asset/posters/"+movienames.get(randomIndex).trim()+".webp" ;
        Glide.with(getApplicationContext()).load(uri).into(moviePoster);

        Intent qdata=getIntent();
        // cnt is set by the previous question's Next handler; when it is absent, reading 0 means
        // question 1.
        questionNumber=qdata.getIntExtra("cnt",0);
        if(questionNumber==0){
            correctCount=wrongCount=notAnsweredCount=0;
        }
        // The display is one-based: cnt 0 shows "1 of 25".
        qnumber.setText((questionNumber+1)+" of 25");
        bottomScore.setText(""+correctCount);

        if(questionTemplate.equals("Who is the Director of")){
            // Distractors come from random movies and can match each other or the correct answer;
            // the repeats are dropped and the empty slots filled with other values.
            options[0]=directors.get(randomMovieIndex()).trim();
            options[1]=directors.get(randomMovieIndex()).trim();
            options[2]=directors.get(randomMovieIndex()).trim();
            // Slot 3 starts as the correct answer, and removeDuplicates keeps first occurrences,
            // so the correct value survives. For example, {D1,D2,D2,D2} with D2 correct becomes
            // {D1,D2} before filling.
            options[3]=directors.get(randomIndex).trim();
            correctAnswer=directors.get(randomIndex).trim();
            options = removeDuplicates(options);
            if(options.length==4){

            }else{
                // Padding back to four slots leaves null tails, which fillOptions treats as the
                // empty slots to fill.
                String[] copy=new String[4];
                for(int i=0;i<options.length;i++){
                    copy[i]=options[i];
                }
                options=copy;
                fillOptions(directors);
            }
            // Shuffling moves the correct answer off its fixed starting slot.
            shuffleOptions();

        }else if(questionTemplate.equals("Who is the Producer of")){
            // Same steps as the director case, over the producer list.
            options[0]=producers.get(randomMovieIndex()).trim();
            options[1]=producers.get(randomMovieIndex()).trim();
            options[2]=producers.get(randomMovieIndex()).trim();
            options[3]=producers.get(randomIndex).trim();
            correctAnswer=producers.get(randomIndex).trim();
            options = removeDuplicates(options);
            if(options.length==4){

            }else{
                String[] copy=new String[4];
                for(int i=0;i<options.length;i++){
                    copy[i]=options[i];
                }
                options=copy;
                fillOptions(producers);
            }

            shuffleOptions();

        }else if(questionTemplate.equals("Who is the Heroine of")){
            // Same steps as the director case, over the heroine list.
            options[0]=heroines.get(randomMovieIndex()).trim();
            options[1]=heroines.get(randomMovieIndex()).trim();
            options[2]=heroines.get(randomMovieIndex()).trim();
            options[3]=heroines.get(randomIndex).trim();
            correctAnswer=heroines.get(randomIndex).trim();
            options = removeDuplicates(options);
            if(options.length==4){

            }else{
                String[] copy=new String[4];
                for(int i=0;i<options.length;i++){
                    copy[i]=options[i];
                }
                options=copy;
                fillOptions(heroines);
            }

            shuffleOptions();

        }else if(questionTemplate.equals("Release Date of")){
            // Same steps as the director case, over the release date list.
            options[0]=releasedateList.get(randomMovieIndex()).trim();
            options[1]=releasedateList.get(randomMovieIndex()).trim();
            options[2]=releasedateList.get(randomMovieIndex()).trim();
            options[3]=releasedateList.get(randomIndex).trim();
            correctAnswer=releasedateList.get(randomIndex).trim();
            options = removeDuplicates(options);
            if(options.length==4){

            }else{
                String[] copy=new String[4];
                for(int i=0;i<options.length;i++){
                    copy[i]=options[i];
                }
                options=copy;
                fillOptions(releasedateList);
            }

            shuffleOptions();

        }

        optionA.setText(options[0]);
        optionB.setText(options[1]);
        optionC.setText(options[2]);
        optionD.setText(options[3]);

        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer();
                // questionNumber+2 exceeds 25 only when questionNumber is 24, the 25th question,
                // so that question's Next shows the report instead of a new screen.
                if((questionNumber+2)>25){
                    showReport();
                }else{
                    // Reuses this activity's own intent with cnt raised by one, so the next
                    // instance reads the next index; the static counters carry the score across.
                    finish();
                    questionNumber++;
                    getIntent().putExtra("cnt",questionNumber);
                    startActivity(getIntent());
                }

            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quit shows the report without scoring the current question.
                showReport();
            }
        });
    }

}
