// Stand-in for Kawa 1.x gnu.mapping.Values: several values returned as one; empty is no value.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Writes the value to the consumer; a Values (only empty is made here) writes none. */
    public static void writeValues(Object value, Consumer out) {
        if (!(value instanceof Values)) {
            out.writeObject(value);
        }
    }
}
