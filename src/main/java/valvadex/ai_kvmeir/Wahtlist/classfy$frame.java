/*
 * Routes calls on classfy's ModuleMethods to the screen held in $main or to classfy's static
 * lambdas, choosing the target by selector number. The apply method that runs matches the number
 * of arguments. Each one casts its arguments to the types the target declares, so an argument of
 * the wrong type fails with a ClassCastException before the target runs. Targets that return void
 * give null, and boolean results are boxed as Boolean.TRUE or Boolean.FALSE. A selector not listed
 * for that argument count goes to ModuleBody's own apply method.
 */
package valvadex.ai_kvmeir.Wahtlist;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module body behind classfy's ModuleMethods: each selector that classfy's constructor gives
 * a ModuleMethod is sent to that method of $main, or to that static lambda.
 */
public class classfy$frame extends ModuleBody {
  /**
   * The instance selectors dereference this field, so it must hold the screen before any of them
   * is applied; the static lambda cases never read it.
   */
  public classfy $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Of the no-argument selectors 18 to 38, 19 runs $define and returns null because $define
    // gives nothing back; 26, 31 and 38 run the screen's two click handlers and its
    // ClassifierReady handler; all the others call static lambdas.
    switch (method.selector) {
      case 18:
        return classfy.lambda2();
      case 19:
        $main.$define();
        return null;
      case 20:
        return classfy.lambda3();
      case 21:
        return classfy.lambda4();
      case 22:
        return classfy.lambda5();
      case 23:
        return classfy.lambda6();
      case 24:
        return classfy.lambda7();
      case 25:
        return classfy.lambda8();
      case 26:
        return $main.שלח_לזיהוי$Click();
      case 27:
        return classfy.lambda9();
      case 28:
        return classfy.lambda10();
      case 29:
        return classfy.lambda11();
      case 30:
        return classfy.lambda12();
      case 31:
        return $main.שנה_מצלמה$Click();
      case 32:
        return classfy.lambda13();
      case 33:
        return classfy.lambda14();
      case 34:
        return classfy.lambda15();
      case 35:
        return classfy.lambda16();
      case 36:
        return classfy.lambda17();
      case 37:
        return classfy.lambda18();
      case 38:
        return $main.Look1$ClassifierReady();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        $main.onCreate((Bundle) arg1);
        return null;
      case 3:
        $main.androidLogForm(arg1);
        return null;
      // Selector 5 is also handled in apply2: applied to one argument it looks the symbol up with
      // no default, and applied to two it passes the second argument on as the default.
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return null;
      case 13:
        $main.sendError(arg1);
        return null;
      case 14:
        $main.processException(arg1);
        return null;
      case 39:
        return $main.Look1$GotClassification(arg1);
      case 40:
        return $main.Look1$Error(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return null;
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return null;
      case 9:
        $main.addToEvents(arg1, arg2);
        return null;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return null;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 15:
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // Any arg3 other than the Boolean.FALSE instance counts as true, so null or a string still
        // means the event was not already handled.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return null;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
