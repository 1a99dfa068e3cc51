// Stand-in for App Inventor's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A TextView whose text, size and bold style are set directly.
 */
public class Label extends AndroidViewComponent {
  private final TextView label;

  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    label = (TextView) view;
  }

  public void FontBold(boolean bold) {
    label.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    label.setTextSize(size);
  }

  public String Text() {
    return label.getText().toString();
  }

  public void Text(String text) {
    label.setText(text);
  }
}
