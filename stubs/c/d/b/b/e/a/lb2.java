// Stand-in for the ad SDK's initialiser: one instance, and an initialisation that contacts nothing.
package c.d.b.b.e.a;

import android.content.Context;

import c.d.b.b.a.u.c_2;

public class lb2 {

    private static final lb2 INSTANCE = new lb2();

    public static lb2 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 listener) {
    }
}
