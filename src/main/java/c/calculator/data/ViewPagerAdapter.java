/*
 * Serves a ViewPager from two public lists filled side by side, each fragment and its title at the
 * same index; the page count comes from fragments alone, so titles needs at least as many entries.
 */
package c.calculator.data;

import android.os.Process;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of MainActivity's ViewPager: the fragments and their tab titles, kept in the same order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Cierra la aplicación
    public static void exitApp() {
        // Ends the whole process at once, without finishing activities or running their lifecycle
        // callbacks.
        Process.killProcess(Process.myPid());
    }
}
