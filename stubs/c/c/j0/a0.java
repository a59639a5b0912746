// Stand-in for the Facebook SDK's "initialised" check: fills k.k_2 with the running application,
// as the SDK does when it initialises itself at the app's start.
package c.c.j0;

import android.app.ActivityThread;

import c.c.k;

public class a0 {

    public static void b() {
        k.k_2 = ActivityThread.currentApplication();
    }
}
