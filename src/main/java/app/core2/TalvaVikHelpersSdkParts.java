/*
 * Groups several unrelated helpers behind the interface methods this class implements, and shares
 * no state between them except two static instances built at class load. A lookup finds the FLAC
 * extractor's int constructor by reflection and returns null when the native decoder is
 * unavailable. A view's shadow offset is recomputed by summing the elevation of each View
 * ancestor, and only a changed total causes a redraw. Script objects are called by property name,
 * with a fallback answer for hasOwnProperty. Other methods build a strategy from a style code,
 * write a debug message behind a flag, or return a fresh map or wrapper on each call.
 */
package app.core2;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.AudioStaff_292_293_294;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.DynamicChangeKind_131;
import com.prisadex.talvavik.model.DynamicChange_131;
import com.prisadex.talvavik.model.ExpressionKind_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Glissando_132;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.OctaveLineKind_469_470_471;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.PedalMarkingKind_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.PieceMetadata_87;
import com.prisadex.talvavik.model.Playback_457_458_459;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;
import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Slur_53;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;
import com.prisadex.talvavik.model.TextExpression_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;
import com.prisadex.talvavik.model.TupletSignature_54;
import com.prisadex.talvavik.model.UITempoSettings_141;
import com.prisadex.talvavik.model.UI_445_446_447;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import app.input.TapEvent;
import app.math.Fraction;
import app.project.state.ProjectManager;
import app.score.layout.ScoreHelper;
import filter.DurationUtilsKt;

/**
 * Outside SDKs' code that the release build had merged into TalvaVikHelpers: Material's shadow
 * offsets, the FLAC extractor lookup, a script-function call, debug logging, and flag, key-manager
 * and map factories.
 * Nothing in the program calls it; it stays out of the build.
 */
public class TalvaVikHelpersSdkParts implements pk0, c32, qm2, b_2, k4.y1_2, t7.j_2 {
   /**
    * Both static fields are created once when the class loads and are shared by every instance and
    * every caller.
    */
   public static final me factory = new me(1);

   public static final q90 legacyFactory = new q90(2);

   @Override
   public Object a_6() {
      List flagList = k4.a2_2.a;
      return f4.mc_2.b.a().d();
   }

   @Override
   public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Throws ClassNotFoundException when the media3 FLAC module is not on the classpath; the
      // method declares it, so the caller handles that case.
      Class<?> flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
      // isAvailable is static, so it is invoked with a null receiver; Boolean.TRUE.equals treats a
      // null or non-Boolean result as false rather than failing.
      if (Boolean.TRUE.equals(flacLibraryClass.getMethod("isAvailable").invoke(null))) {
         // Callers get a constructor that takes a single primitive int, so newInstance must be
         // given exactly one int argument.
         return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
            .asSubclass(h.class)
            .getConstructor(Integer.TYPE);
      } else {
         // A loaded but unavailable native library gives null, not an exception, so callers must
         // check for null before using the result.
         return null;
      }
   }

   public static void updateViewShadow(View shadowView) {
      // A view with no background yields null, which fails the instanceof test, so the call does
      // nothing.
      Drawable background = shadowView.getBackground();
      if (background instanceof n5.f_2) {
         updateShadowOffset(shadowView, (n5.f_2)background);
      }
   }

   /**
    * Sums k0.a0_2.i_2.i over every ancestor that is a View, stopping at the first non-View parent.
    * The total is stored only when it differs, so n() runs only on a real change. Nothing happens
    * when the shadow setting is null or its a flag is false.
    */
   public static void updateShadowOffset(View shadowView, n5.f_2 shapeDrawable) {
      d5.a_2 shadowElevation = shapeDrawable.a.b;
      if (shadowElevation != null && shadowElevation.a) {
         float parentAbsoluteZ = 0.0F;

         for (ViewParent parent = shadowView.getParent();
            parent instanceof View;
            parent = parent.getParent()
         ) {
            View parentView = (View)parent;
            WeakHashMap<View, k0.x0_2> weakHashMap = k0.a0_2.a;
            // Example: two View ancestors contributing 4.0 and 2.5 give 6.5. The root parent above
            // the top View is not a View, so the walk ends there.
            parentAbsoluteZ += k0.a0_2.i_2.i(parentView);
         }

         n5.f_2.b_2 b2 = shapeDrawable.a;
         if (b2.m != parentAbsoluteZ) {
            b2.m = parentAbsoluteZ;
            // The redraw runs only after the new offset has been stored, so it sees the updated
            // value.
            shapeDrawable.n();
         }
      }
   }

   /**
    * Unknown styles fall back to n5.h, the same as style 0.
    */
   public static v90 createStrategy(int style) {
      switch (style) {
         case 0:
            return new n5.h();
         case 1:
            return new n5.d_2();
         default:
            return new n5.h();
      }
   }

   /**
    * An own property that is not an f4.h throws. A missing property throws unless the name is
    * hasOwnProperty. In that case args is passed to f4.y4_2.h with 1 before args.get(0) is read.
    */
   public static f4.n_2 callScriptFunction(f4.j_2 object, f4.r prop, f4.a4_2 executionContext, ArrayList args) {
      if (object.X(prop.a)) {
         f4.n_2 property = object.o0(prop.a);
         if (!(property instanceof f4.h)) {
            // The error message names the property, using the same name that was looked up.
            throw new IllegalArgumentException(String.format("%s is not a function", prop.a));
         } else {
            // Arguments and execution context are passed on unchanged, and the callee's result is
            // returned as is.
            return ((f4.h)property).a(executionContext, args);
         }
      } else if (!"hasOwnProperty".equals(prop.a)) {
         throw new IllegalArgumentException(String.format("Object has no function %s", prop.a));
      } else {
         f4.y4_2.h("hasOwnProperty", 1, args);
         // If args is empty, get(0) throws IndexOutOfBoundsException unless the call just above
         // has already thrown.
         f4.n_2 argument = (f4.n_2)args.get(0);
         // The answer is one of two shared constants. It is chosen by the same membership check
         // the first branch used, applied to the argument after conversion through the execution
         // context.
         return object.X(executionContext.b(argument).g()) ? f4.n_2.L : f4.n_2.M;
      }
   }

   public static void logDebugIfEnabled(String debugMessage) {
      // The flag value is unboxed. A null value throws NullPointerException, and a value that is
      // not a Boolean throws ClassCastException.
      if ((Boolean) am.a.d()) {
         q30.b(debugMessage);
      }
   }

   @Override
   public void e(Object obj) {
      ((ri0)obj).O();
   }

   @Override
   public Object f(r20 template) throws GeneralSecurityException {
      // The template must be of the cast type or a ClassCastException is thrown. A new wrapper is
      // built on each call, so no instance is reused.
      return new g3.g_2((e42)template);
   }

   @Override
   public Object g() {
      // Each call returns a new, empty map that keeps insertion order, so callers never share one
      // instance.
      return new LinkedHashMap<>();
   }
}
