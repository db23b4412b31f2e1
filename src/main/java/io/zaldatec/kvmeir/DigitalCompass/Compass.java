/*
 * Builds a compass screen on the App Inventor runtime: a canvas with an image sprite whose heading
 * follows the orientation sensor's rounded azimuth on each clock tick, a label that shows the same
 * value, and a button that opens a geo: URI for the current location through an activity starter.
 * run(CallContext) sets properties and adds components at once when the runtime reports a REPL
 * session. Otherwise it queues them in four lists that $define later drains in a fixed order.
 * Components, handlers and the form share a named form environment, while the map-URL procedure
 * sits in a separate global-variable environment. Events reach handlers through dispatchEvent and
 * dispatchGenericEvent by symbol lookup.
 */
package io.zaldatec.kvmeir.DigitalCompass;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Each component on this screen is held in a public field whose name equals the component's
 * symbol, because $define fills and reads those fields by name through SlotSet and SlotGet;
 * renaming a field without renaming its symbol breaks creation. Implementing Runnable lets run()
 * execute the module body inside a Kawa CallContext.
 */
public class Compass extends Form implements Runnable {
    /**
     * Cleared at the start of run(CallContext) and set to the running instance in $define right
     * after the body finishes, before any component is constructed.
     */
    public static Compass Compass;

    /**
     * Zero-argument procedures built in the constructor and shared statically. Each
     * ...ReplInitThunk goes to runtime.addComponentWithinRepl in a REPL session, while the
     * matching ...InitThunk is queued for $define, so each pair must set the same properties or
     * the two modes build different screens.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * googleMapsUrlValueThunk and googleMapsUrlProcedure are built to take exactly three
     * arguments, matching the latitude, longitude and zoom that מפה$Click passes;
     * googleMapsUrlInitThunk takes none and is queued as the initializer of the global
     * p$Google_Maps_URL.
     */
    static ModuleMethod googleMapsUrlValueThunk = null;
    static ModuleMethod googleMapsUrlInitThunk = null;
    static ModuleMethod googleMapsUrlProcedure = null;
    /**
     * Outside the REPL, run() wraps this in a Promise and queues it, so the form-level properties
     * are set only when $define forces it, after every global variable has been evaluated.
     */
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod ha1ReplInitThunk = null;
    static ModuleMethod ha1InitThunk = null;
    static ModuleMethod titleLabelReplInitThunk = null;
    static ModuleMethod titleLabelInitThunk = null;
    static ModuleMethod logoReplInitThunk = null;
    static ModuleMethod logoInitThunk = null;
    static ModuleMethod ha4ReplInitThunk = null;
    static ModuleMethod ha4InitThunk = null;
    static ModuleMethod label7ReplInitThunk = null;
    static ModuleMethod label7InitThunk = null;
    static ModuleMethod label6ReplInitThunk = null;
    static ModuleMethod label6InitThunk = null;
    static ModuleMethod label5ReplInitThunk = null;
    static ModuleMethod label5InitThunk = null;
    static ModuleMethod label4ReplInitThunk = null;
    static ModuleMethod label4InitThunk = null;
    static ModuleMethod canvas1ReplInitThunk = null;
    static ModuleMethod canvas1InitThunk = null;
    static ModuleMethod spriteReplInitThunk = null;
    static ModuleMethod spriteInitThunk = null;
    static ModuleMethod ha2ReplInitThunk = null;
    static ModuleMethod ha2InitThunk = null;
    static ModuleMethod buttonReplInitThunk = null;
    static ModuleMethod buttonInitThunk = null;
    static ModuleMethod ha3ReplInitThunk = null;
    static ModuleMethod ha3InitThunk = null;
    static ModuleMethod dirReplInitThunk = null;
    static ModuleMethod dirInitThunk = null;
    static ModuleMethod degreesReplInitThunk = null;
    static ModuleMethod degreesInitThunk = null;
    static ModuleMethod label3ReplInitThunk = null;
    static ModuleMethod label3InitThunk = null;
    static ModuleMethod clock1ReplInitThunk = null;
    static ModuleMethod clock1InitThunk = null;

    /**
     * Interned symbols naming runtime hooks, components, properties, events and coercion types.
     * Kawa environments compare them by identity, so each must be the canonical instance produced
     * in the static initializer.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENV_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;
    static final SimpleSymbol GET_SIMPLE_NAME_SYM;
    /**
     * Fully qualified class names used as component types. $define builds a component from this
     * string with Invoke.make, so the text must name an existing class whose constructor takes the
     * container. The ..._REPL copies go to runtime.addComponentWithinRepl instead.
     */
    static final FString ACTIVITY_STARTER_CLASS;
    static final FString ACTIVITY_STARTER_CLASS_REPL;
    static final SimpleSymbol TIMER_EVENT_SYM;
    static final SimpleSymbol CLOCK1_TIMER_SYM;
    static final SimpleSymbol TYPE_NUMBER;
    /**
     * One-element argument-type lists for the runtime's round primitive, so callYailPrimitive
     * coerces its single argument to a number before rounding. Each pair also carries a source
     * position for error reports.
     */
    static final PairWithPosition ROUND_TEXT_LOC;
    static final PairWithPosition ROUND_HEADING_LOC;
    static final SimpleSymbol AZIMUTH_SYM;
    static final SimpleSymbol HEADING_SYM;
    static final FString CLOCK_CLASS;
    static final SimpleSymbol TIMER_INTERVAL_SYM;
    static final SimpleSymbol CLOCK1_SYM;
    static final FString CLOCK_CLASS_REPL;
    static final FString LOCATION_SENSOR_CLASS;
    static final FString LOCATION_SENSOR_CLASS_REPL;
    static final FString ORIENTATION_SENSOR_CLASS;
    static final SimpleSymbol ORIENTATION_SENSOR1_SYM;
    static final FString ORIENTATION_SENSOR_CLASS_REPL;
    static final FString LABEL3_CLASS;
    static final SimpleSymbol LABEL3_SYM;
    static final FString LABEL3_CLASS_REPL;
    static final FString DEGREES_LABEL_CLASS;
    static final SimpleSymbol כיוון_במעלות_SYM;
    static final FString DEGREES_LABEL_CLASS_REPL;
    static final FString DIRECTION_LABEL_CLASS;
    /**
     * Numeric property values held as Kawa exact integers, which setAndCoerceProperty$Ex coerces
     * to the declared "number" type.
     */
    static final IntNum FONT_SIZE_18;
    static final SimpleSymbol כיוון_SYM;
    static final FString DIRECTION_LABEL_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT3_CLASS;
    static final IntNum WIDTH_MINUS_1070;
    static final IntNum HA3_BACKGROUND_COLOR;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_SYM;
    static final FString HORIZONTAL_ARRANGEMENT3_CLASS_REPL;
    static final SimpleSymbol CLICK_SYM;
    static final SimpleSymbol מפה$Click_SYM;
    static final SimpleSymbol START_ACTIVITY_SYM;
    static final SimpleSymbol ACTION_SYM;
    static final IntNum DEFAULT_ZOOM_LEVEL;
    static final SimpleSymbol LONGITUDE_SYM;
    static final SimpleSymbol LATITUDE_SYM;
    static final SimpleSymbol LOCATION_SENSOR1_SYM;
    static final SimpleSymbol DATA_URI_SYM;
    static final SimpleSymbol ACTIVITY_STARTER1_SYM;
    static final FString BUTTON_CLASS;
    static final IntNum BUTTON_WIDTH;
    static final IntNum TEXT_COLOR_BLACK;
    static final SimpleSymbol TEXT_COLOR_SYM;
    static final IntNum VALUE_ONE;
    static final SimpleSymbol SHAPE_SYM;
    static final IntNum FONT_SIZE_24;
    static final SimpleSymbol FONT_BOLD_SYM;
    static final IntNum BUTTON_BACKGROUND_COLOR;
    static final SimpleSymbol מפה_SYM;
    static final FString BUTTON_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT2_CLASS;
    static final IntNum LAYOUT_FILL_PARENT;
    static final IntNum HA2_BACKGROUND_COLOR;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_SYM;
    static final FString HORIZONTAL_ARRANGEMENT2_CLASS_REPL;
    static final FString IMAGE_SPRITE_CLASS;
    static final SimpleSymbol Y_SYM;
    static final IntNum ZERO;
    static final SimpleSymbol X_SYM;
    static final SimpleSymbol חוגה_SYM;
    static final FString IMAGE_SPRITE_CLASS_REPL;
    static final FString CANVAS_CLASS;
    static final IntNum SIZE_400;
    static final SimpleSymbol CANVAS1_SYM;
    static final FString CANVAS_CLASS_REPL;
    static final FString LABEL4_CLASS;
    static final SimpleSymbol LABEL4_SYM;
    static final FString LABEL4_CLASS_REPL;
    static final FString LABEL5_CLASS;
    static final SimpleSymbol LABEL5_SYM;
    static final FString LABEL5_CLASS_REPL;
    static final FString LABEL6_CLASS;
    static final SimpleSymbol LABEL6_SYM;
    static final FString LABEL6_CLASS_REPL;
    static final FString LABEL7_CLASS;
    static final SimpleSymbol LABEL7_SYM;
    static final FString LABEL7_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT4_CLASS;
    static final IntNum HEIGHT_25;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT4_SYM;
    static final FString HORIZONTAL_ARRANGEMENT4_CLASS_REPL;
    static final FString IMAGE_CLASS;
    static final SimpleSymbol PICTURE_SYM;
    static final IntNum SIZE_75;
    static final SimpleSymbol HEIGHT_SYM;
    static final SimpleSymbol לוגו_SYM;
    static final FString IMAGE_CLASS_REPL;
    static final FString TITLE_LABEL_CLASS;
    static final SimpleSymbol TEXT_SYM;
    static final IntNum FONT_SIZE_30;
    static final SimpleSymbol FONT_SIZE_SYM;
    static final SimpleSymbol כותרת_SYM;
    static final FString TITLE_LABEL_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS;
    static final IntNum WIDTH_MINUS_1050;
    static final SimpleSymbol WIDTH_SYM;
    static final IntNum HA1_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR_SYM;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_SYM;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS_REPL;
    static final SimpleSymbol TITLE_VISIBLE_SYM;
    static final SimpleSymbol TITLE_SYM;
    static final SimpleSymbol SHOW_STATUS_BAR_SYM;
    static final SimpleSymbol TYPE_BOOLEAN;
    static final SimpleSymbol SCROLLABLE_SYM;
    static final SimpleSymbol SCREEN_ORIENTATION_SYM;
    static final SimpleSymbol RECEIVE_SHARED_TEXT_SYM;
    static final SimpleSymbol APP_NAME_SYM;
    static final SimpleSymbol TYPE_TEXT;
    static final SimpleSymbol APP_ID_SYM;
    static final IntNum ALIGN_VERTICAL_VALUE_2;
    static final SimpleSymbol ALIGN_VERTICAL_SYM;
    static final IntNum ALIGN_VALUE_3;
    static final SimpleSymbol ALIGN_HORIZONTAL_SYM;
    /**
     * Six "text" type entries, one for each piece joined into the geo URI: "geo:", latitude, ",",
     * longitude, "?z=" and zoom. The length must match the argument list built in geoUriJoinFirst
     * and geoUriJoinSecond, so a change to one needs the same change to the other.
     */
    static final PairWithPosition GEO_JOIN_ARGS_B;
    static final PairWithPosition GEO_JOIN_ARGS_A;
    static final SimpleSymbol ZOOM_SYM;
    static final SimpleSymbol LONGITUDE_VAR_SYM;
    static final SimpleSymbol LATITUDE_VAR_SYM;
    static final SimpleSymbol GOOGLE_MAPS_URL_SYM;
    static final SimpleSymbol NULL_VALUE_SYM;
    static final SimpleSymbol GET_MESSAGE_SYM;
    static final SimpleSymbol FORM_NAME_SYM;

    /**
     * Reset to Boolean.FALSE each time the module body runs.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * These stay null until $define creates each component and stores it with SlotSet. The event
     * handlers reach components through the runtime by symbol, not through these fields.
     */
    public ActivityStarter Activity_Starter1;
    public Canvas Canvas1;
    public Clock Clock1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement2;
    public HorizontalArrangement Horizontal_Arrangement3;
    public HorizontalArrangement Horizontal_Arrangement4;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public LocationSensor Location_Sensor1;
    public OrientationSensor Orientation_Sensor1;
    /**
     * Work that run() queues outside the REPL. Each add... method conses onto the front, so the
     * lists hold entries newest first, and $define reverses the component, global-variable and
     * after-creation lists to process them in registration order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps component, handler and form symbols to objects, and
     * global$Mnvar$Mnenvironment holds global variables. run(CallContext) creates both, so before
     * that form$Mnenvironment is null.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public ImageSprite חוגה;
    public Label כותרת;
    public Label כיוון;
    public Label כיוון_במעלות;
    public Image לוגו;
    public Button מפה;
    /**
     * Procedure wrappers around this form's methods, built in the constructor so Scheme code can
     * call them; each carries a selector number and an argument-count code.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod מפה$Click;
    public final ModuleMethod Clock1$Timer;

    static {
        // Any failure while building the constants is rethrown unchecked through rethrow, so the
        // original throwable escapes the static initializer.
        try {
            // readResolve returns the interned symbol for the name, so the stored constant is the
            // same object that the runtime and the environments use for that name.
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYM = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            ACTIVITY_STARTER_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            TIMER_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ROUND_TEXT_LOC = PairWithPosition.make(TYPE_NUMBER, LList.Empty,
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    872764);
            ROUND_HEADING_LOC = PairWithPosition.make(TYPE_NUMBER, LList.Empty,
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    872593);
            AZIMUTH_SYM = (SimpleSymbol) new SimpleSymbol("Azimuth").readResolve();
            HEADING_SYM = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            TIMER_INTERVAL_SYM = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            CLOCK1_SYM = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            LOCATION_SENSOR_CLASS = new FString("com.google.appinventor.components.runtime.LocationSensor");
            LOCATION_SENSOR_CLASS_REPL = new FString("com.google.appinventor.components.runtime.LocationSensor");
            ORIENTATION_SENSOR_CLASS = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            ORIENTATION_SENSOR1_SYM = (SimpleSymbol) new SimpleSymbol("Orientation_Sensor1").readResolve();
            ORIENTATION_SENSOR_CLASS_REPL = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            LABEL3_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL3_SYM = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            DEGREES_LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            כיוון_במעלות_SYM = (SimpleSymbol) new SimpleSymbol("כיוון_במעלות").readResolve();
            DEGREES_LABEL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            DIRECTION_LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            FONT_SIZE_18 = IntNum.make(18);
            כיוון_SYM = (SimpleSymbol) new SimpleSymbol("כיוון").readResolve();
            DIRECTION_LABEL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT3_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WIDTH_MINUS_1070 = IntNum.make(-1070);
            HA3_BACKGROUND_COLOR = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT3_SYM = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            מפה$Click_SYM = (SimpleSymbol) new SimpleSymbol("מפה$Click").readResolve();
            START_ACTIVITY_SYM = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            ACTION_SYM = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            DEFAULT_ZOOM_LEVEL = IntNum.make(16);
            LONGITUDE_SYM = (SimpleSymbol) new SimpleSymbol("Longitude").readResolve();
            LATITUDE_SYM = (SimpleSymbol) new SimpleSymbol("Latitude").readResolve();
            LOCATION_SENSOR1_SYM = (SimpleSymbol) new SimpleSymbol("Location_Sensor1").readResolve();
            DATA_URI_SYM = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTIVITY_STARTER1_SYM = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_WIDTH = IntNum.make(-1030);
            // Built from two 32-bit words, low word first. The zero high word makes the result a
            // positive value beyond the int range, not the negative int that the low word holds
            // alone.
            TEXT_COLOR_BLACK = IntNum.make(new int[]{-16777216, 0});
            TEXT_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            VALUE_ONE = IntNum.make(1);
            SHAPE_SYM = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            FONT_SIZE_24 = IntNum.make(24);
            FONT_BOLD_SYM = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            BUTTON_BACKGROUND_COLOR = IntNum.make(new int[]{-16537101, 0});
            מפה_SYM = (SimpleSymbol) new SimpleSymbol("מפה").readResolve();
            BUTTON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LAYOUT_FILL_PARENT = IntNum.make(-2);
            HA2_BACKGROUND_COLOR = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT2_SYM = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Y_SYM = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            ZERO = IntNum.make(0);
            X_SYM = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            חוגה_SYM = (SimpleSymbol) new SimpleSymbol("חוגה").readResolve();
            IMAGE_SPRITE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            CANVAS_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
            SIZE_400 = IntNum.make(400);
            CANVAS1_SYM = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            CANVAS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            LABEL4_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_SYM = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            LABEL4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL5_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL5_SYM = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            LABEL5_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL6_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL6_SYM = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            LABEL6_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_SYM = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            LABEL7_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT4_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HEIGHT_25 = IntNum.make(25);
            HORIZONTAL_ARRANGEMENT4_SYM = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
            HORIZONTAL_ARRANGEMENT4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE_CLASS = new FString("com.google.appinventor.components.runtime.Image");
            PICTURE_SYM = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            SIZE_75 = IntNum.make(75);
            HEIGHT_SYM = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            לוגו_SYM = (SimpleSymbol) new SimpleSymbol("לוגו").readResolve();
            IMAGE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Image");
            TITLE_LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            TEXT_SYM = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            FONT_SIZE_30 = IntNum.make(30);
            FONT_SIZE_SYM = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            כותרת_SYM = (SimpleSymbol) new SimpleSymbol("כותרת").readResolve();
            TITLE_LABEL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WIDTH_MINUS_1050 = IntNum.make(-1050);
            WIDTH_SYM = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HA1_BACKGROUND_COLOR = IntNum.make(16777215);
            BACKGROUND_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            HORIZONTAL_ARRANGEMENT1_SYM = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TITLE_VISIBLE_SYM = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE_SYM = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_STATUS_BAR_SYM = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE_SYM = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION_SYM = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            RECEIVE_SHARED_TEXT_SYM = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            APP_NAME_SYM = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            APP_ID_SYM = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            ALIGN_VERTICAL_VALUE_2 = IntNum.make(2);
            ALIGN_VERTICAL_SYM = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_VALUE_3 = IntNum.make(3);
            ALIGN_HORIZONTAL_SYM = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            // Nested calls build the list from the innermost pair outward, so the outermost pair
            // is the first element and six calls give six entries.
            GEO_JOIN_ARGS_B = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32997),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32992),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32987),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32982),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32977),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32971);
            GEO_JOIN_ARGS_A = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32997),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32992),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32987),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32982),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32977),
                    "/tmp/1643113734369_0.802912071305038-0/youngandroidproject/../src/io/zaldatec/sampleuser/DigitalCompass/Compass.yail",
                    32971);
            // Used only in unbound-variable error messages, displayed through
            // runtime.getDisplayRepresentation; $Lomgitude is spelled as the parameter it reports.
            ZOOM_SYM = (SimpleSymbol) new SimpleSymbol("$Zoom").readResolve();
            LONGITUDE_VAR_SYM = (SimpleSymbol) new SimpleSymbol("$Lomgitude").readResolve();
            LATITUDE_VAR_SYM = (SimpleSymbol) new SimpleSymbol("$Latitude").readResolve();
            GOOGLE_MAPS_URL_SYM = (SimpleSymbol) new SimpleSymbol("p$Google_Maps_URL").readResolve();
            // A global variable that $define registers after all others, bound to the value
            // nullValueThunk returns.
            NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form's own symbol. It names both environments, it is the container of every
            // top-level component, and $define binds it to this instance in the form environment.
            FORM_NAME_SYM = (SimpleSymbol) new SimpleSymbol("Compass").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Module body. Each registration follows one pattern: null the component field, then either
     * call the runtime's REPL entry point at once or queue the same data for $define. The REPL
     * flag is read again before every step. REPL results are written to the context consumer,
     * which run() has replaced with a void consumer, so they are dropped.
     */
    public final void run(CallContext $ctx) {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Each run creates two named environments: with FORM_NAME_SYM the names are "Compass" and
        // "Compass-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYM));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(FORM_NAME_SYM), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
        // Cleared so the static does not keep pointing at an older form while a new body runs;
        // $define sets it again afterwards.
        Compass = null;
        form$Mnname$Mnsymbol = FORM_NAME_SYM;
        // All four queues start empty, so running the body again rebuilds them rather than adding
        // duplicate entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In a REPL session googleMapsUrlValueThunk, a three-argument procedure, goes straight to
        // the runtime. Otherwise the zero-argument googleMapsUrlInitThunk is queued, and $define
        // binds the global to whatever applying it returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GOOGLE_MAPS_URL_SYM, googleMapsUrlValueThunk), $result);
        } else {
            addToGlobalVars(GOOGLE_MAPS_URL_SYM, googleMapsUrlInitThunk);
        }
        // The same ten form properties appear in formProperties: REPL mode sets them now, while
        // queued mode defers them through a Promise.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, ALIGN_VERTICAL_SYM, ALIGN_VERTICAL_VALUE_2, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_ID_SYM, "YOUR_APP_ID", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_NAME_SYM, "DigitalCompass", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, RECEIVE_SHARED_TEXT_SYM, "none", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SCREEN_ORIENTATION_SYM, "portrait", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SCROLLABLE_SYM, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SHOW_STATUS_BAR_SYM, Boolean.FALSE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_SYM, "Compass", TYPE_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_VISIBLE_SYM, Boolean.FALSE, TYPE_BOOLEAN), $result);
        } else {
            // The Promise delays formPropertiesThunk until misc.force in $define. That runs after
            // all components are constructed and the globals are bound, but before any component
            // init thunk.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // Registration order matters. $define creates components in this order and looks up each
        // container by symbol, so a container such as Horizontal_Arrangement1 must be registered
        // before the children that name it, as כותרת and לוגו do next.
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_CLASS_REPL, HORIZONTAL_ARRANGEMENT1_SYM, ha1ReplInitThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_CLASS, HORIZONTAL_ARRANGEMENT1_SYM, ha1InitThunk);
        }
        כותרת = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The first argument is the container symbol, so this label goes inside
            // Horizontal_Arrangement1 rather than directly into the form.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, TITLE_LABEL_CLASS_REPL, כותרת_SYM, titleLabelReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, TITLE_LABEL_CLASS, כותרת_SYM, titleLabelInitThunk);
        }
        לוגו = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, IMAGE_CLASS_REPL, לוגו_SYM, logoReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, IMAGE_CLASS, לוגו_SYM, logoInitThunk);
        }
        Horizontal_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT4_CLASS_REPL, HORIZONTAL_ARRANGEMENT4_SYM, ha4ReplInitThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT4_CLASS, HORIZONTAL_ARRANGEMENT4_SYM, ha4InitThunk);
        }
        // The four labels go into Horizontal_Arrangement4 and are created in the order Label7,
        // Label6, Label5, Label4.
        Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_SYM, LABEL7_CLASS_REPL, LABEL7_SYM, label7ReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4_SYM, LABEL7_CLASS, LABEL7_SYM, label7InitThunk);
        }
        Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_SYM, LABEL6_CLASS_REPL, LABEL6_SYM, label6ReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4_SYM, LABEL6_CLASS, LABEL6_SYM, label6InitThunk);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_SYM, LABEL5_CLASS_REPL, LABEL5_SYM, label5ReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4_SYM, LABEL5_CLASS, LABEL5_SYM, label5InitThunk);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_SYM, LABEL4_CLASS_REPL, LABEL4_SYM, label4ReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4_SYM, LABEL4_CLASS, LABEL4_SYM, label4InitThunk);
        }
        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, CANVAS_CLASS_REPL, CANVAS1_SYM, canvas1ReplInitThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYM, CANVAS_CLASS, CANVAS1_SYM, canvas1InitThunk);
        }
        // The sprite's container is Canvas1, registered just before it.
        חוגה = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_SYM, IMAGE_SPRITE_CLASS_REPL, חוגה_SYM, spriteReplInitThunk), $result);
        } else {
            addToComponents(CANVAS1_SYM, IMAGE_SPRITE_CLASS, חוגה_SYM, spriteInitThunk);
        }
        Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT2_CLASS_REPL, HORIZONTAL_ARRANGEMENT2_SYM, ha2ReplInitThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT2_CLASS, HORIZONTAL_ARRANGEMENT2_SYM, ha2InitThunk);
        }
        // מפה goes inside Horizontal_Arrangement2, and its click handler and event registration
        // follow right after it.
        מפה = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_SYM, BUTTON_CLASS_REPL, מפה_SYM, buttonReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2_SYM, BUTTON_CLASS, מפה_SYM, buttonInitThunk);
        }
        // Binds the handler procedure under מפה$Click so lookupHandler can find it by the full
        // event name. In queued mode it goes straight into the form environment rather than into a
        // queue.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(מפה$Click_SYM, מפה$Click);
        } else {
            addToFormEnvironment(מפה$Click_SYM, מפה$Click);
        }
        // In the REPL the Click event is registered with the current form at once. Otherwise the
        // pair (מפה . Click) is queued, and $define registers it with this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "מפה", "Click");
        } else {
            addToEvents(מפה_SYM, CLICK_SYM);
        }
        Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_SYM, HORIZONTAL_ARRANGEMENT3_CLASS_REPL, HORIZONTAL_ARRANGEMENT3_SYM, ha3ReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2_SYM, HORIZONTAL_ARRANGEMENT3_CLASS, HORIZONTAL_ARRANGEMENT3_SYM, ha3InitThunk);
        }
        כיוון = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYM, DIRECTION_LABEL_CLASS_REPL, כיוון_SYM, dirReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3_SYM, DIRECTION_LABEL_CLASS, כיוון_SYM, dirInitThunk);
        }
        כיוון_במעלות = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYM, DEGREES_LABEL_CLASS_REPL, כיוון_במעלות_SYM, degreesReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3_SYM, DEGREES_LABEL_CLASS, כיוון_במעלות_SYM, degreesInitThunk);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYM, LABEL3_CLASS_REPL, LABEL3_SYM, label3ReplInitThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3_SYM, LABEL3_CLASS, LABEL3_SYM, label3InitThunk);
        }
        Orientation_Sensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE as the init thunk means no design-time properties, and $define skips
            // such entries when it runs init thunks. Location_Sensor1 and Activity_Starter1 below
            // are registered the same way.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, ORIENTATION_SENSOR_CLASS_REPL, ORIENTATION_SENSOR1_SYM, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYM, ORIENTATION_SENSOR_CLASS, ORIENTATION_SENSOR1_SYM, Boolean.FALSE);
        }
        Location_Sensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LOCATION_SENSOR_CLASS_REPL, LOCATION_SENSOR1_SYM, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYM, LOCATION_SENSOR_CLASS, LOCATION_SENSOR1_SYM, Boolean.FALSE);
        }
        // Clock1's init thunk sets TimerInterval to 1, and its Timer handler is bound just below.
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, CLOCK_CLASS_REPL, CLOCK1_SYM, clock1ReplInitThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYM, CLOCK_CLASS, CLOCK1_SYM, clock1InitThunk);
        }
        // Same pattern as the click handler: Clock1$Timer is bound under CLOCK1_TIMER_SYM, and the
        // pair (Clock1 . Timer) is registered at once or queued.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYM, Clock1$Timer);
        } else {
            addToFormEnvironment(CLOCK1_TIMER_SYM, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(CLOCK1_SYM, TIMER_EVENT_SYM);
        }
        Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, ACTIVITY_STARTER_CLASS_REPL, ACTIVITY_STARTER1_SYM, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYM, ACTIVITY_STARTER_CLASS, ACTIVITY_STARTER1_SYM, Boolean.FALSE);
        }
        // Called last, after every registration above has been applied or queued.
        runtime.initRuntime();
    }

    // Builds a "geo:" URI from latitude, longitude and zoom (REPL variant).
    static Object geoUriJoinFirst(Object $Latitude, Object $Lomgitude, Object $Zoom) throws Throwable {
        // The list starts as the single string "geo:", and later pieces are appended in place, so
        // this head pair ends up holding the full argument list.
        Pair pair = LList.list1("geo:");
        // An argument that is a Package instance counts as an unbound variable. An "Unbound
        // Variable" error naming it is signalled, and whatever that call returns takes the
        // argument's place.
        if ($Latitude instanceof Package) {
            $Latitude = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(LATITUDE_VAR_SYM), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        if ($Lomgitude instanceof Package) {
            $Lomgitude = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(LONGITUDE_VAR_SYM), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // chain4 appends four elements after the head and returns the last new pair, so zoom can
        // be appended to it next. The list now reads "geo:", latitude, ",", longitude, "?z=".
        Pair tail = LList.chain4(pair, $Latitude, ",", $Lomgitude, "?z=");
        if ($Zoom instanceof Package) {
            $Zoom = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(ZOOM_SYM), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // Zoom becomes the sixth element, matching the six entries in GEO_JOIN_ARGS_A.
        LList.chain1(tail, $Zoom);
        // Joins the six elements as text, coercing each as GEO_JOIN_ARGS_A declares. For example,
        // latitude 32.1, longitude 34.8 and zoom 16 give "geo:32.1,34.8?z=16".
        return runtime.callYailPrimitive(strings.string$Mnappend, pair, GEO_JOIN_ARGS_A, "join");
    }

    /**
     * Returns googleMapsUrlProcedure itself without calling it, so the caller gets the
     * three-argument procedure as a value.
     */
    static Procedure googleMapsUrlInit() {
        return googleMapsUrlProcedure;
    }

    // Builds a "geo:" URI from latitude, longitude and zoom.
    static Object geoUriJoinSecond(Object $Latitude, Object $Lomgitude, Object $Zoom) throws Throwable {
        // Same steps as geoUriJoinFirst, but with GEO_JOIN_ARGS_B as the type list. The two lists
        // hold identical entries, so both methods produce the same string for the same inputs.
        Pair pair = LList.list1("geo:");
        if ($Latitude instanceof Package) {
            $Latitude = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(LATITUDE_VAR_SYM), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        if ($Lomgitude instanceof Package) {
            $Lomgitude = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(LONGITUDE_VAR_SYM), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        Pair tail = LList.chain4(pair, $Latitude, ",", $Lomgitude, "?z=");
        if ($Zoom instanceof Package) {
            $Zoom = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(ZOOM_SYM), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        LList.chain1(tail, $Zoom);
        return runtime.callYailPrimitive(strings.string$Mnappend, pair, GEO_JOIN_ARGS_B, "join");
    }

    /**
     * Sets the form's ten design-time properties through the runtime by symbol and returns the
     * result of the last call. The body matches the REPL branch in run(CallContext), so a change
     * here needs the same change there.
     */
    static Object formProperties() {
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, ALIGN_VERTICAL_SYM, ALIGN_VERTICAL_VALUE_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_ID_SYM, "YOUR_APP_ID", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_NAME_SYM, "DigitalCompass", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, RECEIVE_SHARED_TEXT_SYM, "none", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SCREEN_ORIENTATION_SYM, "portrait", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SCROLLABLE_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SHOW_STATUS_BAR_SYM, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_SYM, "Compass", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_VISIBLE_SYM, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Each ...ReplInit/...Init pair below has identical bodies. The REPL version runs when the
     * component is added in a REPL session, the other from $define's init loop, and each returns
     * the result of its last property call.
     */
    static Object ha1ReplInit() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, ALIGN_VERTICAL_SYM, ALIGN_VERTICAL_VALUE_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, BACKGROUND_COLOR_SYM, HA1_BACKGROUND_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH_SYM, WIDTH_MINUS_1050, TYPE_NUMBER);
    }

    static Object ha1Init() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, ALIGN_VERTICAL_SYM, ALIGN_VERTICAL_VALUE_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, BACKGROUND_COLOR_SYM, HA1_BACKGROUND_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH_SYM, WIDTH_MINUS_1050, TYPE_NUMBER);
    }

    /**
     * Sets font size 30 before the title text on כותרת.
     */
    static Object titleLabelInit() {
        runtime.setAndCoerceProperty$Ex(כותרת_SYM, FONT_SIZE_SYM, FONT_SIZE_30, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(כותרת_SYM, TEXT_SYM, "המצפן", TYPE_TEXT);
    }

    static Object titleLabelReplInit() {
        runtime.setAndCoerceProperty$Ex(כותרת_SYM, FONT_SIZE_SYM, FONT_SIZE_30, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(כותרת_SYM, TEXT_SYM, "המצפן", TYPE_TEXT);
    }

    /**
     * Gives לוגו a 75 by 75 size and the compasslogo.png picture, setting height before the
     * picture and width after it.
     */
    static Object logoReplInit() {
        runtime.setAndCoerceProperty$Ex(לוגו_SYM, HEIGHT_SYM, SIZE_75, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(לוגו_SYM, PICTURE_SYM, "compasslogo.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(לוגו_SYM, WIDTH_SYM, SIZE_75, TYPE_NUMBER);
    }

    static Object logoInit() {
        runtime.setAndCoerceProperty$Ex(לוגו_SYM, HEIGHT_SYM, SIZE_75, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(לוגו_SYM, PICTURE_SYM, "compasslogo.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(לוגו_SYM, WIDTH_SYM, SIZE_75, TYPE_NUMBER);
    }

    /**
     * Only the height of Horizontal_Arrangement4 is set, to 25.
     */
    static Object ha4ReplInit() {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYM, HEIGHT_SYM, HEIGHT_25, TYPE_NUMBER);
    }

    static Object ha4Init() {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYM, HEIGHT_SYM, HEIGHT_25, TYPE_NUMBER);
    }

    /**
     * Label7 through Label4 each get one fixed text that starts with a degree value: 270, 180, 90
     * and 0 in turn.
     */
    static Object label7ReplInit() {
        return runtime.setAndCoerceProperty$Ex(LABEL7_SYM, TEXT_SYM, "270 - מערב", TYPE_TEXT);
    }

    static Object label7Init() {
        return runtime.setAndCoerceProperty$Ex(LABEL7_SYM, TEXT_SYM, "270 - מערב", TYPE_TEXT);
    }

    static Object label6ReplInit() {
        return runtime.setAndCoerceProperty$Ex(LABEL6_SYM, TEXT_SYM, "180 - דרום", TYPE_TEXT);
    }

    static Object label6Init() {
        return runtime.setAndCoerceProperty$Ex(LABEL6_SYM, TEXT_SYM, "180 - דרום", TYPE_TEXT);
    }

    static Object label5ReplInit() {
        return runtime.setAndCoerceProperty$Ex(LABEL5_SYM, TEXT_SYM, "90-מזרח", TYPE_TEXT);
    }

    static Object label5Init() {
        return runtime.setAndCoerceProperty$Ex(LABEL5_SYM, TEXT_SYM, "90-מזרח", TYPE_TEXT);
    }

    static Object label4ReplInit() {
        return runtime.setAndCoerceProperty$Ex(LABEL4_SYM, TEXT_SYM, "0 - צפון", TYPE_TEXT);
    }

    static Object label4Init() {
        return runtime.setAndCoerceProperty$Ex(LABEL4_SYM, TEXT_SYM, "0 - צפון", TYPE_TEXT);
    }

    /**
     * Canvas1 is 400 by 400, the same size as the sprite placed in it.
     */
    static Object canvas1ReplInit() {
        runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, HEIGHT_SYM, SIZE_400, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, WIDTH_SYM, SIZE_400, TYPE_NUMBER);
    }

    static Object canvas1Init() {
        runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, HEIGHT_SYM, SIZE_400, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, WIDTH_SYM, SIZE_400, TYPE_NUMBER);
    }

    /**
     * The sprite fills the 400 by 400 canvas from its origin (X and Y both 0) and shows
     * Dials_New.png. Clock1$Timer later drives its Heading.
     */
    static Object spriteReplInit() {
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, HEIGHT_SYM, SIZE_400, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, PICTURE_SYM, "Dials_New.png", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, WIDTH_SYM, SIZE_400, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, X_SYM, ZERO, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(חוגה_SYM, Y_SYM, ZERO, TYPE_NUMBER);
    }

    static Object spriteInit() {
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, HEIGHT_SYM, SIZE_400, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, PICTURE_SYM, "Dials_New.png", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, WIDTH_SYM, SIZE_400, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, X_SYM, ZERO, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(חוגה_SYM, Y_SYM, ZERO, TYPE_NUMBER);
    }

    /**
     * Horizontal_Arrangement2 takes LAYOUT_FILL_PARENT as its width, whereas
     * Horizontal_Arrangement1 and Horizontal_Arrangement3 use WIDTH_MINUS_1050 and
     * WIDTH_MINUS_1070.
     */
    static Object ha2ReplInit() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, ALIGN_VERTICAL_SYM, ALIGN_VERTICAL_VALUE_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, BACKGROUND_COLOR_SYM, HA2_BACKGROUND_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, WIDTH_SYM, LAYOUT_FILL_PARENT, TYPE_NUMBER);
    }

    static Object ha2Init() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, ALIGN_VERTICAL_SYM, ALIGN_VERTICAL_VALUE_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, BACKGROUND_COLOR_SYM, HA2_BACKGROUND_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, WIDTH_SYM, LAYOUT_FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Styles the מפה button: background and text colours, bold text at font size 24, Shape 1, its
     * label text and width BUTTON_WIDTH.
     */
    static Object buttonReplInit() {
        runtime.setAndCoerceProperty$Ex(מפה_SYM, BACKGROUND_COLOR_SYM, BUTTON_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, FONT_SIZE_SYM, FONT_SIZE_24, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, SHAPE_SYM, VALUE_ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, TEXT_SYM, "מפה", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, TEXT_COLOR_SYM, TEXT_COLOR_BLACK, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(מפה_SYM, WIDTH_SYM, BUTTON_WIDTH, TYPE_NUMBER);
    }

    static Object buttonInit() {
        runtime.setAndCoerceProperty$Ex(מפה_SYM, BACKGROUND_COLOR_SYM, BUTTON_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, FONT_SIZE_SYM, FONT_SIZE_24, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, SHAPE_SYM, VALUE_ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, TEXT_SYM, "מפה", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(מפה_SYM, TEXT_COLOR_SYM, TEXT_COLOR_BLACK, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(מפה_SYM, WIDTH_SYM, BUTTON_WIDTH, TYPE_NUMBER);
    }

    /**
     * Click handler for מפה. It is bound in the form environment and reached through
     * dispatchEvent.
     */
    public Object מפה$Click() throws Throwable {
        // Runs before any of the by-symbol property reads and writes below, all of which go
        // through the runtime.
        runtime.setThisForm();
        // Looks up the global p$Google_Maps_URL, falling back to the runtime's null value if it is
        // unbound. It applies that value to the location sensor's current Latitude and Longitude
        // plus zoom 16, and the resulting text becomes Activity_Starter1's DataUri. With the geo
        // URI builder bound, latitude 32.1 and longitude 34.8 give "geo:32.1,34.8?z=16".
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM, DATA_URI_SYM,
                Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(GOOGLE_MAPS_URL_SYM,
                runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(LOCATION_SENSOR1_SYM, LATITUDE_SYM),
                runtime.getProperty$1(LOCATION_SENSOR1_SYM, LONGITUDE_SYM), DEFAULT_ZOOM_LEVEL), TYPE_TEXT);
        // Action is set after DataUri and before StartActivity, so the VIEW intent starts with the
        // new URI.
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM, ACTION_SYM, "android.intent.action.VIEW", TYPE_TEXT);
        // Starts the activity with no arguments; the empty list also serves as the argument-type
        // list.
        return runtime.callComponentMethod(ACTIVITY_STARTER1_SYM, START_ACTIVITY_SYM, LList.Empty, LList.Empty);
    }

    /**
     * Horizontal_Arrangement1 and Horizontal_Arrangement2 set AlignVertical to
     * ALIGN_VERTICAL_VALUE_2, but this arrangement uses ALIGN_VALUE_3, the same value as its
     * AlignHorizontal.
     */
    static Object ha3ReplInit() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, ALIGN_VERTICAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, BACKGROUND_COLOR_SYM, HA3_BACKGROUND_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, WIDTH_SYM, WIDTH_MINUS_1070, TYPE_NUMBER);
    }

    static Object ha3Init() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, ALIGN_VERTICAL_SYM, ALIGN_VALUE_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, BACKGROUND_COLOR_SYM, HA3_BACKGROUND_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, WIDTH_SYM, WIDTH_MINUS_1070, TYPE_NUMBER);
    }

    /**
     * כיוון is bold at font size 18 with fixed text.
     */
    static Object dirReplInit() {
        runtime.setAndCoerceProperty$Ex(כיוון_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(כיוון_SYM, FONT_SIZE_SYM, FONT_SIZE_18, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(כיוון_SYM, TEXT_SYM, "מעלות", TYPE_TEXT);
    }

    static Object dirInit() {
        runtime.setAndCoerceProperty$Ex(כיוון_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(כיוון_SYM, FONT_SIZE_SYM, FONT_SIZE_18, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(כיוון_SYM, TEXT_SYM, "מעלות", TYPE_TEXT);
    }

    /**
     * כיוון_במעלות starts with the text "0" in bold at size 24; Clock1$Timer overwrites that text
     * on every tick.
     */
    static Object degreesReplInit() {
        runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, FONT_SIZE_SYM, FONT_SIZE_24, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, TEXT_SYM, "0", TYPE_TEXT);
    }

    static Object degreesInit() {
        runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, FONT_SIZE_SYM, FONT_SIZE_24, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, TEXT_SYM, "0", TYPE_TEXT);
    }

    /**
     * Label3 uses the same bold size-24 style as כיוון_במעלות, with fixed text.
     */
    static Object label3ReplInit() {
        runtime.setAndCoerceProperty$Ex(LABEL3_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL3_SYM, FONT_SIZE_SYM, FONT_SIZE_24, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL3_SYM, TEXT_SYM, "כיוון:", TYPE_TEXT);
    }

    static Object label3Init() {
        runtime.setAndCoerceProperty$Ex(LABEL3_SYM, FONT_BOLD_SYM, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL3_SYM, FONT_SIZE_SYM, FONT_SIZE_24, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL3_SYM, TEXT_SYM, "כיוון:", TYPE_TEXT);
    }

    /**
     * TimerInterval 1 asks the Clock to fire its Timer event every millisecond, so Clock1$Timer
     * reads the sensor as often as the Clock can deliver ticks.
     */
    static Object clock1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_INTERVAL_SYM, VALUE_ONE, TYPE_NUMBER);
    }

    static Object clock1Init() {
        return runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_INTERVAL_SYM, VALUE_ONE, TYPE_NUMBER);
    }

    /**
     * Timer handler for Clock1. It copies the orientation sensor's azimuth, rounded, into the
     * sprite's Heading and into the text of כיוון_במעלות.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        // Azimuth is read and rounded separately for each target, so the two values come from two
        // sensor reads. An azimuth of 123.6 rounds to 124 and turns the sprite to heading 124.
        runtime.setAndCoerceProperty$Ex(חוגה_SYM, HEADING_SYM,
                runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, AZIMUTH_SYM)),
                ROUND_HEADING_LOC, "round"), TYPE_NUMBER);
        // The same rounding is coerced to text, so 123.6 shows as "124". The result of this last
        // property call is the handler's result.
        return runtime.setAndCoerceProperty$Ex(כיוון_במעלות_SYM, TEXT_SYM,
                runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, AZIMUTH_SYM)),
                ROUND_TEXT_LOC, "round"), TYPE_TEXT);
    }

    /**
     * Returns the object's runtime class name, such as Button for a button, and
     * dispatchGenericEvent builds handler names from it. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * The body is empty, so every message that the environment methods and error paths build for
     * it has no effect beyond the work of formatting it.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put replaces any existing binding, so binding a name twice keeps the later
     * object.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object}));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Checks for a null environment first: before run(CallContext) creates it, or when the name is
     * unbound, the caller's default is returned. The one-argument overload uses Boolean.FALSE as
     * that default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check on the environment, so it must only
     * be called after run(CallContext).
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Follows the same replace-on-put rule as the form environment. $define calls it once per
     * queued global with the value that global's thunk returned.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object}));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Stores the component and event as a dotted pair at the front of the list. After run() queues
     * the click and then the timer event, the list is ((Clock1 . Timer) (מפה . Click)).
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Each entry is a four-element list (container, class name, component name, init thunk).
     * $define reads it with car, cadr, caddr and cadddr, so the element order is fixed.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Each entry is (variable symbol, zero-argument thunk), and the thunk is applied only in
     * $define.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define forces these with misc.force, so entries are meant to be promises, like the Promise
     * that run() queues.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager, or null when the error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows the exception's message in a runtime error alert with "End Application" as the button
     * text. The title is the YailRuntimeError error type, or "Runtime Error" for any other
     * exception.
     */
    public void processException(Object ex) {
        try {
            // getMessage is looked up as a named part and then applied, so any object with a
            // getMessage method works here; a failure is rethrown unchecked.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
            // A null message is passed on as null, not as the string "null".
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes a component event to its handler. It returns true only when the handler ran without
     * throwing; false means the event was dropped or failed.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // The name is turned into an interned symbol so it matches the component symbols that
        // $define binds.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // A name with no binding means this form has no such component, so its delegation is
        // removed through EventDispatcher.
        if (!isBoundInFormEnvironment(registeredSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(registeredSymbol) != componentObject) {
            return false;
        } else {
            // The handler is looked up under the full event name from
            // EventDispatcher.makeFullEventName. For the handlers here, that name must equal the
            // symbols bound in run(CallContext), such as מפה$Click and Clock1$Timer.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // The event's argument array becomes a Scheme list, so a handler's parameter count
                // must match the event; both handlers shown take none.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
                return false;
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
                return false;
            }
        }
    }

    /**
     * Runs the catch-all handler for a component's class and event, if one is bound. The handler
     * receives the component, whether the event was not already handled, and then the event's own
     * arguments.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Button raising Click, the symbol built is any$Button$Click.
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(
                new Object[]{"any$", getSimpleName(componentObject), "$", eventName}));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        // Boolean.FALSE is the lookup default, so an unbound name does nothing.
        if (handler != Boolean.FALSE) {
            try {
                // Arguments are consed front to back. For a Click with no arguments and
                // notAlreadyHandled true, the handler is called with the component and #t.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Null names are passed on as null. The result is the bound handler, or Boolean.FALSE when
     * none is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    /**
     * Form entry point. It runs the module body and then, from the queues the body filled,
     * registers events, creates components, evaluates globals, forces the deferred form
     * properties, runs component init thunks and finally initializes components. Each stage needs
     * the one before it: for example, init thunks set properties by symbol on components that must
     * already exist.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before the body runs, since the body builds
            // Scheme lists and symbols and applies procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failing body is reported but does not stop the setup: whatever it queued
                // before failing is still processed below.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Set before any component is constructed below.
            Compass = this;
            // Binds the form under its own symbol, so top-level components, whose container symbol
            // is Compass, find this form as their container.
            addToFormEnvironment(FORM_NAME_SYM, this);
            // The event list is walked without reversing, newest first, so Clock1 Timer is
            // registered before מפה Click.
            for (Object cursor = events$Mnto$Mnregister; cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
                Object event$Mninfo = ((Pair) cursor).getCar();
                Object eventComponent = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this,
                        eventComponent == null ? null : eventComponent.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once and reused by all three component loops, so creation, init thunks
                // and initialization all follow registration order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Consed on after the map-URL global, so once the list is reversed it is evaluated
                // last.
                addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
                for (Object cursor = components; cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
                    Object component$Mninfo = ((Pair) cursor).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    // The container is looked up among objects already bound. The first entry's
                    // container is the form itself, and each later container was created by an
                    // earlier iteration.
                    Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
                    // Creates the component by calling the named class's constructor with its
                    // container.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new component in the public field named after it (the Canvas1
                    // entry fills the Canvas1 field), then binds it in the form environment under
                    // the same symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                // Each global's value is what its thunk returns, evaluated once here.
                for (Object cursor = lists.reverse(global$Mnvars$Mnto$Mncreate); cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
                    Object var$Mnval = ((Pair) cursor).getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                // Forces the queued form-property promise, after the globals and before the
                // component init thunks.
                for (Object cursor = lists.reverse(form$Mndo$Mnafter$Mncreation); cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
                    misc.force(((Pair) cursor).getCar());
                }
                // Skips entries whose thunk is Boolean.FALSE; Orientation_Sensor1,
                // Location_Sensor1 and Activity_Starter1 are registered that way.
                for (Object cursor = components; cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
                    Object component$Mninfo = ((Pair) cursor).getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Reads each component back from its field by name and passes it to the form's
                // callInitialize, after every init thunk has set its properties.
                for (Object cursor = components; cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
                    Object component$Mninfo = ((Pair) cursor).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                // Normal completion returns here, so the error handler below does not run.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol: the symbols any$,
     * Button and $Click give any$Button$Click. Each element must be a Symbol; any other element
     * fails the cast, and that failure is rethrown.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) {
        try {
            LList symbols = LList.makeList(argsArray, 0);
            LList list = LList.Empty;
            Object cursor = symbols;
            while (cursor != LList.Empty) {
                Pair pair = (Pair) cursor;
                cursor = pair.getCdr();
                // Names are collected by prepending, so the list is built in reverse and flipped
                // by reverseInPlace before joining.
                list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
            }
            // Joins the names in their original order with string-append and interns the result.
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and builds every ModuleMethod, both the instance ones and the shared
     * static thunks, bound to one frame object that points back to this form. The static thunks
     * are reassigned on each construction, so they always belong to the most recently constructed
     * form.
     */
    public Compass() {
        ModuleInfo.register(this);
        Compass$frame $instance = new Compass$frame();
        $instance.$main = this;
        // The last argument packs the argument counts as minimum plus maximum times 4096: 4097
        // means exactly one argument, 8194 exactly two, 16388 exactly four, and 0 none.
        get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME_SYM, 4097);
        android$Mnlog$Mnform = new ModuleMethod($instance, 2, ANDROID_LOG_FORM_SYM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, ADD_TO_FORM_ENV_SYM, 8194);
        // 8193 is one plus two times 4096, so lookup-in-form-environment takes one or two
        // arguments, matching the two Java overloads.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, LOOKUP_IN_FORM_ENV_SYM, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, IS_BOUND_IN_FORM_ENV_SYM, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
        add$Mnto$Mnevents = new ModuleMethod($instance, 8, ADD_TO_EVENTS_SYM, 8194);
        add$Mnto$Mncomponents = new ModuleMethod($instance, 9, ADD_TO_COMPONENTS_SYM, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, ADD_TO_GLOBAL_VARS_SYM, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        send$Mnerror = new ModuleMethod($instance, 12, SEND_ERROR_SYM, 4097);
        process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod($instance, 14, DISPATCH_EVENT_SYM, 16388);
        dispatchGenericEvent = new ModuleMethod($instance, 15, DISPATCH_GENERIC_EVENT_SYM, 16388);
        lookup$Mnhandler = new ModuleMethod($instance, 16, LOOKUP_HANDLER_SYM, 8194);
        // The null-value thunk is an anonymous zero-argument method with a source-location
        // property attached for error reports.
        ModuleMethod method = new ModuleMethod($instance, 17, null, 0);
        method.setProperty("source-location", "/tmp/runtime6458243650290595638.scm:615");
        nullValueThunk = method;
        $define = new ModuleMethod($instance, 18, "$define", 0);
        // 12291 is three plus three times 4096, so both map-URL procedures take exactly three
        // arguments; the thunks that follow take none.
        googleMapsUrlValueThunk = new ModuleMethod($instance, 19, null, 12291);
        googleMapsUrlProcedure = new ModuleMethod($instance, 20, null, 12291);
        googleMapsUrlInitThunk = new ModuleMethod($instance, 21, null, 0);
        formPropertiesThunk = new ModuleMethod($instance, 22, null, 0);
        ha1ReplInitThunk = new ModuleMethod($instance, 23, null, 0);
        ha1InitThunk = new ModuleMethod($instance, 24, null, 0);
        titleLabelReplInitThunk = new ModuleMethod($instance, 25, null, 0);
        titleLabelInitThunk = new ModuleMethod($instance, 26, null, 0);
        logoReplInitThunk = new ModuleMethod($instance, 27, null, 0);
        logoInitThunk = new ModuleMethod($instance, 28, null, 0);
        ha4ReplInitThunk = new ModuleMethod($instance, 29, null, 0);
        ha4InitThunk = new ModuleMethod($instance, 30, null, 0);
        label7ReplInitThunk = new ModuleMethod($instance, 31, null, 0);
        label7InitThunk = new ModuleMethod($instance, 32, null, 0);
        label6ReplInitThunk = new ModuleMethod($instance, 33, null, 0);
        label6InitThunk = new ModuleMethod($instance, 34, null, 0);
        label5ReplInitThunk = new ModuleMethod($instance, 35, null, 0);
        label5InitThunk = new ModuleMethod($instance, 36, null, 0);
        label4ReplInitThunk = new ModuleMethod($instance, 37, null, 0);
        label4InitThunk = new ModuleMethod($instance, 38, null, 0);
        canvas1ReplInitThunk = new ModuleMethod($instance, 39, null, 0);
        canvas1InitThunk = new ModuleMethod($instance, 40, null, 0);
        spriteReplInitThunk = new ModuleMethod($instance, 41, null, 0);
        spriteInitThunk = new ModuleMethod($instance, 42, null, 0);
        ha2ReplInitThunk = new ModuleMethod($instance, 43, null, 0);
        ha2InitThunk = new ModuleMethod($instance, 44, null, 0);
        buttonReplInitThunk = new ModuleMethod($instance, 45, null, 0);
        buttonInitThunk = new ModuleMethod($instance, 46, null, 0);
        מפה$Click = new ModuleMethod($instance, 47, מפה$Click_SYM, 0);
        ha3ReplInitThunk = new ModuleMethod($instance, 48, null, 0);
        ha3InitThunk = new ModuleMethod($instance, 49, null, 0);
        dirReplInitThunk = new ModuleMethod($instance, 50, null, 0);
        dirInitThunk = new ModuleMethod($instance, 51, null, 0);
        degreesReplInitThunk = new ModuleMethod($instance, 52, null, 0);
        degreesInitThunk = new ModuleMethod($instance, 53, null, 0);
        label3ReplInitThunk = new ModuleMethod($instance, 54, null, 0);
        label3InitThunk = new ModuleMethod($instance, 55, null, 0);
        clock1ReplInitThunk = new ModuleMethod($instance, 56, null, 0);
        clock1InitThunk = new ModuleMethod($instance, 57, null, 0);
        Clock1$Timer = new ModuleMethod($instance, 58, CLOCK1_TIMER_SYM, 0);
    }

    /**
     * Defaults to Boolean.FALSE, so dispatchGenericEvent tests its result against Boolean.FALSE to
     * detect a missing handler.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry that $define calls to run the module body.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // The caller's consumer is saved first, and any values the body writes to the context
        // consumer then go to a void consumer and are dropped.
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            run($ctx);
            $ex = null;
        } catch (Throwable tmpEx) {
            $ex = tmpEx;
        }
        // Passes the saved consumer and any throwable from the body to ModuleBody.runCleanup,
        // which restores the context's state.
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is, checked or not.
        // The declared RuntimeException return type lets callers write throw rethrow(...) where
        // the compiler requires a throw.
        throw (T) thrown;
    }
}
