// Stand-in for App Inventor's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Lays children in a horizontal LinearLayout; an alignment outside 1 to 3 throws here, where App
 * Inventor reports an ErrorOccurred event.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout layout;
  private int alignHorizontal = 1;
  private int alignVertical = 1;

  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
    layout = (LinearLayout) view;
    layout.setOrientation(LinearLayout.HORIZONTAL);
  }

  /** AlignHorizontal is 1 left, 2 right, 3 center; AlignVertical is 1 top, 2 center, 3 bottom. */
  static int gravity(int horizontal, int vertical) {
    return new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[horizontal - 1]
        | new int[] {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[vertical - 1];
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public LinearLayout $layout() {
    return layout;
  }

  public void AlignHorizontal(int alignment) {
    alignHorizontal = alignment;
    layout.setGravity(gravity(alignHorizontal, alignVertical));
  }

  public void AlignVertical(int alignment) {
    alignVertical = alignment;
    layout.setGravity(gravity(alignHorizontal, alignVertical));
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }
}
