/*
 * Checks the runtime rules that classfy's event handlers depend on, against a screen launched
 * under Robolectric before each test. One test covers which component and name pairs get their
 * events delivered. Another checks how a handler's non-YAIL exception is turned into an alert. The
 * last two cover how selecting missing list items fails and how error codes match the keys of the
 * screen's pair list by numeric value.
 */
package valvadex.ai_kvmeir.Wahtlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules that classfy's handlers rest on: event delivery, list items and pair lookup. */
@RunWith(RobolectricTestRunner.class)
public class ClassfyRulesTest {
  private classfy screen;
  private int calls;

  @Before
  public void open() {
    screen = Robolectric.buildActivity(classfy.class).setup().get();
    // Runs what was posted to the main looper, so each test starts from the ready status that the
    // first test checks.
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve swaps the new symbol for the interned one of that name, so it is the same key
    // the screen's environments were filled with.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  private String status() {
    return screen.תווית_מצב.Text();
  }

  /** Binds a handler for name$Click that counts its calls, or throws the given failure. */
  private void bindClickHandler(String name, RuntimeException failure) {
    // The handler is bound in the form environment under the full event name; calls counts every
    // call, including ones that then throw.
    screen.addToFormEnvironment(symbol(name + "$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls++;
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    });
  }

  @Test
  public void eventsReachOnlyTheComponentBoundToTheRegisteredName() {
    // The camera button's component sent under the send button's name returns false: the screen
    // handles an event only when the name is bound to that very component, and the status stays at
    // the ready text.
    assertFalse(screen.dispatchEvent(screen.שנה_מצלמה, "שלח_לזיהוי", "Click", new Object[0]));
    idle();
    assertEquals("מוכן!", status());

    bindClickHandler("Gone", null);
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    // Gone is registered but not yet bound to any component, so the screen handles nothing.
    assertFalse(screen.dispatchEvent(screen.שנה_מצלמה, "Gone", "Click", new Object[0]));
    // The failed dispatch above has already dropped the screen's registration for Gone, as the
    // assertion message says, so binding the name now does not make the next Click reach the
    // handler.
    screen.addToFormEnvironment(symbol("Gone"), screen.שנה_מצלמה);
    EventDispatcher.dispatchEvent(screen.שנה_מצלמה, "Click");
    assertEquals("an unbound name is unregistered", 0, calls);

    // Registering again restores delivery, and this Click reaches the Gone$Click handler exactly
    // once.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    EventDispatcher.dispatchEvent(screen.שנה_מצלמה, "Click");
    assertEquals(1, calls);
  }

  @Test
  public void aFailureOtherThanARuntimeErrorIsAlertedAsOne() {
    bindClickHandler("Broken", new IllegalStateException("broken handler"));
    screen.addToFormEnvironment(symbol("Broken"), screen.שלח_לזיהוי);
    // The handler's IllegalStateException is not a YailRuntimeError, so it is shown in an alert
    // titled Runtime Error with the exception's own message, and dispatchEvent reports false.
    assertFalse(screen.dispatchEvent(screen.שלח_לזיהוי, "Broken", "Click", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken handler", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void selectingAnItemThatIsNotThereIsARuntimeError() {
    // Both inputs fail inside the handler's list selection. The empty list has no item to select,
    // which gives Invalid list operation. With a flat list of labels, an item such as "cat" is
    // itself selected from as a list, and its list coercion fails.
    YailRuntimeError noItem = assertThrows(YailRuntimeError.class, () -> screen.Look1$GotClassification(List.of()));
    assertEquals("Invalid list operation", noItem.getErrorType());
    YailRuntimeError notAList = assertThrows(YailRuntimeError.class,
        () -> screen.Look1$GotClassification(List.of("cat", "dog")));
    assertEquals("Bad arguments to select list item", notAList.getErrorType());
  }

  @Test
  public void errorCodesAreLookedUpByTheirValue() throws Throwable {
    // The keys of the error-message pairs are the integers -1 to -7, and -3.0 still finds -3
    // because the pair lookup compares numbers by their double value.
    screen.Look1$Error(-3.0);
    assertEquals("שגיאה:לא ניתן לשנות את מצב המצלמה במצב תמונה", status());
  }
}
