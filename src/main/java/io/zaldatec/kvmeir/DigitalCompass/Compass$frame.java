/*
 * Routes calls from Kawa procedure objects to the Compass form. Each ModuleMethod carries a
 * numeric selector. The matchN methods check that selector's argument types and load the arguments
 * into a CallContext, and the applyN methods cast the arguments and call the matching Compass
 * method, where N is the argument count. The environment, event and component bookkeeping
 * selectors and the two event handlers run on the Compass instance held in $main, so that field
 * must be set before they are applied; the zero-argument init selectors and the geo URI helpers
 * are static. A selector not listed for an arity falls through to the ModuleBody superclass for
 * that arity.
 */
package io.zaldatec.kvmeir.DigitalCompass;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each case label below is a selector number carried by a ModuleMethod, and a call only reaches
 * Compass when the same number appears in both the matchN and the applyN of the arity used.
 */
public class Compass$frame extends ModuleBody {
	/**
	 * Every instance-method selector dereferences this field, so it must be set before any of them
	 * is applied. The cases that call static methods never read it.
	 */
	Compass $main;

	/**
	 * A cast that fails raises WrongType naming the procedure and the 1-based argument position.
	 * The outer catch rethrows that error, and anything Compass throws, unchanged through
	 * rethrowUnchecked, so checked exceptions escape even though this method declares none.
	 */
	public Object apply1(ModuleMethod method, Object obj) {
			try {
				switch (method.selector) {
				case 1: // getSimpleName
					return $main.getSimpleName(obj);

				case 2: // androidLogForm
					$main.androidLogForm(obj);
					// Void Compass methods answer with Values.empty, so the caller always gets an
					// object back rather than null.
					return Values.empty;

				case 4: { // lookup-in-form-environment
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						// Position 1 is reported in the error. A null obj casts without error and
						// reaches Compass as null.
						throw new WrongType(e, "lookup-in-form-environment", 1, obj);
					}
					return $main.lookupInFormEnvironment(symbol);
				}

				case 6: { // is-bound-in-form-environment
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
					}
					// The primitive boolean is boxed to the shared Boolean constants because apply
					// must return an Object.
					return $main
							.isBoundInFormEnvironment(symbol) ? Boolean.TRUE
							: Boolean.FALSE;
				}

				case 11: // addToFormDoAfterCreation
					$main.addToFormDoAfterCreation(obj);
					return Values.empty;

				case 12: // sendError
					$main.sendError(obj);
					return Values.empty;

				case 13: // process-exception
					$main.processException(obj);
					return Values.empty;

				default:
					// Selectors not listed here are handed to the superclass with the same
					// arguments.
					return super.apply1(method, obj);
				}
			} catch (Throwable thrown) {
				throw rethrowUnchecked(thrown);
			}
			}

	/**
	 * Checks whether a one-argument call can go to the selector. If it can, it stores the
	 * argument, the method and pc = 1, the argument count, in callContext and returns 0. Only the
	 * two symbol selectors and process-exception test a type; every other selector accepts any
	 * object, null included.
	 */
	public int match1(ModuleMethod method, Object obj,
			CallContext callContext) {
				switch (method.selector) {
				case 1: // getSimpleName
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				case 2: // androidLogForm
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				case 4: // lookup-in-form-environment
					if (!(obj instanceof Symbol)) {
						// A non-Symbol is turned away with this code before callContext is
						// touched. Null is turned away too, because instanceof is false for null.
						return -786431;
					}
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				case 6: // is-bound-in-form-environment
					if (!(obj instanceof Symbol)) {
						return -786431;
					}
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				case 11: // addToFormDoAfterCreation
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				case 12: // sendError
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				case 13: // process-exception
					if (!(obj instanceof Throwable)) {
						return -786431;
					}
					callContext.value1 = obj;
					callContext.proc = method;
					callContext.pc = 1;
					return 0;

				default:
					return super.match1(method, obj,
							callContext);
				}
			}

	/**
	 * Two-argument dispatch. Cases 3, 4 and 7 cast the first argument to Symbol and pass the
	 * second through with no check; the other cases forward both as raw objects.
	 */
	public Object apply2(ModuleMethod method, Object obj,
			Object obj2) {
			try {
				switch (method.selector) {
				case 3: { // add-to-form-environment
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 1, obj);
					}
					$main.addToFormEnvironment(symbol, obj2);
					return Values.empty;
				}

				// Selector 4 also appears in apply1, so lookup-in-form-environment takes one or
				// two arguments. This form passes obj2 to the two-argument overload.
				case 4: { // lookup-in-form-environment
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 1, obj);
					}
					return $main
							.lookupInFormEnvironment(symbol,
									obj2);
				}

				case 7: { // add-to-global-var-environment
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 1, obj);
					}
					$main.addToGlobalVarEnvironment(symbol, obj2);
					return Values.empty;
				}

				case 8: // add-to-events
					$main.addToEvents(obj, obj2);
					return Values.empty;

				case 10: // add-to-global-vars
					$main.addToGlobalVars(obj, obj2);
					return Values.empty;

				case 16: // lookup-handler
					return $main.lookupHandler(obj, obj2);

				default:
					return super.apply2(method, obj, obj2);
				}
			} catch (Throwable thrown) {
				throw rethrowUnchecked(thrown);
			}
			}

	/**
	 * Mirrors apply2. Only selectors 3, 4 and 7 test the first argument for Symbol, and every
	 * accepted call stores both values with pc = 2.
	 */
	public int match2(ModuleMethod method, Object obj,
			Object obj2, CallContext callContext) {
				switch (method.selector) {
				case 3: // add-to-form-environment
					if (!(obj instanceof Symbol)) {
						return -786431;
					}
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = method;
					callContext.pc = 2;
					return 0;

				case 4: // lookup-in-form-environment
					if (!(obj instanceof Symbol)) {
						return -786431;
					}
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = method;
					callContext.pc = 2;
					return 0;

				case 7: // add-to-global-var-environment
					if (!(obj instanceof Symbol)) {
						return -786431;
					}
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = method;
					callContext.pc = 2;
					return 0;

				case 8: // add-to-events
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = method;
					callContext.pc = 2;
					return 0;

				case 10: // add-to-global-vars
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = method;
					callContext.pc = 2;
					return 0;

				case 16: // lookup-handler
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = method;
					callContext.pc = 2;
					return 0;

				default:
					return super.match2(method, obj, obj2,
							callContext);
				}
			}

	/**
	 * Four-argument dispatch. The two event selectors cast each typed argument in order, so the
	 * first cast that fails decides which position WrongType reports.
	 */
	public Object apply4(ModuleMethod method, Object obj,
			Object obj2, Object obj3, Object obj4) {
			try {
				switch (method.selector) {
				case 9: // add-to-components
					$main.addToComponents(obj, obj2, obj3,
							obj4);
					return Values.empty;

				case 14: { // dispatchEvent
					Component component;
					try {
						component = (Component) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 1, obj);
					}
					String componentName;
					try {
						componentName = (String) obj2;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 2, obj2);
					}
					String eventName;
					try {
						eventName = (String) obj3;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 3, obj3);
					}
					Object[] args;
					try {
						args = (Object[]) obj4;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 4, obj4);
					}
					// The boolean result is boxed to a shared Boolean constant so it can be
					// returned as an Object.
					return $main.dispatchEvent(
							component,
							componentName,
							eventName,
							args) ? Boolean.TRUE
							: Boolean.FALSE;
				}

				// The Compass call takes the arguments in a different order from this call:
				// component, event name, the flag built from obj3, then the array from obj4.
				case 15: { // dispatchGenericEvent
					Component component;
					try {
						component = (Component) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchGenericEvent", 1, obj);
					}
					String eventName;
					try {
						eventName = (String) obj2;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
					}
					Object[] args;
					try {
						args = (Object[]) obj4;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
					}
					// obj3 is compared by reference with Boolean.FALSE, so only that instance
					// gives false. Null, any other object, or a separately created false Boolean
					// all give true.
					$main.dispatchGenericEvent(
							component,
							eventName,
							obj3 != Boolean.FALSE,
							args);
					return Values.empty;
				}

				default:
					return super.apply4(method, obj, obj2,
							obj3, obj4);
				}
			} catch (Throwable thrown) {
				throw rethrowUnchecked(thrown);
			}
			}

	/**
	 * Type checks run in argument order, and each passing value is stored before the next check,
	 * so a rejected call can leave earlier values in callContext. The returned code goes up by one
	 * for each later position, from -786431 for the first to -786428 for the fourth.
	 */
	public int match4(ModuleMethod method, Object obj,
			Object obj2, Object obj3, Object obj4, CallContext callContext) {
				switch (method.selector) {
				// add-to-components accepts any four objects, null included, and checks none of
				// them.
				case 9: // add-to-components
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.value3 = obj3;
					callContext.value4 = obj4;
					callContext.proc = method;
					callContext.pc = 4;
					return 0;

				case 14: // dispatchEvent
					if (!(obj instanceof Component)) {
						return -786431;
					}
					callContext.value1 = obj;
					if (!(obj2 instanceof String)) {
						return -786430;
					}
					callContext.value2 = obj2;
					if (!(obj3 instanceof String)) {
						return -786429;
					}
					callContext.value3 = obj3;
					if (!(obj4 instanceof Object[])) {
						return -786428;
					}
					callContext.value4 = obj4;
					callContext.proc = method;
					callContext.pc = 4;
					return 0;

				case 15: // dispatchGenericEvent
					if (!(obj instanceof Component)) {
						return -786431;
					}
					callContext.value1 = obj;
					if (!(obj2 instanceof String)) {
						return -786430;
					}
					callContext.value2 = obj2;
					// The flag, like apply4's third argument, takes any object.
					callContext.value3 = obj3;
					// Written as if/else, but it behaves like the other cases: it returns the
					// fourth-position code when obj4 is not an Object array.
					if (obj4 instanceof Object[]) {
						callContext.value4 = obj4;
						callContext.proc = method;
						callContext.pc = 4;
						return 0;
					} else {
						return -786428;
					}

				default:
					return super.match4(method, obj, obj2,
							obj3, obj4, callContext);
				}
			}

	/**
	 * Unlike the other applyN methods, this one declares throws Throwable and has no rethrow
	 * wrapper, so checked exceptions pass straight out. Most cases call static methods; $define and
	 * the two event handlers run on $main.
	 */
	public Object apply0(ModuleMethod method)
			throws Throwable {
				// Every case here except 18, 47 and 58 is static, so those selectors can run even
				// while $main is still null.
				switch (method.selector) {
				case 17: // nullValue
					return Compass.nullValue();

				case 18: // $define
					$main.$define();
					return Values.empty;

				case 21: // googleMapsUrlInit
					return Compass.googleMapsUrlInit();

				case 22: // formProperties
					return Compass.formProperties();

				case 23: // ha1ReplInit
					return Compass.ha1ReplInit();

				case 24: // ha1Init
					return Compass.ha1Init();

				case 25: // titleLabelReplInit
					return Compass.titleLabelReplInit();

				case 26: // titleLabelInit
					return Compass.titleLabelInit();

				case 27: // logoReplInit
					return Compass.logoReplInit();

				case 28: // logoInit
					return Compass.logoInit();

				case 29: // ha4ReplInit
					return Compass.ha4ReplInit();

				case 30: // ha4Init
					return Compass.ha4Init();

				case 31: // label7ReplInit
					return Compass.label7ReplInit();

				case 32: // label7Init
					return Compass.label7Init();

				case 33: // label6ReplInit
					return Compass.label6ReplInit();

				case 34: // label6Init
					return Compass.label6Init();

				case 35: // label5ReplInit
					return Compass.label5ReplInit();

				case 36: // label5Init
					return Compass.label5Init();

				case 37: // label4ReplInit
					return Compass.label4ReplInit();

				case 38: // label4Init
					return Compass.label4Init();

				case 39: // canvas1ReplInit
					return Compass.canvas1ReplInit();

				case 40: // canvas1Init
					return Compass.canvas1Init();

				case 41: // spriteReplInit
					return Compass.spriteReplInit();

				case 42: // spriteInit
					return Compass.spriteInit();

				case 43: // ha2ReplInit
					return Compass.ha2ReplInit();

				case 44: // ha2Init
					return Compass.ha2Init();

				case 45: // buttonReplInit
					return Compass.buttonReplInit();

				case 46: // buttonInit
					return Compass.buttonInit();

				case 47: // מפה.Click
					// The handler's method name contains the component name exactly as written, so
					// renaming that component means renaming this call and its selector comment.
					return $main.מפה$Click();

				case 48: // ha3ReplInit
					return Compass.ha3ReplInit();

				case 49: // ha3Init
					return Compass.ha3Init();

				case 50: // dirReplInit
					return Compass.dirReplInit();

				case 51: // dirInit
					return Compass.dirInit();

				case 52: // degreesReplInit
					return Compass.degreesReplInit();

				case 53: // degreesInit
					return Compass.degreesInit();

				case 54: // label3ReplInit
					return Compass.label3ReplInit();

				case 55: // label3Init
					return Compass.label3Init();

				case 56: // clock1ReplInit
					return Compass.clock1ReplInit();

				case 57: // clock1Init
					return Compass.clock1Init();

				case 58: // Clock1.Timer
					// The timer handler's return value goes back to the caller as is, with no
					// boxing or check.
					return $main.Clock1$Timer();

				default:
					return super.apply0(method);
				}
			}

	/**
	 * Zero-argument selectors have nothing to check, so every listed case accepts the call, stores
	 * only the method and pc = 0, and returns 0.
	 */
	public int match0(ModuleMethod method,
			CallContext callContext) {
				switch (method.selector) {
				case 17: // nullValue
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 18: // $define
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 21: // googleMapsUrlInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 22: // formProperties
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 23: // ha1ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 24: // ha1Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 25: // titleLabelReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 26: // titleLabelInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 27: // logoReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 28: // logoInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 29: // ha4ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 30: // ha4Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 31: // label7ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 32: // label7Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 33: // label6ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 34: // label6Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 35: // label5ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 36: // label5Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 37: // label4ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 38: // label4Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 39: // canvas1ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 40: // canvas1Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 41: // spriteReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 42: // spriteInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 43: // ha2ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 44: // ha2Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 45: // buttonReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 46: // buttonInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 47: // מפה.Click
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 48: // ha3ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 49: // ha3Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 50: // dirReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 51: // dirInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 52: // degreesReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 53: // degreesInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 54: // label3ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 55: // label3Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 56: // clock1ReplInit
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 57: // clock1Init
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				case 58: // Clock1.Timer
					callContext.proc = method;
					callContext.pc = 0;
					return 0;

				default:
					return super.match0(method, callContext);
				}
			}

	/**
	 * Selectors 19 and 20 are the only three-argument entries. Their arguments reach the static
	 * methods as raw objects.
	 */
	public Object apply3(ModuleMethod method, Object obj,
			Object obj2, Object obj3) throws Throwable {
				// Neither case touches $main, so both work before the Compass instance is
				// attached.
				switch (method.selector) {
				case 19: // geoUriJoinFirst
					return Compass.geoUriJoinFirst(obj, obj2, obj3);

				case 20: // geoUriJoinSecond
					return Compass.geoUriJoinSecond(obj, obj2, obj3);

				default:
					return super.apply3(method, obj, obj2,
							obj3);
				}
			}

	public int match3(ModuleMethod method, Object obj,
			Object obj2, Object obj3, CallContext callContext) {
				// Like match0, nothing is type-checked here. Both selectors store all three values
				// with pc = 3 and return 0.
				switch (method.selector) {
				case 19: // geoUriJoinFirst
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.value3 = obj3;
					callContext.proc = method;
					callContext.pc = 3;
					return 0;

				case 20: // geoUriJoinSecond
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.value3 = obj3;
					callContext.proc = method;
					callContext.pc = 3;
					return 0;

				default:
					return super.match3(method, obj, obj2,
							obj3, callContext);
				}
			}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased and does no check, so the original throwable propagates as is.
		// The RuntimeException return type only lets callers write throw rethrowUnchecked(...), so
		// the compiler sees that each catch block ends there.
		throw (T) thrown;
	}
}
