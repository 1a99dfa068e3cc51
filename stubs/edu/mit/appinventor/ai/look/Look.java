// Stand-in for the Look image-classifier component. The real one runs an image model in its
// WebViewer on what a device camera sees; neither the camera nor the model is rebuilt here. Its
// two cameras, back (in use at start) and front, each show the frame that a run or test puts
// before it with showFrame: what the model would report for that frame, labels with their
// confidences. Events are posted to the main thread, as a classifier working beside the screen
// reports them; the error codes are those of the screen's own list of messages.
package edu.mit.appinventor.ai.look;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Look extends AndroidNonvisibleComponent {
  public static final int ERROR_CLASSIFICATION_FAILED = -2;
  public static final int ERROR_CANNOT_TOGGLE_CAMERA_IN_IMAGE_MODE = -3;
  public static final int ERROR_CANNOT_CLASSIFY_VIDEO_IN_IMAGE_MODE = -5;
  public static final int ERROR_INVALID_INPUT_MODE = -6;
  public static final int ERROR_WEBVIEWER_REQUIRED = -7;

  private final Handler mainThread = new Handler(Looper.getMainLooper());
  /** The frames before the back camera [0] and the front one [1]; null where there is none. */
  private final List<Map<String, Double>> frames = new ArrayList<>(Arrays.asList(null, null));
  private boolean frontCamera;
  private String inputMode = "Video";
  private WebViewer webViewer;

  public Look(ComponentContainer container) {
    super(container.$form());
  }

  /** The camera stand-in: puts a frame (labels and confidences) before a camera; null takes it away. */
  public void showFrame(boolean front, Map<String, Double> frame) {
    frames.set(front ? 1 : 0, frame);
  }

  public void InputMode(String mode) {
    if (mode.equals("Video") || mode.equals("Image")) {
      inputMode = mode;
    } else {
      post(() -> Error(ERROR_INVALID_INPUT_MODE));
    }
  }

  public void WebViewer(WebViewer viewer) {
    webViewer = viewer;
  }

  /** Readies the classifier in the WebViewer. */
  public void Initialize() {
    post(webViewer == null ? () -> Error(ERROR_WEBVIEWER_REQUIRED) : this::ClassifierReady);
  }

  /** Classifies what the camera in use sees: its labels, highest confidence first. */
  public void ClassifyVideoData() {
    Map<String, Double> frame = frames.get(frontCamera ? 1 : 0);
    if (inputMode.equals("Image")) {
      post(() -> Error(ERROR_CANNOT_CLASSIFY_VIDEO_IN_IMAGE_MODE));
    } else if (frame == null) {
      post(() -> Error(ERROR_CLASSIFICATION_FAILED));
    } else {
      List<List<Object>> result = new ArrayList<>();
      frame.entrySet().stream()
          .sorted(Map.Entry.<String, Double>comparingByValue().reversed())
          .forEach(label -> result.add(Arrays.asList(label.getKey(), label.getValue())));
      post(() -> GotClassification(result));
    }
  }

  public void ToggleCameraFacingMode() {
    if (inputMode.equals("Image")) {
      post(() -> Error(ERROR_CANNOT_TOGGLE_CAMERA_IN_IMAGE_MODE));
    } else {
      frontCamera = !frontCamera;
    }
  }

  private void post(Runnable event) {
    mainThread.post(event);
  }

  public void ClassifierReady() {
    EventDispatcher.dispatchEvent(this, "ClassifierReady");
  }

  public void GotClassification(List<?> result) {
    EventDispatcher.dispatchEvent(this, "GotClassification", result);
  }

  public void Error(int errorCode) {
    EventDispatcher.dispatchEvent(this, "Error", errorCode);
  }
}
