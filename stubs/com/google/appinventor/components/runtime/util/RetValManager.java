// Stand-in for App Inventor's util.RetValManager, which hands results and errors to the
// live-testing companion; here the error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
