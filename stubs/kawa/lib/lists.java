// Stand-in for Kawa's kawa.lib.lists: Scheme's list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = cxr("a");
  public static final Procedure cdr = cxr("d");
  public static final Procedure cadr = cxr("ad");
  public static final Procedure caddr = cxr("add");
  public static final Procedure cadddr = cxr("addd");

  /** The c...r procedure whose letters (a for car, d for cdr) are applied right to left. */
  private static Procedure cxr(String path) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Object value = args[0];
        for (int i = path.length(); --i >= 0; ) {
          Pair pair = (Pair) value;
          value = path.charAt(i) == 'a' ? pair.getCar() : pair.getCdr();
        }
        return value;
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object item : list) {
      reversed = new Pair(item, reversed);
    }
    return reversed;
  }
}
