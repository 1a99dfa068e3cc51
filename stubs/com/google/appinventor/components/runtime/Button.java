// Stand-in for App Inventor's Button: an Android button that raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Sends each click to the event dispatcher as Click; BackgroundColor and Shape each repaint a
 * plain GradientDrawable, oval for Shape 3 and rounded by 12dp for Shape 1.
 */
public class Button extends AndroidViewComponent {
  private final android.widget.Button button;
  private int backgroundColor = Color.LTGRAY;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    button = (android.widget.Button) view;
    button.setOnClickListener(clicked -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    paint();
  }

  /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    this.shape = shape;
    paint();
  }

  private void paint() {
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 12 * button.getResources().getDisplayMetrics().density : 0);
    button.setBackground(background);
  }

  public void Enabled(boolean enabled) {
    button.setEnabled(enabled);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void Text(String text) {
    button.setText(text);
  }

  public void TextColor(int argb) {
    button.setTextColor(argb);
  }
}
