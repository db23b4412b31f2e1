// Stand-in for Kawa 1.x gnu.kawa.reflect.SlotGet: reads a public field of an object by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    /** (field object name) */
    public static final Procedure field = new Procedure() {
        @Override
        public Object apply2(Object object, Object name) throws Throwable {
            // Only a public field; Kawa's SlotGet also falls back on a getter method.
            return object.getClass().getField(name.toString()).get(object);
        }
    };
}
