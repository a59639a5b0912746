/*
 * Displays the BMI, its category and the four ideal weights passed by CalculatorFragment, and
 * loads a banner ad. The save button takes the category and BMI from the same extras and stamps
 * the current time. It then calls showSaveDialog, which packs these into SaveDialog's arguments
 * and shows the dialog.
 */
package com.velvano.calculadoraideal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ResultActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        final Bundle extras = getIntent().getExtras();
        TextView imc = findViewById(R.id.textViewResultImc);
        TextView miller = findViewById(R.id.textViewResultMiller);
        TextView devine = findViewById(R.id.textViewResultDevine);
        TextView robin = findViewById(R.id.textViewResultRobin);
        TextView lorentz = findViewById(R.id.textViewResultLorenz);
        TextView category = findViewById(R.id.category);

        // The initialization listener is empty, so the ad request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {});

        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button save = findViewById(R.id.buttonSave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String categoria = extras.getString("category");
                Date date = Calendar.getInstance().getTime();
                // Bundle.getDouble returns 0.0 when the key is absent.
                Double imcSave = extras.getDouble("imc");
                showSaveDialog(ResultActivity.this, categoria, date, imcSave);
            }
        });
        // Values are formatted with two decimals in the default locale, so 22.857 shows as "22.86"
        // or "22,86" depending on the device.
        if (extras != null) {
            Double iMC = extras.getDouble("imc");
            double[] ideals = extras.getDoubleArray("ideal");
            category.setText(extras.getString("category"));
            imc.setText(String.format("%.2f", iMC));
            // The indices follow the order CalculatorFragment used: Miller, Devine, Robin, Lorenz.
            miller.setText(String.format("%.2f", ideals[0]));
            devine.setText(String.format("%.2f", ideals[1]));
            robin.setText(String.format("%.2f", ideals[2]));
            lorentz.setText(String.format("%.2f", ideals[3]));
        }
    }

    public static void showSaveDialog(ResultActivity resultActivity, String categoria, Date date, Double imcSave) {
        SaveDialog saves = new SaveDialog();
        Bundle args = new Bundle();
        args.putString("categoria", categoria);
        // The pattern uses h, a 12-hour hour with no am/pm marker, so morning and evening times
        // format alike. SaveDialog stores this string as it is.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy, h:mm");
        String currentDateAndTime = sdf.format(date);
        args.putString("Fecha", currentDateAndTime);
        // The keys "categoria", "Fecha" and "Imc" must match the ones SaveDialog reads.
        args.putDouble("Imc", imcSave);
        saves.setArguments(args);
        saves.show(resultActivity.getSupportFragmentManager(), "dialogo");
    }
}
