// Stand-in for App Inventor's AppInventorCompatActivity: the activity that screens are built on.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  protected static boolean classicMode;

  /** Classic mode keeps the screen in the plain Android look. */
  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
