// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime, not
// served by a registry): what every component is.
package com.google.appinventor.components.runtime;

public interface Component {
  /** Where the component's events go: its form. */
  HandlesEventDispatching getDispatchDelegate();
}
