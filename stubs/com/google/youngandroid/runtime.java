// Stand-in for the YAIL runtime of App Inventor (com.google.youngandroid.runtime): the module that
// the compiled screen runs on. It keeps the current form, finds components by name in that form's
// environment and globals in its global-variable environment, coerces values to the types the
// screen names, and sets and reads component properties and calls component methods by name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.Language;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** True while the screen is run by the live-testing companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    /** The current form. */
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    /** (yail-round x): x rounded to the nearest whole number. */
    public static final Procedure yail$Mnround = new Procedure() {
        @Override
        public Object apply1(Object x) {
            return Math.round(((Number) x).doubleValue());
        }
    };
    private static boolean defined;

    /** Sets the module up, once: later runs leave its state as they find it. */
    @Override
    public void run() {
        if (!defined) {
            defined = true;
            Language.setDefaults(Scheme.getInstance());
            $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
            $Stthe$Mnnull$Mnvalue$St = null;
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return invoke(lookupComponent(component), property, coerce(value, type));
    }

    public static Object getProperty$1(Object component, Object property) {
        return invoke(lookupComponent(component), property);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        return invoke(lookupComponent(component), method, coerceAll(args, types));
    }

    /** Coerces each argument to the type at its place in types, then applies the procedure. */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types));
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment globals = (Environment) formField("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /**
     * String.valueOf alone, so a list shows as its Java object string; App Inventor shows lists in
     * its own display form.
     */
    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** Creates the component in its container, binds it in the current form and initializes it. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookupComponent(containerName));
            addToCurrentFormEnvironment((Symbol) name, component);
            if (initThunk != Boolean.FALSE) {
                ((Procedure) initThunk).apply0();
            }
            ((Form) $Stthis$Mnform$St).callInitialize(component);
            return component;
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>sneaky(thrown);
        }
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Environment) formField("form$Mnenvironment")).put(name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        ((Environment) formField("global$Mnvar$Mnenvironment")).put(name, value);
        return null;
    }

    /** The component bound to the name in the current form; the form's own name gives the form. */
    private static Object lookupComponent(Object name) {
        return name == formField("form$Mnname$Mnsymbol") ? $Stthis$Mnform$St : ((Environment) formField("form$Mnenvironment")).get((Symbol) name);
    }

    /** A field of the current form, which the compiled screen declares. */
    private static Object formField(String field) {
        try {
            return SlotGet.field.apply2($Stthis$Mnform$St, field);
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>sneaky(thrown);
        }
    }

    private static Object invoke(Object target, Object name, Object... args) {
        try {
            return Invoke.invoke(target, name.toString(), args);
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>sneaky(thrown);
        }
    }

    private static Object[] coerceAll(Object args, Object types) {
        List<Object> coerced = new ArrayList<>();
        for (Object a = args, t = types; a != LList.Empty; a = ((Pair) a).getCdr(), t = ((Pair) t).getCdr()) {
            coerced.add(coerce(((Pair) a).getCar(), ((Pair) t).getCar()));
        }
        return coerced.toArray();
    }

    /** To number, to text (a whole number without a fraction), or as it is for any other type. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
        case "number":
            // Text that is not a number throws NumberFormatException here; App Inventor's coercion
            // instead yields a non-coercible marker and the call reports a runtime error.
            return value instanceof Number ? value : Double.valueOf(value.toString().trim());
        case "text":
            if (value instanceof Number) {
                double number = ((Number) value).doubleValue();
                return number == Math.rint(number) && !Double.isInfinite(number) ? String.valueOf((long) number) : String.valueOf(number);
            }
            return String.valueOf(value);
        // Every other type, such as boolean, list or component, passes through unchecked here; App
        // Inventor coerces those as well.
        default:
            return value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
