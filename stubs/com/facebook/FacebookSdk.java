// Stand-in for the Facebook SDK's entry class: hands out the running application's context, which
// the SDK takes when it initialises itself at the app's start.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public class FacebookSdk {

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
