// Stand-in for App Inventor's EventDispatcher: sends each component event to the screens that
// registered for it.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** For each event name, the dispatchers registered for it with their component names. */
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registry = new HashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new SimpleImmutableEntry<>(dispatcher, componentName));
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<Map.Entry<HandlesEventDispatching, String>> registrations = registry.get(eventName);
    if (registrations != null) {
      registrations.remove(new SimpleImmutableEntry<>(dispatcher, componentName));
    }
  }

  /** Takes away all of a dispatcher's registrations, as its screen is destroyed. */
  public static synchronized void removeDispatchDelegate(HandlesEventDispatching dispatcher) {
    for (Set<Map.Entry<HandlesEventDispatching, String>> registrations : registry.values()) {
      registrations.removeIf(registration -> registration.getKey() == dispatcher);
    }
  }

  /**
   * Hands the event to each registered dispatcher, then to the component's form as a generic event
   * not yet handled unless one of them handled it. Returns whether one did.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    ArrayList<Map.Entry<HandlesEventDispatching, String>> registrations;
    synchronized (EventDispatcher.class) {
      registrations = new ArrayList<>(registry.getOrDefault(eventName, Set.of()));
    }
    for (Map.Entry<HandlesEventDispatching, String> registration : registrations) {
      if (registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args)) {
        handled = true;
      }
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
