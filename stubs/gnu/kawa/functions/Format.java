// Stand-in for Kawa 1.x gnu.kawa.functions.Format: Scheme's format, with the ~A directive.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format; each ~A in it is replaced by the display form of the next argument. */
    public static String formatToString(int flags, Object[] args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            // Only ~A is replaced; ~a, ~S, ~% and ~~ are copied as they stand.
            if (format.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
