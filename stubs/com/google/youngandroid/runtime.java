// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime, compiled from
// Scheme and not served by a registry): the members that screens compiled from YAIL call. Lists
// are Kawa lists; the null value is null.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose environment the blocks look names up in. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  public static final runtime $instance = new runtime();
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnalist$Mnlookup = new ModuleMethod($instance, 3, "yail-alist-lookup", 12291);

  private static final Object NOT_COERCED = new Object();

  public runtime() {
    ModuleInfo.register(this);
  }

  /** The module's definitions are made when its class loads, so running it again changes nothing. */
  @Override
  public void run() {
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        // Makes a plain Kawa list of the arguments; App Inventor's runtime makes a YailList, a
        // Kawa list headed by the *list* symbol.
        return LList.makeList(args, 0);
      case 2:
        return yailListGetItem((LList) args[0], ((Number) args[1]).intValue());
      case 3:
        return yailAlistLookup(args[0], (LList) args[1], args[2]);
      default:
        return super.applyN(method, args);
    }
  }

  /** Item n of a list, counted from 1. */
  private static Object yailListGetItem(LList list, int n) {
    int size = list.size();
    if (n < 1 || n > size) {
      signalRuntimeError("Select list item: there is no item " + n + " in a list of length " + size
          + ": " + getDisplayRepresentation(list), "Invalid list operation");
    }
    Iterator<Object> items = list.iterator();
    for (int i = 1; i < n; i++) {
      items.next();
    }
    return items.next();
  }

  /** The second item of the first pair whose first item equals the key, or the default. */
  private static Object yailAlistLookup(Object key, LList pairs, Object defaultValue) {
    for (Object pair : pairs) {
      // A non-pair entry is skipped here; App Inventor's runtime instead signals an Invalid list
      // operation when the list is not made only of pairs.
      if (pair instanceof Pair && isYailEqual(((Pair) pair).getCar(), key)) {
        return ((Pair) ((Pair) pair).getCdr()).getCar();
      }
    }
    return defaultValue;
  }

  /** Numbers are equal by their value, other values as Scheme's equal? has it. */
  private static boolean isYailEqual(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    return IsEqual.apply(a, b);
  }

  /** Calls a primitive on its arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, String blockName) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(blockName, args, types));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    Object[] coerced = coerceArgs(methodName.toString(), args, types);
    return sanitizeComponentData(member(componentName, methodName).applyN(coerced));
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      signalRuntimeError("The property " + propertyName + " takes a " + type + ", not "
          + getDisplayRepresentation(value), "Problem with property setter");
    }
    return member(componentName, propertyName).apply1(coerced);
  }

  public static Object getProperty$1(Object componentName, Object propertyName) throws Throwable {
    return sanitizeComponentData(member(componentName, propertyName).apply0());
  }

  /** The procedure that calls the named property or method of a component. */
  private static Procedure member(Object componentName, Object memberName) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(component(componentName), memberName);
  }

  private static Object component(Object component) {
    return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
  }

  private static Object[] coerceArgs(String name, Object args, Object types) {
    List<Object> coerced = new ArrayList<>();
    Iterator<Object> typeList = ((LList) types).iterator();
    for (Object arg : (LList) args) {
      Object value = coerce(arg, typeList.next());
      if (value == NOT_COERCED) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: "
            + getDisplayRepresentation(args), "Bad arguments to " + name);
      }
      coerced.add(value);
    }
    return coerced.toArray();
  }

  /** The value as the type (any, text, number, list, boolean or component) takes it, or NOT_COERCED. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "any":
        return value;
      case "text":
        return value == null ? NOT_COERCED : getDisplayRepresentation(value);
      case "number":
        if (value instanceof CharSequence) {
          try {
            return Double.valueOf(value.toString());
          } catch (NumberFormatException e) {
            return NOT_COERCED;
          }
        }
        return value instanceof Number ? value : NOT_COERCED;
      case "list":
        return value instanceof LList ? value : NOT_COERCED;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "component":
        value = component(value);
        return value instanceof Component ? value : NOT_COERCED;
      default:
        return NOT_COERCED;
    }
  }

  /** Java lists from components become Scheme lists. */
  public static Object sanitizeComponentData(Object data) {
    // Only a java.util.List is converted here, and anything else is returned as it is; App
    // Inventor's runtime also converts Java arrays, other collections and maps.
    if (data instanceof List) {
      List<Object> items = new ArrayList<>();
      for (Object item : (List<?>) data) {
        items.add(sanitizeComponentData(item));
      }
      return LList.makeList(items.toArray(), 0);
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    if (value instanceof LList) {
      // Lists always print bracketed and comma-joined here, whatever the form's ShowListsAsJson
      // says; App Inventor's runtime prints them in parentheses when that setting is off.
      StringJoiner items = new StringJoiner(", ", "[", "]");
      for (Object item : (LList) value) {
        items.add(getDisplayRepresentation(item));
      }
      return items.toString();
    }
    return String.valueOf(value);
  }

  private static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable e) {
      throw new IllegalStateException("no " + field + " in " + $Stthis$Mnform$St, e);
    }
  }

  private static Object lookup(String field, Symbol name, Object defaultValue) {
    Environment environment = environment(field);
    return environment != null && environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return lookup("form$Mnenvironment", name, Boolean.FALSE);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return lookup("global$Mnvar$Mnenvironment", name, defaultValue);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  /** Makes a component in the REPL: created in its container, bound, given its properties, initialized. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  /** Makes the active screen the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }
}
