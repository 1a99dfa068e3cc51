// Stand-in for App Inventor's RetValManager: reports an error. The live-editing channel that it
// reports to is not rebuilt, so the error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
