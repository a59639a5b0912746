/*
 * Starts whatever activity the manifest marks as the launcher, then prints its title, each tab
 * with the selected one marked, and every visible text view in the window, walking the view tree
 * depth-first.
 */
package com.velvano.calculadoraideal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: launches the app's launcher activity in Robolectric, as Android would, and
 * prints what the screen shows. Not a test (its name leaves it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which would fail on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, as a real launch
        // would; the launch Intent is passed through.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during setup so the screen is settled before printing.
        ShadowLooper.idleMainLooper();

        System.out.println("== " + activity.getTitle() + " (" + launcher.getSimpleName() + ")");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("[tab] " + tabs.getTabAt(i).getText()
                    + (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
        }
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Tab labels are TextViews inside TabView; they are left out because the loop above
        // already printed them.
        if (view instanceof TextView && !(view.getParent() instanceof TabLayout.TabView)) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, or (null) if there is none.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            boolean checked = view instanceof CompoundButton && ((CompoundButton) view).isChecked();
            System.out.println("[" + view.getClass().getSimpleName() + "] " + shown + (checked ? " (checked)" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
