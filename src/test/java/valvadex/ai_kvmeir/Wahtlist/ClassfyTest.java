/*
 * Launches classfy as Android does and checks its behaviour. Each test feeds Look1 frames of label
 * confidences through showFrame. It clicks buttons found by their position in the layout and reads
 * the status label, the spoken text or the error alert. The view helpers depend on the order that
 * $define builds: a row of buttons, then a group holding the status label, then a WebView. Status
 * checks follow idle(), which runs what was posted to the main looper.
 */
package valvadex.ai_kvmeir.Wahtlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Opens classfy as Android launches it, and drives it through its views and Look's cameras. */
@RunWith(RobolectricTestRunner.class)
public class ClassfyTest {
  private classfy screen;

  private classfy open() {
    // setup() creates, starts and resumes the activity; after idle the status reads ready and
    // sending is enabled, as classifierReadyEnablesSending checks.
    screen = Robolectric.buildActivity(classfy.class).setup().get();
    idle();
    return screen;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Pairs up alternating label and confidence arguments in the order given: frame("dog", 0.15,
   * "cat", 0.8) gives {dog=0.15, cat=0.8}. An odd count throws at the missing confidence, and a
   * confidence that is not a Double throws at the cast.
   */
  private static Map<String, Double> frame(Object... labelsAndConfidences) {
    Map<String, Double> frame = new LinkedHashMap<>();
    for (int i = 0; i < labelsAndConfidences.length; i += 2) {
      frame.put((String) labelsAndConfidences[i], (Double) labelsAndConfidences[i + 1]);
    }
    return frame;
  }

  private ViewGroup root() {
    // The form's own vertical layout is the first child of the content frame.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private Button sendButton() {
    // The button row holds the send button at index 0, a nested arrangement at 1 and the camera
    // button at 2.
    return (Button) ((ViewGroup) root().getChildAt(0)).getChildAt(0);
  }

  private Button cameraButton() {
    return (Button) ((ViewGroup) root().getChildAt(0)).getChildAt(2);
  }

  private String status() {
    return ((TextView) ((ViewGroup) root().getChildAt(1)).getChildAt(0)).getText().toString();
  }

  /**
   * getTextSize reports pixels while FontSize is given in sp, so the expected sizes are converted
   * with the test device's display metrics.
   */
  private float sp(float size) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
  }

  @Test
  public void opensTheScreenBuiltFromItsBlocks() {
    // Only create() runs here, so the status still reads the initializing text and the send button
    // stays disabled until the classifier is ready.
    screen = Robolectric.buildActivity(classfy.class).create().get();

    assertEquals("classfy", screen.getTitle().toString());
    ViewGroup buttons = (ViewGroup) root().getChildAt(0);
    assertEquals(3, buttons.getChildCount());
    Button send = sendButton();
    assertEquals("שלח זיהוי", send.getText().toString());
    assertFalse(send.isEnabled());
    // 0xFF00FF00 is opaque green, read back from the GradientDrawable that the Button paints as
    // its background.
    assertEquals(0xFF00FF00, ((GradientDrawable) send.getBackground()).getColor().getDefaultColor());
    assertEquals(0xFF000000, send.getCurrentTextColor());
    assertEquals(sp(20), send.getTextSize(), 0.01);
    assertTrue(buttons.getChildAt(1) instanceof ViewGroup);
    assertEquals("שנה מצלמה", cameraButton().getText().toString());
    TextView status = (TextView) ((ViewGroup) root().getChildAt(1)).getChildAt(0);
    assertEquals("מאתחל...", status.getText().toString());
    assertEquals(Typeface.BOLD, status.getTypeface().getStyle());
    assertEquals(sp(24), status.getTextSize(), 0.01);
    assertTrue(root().getChildAt(2) instanceof WebView);

    // The loop checks each pair's key against the next expected value, counting down from -1, so
    // ending with code at -8 means exactly seven pairs, keyed -1 through -7 in that order.
    LList errorMessages = (LList) screen.global$Mnvar$Mnenvironment.get(
        (SimpleSymbol) new SimpleSymbol("g$הודעות_שגיאה").readResolve());
    int code = -1;
    for (Object pair : errorMessages) {
      assertEquals(code--, ((Number) ((Pair) pair).getCar()).intValue());
    }
    assertEquals(-8, code);
    idle();
  }

  @Test
  public void classifierReadyEnablesSending() {
    open();
    assertEquals("מוכן!", status());
    assertTrue(sendButton().isEnabled());
  }

  @Test
  public void sendingShowsAndSpeaksTheTwoBestLabels() {
    // The labels are given in the order dog, cat, hat, but the status orders them by confidence:
    // cat (0.8) before dog (0.15). hat (0.05) is left out as third, giving "catOrdog".
    open().Look1.showFrame(false, frame("dog", 0.15, "cat", 0.8, "hat", 0.05));
    sendButton().performClick();
    idle();
    assertEquals("catOrdog", status());
    // The same text is spoken through the most recently created TextToSpeech engine.
    assertEquals("catOrdog", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
  }

  @Test
  public void aClosedScreenHandlesNoMoreEvents() {
    ActivityController<classfy> controller = Robolectric.buildActivity(classfy.class).setup();
    screen = controller.get();
    idle();
    screen.Look1.showFrame(false, frame("dog", 0.15, "cat", 0.8));
    sendButton().performClick();
    // The click is made while the screen is live, but the status is read only after destroy and
    // idle. By then Form.onDestroy has removed the screen's event registrations, and the status
    // stays at the ready text.
    controller.pause().stop().destroy();
    idle();
    assertEquals("מוכן!", status());
  }

  @Test
  public void changingCameraClassifiesWhatTheOtherOneSees() {
    open().Look1.showFrame(false, frame("dog", 0.15, "cat", 0.8));
    // The second frame goes to the other camera (true), so after the camera button switches
    // cameras, hat at 0.7 ranks above cup at 0.3.
    screen.Look1.showFrame(true, frame("cup", 0.3, "hat", 0.7));
    cameraButton().performClick();
    sendButton().performClick();
    idle();
    assertEquals("hatOrcup", status());
  }

  @Test
  public void lookErrorsShowTheirMessage() {
    open();
    // No frame has been shown, so classification fails and its error message follows the "שגיאה:"
    // prefix.
    sendButton().performClick();
    idle();
    assertEquals("שגיאה:זיהוי נכשל", status());

    // -9 is not among the keys -1 to -7, so the lookup falls back to its default text.
    screen.Look1.Error(-9);
    assertEquals("שגיאה:not found", status());
  }

  @Test
  public void aFailingHandlerShowsTheErrorAlert() {
    // A single label leaves no item 2 to select. The resulting YailRuntimeError is shown with its
    // error type as the title, and the End Application button finishes the activity.
    open().Look1.showFrame(false, frame("cat", 0.9));
    sendButton().performClick();
    idle();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Invalid list operation", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("no item 2"));
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    idle();
    assertTrue(screen.isFinishing());
  }
}
