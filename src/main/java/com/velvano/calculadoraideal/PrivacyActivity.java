/*
 * Shows the privacy screen by inflating activity_privacy, with no other logic.
 */
package com.velvano.calculadoraideal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
