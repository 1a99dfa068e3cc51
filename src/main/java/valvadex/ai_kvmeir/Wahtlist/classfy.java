/*
 * Runs an App Inventor screen around a Look image classifier in video input mode: a send button
 * starts classification, a second button toggles the camera, and a status label shows either the
 * top two result labels or a Hebrew error message looked up by error code. Startup has two steps.
 * run(CallContext) either builds everything at once inside the REPL or only queues component
 * descriptors, global-variable thunks, property promises and event names into lists. $define then
 * replays those lists in a fixed order. Incoming events reach the handler methods through
 * dispatchEvent, which finds each handler procedure by symbol in the form environment.
 */
package valvadex.ai_kvmeir.Wahtlist;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ai.look.Look;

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
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also a Runnable module body; all component, environment and queue state lives in
 * instance fields, and the shared constants live in static fields.
 */
public class classfy extends Form implements Runnable {
  /**
   * Set to null by run(CallContext) and to this by $define once run returns, so it stays null
   * while components are being queued.
   */
  public static classfy classfy;
  /**
   * Unnamed zero-argument procedure handles made in the constructor; run passes them as init
   * thunks, value thunks or Promise bodies, and the shared frame object picks the body to run from
   * each handle's integer id.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Interned symbols, strings, numbers and typed lists filled once by the static initializer;
   * every property, component and event reference below goes through these shared constants.
   */
  static final SimpleSymbol Lit134;
  static final SimpleSymbol Lit133;
  static final SimpleSymbol Lit132;
  static final SimpleSymbol Lit131;
  static final SimpleSymbol Lit130;
  static final SimpleSymbol Lit129;
  static final SimpleSymbol Lit128;
  static final SimpleSymbol Lit127;
  static final SimpleSymbol Lit126;
  static final SimpleSymbol Lit125;
  static final SimpleSymbol Lit124;
  static final SimpleSymbol Lit123;
  static final SimpleSymbol Lit122;
  static final SimpleSymbol Lit121;
  static final SimpleSymbol Lit120;
  static final SimpleSymbol Lit119;
  static final FString Lit118;
  static final FString Lit117;
  static final SimpleSymbol Lit116;
  static final SimpleSymbol Lit115;
  static final SimpleSymbol Lit33;
  static final PairWithPosition Lit114;
  static final PairWithPosition Lit113;
  static final SimpleSymbol Lit112;
  static final SimpleSymbol Lit111;
  static final SimpleSymbol Lit110;
  static final PairWithPosition Lit109;
  static final SimpleSymbol Lit108;
  static final SimpleSymbol Lit107;
  static final PairWithPosition Lit106;
  static final SimpleSymbol Lit29;
  static final PairWithPosition Lit105;
  static final PairWithPosition Lit104;
  static final PairWithPosition Lit103;
  static final PairWithPosition Lit102;
  static final SimpleSymbol Lit101;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit99;
  static final FString Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit95;
  static final FString Lit94;
  static final FString Lit93;
  static final SimpleSymbol Lit92;
  static final FString Lit91;
  static final FString Lit90;
  static final IntNum Lit89;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit87;
  static final FString Lit86;
  static final FString Lit85;
  static final IntNum Lit84;
  static final IntNum Lit83;
  static final IntNum Lit82;
  static final SimpleSymbol Lit81;
  static final FString Lit80;
  static final SimpleSymbol Lit79;
  static final SimpleSymbol Lit78;
  static final FString Lit77;
  static final IntNum Lit76;
  static final IntNum Lit75;
  static final IntNum Lit74;
  static final SimpleSymbol Lit73;
  static final FString Lit72;
  static final FString Lit71;
  static final IntNum Lit70;
  static final SimpleSymbol Lit69;
  static final FString Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final SimpleSymbol Lit65;
  static final SimpleSymbol Lit64;
  static final FString Lit63;
  static final IntNum Lit62;
  static final IntNum Lit61;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit59;
  static final IntNum Lit58;
  static final SimpleSymbol Lit57;
  static final IntNum Lit56;
  static final IntNum Lit55;
  static final SimpleSymbol Lit54;
  static final SimpleSymbol Lit53;
  static final IntNum Lit52;
  static final SimpleSymbol Lit51;
  static final FString Lit50;
  static final FString Lit49;
  static final IntNum Lit48;
  static final SimpleSymbol Lit47;
  static final IntNum Lit46;
  static final SimpleSymbol Lit45;
  static final IntNum Lit44;
  static final SimpleSymbol Lit43;
  static final SimpleSymbol Lit42;
  static final FString Lit41;
  static final SimpleSymbol Lit40;
  static final SimpleSymbol Lit39;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit37;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit32;
  static final IntNum Lit31;
  static final SimpleSymbol Lit30;
  static final IntNum Lit28;
  static final SimpleSymbol Lit27;
  static final PairWithPosition Lit26;
  static final PairWithPosition Lit25;
  static final PairWithPosition Lit24;
  static final PairWithPosition Lit23;
  static final PairWithPosition Lit22;
  static final PairWithPosition Lit21;
  static final PairWithPosition Lit20;
  static final PairWithPosition Lit19;
  static final PairWithPosition Lit18;
  static final PairWithPosition Lit17;
  static final IntNum Lit16;
  static final PairWithPosition Lit15;
  static final IntNum Lit14;
  static final PairWithPosition Lit13;
  static final IntNum Lit12;
  static final PairWithPosition Lit11;
  static final IntNum Lit10;
  static final PairWithPosition Lit9;
  static final IntNum Lit8;
  static final PairWithPosition Lit7;
  static final IntNum Lit6;
  static final PairWithPosition Lit5;
  static final IntNum Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields: run clears each one, and $define fills it through a reflective field set
   * keyed by the component's name symbol, so a field name must match its symbol exactly, Hebrew
   * names included.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Look Look1;
  public TextToSpeech TextToSpeech1;
  public WebViewer WebViewer1;
  /**
   * Each entry is a four-item list (container symbol, class name string, component symbol, init
   * thunk or FALSE), consed to the front, so the list runs newest first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs (component symbol . event symbol), newest first; $define registers them in that order
   * without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises that $define forces once, after the form is bound and before any component is
   * created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, handler procedures and the form itself; it takes the form name, so
   * it is called classfy.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global-variable values; its name is the form name with -global-vars appended, giving
   * classfy-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Two-item lists (variable symbol, value thunk), newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Button שלח_לזיהוי;
  public Button שנה_מצלמה;
  public Label תווית_מצב;
  /**
   * Procedure handles for this form's own methods, built in the constructor so the runtime can
   * call them as Scheme procedures.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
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
  public final ModuleMethod שלח_לזיהוי$Click;
  public final ModuleMethod שנה_מצלמה$Click;
  public final ModuleMethod Look1$ClassifierReady;
  public final ModuleMethod Look1$GotClassification;
  public final ModuleMethod Look1$Error;

  static {
    // readResolve hands back the interned symbol for each name, so lookups keyed by these symbols
    // match symbols of the same name created anywhere else.
    try {
      Lit134 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      Lit133 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit132 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit131 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit130 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit129 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit128 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit127 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit126 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit125 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit124 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit123 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit122 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit121 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit120 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit119 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit118 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      Lit117 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      Lit116 = (SimpleSymbol) new SimpleSymbol("Error").readResolve();
      Lit115 = (SimpleSymbol) new SimpleSymbol("Look1$Error").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument type lists for runtime primitive calls: each holds one type symbol per argument
      // of the call it is passed to, built from nested pairs that also record a source file and
      // position. Lit114 is (text text), for the two-part join in Look1$Error.
      Lit114 = PairWithPosition.make(Lit33,
          PairWithPosition.make(Lit33, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          536882),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          536876);
      // (any list any) matches the key, the pair list and the default passed to the lookup in
      // pairs in Look1$Error.
      Lit113 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit134,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          536848),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          536843),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          536838);
      // Parameter name reported in the Unbound Variable message raised by Look1$Error.
      Lit112 = (SimpleSymbol) new SimpleSymbol("$errorCode").readResolve();
      Lit111 = (SimpleSymbol) new SimpleSymbol("GotClassification").readResolve();
      Lit110 = (SimpleSymbol) new SimpleSymbol("Look1$GotClassification").readResolve();
      // (text) matches the single argument passed to TextToSpeech1.Speak.
      Lit109 = PairWithPosition.make(Lit33, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          529066);
      Lit108 = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
      Lit107 = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
      // (text text text) matches the three pieces joined into the status text in
      // Look1$GotClassification.
      Lit106 = PairWithPosition.make(Lit33,
          PairWithPosition.make(Lit33,
          PairWithPosition.make(Lit33, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528946),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528941),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528935);
      Lit29 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // (list number) matches each select list item call, which takes a list and an index; four
      // copies serve the four selections in Look1$GotClassification.
      Lit105 = PairWithPosition.make(Lit134,
          PairWithPosition.make(Lit29, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528904),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528898);
      Lit104 = PairWithPosition.make(Lit134,
          PairWithPosition.make(Lit29, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528866),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528860);
      Lit103 = PairWithPosition.make(Lit134,
          PairWithPosition.make(Lit29, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528679),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528673);
      Lit102 = PairWithPosition.make(Lit134,
          PairWithPosition.make(Lit29, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528641),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          528635);
      // Parameter name reported in the Unbound Variable message raised by Look1$GotClassification.
      Lit101 = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
      Lit100 = (SimpleSymbol) new SimpleSymbol("ClassifierReady").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("Look1$ClassifierReady").readResolve();
      Lit98 = new FString("edu.mit.appinventor.ai.look.Look");
      Lit97 = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("InputMode").readResolve();
      Lit94 = new FString("edu.mit.appinventor.ai.look.Look");
      Lit93 = new FString("com.google.appinventor.components.runtime.WebViewer");
      // WebViewer1 symbol, looked up in the form environment when Look1's properties are set.
      Lit92 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      Lit91 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit90 = new FString("com.google.appinventor.components.runtime.Label");
      // FontSize of the status label; the buttons use Lit55 instead.
      Lit89 = IntNum.make(24);
      Lit88 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      // Status label symbol; ClassifierReady, GotClassification and Error all write its Text
      // property.
      Lit87 = (SimpleSymbol) new SimpleSymbol("תווית_מצב").readResolve();
      Lit86 = new FString("com.google.appinventor.components.runtime.Label");
      Lit85 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit84 = IntNum.make(-1090);
      Lit83 = IntNum.make(-1010);
      Lit82 = IntNum.make(16777215);
      Lit81 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      Lit80 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit79 = (SimpleSymbol) new SimpleSymbol("שנה_מצלמה$Click").readResolve();
      Lit78 = (SimpleSymbol) new SimpleSymbol("ToggleCameraFacingMode").readResolve();
      Lit77 = new FString("com.google.appinventor.components.runtime.Button");
      Lit76 = IntNum.make(-1040);
      // Two 32-bit words: the low word holds the ARGB color, the high word is zero.
      Lit75 = IntNum.make(new int[] {-16776961, 0});
      Lit74 = IntNum.make(-1008);
      Lit73 = (SimpleSymbol) new SimpleSymbol("שנה_מצלמה").readResolve();
      Lit72 = new FString("com.google.appinventor.components.runtime.Button");
      Lit71 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit70 = IntNum.make(-1010);
      Lit69 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit68 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // Click event symbol, shared by the queued event pairs of both buttons.
      Lit67 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("שלח_לזיהוי$Click").readResolve();
      // Look method called by the send button handler with no arguments.
      Lit65 = (SimpleSymbol) new SimpleSymbol("ClassifyVideoData").readResolve();
      // Look1 symbol: target of both button handlers' method calls and the component behind all
      // three registered Look events.
      Lit64 = (SimpleSymbol) new SimpleSymbol("Look1").readResolve();
      Lit63 = new FString("com.google.appinventor.components.runtime.Button");
      Lit62 = IntNum.make(-1040);
      // Same two-word number form as Lit75; used as the send button's TextColor.
      Lit61 = IntNum.make(new int[] {-16777216, 0});
      Lit60 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit59 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit58 = IntNum.make(1);
      Lit57 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      Lit56 = IntNum.make(-1008);
      Lit55 = IntNum.make(20);
      Lit54 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit53 = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      // Same two-word number form, used as the send button's BackgroundColor.
      Lit52 = IntNum.make(new int[] {-16711936, 0});
      Lit51 = (SimpleSymbol) new SimpleSymbol("שלח_לזיהוי").readResolve();
      Lit50 = new FString("com.google.appinventor.components.runtime.Button");
      Lit49 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit48 = IntNum.make(-1090);
      Lit47 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit46 = IntNum.make(-1010);
      Lit45 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit44 = IntNum.make(16777215);
      Lit43 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit42 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit41 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit40 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit39 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit38 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      Lit36 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit31 = IntNum.make(2);
      Lit30 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Lit28 = IntNum.make(3);
      Lit27 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      // Seven any entries, one for each pair in the error-message table built by lambda3; Lit18 is
      // the same type list for the REPL branch of run.
      Lit26 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34363),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34359),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34355),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34351),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34347),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34343),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34338);
      Lit25 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34314),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34309);
      Lit24 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34095),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34090);
      Lit23 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33917),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33912);
      Lit22 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33665),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33660);
      Lit21 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33413),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33408);
      Lit20 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33129),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33124);
      Lit19 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          32983),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          32978);
      Lit18 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34363),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34359),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34355),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34351),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34347),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34343),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34338);
      Lit17 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34314),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34309);
      // Error codes -1 through -7, held in Lit4 up to Lit16, are the keys of the seven message
      // pairs; Look1$Error matches the reported code against them.
      Lit16 = IntNum.make(-7);
      Lit15 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34095),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          34090);
      Lit14 = IntNum.make(-6);
      Lit13 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33917),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33912);
      Lit12 = IntNum.make(-5);
      Lit11 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33665),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33660);
      Lit10 = IntNum.make(-4);
      Lit9 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33413),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33408);
      Lit8 = IntNum.make(-3);
      Lit7 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33129),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          33124);
      Lit6 = IntNum.make(-2);
      Lit5 = PairWithPosition.make(Lit133,
          PairWithPosition.make(Lit133, LList.Empty,
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          32983),
          "/tmp/1642880357979_0.8805946523105812-0/youngandroidproject/../src/valvadex/ai_appuser/Wahtlist/classfy.yail",
          32978);
      Lit4 = IntNum.make(-1);
      // Name of the global error-message table; Look1$Error reads it by this symbol.
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$הודעות_שגיאה").readResolve();
      // Bound as a global variable by $define before any other global value is computed.
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Method name that processException invokes on the caught exception to get its text.
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Form name symbol: names both environments, serves as the container symbol for top-level
      // components and is bound to this form by $define.
      Lit0 = (SimpleSymbol) new SimpleSymbol("classfy").readResolve();
    } catch (Throwable throwable) {
      // Any failure while building constants is rethrown here without wrapping, so class
      // initialization fails.
      throw rethrow(throwable);
    }
  }

  /**
   * Registers this module and creates a single frame object shared by every ModuleMethod; each
   * handle is told apart by its integer id. The last argument packs arity as max<<12 | min: 4097
   * is exactly one argument, 8194 two, 16388 four, 8193 one or two, and 0 none.
   */
  public classfy() {
    ModuleInfo.register(this);
    // The frame holds the procedure bodies, and $main lets it call back into this instance.
    classfy$frame frame = new classfy$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit119, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit120, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit121, 8194);
    // 8193 allows the lookup to be called with or without a default value.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit122, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit123, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit124, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit125, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit126, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit127, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit128, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, Lit129, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, Lit130, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, Lit131, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, Lit132, 8194);
    lambda$Fn1 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn1.setProperty("source-location", "/tmp/runtime2841046709091018532.scm:627");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 25, null, 0);
    // Handler handles carry their full event-name symbol, the same symbol run binds them under in
    // the form environment.
    this.שלח_לזיהוי$Click = new ModuleMethod(frame, 26, Lit66, 0);
    lambda$Fn8 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 29, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 30, null, 0);
    this.שנה_מצלמה$Click = new ModuleMethod(frame, 31, Lit79, 0);
    lambda$Fn12 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 37, null, 0);
    this.Look1$ClassifierReady = new ModuleMethod(frame, 38, Lit99, 0);
    this.Look1$GotClassification = new ModuleMethod(frame, 39, Lit110, 4097);
    this.Look1$Error = new ModuleMethod(frame, 40, Lit115, 4097);
  }

  /**
   * Builds the screen definition. When the runtime's REPL flag is not FALSE each step takes effect
   * at once; otherwise each step only queues data, and nothing is created until $define runs.
   * Values written to $result go to the consumer set in the context, which run() replaces with a
   * VoidConsumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Loads and runs the runtime module; a module object that is not Runnable is reported as a
    // WrongType error on argument 1.
    Object runtimeInstance = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule;
    try {
      runtimeModule = (Runnable) runtimeInstance;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeInstance);
    }
    runtimeModule.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Replaces both environments with new ones, so bindings from any earlier run are gone.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
    classfy = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // All four queues start empty; the non-REPL branches below fill them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object requiredInstance = require.find("com.google.youngandroid.runtime");
    Runnable requiredModule;
    try {
      requiredModule = (Runnable) requiredInstance;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, requiredInstance);
    }
    requiredModule.run();
    // Any value other than FALSE counts as true, as in Scheme; the same test guards every step
    // below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Global list of (error code, message) pairs.
      Pair errorMessages = LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
          LList.list2(Lit4, "זיהוי לא נתמך"), Lit5, "make a list"));
      // LList.chain1 and chain4 append after the pair they receive and return the new last pair,
      // so nesting them leaves errorMessages as the head and extends it to seven pairs in code
      // order -1 to -7.
      LList.chain1(LList.chain1(LList.chain4(errorMessages,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
              LList.list2(Lit6, "זיהוי נכשל"), Lit7, "make a list"),
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
              LList.list2(Lit8, "לא ניתן לשנות את מצב המצלמה במצב תמונה"), Lit9, "make a list"),
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
              LList.list2(Lit10, "לא ניתן לזהות תמונה במצב וידיאו"), Lit11, "make a list"),
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
              LList.list2(Lit12, "לא ניתן לזהות וידיאו במצב תמונה"), Lit13, "make a list")),
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
              LList.list2(Lit14, "מצב זיהוי לא תקין"), Lit15, "make a list")),
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
              LList.list2(Lit16, "דרוש רכיב WebViewer אנא פנה למפתח"), Lit17, "make a list"));
      // The seven pairs are wrapped as a single YAIL list of two-item lists and bound as the
      // global at once.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, errorMessages, Lit18, "make a list")), $result);
    } else {
      // Outside the REPL the table is built later, when $define applies the queued value thunk.
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Form properties, each coerced to the type named by its last argument: number, text or
      // boolean.
      runtime.setAndCoerceProperty$Ex(Lit0, Lit27, Lit28, Lit29);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit30, Lit31, Lit29);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit32, "Wahtlist", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit34, "portrait", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit35, Boolean.TRUE, Lit36);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit37, Boolean.FALSE, Lit36);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit38, "Fixed", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit39, "classfy", Lit33);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit40, Boolean.FALSE, Lit36), $result);
    } else {
      // Wrapped in a Promise so $define can force it exactly once, after the form is bound in its
      // environment.
      addToFormDoAfterCreation(new Promise(lambda$Fn3));
    }
    // Every component follows the same pattern: clear its field, then either add it inside the
    // REPL with an immediate init procedure or queue a descriptor with an init thunk. The first
    // argument is the container symbol; Lit0 is the form, so HorizontalArrangement1 sits directly
    // on the screen.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit41, Lit42, lambda$Fn4), $result);
    } else {
      addToComponents(Lit0, Lit49, Lit42, lambda$Fn5);
    }
    this.שלח_לזיהוי = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The send button, HorizontalArrangement2 and שנה_מצלמה are all placed inside
      // HorizontalArrangement1 (Lit42).
      Values.writeValues(runtime.addComponentWithinRepl(Lit42, Lit50, Lit51, lambda$Fn6), $result);
    } else {
      addToComponents(Lit42, Lit63, Lit51, lambda$Fn7);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler procedure is bound under its full event-name symbol so lookupHandler can find
      // it when a Click arrives.
      runtime.addToCurrentFormEnvironment(Lit66, this.שלח_לזיהוי$Click);
    } else {
      addToFormEnvironment(Lit66, this.שלח_לזיהוי$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered on the runtime's current form; otherwise the
      // (component . event) pair waits in the queue for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "שלח_לזיהוי", "Click");
    } else {
      addToEvents(Lit51, Lit67);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit42, Lit68, Lit69, lambda$Fn8), $result);
    } else {
      addToComponents(Lit42, Lit71, Lit69, lambda$Fn9);
    }
    this.שנה_מצלמה = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit42, Lit72, Lit73, lambda$Fn10), $result);
    } else {
      addToComponents(Lit42, Lit77, Lit73, lambda$Fn11);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit79, this.שנה_מצלמה$Click);
    } else {
      addToFormEnvironment(Lit79, this.שנה_מצלמה$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "שנה_מצלמה", "Click");
    } else {
      addToEvents(Lit73, Lit67);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement3 sits on the form and holds the status label תווית_מצב.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit80, Lit81, lambda$Fn12), $result);
    } else {
      addToComponents(Lit0, Lit85, Lit81, lambda$Fn13);
    }
    this.תווית_מצב = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit81, Lit86, Lit87, lambda$Fn14), $result);
    } else {
      addToComponents(Lit81, Lit90, Lit87, lambda$Fn15);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in place of an init thunk: WebViewer1 gets no property settings, and the init pass
      // in $define skips it.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit91, Lit92, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit93, Lit92, Boolean.FALSE);
    }
    // Look1 comes after WebViewer1, and its init procedure reads WebViewer1 from the form
    // environment, so WebViewer1 must already exist when that procedure runs.
    this.Look1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit94, Lit64, lambda$Fn16), $result);
    } else {
      addToComponents(Lit0, Lit98, Lit64, lambda$Fn17);
    }
    // Three Look1 events are bound and registered below: ClassifierReady, GotClassification and
    // Error.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit99, this.Look1$ClassifierReady);
    } else {
      addToFormEnvironment(Lit99, this.Look1$ClassifierReady);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Look1", "ClassifierReady");
    } else {
      addToEvents(Lit64, Lit100);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit110, this.Look1$GotClassification);
    } else {
      addToFormEnvironment(Lit110, this.Look1$GotClassification);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Look1", "GotClassification");
    } else {
      addToEvents(Lit64, Lit111);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit115, this.Look1$Error);
    } else {
      addToFormEnvironment(Lit115, this.Look1$Error);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Look1", "Error");
    } else {
      addToEvents(Lit64, Lit116);
    }
    this.TextToSpeech1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TextToSpeech1 likewise has no init thunk; it is the last component, after Look1.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit117, Lit107, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit118, Lit107, Boolean.FALSE);
    }
    // Called last, after every component and event step above has run or been queued.
    runtime.initRuntime();
  }

  /**
   * Builds the same seven-pair error table as the REPL branch of run, with its own type-list
   * constants, and returns it as one YAIL list.
   */
  static Object lambda3() throws Throwable {
    Pair errorMessages = LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2(Lit4, "זיהוי לא נתמך"), Lit19, "make a list"));
    LList.chain1(LList.chain1(LList.chain4(errorMessages,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(Lit6, "זיהוי נכשל"), Lit20, "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(Lit8, "לא ניתן לשנות את מצב המצלמה במצב תמונה"), Lit21, "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(Lit10, "לא ניתן לזהות תמונה במצב וידיאו"), Lit22, "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(Lit12, "לא ניתן לזהות וידיאו במצב תמונה"), Lit23, "make a list")),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(Lit14, "מצב זיהוי לא תקין"), Lit24, "make a list")),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(Lit16, "דרוש רכיב WebViewer אנא פנה למפתח"), Lit25, "make a list"));
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, errorMessages, Lit26, "make a list");
  }

  /**
   * Applies the same nine form properties as the REPL branch of run; the result of the last call
   * is the return value.
   */
  static Object lambda4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit27, Lit28, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit30, Lit31, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit32, "Wahtlist", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit34, "portrait", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit35, Boolean.TRUE, Lit36);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit37, Boolean.FALSE, Lit36);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit38, "Fixed", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit39, "classfy", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit40, Boolean.FALSE, Lit36);
  }

  /**
   * Property settings for HorizontalArrangement1: both alignments, BackgroundColor, Height and
   * Width. lambda6 is identical, so any change here must be made in both.
   */
  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit42, Lit27, Lit28, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit30, Lit31, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit43, Lit44, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit45, Lit46, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit42, Lit47, Lit48, Lit29);
  }

  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit42, Lit27, Lit28, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit30, Lit31, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit43, Lit44, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit45, Lit46, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit42, Lit47, Lit48, Lit29);
  }

  /**
   * Property settings for the send button. Enabled starts FALSE, and only Look1$ClassifierReady
   * turns it on, so the button cannot request classification before the classifier reports ready.
   */
  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit51, Lit43, Lit52, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit53, Boolean.FALSE, Lit36);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit54, Lit55, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit45, Lit56, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit57, Lit58, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit59, "שלח זיהוי", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit60, Lit61, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit47, Lit62, Lit29);
  }

  /**
   * Identical to lambda7; keep the two in step.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit51, Lit43, Lit52, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit53, Boolean.FALSE, Lit36);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit54, Lit55, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit45, Lit56, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit57, Lit58, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit59, "שלח זיהוי", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit60, Lit61, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit47, Lit62, Lit29);
  }

  /**
   * setThisForm comes first so the symbol-based component calls resolve against this form; the
   * call then asks Look1 to classify video data with no arguments.
   */
  public Object שלח_לזיהוי$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit64, Lit65, LList.Empty, LList.Empty);
  }

  /**
   * Both lambda9 and lambda10 set only the Width of HorizontalArrangement2.
   */
  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit47, Lit70, Lit29);
  }

  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit47, Lit70, Lit29);
  }

  /**
   * Settings for שנה_מצלמה. None of the code shown changes its Enabled property, so camera
   * toggling is available before the classifier is ready. lambda12 is identical.
   */
  static Object lambda11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit73, Lit54, Lit55, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit45, Lit74, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit57, Lit58, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit59, "שנה מצלמה", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit60, Lit75, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit47, Lit76, Lit29);
  }

  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit73, Lit54, Lit55, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit45, Lit74, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit57, Lit58, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit59, "שנה מצלמה", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit73, Lit60, Lit75, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit47, Lit76, Lit29);
  }

  /**
   * Calls Look1.ToggleCameraFacingMode with no arguments after selecting this form.
   */
  public Object שנה_מצלמה$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit64, Lit78, LList.Empty, LList.Empty);
  }

  /**
   * HorizontalArrangement3 settings; lambda14 is identical.
   */
  static Object lambda13() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit81, Lit27, Lit28, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit30, Lit31, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit43, Lit82, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit45, Lit83, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit81, Lit47, Lit84, Lit29);
  }

  static Object lambda14() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit81, Lit27, Lit28, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit30, Lit31, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit43, Lit82, Lit29);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit45, Lit83, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit81, Lit47, Lit84, Lit29);
  }

  /**
   * The status label starts bold at size 24, with an initial text that Look1$ClassifierReady later
   * replaces; lambda16 is identical.
   */
  static Object lambda15() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit87, Lit88, Boolean.TRUE, Lit36);
    runtime.setAndCoerceProperty$Ex(Lit87, Lit54, Lit89, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit87, Lit59, "מאתחל...", Lit33);
  }

  static Object lambda16() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit87, Lit88, Boolean.TRUE, Lit36);
    runtime.setAndCoerceProperty$Ex(Lit87, Lit54, Lit89, Lit29);
    return runtime.setAndCoerceProperty$Ex(Lit87, Lit59, "מאתחל...", Lit33);
  }

  /**
   * Puts Look1 in Video input mode and hands it the WebViewer1 component object, looked up by
   * symbol and coerced as a component value. lambda18 is identical.
   */
  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit64, Lit95, "Video", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit64, Lit96, runtime.lookupInCurrentFormEnvironment(Lit92), Lit97);
  }

  static Object lambda18() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit64, Lit95, "Video", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit64, Lit96, runtime.lookupInCurrentFormEnvironment(Lit92), Lit97);
  }

  /**
   * Enables the send button and replaces the status text; the classifier becoming ready has no
   * other effect.
   */
  public Object Look1$ClassifierReady() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit51, Lit53, Boolean.TRUE, Lit36);
    return runtime.setAndCoerceProperty$Ex(Lit87, Lit59, "מוכן!", Lit33);
  }

  /**
   * Reads the labels of the first and second results: item 1 of item 1 and item 1 of item 2, using
   * YAIL's 1-based indexes. For results ((cat 0.9) (dog 0.05)) the label text becomes catOrdog,
   * because the three pieces are joined with no spaces. The text is then read back from the label
   * and passed to TextToSpeech1.Speak, so what is spoken matches what is shown.
   */
  public Object Look1$GotClassification(Object $result) throws Throwable {
    // A Package value marks the parameter as unbound; each use below turns that into an Unbound
    // Variable runtime error naming $result.
    Object results = runtime.sanitizeComponentData($result);
    runtime.setThisForm();
    // Label of the first result.
    Object firstLabel = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(results instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit101), " is not bound in the current context"), "Unbound Variable")
                : results, Lit58), Lit102, "select list item"), Lit58), Lit103, "select list item");
    // Replaces results itself, so the second-label selection below gets the same unbound-variable
    // handling as the first.
    if (results instanceof Package) {
      results = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Lit101), " is not bound in the current context"), "Unbound Variable");
    }
    // Status text is the first label, the literal Or, then the second label; Lit106 types all
    // three pieces as text.
    runtime.setAndCoerceProperty$Ex(Lit87, Lit59,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list3(firstLabel, "Or",
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(results, Lit31), Lit104, "select list item"), Lit58), Lit105, "select list item")),
            Lit106, "join"), Lit33);
    // Lit109 types the single Speak argument as text.
    return runtime.callComponentMethod(Lit107, Lit108, LList.list1(runtime.getProperty$1(Lit87, Lit59)), Lit109);
  }

  /**
   * Shows a prefix followed by the message for the reported code, looked up in the global error
   * table. Code -2 shows the prefix followed by the message paired with -2; a code missing from
   * the table, such as 5, shows the prefix followed by not found. If the global is unbound, the
   * lookup receives *the-null-value* in place of the table.
   */
  public Object Look1$Error(Object $errorCode) throws Throwable {
    // Sanitized first, then checked for the Package marker in the same way as in
    // Look1$GotClassification.
    Object errorCode = runtime.sanitizeComponentData($errorCode);
    runtime.setThisForm();
    if (errorCode instanceof Package) {
      errorCode = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit112), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.setAndCoerceProperty$Ex(Lit87, Lit59,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("שגיאה:",
                runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
                    LList.list3(errorCode, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
                        "not found"), Lit113, "lookup in pairs")), Lit114, "join"), Lit33);
  }

  /**
   * Class simple name, used to build the any$ generic handler names; a null object throws
   * NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before super.onCreate, so the activity setup done there already sees it.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Discards its message, so every log call in this class has no visible effect, although callers
   * still format their strings first.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds name; a later put for the same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when there is no environment yet or the name is unbound, so a FALSE from
   * the one-argument overload can mean either case.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    if (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(name)) {
      return default$Mnvalue;
    }
    return this.form$Mnenvironment.get(name);
  }

  /**
   * Precondition: run(CallContext) has already created form$Mnenvironment, which this method reads
   * without a null check.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment, but writes to the separate global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends the pair, so events are listed newest first.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-item descriptor; $define reads its parts with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define reverses the list so the thunks run in the order they were
   * added.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the promise; $define reverses the list before forcing, so the promises run in the
   * order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the text to RetValManager; a null error stays null instead of becoming the string null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on ex through Kawa's named-part lookup and shows the text in a runtime alert
   * whose button reads End Application. The title is the YAIL error type for a YailRuntimeError
   * and Runtime Error for anything else. Any failure while doing this is rethrown unchanged.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Routes an event only when the component's registered name is bound in the form environment to
   * this exact object, compared by identity. An unbound name unregisters the delegation and
   * returns false; a name bound to a different object returns false and stays registered. The
   * result is true only when the handler finishes without throwing; a StopBlocksExecution ends the
   * handler quietly and returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    // The string name becomes a symbol first, because the form environment is keyed by symbols.
    if (!isBoundInFormEnvironment(registeredSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } else if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
      // For component Look1 and event Error this is expected to find the Look1$Error procedure
      // bound in run.
      Object handler = lookupHandler(registeredComponentName, eventName);
      try {
        // Event arguments go to the handler as a Scheme list, one element per handler parameter.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (StopBlocksExecution e) {
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // A PermissionNeeded event raised by the form itself goes to processException; any other
        // source or event goes to PermissionDenied with the permission named in the exception.
        if (!(this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        // Other failures are shown in a runtime alert, and the method still returns false.
        processException(throwable);
      }
    }
    return false;
  }

  /**
   * Looks up a handler named any$, then the component's simple class name, $ and the event name,
   * for example any$Button$Click for a button Click. The handler receives the component,
   * notAlreadyHandled as a Scheme boolean and then the event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName)));
    // An unbound name yields the FALSE default, so the event is ignored.
    if (handler != Boolean.FALSE) {
      try {
        // cons puts the component and the boolean ahead of the event arguments in the list passed
        // to the handler.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // Same permission and error handling as dispatchEvent.
        if (!(this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }

  /**
   * Builds the full event name from the two names' strings and looks it up with FALSE as the
   * default; a null name is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Replays what run queued, in an order each step depends on: bind the form, register events,
   * force the form-property promises, create components in declaration order, evaluate global
   * variables, apply init thunks, then call each component's Initialize. Errors from run are shown
   * but do not stop the later steps; a YailRuntimeError during creation is shown and skips the
   * remaining steps; anything else propagates.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run, whose steps call Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own name before any component is created, because top-level
      // components name the form as their container.
      classfy = this;
      addToFormEnvironment(Lit0, this);
      // Registers each pair with this form as the delegate; the queue is not reversed, so the last
      // event added is registered first.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object event$Mninfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores declaration order, so each container is created and bound before the
        // components placed in it; HorizontalArrangement1, for instance, comes before שלח_לזיהוי.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run's queuing, so it is prepended; after the reversal below its value is
        // computed after g$הודעות_שגיאה.
        addToGlobalVars(Lit2, lambda$Fn1);
        // Form properties are applied before any component is created.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }
        // Create each component in its container and bind it to its field and form name.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object component$Mninfo = ((Pair) descriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Creates the component by calling the constructor of the named class with its container
          // object as the argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // The field named by the component's symbol receives the new object, and the same symbol
          // is then bound in the form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        // Value thunks run only after every component exists, so a global's initial value may
        // refer to components.
        for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
          Object var$Mnval = ((Pair) varValPairs).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        // Init thunks run only after all components are bound, which lets Look1's settings look up
        // WebViewer1; FALSE entries, WebViewer1 and TextToSpeech1, are skipped.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object component$Mninfo = ((Pair) descriptors).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Initialize runs last, in declaration order, once every component has its properties set.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object component$Mninfo = ((Pair) descriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError exception) {
        // The error is shown, and the steps after the failing one are skipped.
        processException(exception);
      }
    } catch (Throwable throwable) {
      // Checked throwables leave through rethrow unchanged, even though the method declares none.
      throw rethrow(throwable);
    }
  }

  /**
   * Converts each argument symbol to its string, collects the strings in reverse, reverses them in
   * place and joins them, so symbols a, b and c give the symbol abc. An argument that is not a
   * symbol fails the Symbol cast.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  static Object lambda2() {
    return null;
  }

  /**
   * One-argument form with FALSE as the default; dispatchGenericEvent tests for that FALSE, and
   * dispatchEvent compares the result with the event's component.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the module body inside the current CallContext after saving its consumer.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Swapping in VoidConsumer discards every value run(CallContext) writes to its result.
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    // The saved consumer and any failure go to ModuleBody.runCleanup, so an error from the body is
    // handled there instead of being lost.
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
