// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (getNamedPart object name) gives a
// procedure that calls the public method of that name on the object, numbers passed as the
// parameter's type.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up the method by name at each call and invokes the first public method, in getMethods
 * order, which is unspecified, whose parameter count and types fit; Kawa instead picks the most
 * specific applicable method and also resolves fields.
 */
public class GetNamedPart {
  private static final Object NO_MATCH = new Object();

  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object object = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] callArgs) throws Throwable {
          for (Method method : object.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), callArgs) : null;
            if (converted != null) {
              try {
                return method.invoke(object, converted);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name + " for " + callArgs.length + " arguments");
        }
      };
    }
  };

  /** The arguments as the given parameter types take them, or null where they do not fit. */
  static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      converted[i] = convert(types[i], args[i]);
      if (converted[i] == NO_MATCH) {
        return null;
      }
    }
    return converted;
  }

  private static Object convert(Class<?> type, Object arg) {
    if (arg instanceof Number) {
      Number number = (Number) arg;
      if (type == int.class || type == Integer.class) {
        return number.intValue();
      } else if (type == long.class || type == Long.class) {
        return number.longValue();
      } else if (type == float.class || type == Float.class) {
        return number.floatValue();
      } else if (type == double.class || type == Double.class) {
        return number.doubleValue();
      }
    }
    if (type == boolean.class && arg instanceof Boolean) {
      return arg;
    }
    return !type.isPrimitive() && (arg == null || type.isInstance(arg)) ? arg : NO_MATCH;
  }
}
