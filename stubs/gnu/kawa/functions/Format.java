// Stand-in for Kawa's gnu.kawa.functions.Format: fills each ~A of a format with the next
// argument, displayed.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int dummy, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int from = 0;
    for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2) {
      out.append(format, from, at).append(args[next++]);
    }
    return out.append(format.substring(from)).toString();
  }
}
