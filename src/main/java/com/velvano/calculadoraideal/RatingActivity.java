/*
 * Shows the rating screen with a RatingBar and a button. Click handling is delegated to
 * RatingClickListener, which receives this activity, and both widgets are exposed as public
 * fields.
 */
package com.velvano.calculadoraideal;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import c.calculator.data.RatingClickListener;

public class RatingActivity extends AppCompatActivity {

    public RatingBar ratingBar;
    public Button ratingButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        ratingBar = findViewById(R.id.ratingBar);
        ratingButton = findViewById(R.id.button);
        ratingButton.setOnClickListener(new RatingClickListener(this));
    }
}
