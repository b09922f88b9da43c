/*
 * Shows the quiz start screen with a toolbar and a start button. The toolbar's up arrow goes back
 * through onBackPressed. The button opens QuizQuestions with no extras, so the quiz begins at
 * question 1 with its score counts reset.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ActorQuiz extends AppCompatActivity {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actor_quiz);

        Toolbar actorQuizToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(actorQuizToolbar);
        setTitle(getString(R.string.quiztitle));

        // getSupportActionBar is non-null here only because setSupportActionBar ran just above;
        // the up arrow enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Button start=findViewById(R.id.startquiz);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "cnt" extra is added, so QuizQuestions reads 0 and starts a fresh quiz.
                Intent i=new Intent(ActorQuiz.this,QuizQuestions.class);
                startActivity(i);
            }
        });
    }
}
