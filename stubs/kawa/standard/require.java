// Stand-in for Kawa's kawa.standard.require: finds a module's instance, made once.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Makes and registers a module's instance on first request.
 */
public class require {
  public static synchronized Object find(String className) {
    Object instance = ModuleInfo.find(className);
    if (instance == null) {
      try {
        instance = Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("cannot load module " + className, e);
      }
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
