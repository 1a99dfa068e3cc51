// Stand-in for App Inventor's TextToSpeech: speaks through Android's text-to-speech engine.
package com.google.appinventor.components.runtime;

public class TextToSpeech extends AndroidNonvisibleComponent {
  private final android.speech.tts.TextToSpeech tts;

  public TextToSpeech(ComponentContainer container) {
    super(container.$form());
    tts = new android.speech.tts.TextToSpeech(form, status -> { });
  }

  public void Speak(String message) {
    tts.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "Speak");
  }
}
