package com.velvano.calculadoraideal;

import android.os.Bundle;

import b.b.k.e;

/**
 * Shows the privacy layout; this class has no logic beyond inflating it.
 */
public class PrivacyActivity extends e {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
