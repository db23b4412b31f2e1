// Stand-in for Kawa 1.x gnu.lists.PairWithPosition: a pair read from a source file. Kawa keeps the
// place for its error messages; nothing here reports it, so only the pair is kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    public PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
