// Stand-in for the Facebook SDK's entry class: holds the application context.
package c.c;

import android.content.Context;

import c.c.j0.a0;

public class k {

    /** The application context, filled by a0.b(). */
    public static Context k_2;

    public static Context a() {
        a0.b();
        return k_2;
    }
}
