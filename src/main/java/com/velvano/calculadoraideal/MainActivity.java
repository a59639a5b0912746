/*
 * Hosts the app's two tabs, calculator and saved profiles, in a ViewPager linked to a TabLayout. A
 * top menu opens the rating and privacy screens. Leaving by the back button takes two presses
 * within two seconds: the first press sets backPressed and shows a toast, and a delayed callback
 * clears the flag after 2000 ms.
 */
package com.velvano.calculadoraideal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import c.calculator.data.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {
    public boolean backPressed = false; //Osea cuando esta en false y se presiona ppatrás, se pone en true

    @Override
    public void onBackPressed() {
        //Si el botón fue presionado, cerramos la app
        if (backPressed) {
            // Reached only on a second press made before the 2000 ms reset has run.
            ViewPagerAdapter.exitApp();
        } else {
            //Si no, mostremos un mensaje y damos tiempo a apretarlo por segunda vez
            this.backPressed = true;
            Toast.makeText(this, getString(R.string.backButton), Toast.LENGTH_SHORT).show();
            // Posting to the main looper runs the reset on the UI thread, the same thread on which
            // onBackPressed reads the flag.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.backPressed = false;
                }
            }, 2000);
        }
    }

    // Administración de Fragment - un fragmento u otro en la misma actividad
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CalculatorFragment calculatorFragment;
    public ProfilesFragment profilesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        calculatorFragment = new CalculatorFragment();
        profilesFragment = new ProfilesFragment();

        // The fragments and titles lists are filled in the same order, calculator first, so tab
        // positions 0 and 1 match the icons set below.
        tabLayout.setupWithViewPager(viewPager);
        ViewPagerAdapter pageAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 0);

        pageAdapter.fragments.add(calculatorFragment);
        pageAdapter.titles.add(getString(R.string.calculator));
        pageAdapter.fragments.add(profilesFragment);
        pageAdapter.titles.add(getString(R.string.profiles));
        viewPager.setAdapter(pageAdapter);

        // getTabAt returns null until the adapter has populated the tabs, so these calls must stay
        // after setAdapter.
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_calculator_24);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_profile_24);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_top, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent i;
        // Each known item shows a toast and opens its screen, and returning true marks the item as
        // handled. Any other id is passed to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                Toast.makeText(this, "Calificar", Toast.LENGTH_SHORT).show();

                i = new Intent(this, RatingActivity.class);
                startActivityForResult(i, 0);
                return true;
            case R.id.item2:
                Toast.makeText(this, "Privacy", Toast.LENGTH_SHORT).show();

                i = new Intent(this, PrivacyActivity.class);
                startActivityForResult(i, 0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
