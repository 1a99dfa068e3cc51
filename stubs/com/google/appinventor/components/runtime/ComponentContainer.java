// Stand-in for App Inventor's ComponentContainer: a form or arrangement that components are made
// in.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer {
  Form $form();

  /** The layout that the views of the container's components are added to. */
  LinearLayout $layout();
}
