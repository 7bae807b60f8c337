/*
 * Static helpers for a music-notation editor's model: Fraction arithmetic and conversions, deep
 * copies, builders for new scores, Parcel field writers, and a few list, coroutine, date-format,
 * input and file-name utilities. The deep copies nest in one chain: copyProject calls
 * copySheetMusic, which calls copyLayer, copyChord and copyNotes, down to copyNote. Every copy
 * rebuilds each id with its original value, so the ids held by slurs, endings and other
 * cross-references still match the copied bars, chords and columns. The builders nest the same
 * way: createDefaultProject fills columns through createEmptyBar, which calls createEmptyLayer.
 * The Parcel writers frame each variable-length payload between beginVariableHeader and
 * finishVariableHeader, and updateBarRepeat reads and edits the current project held by
 * ProjectHistory.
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
import com.prisadex.talvavik.model.NoteNameKind_133;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import filter.DurationUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * All methods are static, so the instances declared below carry no state of their own.
 */
public class TalvaVikHelpers {
   /**
    * INSTANCE, nodeFactory, listFactory, mapFactory and defaultHelper are five separate objects of
    * this class, told apart only by identity.
    */
   public static final TalvaVikHelpers INSTANCE = new TalvaVikHelpers();
   public static final TalvaVikHelpers nodeFactory = new TalvaVikHelpers();
   public static final TalvaVikHelpers listFactory = new TalvaVikHelpers();
   public static final TalvaVikHelpers mapFactory = new TalvaVikHelpers();
   /**
    * Attribute ids in a fixed order; a styled-attributes lookup with this array returns each value
    * at the same position, so reordering the array shifts every index a reader uses.
    */
   public static final int[] colorAttrs = new int[]{
      R.attr.color, R.attr.metaButtonBarButtonStyle, R.attr.metaButtonBarStyle,
      R.attr.stateDotted, R.attr.stateDoubleFlat, R.attr.stateDoubleSharp, R.attr.stateFlat, R.attr.stateNatural,
      R.attr.stateSharp
   };
   // The name the time-signature view reads colorAttrs by.
   public static final int[] COLOR_ATTRS = colorAttrs;
   /**
    * Three settings-item attributes; as with colorAttrs, a value's position in this array is the
    * index a reader uses to fetch it.
    */
   public static final int[] settingsItemAttrs = new int[]{
      R.attr.settingsItemChecked, R.attr.settingsItemSubtitle, R.attr.settingsItemTitle
   };
   public static final TalvaVikHelpers defaultHelper = new TalvaVikHelpers();


   /**
    * Looks up the plain column name first and retries with the name wrapped in backticks only when
    * the first lookup returns a negative index; getColumnIndexOrThrow throws
    * IllegalArgumentException when that form is missing too. Example: for "time", a cursor whose
    * column is labelled "`time`" yields the second lookup's index.
    */
   public static int getColumnIndexCompat(Cursor cursor, String columnName) {
      int index = cursor.getColumnIndex(columnName);
      return index >= 0
         ? index
         : cursor.getColumnIndexOrThrow("`" + columnName + "`");
   }

   /**
    * Builds a TapEvent from four flags read off the event. The first compares pointer 0's tool
    * type and the button state against fixed constants; the second and third test pointer 0's tool
    * type, the third also requiring a matching source. The fourth passes the action and three
    * constants to androidx.lifecycle.i0_2.o. Only pointer 0 is examined, so extra pointers do not
    * change the result.
    */
   public static final TapEvent getPointerInfo(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      return new TapEvent(
         event.getToolType(0) == 2 || event.getButtonState() == 32 || event.getButtonState() == 64,
         event.getToolType(0) == 3,
         event.getToolType(0) == 1 && event.getSource() == 8194,
         androidx.lifecycle.i0_2.o(event.getAction(), new Integer[]{10, 9, 7})
      );
   }

   /**
    * Returns the range 0..size-1; an empty list gives 0..-1, which IntRange treats as empty, so a
    * loop over it runs zero times.
    */
   public static final kotlin.ranges.IntRange indices(ArrayList arrayList) {
      Intrinsics.checkNotNullParameter(arrayList, "<this>");
      return new kotlin.ranges.IntRange(0, arrayList.size() - 1);
   }

   /**
    * Unwraps the KClass to its Java class; a primitive is mapped by name to its boxed class, with
    * void mapped to Void, and any other class is returned unchanged. Example: int.class becomes
    * Integer.class, while String.class passes through. The cast requires the KClass to implement
    * ClassBasedDeclarationContainer, or a ClassCastException is thrown.
    */
   public static final Class toWrapperClass(kotlin.reflect.KClass c2) {
      Intrinsics.checkNotNullParameter(c2, "<this>");
      Class jClass = ((kotlin.jvm.internal.ClassBasedDeclarationContainer)c2).getJClass();
      if (!jClass.isPrimitive()) {
         return jClass;
      } else {
         switch (jClass.getName()) {
            case "boolean":
               return Boolean.class;
            case "char":
               return Character.class;
            case "byte":
               return Byte.class;
            case "short":
               return Short.class;
            case "int":
               return Integer.class;
            case "float":
               return Float.class;
            case "long":
               return Long.class;
            case "double":
               return Double.class;
            case "void":
               return Void.class;
            default:
               return jClass;
         }
      }
   }

   /**
    * Index of the last element; an empty list gives -1, so a caller comparing an index against it
    * must allow for that.
    */
   public static final int lastIndex(List list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return list.size() - 1;
   }

   /**
    * Sums the durations of the first barIndex entries of bars and expresses the sum in beats of
    * the given time signature, truncated to a whole count. Each entry is cast to a chord, so the
    * list must hold chords, and barIndex must not exceed its size. Example: in 6/8 the beat is
    * three times the EIGHTH value e, so chords totalling 6e give 6e / 3e = 2, and chords totalling
    * 7e give about 2.33, returned as 2.
    */
   public static final int computeChordsBarDuration(int barIndex, TimeSignature_17 timeSignatureMetrical, ArrayList bars) {
      int denominator = timeSignatureMetrical.getDenominator();
      int numerator = timeSignatureMetrical.getNumerator();
      Fraction unitDuration = Fraction.ZERO;

      // The sum starts from ZERO, so barIndex 0 skips the loop, the quotient has a zero numerator,
      // and the method returns 0.
      for (int i = 0; i < barIndex; i++) {
         Chord_499_500_501 chord_499_500_501 = (Chord_499_500_501)bars.get(i);
         unitDuration = addFraction(unitDuration, DurationUtilsKt.totalDurationValue(chord_499_500_501.getDuration()));
      }

      // compound meters count in dotted beats
      Fraction beatDuration;
      // Only a numerator divisible by 3 over 8, 16, 32 or 64 gets a beat of three denominator
      // units: 9/16 uses 3 × SIXTEENTH, and 3/8 counts as a single beat. 3/4, 5/8 and 6/4 all fall
      // through to the quarter beat.
      if (denominator == 8 && numerator % 3 == 0) {
         beatDuration = multiplyByInt(3, DurationUnit_54.EIGHTH.getValue());
      } else if (denominator == 16 && numerator % 3 == 0) {
         beatDuration = multiplyByInt(3, DurationUnit_54.SIXTEENTH.getValue());
      } else if (denominator == 32 && numerator % 3 == 0) {
         beatDuration = multiplyByInt(3, DurationUnit_54.THIRTY_SECOND.getValue());
      } else if (denominator == 64 && numerator % 3 == 0) {
         beatDuration = multiplyByInt(3, DurationUnit_54.SIXTY_FOURTH.getValue());
      } else {
         beatDuration = DurationUnit_54.QUARTER.getValue();
      }

      // toInt truncates toward zero when the quotient is not whole, so a partial beat is dropped
      // rather than rounded.
      return toInt(divideFraction(unitDuration, beatDuration));
   }

   /**
    * Builds a pattern from a date part, a space and a time part, picking each by style 0 to 3.
    * Time styles 0 and 1 share the pattern that includes the zone. Any other style throws
    * IllegalArgumentException before a format is built. Example: (2, 3) gives "MMM d, yyyy h:mm
    * a".
    */
   public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
      StringBuilder pattern = new StringBuilder();
      String datePattern;
      switch (dateStyle) {
         case 0:
            datePattern = "EEEE, MMMM d, yyyy";
            break;
         case 1:
            datePattern = "MMMM d, yyyy";
            break;
         case 2:
            datePattern = "MMM d, yyyy";
            break;
         case 3:
            datePattern = "M/d/yy";
            break;
         default:
            throw new IllegalArgumentException(Checks.format("Unknown DateFormat style: ", dateStyle));
      }

      pattern.append(datePattern).append(" ");
      String timePattern;
      switch (timeStyle) {
         case 0:
         case 1:
            timePattern = "h:mm:ss a z";
            break;
         case 2:
            timePattern = "h:mm:ss a";
            break;
         case 3:
            timePattern = "h:mm a";
            break;
         default:
            throw new IllegalArgumentException(Checks.format("Unknown DateFormat style: ", timeStyle));
      }

      pattern.append(timePattern);
      // The locale is always Locale.US, so month names, day names and AM/PM markers come out in
      // English whatever the device locale.
      return new SimpleDateFormat(pattern.toString(), Locale.US);
   }

   /**
    * True while the scope's Job is active; a context with no Job counts as enabled, and a
    * cancelled or completed Job makes the result false.
    */
   public static final boolean isEnabledFlag(kotlinx.coroutines.CoroutineScope scope) {
      kotlin.coroutines.CoroutineContext context = scope.getCoroutineContext();
      kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
      return job != null ? job.isActive() : true;
   }

   /**
    * Tests only the numerator, so 0/5 and 0/-3 both count as zero whatever the denominator.
    */
   public static final boolean isZero(Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      return fraction.numerator == 0L;
   }

   /**
    * Returns an immutable one-element list, so set, add and remove on it throw
    * UnsupportedOperationException; a null element is stored as given.
    */
   public static final List singletonListOf(Object obj) {
      List listOf = Collections.singletonList(obj);
      Intrinsics.checkNotNullExpressionValue(listOf, "singletonList(element)");
      return listOf;
   }

   /** A tapped rehearsal mark's text as the list of texts its line item holds (just that one). */
   public static final List<app.score.viewmodel.TextViewModel> convertLabel(app.score.viewmodel.TextViewModel text) {
      return singletonListOf(text);
   }

   /**
    * A non-empty input returns a fixed-size view over the same array: writes reach the array, and
    * add or remove throw. An empty input returns the shared CollectionsKt.emptyList() instance rather than a new
    * list.
    */
   public static final List listOfVarargs(Object... eArr) {
      List listOf;
      if (eArr.length > 0) {
         List asList = Arrays.asList(eArr);
         Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
         listOf = asList;
      } else {
         listOf = CollectionsKt.emptyList();
      }

      return listOf;
   }

   /**
    * Picks the larger value by compareTo; on a tie fraction2 is returned, so a caller that depends
    * on identity gets the second argument when the two are equal.
    */
   public static final Fraction maxFraction(Fraction fraction1, Fraction fraction2) {
      Intrinsics.checkNotNullParameter(fraction1, "fraction1");
      Intrinsics.checkNotNullParameter(fraction2, "fraction2");
      return fraction1.compareTo(fraction2) > 0 ? fraction1 : fraction2;
   }

   /**
    * Alternates the characters of first and second, starting with first. first must be as long as
    * second or exactly one longer, otherwise IllegalArgumentException is thrown. Example: "ace"
    * and "bd" give "abcde", and "ab" and "cd" give "acbd".
    */
   public static String interleave(String first, String second) {
      int diff = first.length() - second.length();
      if (diff < 0 || diff > 1) {
         throw new IllegalArgumentException("Invalid input received");
      } else {
         int length = first.length();
         int i = second.length();
         StringBuilder sb = new StringBuilder(i + length);

         for (int j = 0; j < first.length(); j++) {
            sb.append(first.charAt(j));
            // Guards the final step when first is one longer: second has no character at that
            // index.
            if (second.length() > j) {
               sb.append(second.charAt(j));
            }
         }

         return sb.toString();
      }
   }

   /**
    * Cross-multiplies over the product of the denominators and does no reduction here. Example:
    * 1/2 - 1/3 gives (1·3 - 1·2)/(2·3) = 1/6. 1/4 - 1/4 gives 0/16, which isZero still treats as
    * zero.
    */
   public static final Fraction subtractFraction(Fraction fraction1, Fraction fraction2) {
      Intrinsics.checkNotNullParameter(fraction1, "<this>");
      Intrinsics.checkNotNullParameter(fraction2, "fraction");
      return new Fraction(
         fraction1.numerator * fraction2.denominator - fraction2.numerator * fraction1.denominator,
         fraction1.denominator * fraction2.denominator
      );
   }

   /**
    * Uses the same cross-multiplication as subtractFraction. Example: 1/4 + 1/8 gives (1·4 +
    * 1·8)/(4·8) = 12/32, unless the Fraction constructor reduces it. Without reduction, each
    * further sum multiplies the denominator again.
    */
   public static final Fraction addFraction(Fraction fraction1, Fraction fraction2) {
      Intrinsics.checkNotNullParameter(fraction1, "<this>");
      Intrinsics.checkNotNullParameter(fraction2, "fraction");
      Object zero = Fraction.ZERO;
      return new Fraction(
         fraction2.numerator * fraction1.denominator + fraction1.numerator * fraction2.denominator,
         fraction1.denominator * fraction2.denominator
      );
   }

   /**
    * Clears the repeat on the given bar. When the bar in the same staff of the previous column is
    * TWO_BARS, that one is cleared as well. The previous bar is read from the project held by
    * ProjectHistory, so bar should be the one at columnIndex in that project. Column 0 has no
    * predecessor and only itself is reset.
    */
   public static final void updateBarRepeat(Bar_499_500_501 bar, int columnIndex, int staffNo) {
      BarRepeat_346_347_348 repeat = BarRepeat_346_347_348.NONE;
      bar.setBarRepeat(repeat);
      if (columnIndex > 0) {
         int previousIndex = columnIndex - 1;
         Bar_499_500_501 previousBar = (Bar_499_500_501)Checks.barAt(
            (BarColumn_499_500_501)ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(previousIndex),
            staffNo,
            "ProjectManager.project.s\u2026].bars[staffIndexInModel]"
         );
         if (previousBar.getBarRepeat() == BarRepeat_346_347_348.TWO_BARS) {
            previousBar.setBarRepeat(repeat);
         }
      }
   }


   /**
    * Always throws ArithmeticException and never returns normally.
    */
   public static final void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   /**
    * Rethrows the throwable held by a kotlin.Result.Failure result without wrapping it. Any other value
    * returns normally. toFailureResult builds the value this method unpacks.
    */
   public static final void throwOnFailure(Object obj) {
      try {
         if (obj instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure)obj).exception;
         }
      } catch (Throwable thrown) {
         // The throw inside the try lands here only so it can pass through sneakyThrow, which lets
         // a checked Throwable leave a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Converts through toFloat before multiplying, so the result carries float rounding rather than
    * exact fraction arithmetic.
    */
   public static final float multiplyToFloat(Fraction fraction, float other) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      return toFloat(fraction) * other;
   }

   /**
    * Scales only the numerator and leaves the denominator as it is: 3 times 1/8 gives 3/8. The int
    * comes first in the argument list.
    */
   public static final Fraction multiplyByInt(int other, Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      return new Fraction(fraction.numerator * other, fraction.denominator);
   }

   /**
    * Multiplies numerators and denominators straight across, without reducing here: 2/3 × 3/4
    * gives 6/12.
    */
   public static final Fraction multiplyFraction(Fraction fraction1, Fraction fraction2) {
      Intrinsics.checkNotNullParameter(fraction1, "<this>");
      Intrinsics.checkNotNullParameter(fraction2, "fraction");
      return new Fraction(
         fraction1.numerator * fraction2.numerator, fraction1.denominator * fraction2.denominator
      );
   }

   /**
    * The zero-numerator check runs before the division, so 0/0 yields 0.0f rather than NaN. A
    * nonzero numerator over zero gives an infinity under float division. Example: 3/8 gives
    * 0.375f.
    */
   public static final float toFloat(Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      if (fraction.numerator == 0L) {
         return 0.0F;
      } else {
         float denominator = (float)fraction.denominator;
         float numerator = (float)fraction.numerator;
         float result = numerator / denominator;
         return result;
      }
   }

   /**
    * Makes a whole number over 1: 4 becomes 4/1.
    */
   public static final Fraction fromInt(int value) {
      long output = value;
      return new Fraction(output, 1L);
   }

   /**
    * Same as fromInt, for a long value.
    */
   public static final Fraction fromLong(long value) {
      long output = value;
      return new Fraction(output, 1L);
   }

   /**
    * Whole values stored over 1 or -1 convert exactly; any other denominator goes through toFloat,
    * and the cast truncates toward zero. Examples: 7/2 gives 3, -7/2 gives -3, 8/-1 gives -8. A
    * reducible fraction such as 6/3 takes the float path and still gives 2.
    */
   public static final int toInt(Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      if (fraction.numerator == 0L) {
         return 0;
      } else if (fraction.denominator == 1L) {
         return (int)fraction.numerator;
      } else {
         return fraction.denominator == -1L
            ? (int)(-fraction.numerator)
            : (int)toFloat(fraction);
      }
   }

   // adds a job to the context when it has none
   public static final kotlinx.coroutines.CoroutineScope createContextWrapper(kotlin.coroutines.CoroutineContext p0) {
      return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(p0);
   }

   /**
    * Prints the numerator and denominator as stored, with no reduction or moving of the sign:
    * 12/32 prints as "12/32" and 1/-2 as "1/-2".
    */
   public static final String toFractionString(Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      return fraction.numerator + "/" + fraction.denominator;
   }

   /**
    * Returns a scope on the Main dispatcher backed by a SupervisorJob with no parent. A failing
    * child therefore cancels neither its siblings nor the scope, while cancelling the scope's job
    * stops all of its children. The context holds only that job and Dispatchers.getMain().
    */
   public static final kotlinx.coroutines.CoroutineScope createDefaultContext() {
      kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      kotlin.coroutines.CoroutineContext plus = job.plus(kotlinx.coroutines.Dispatchers.getMain());
      return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(plus);
   }

   /**
    * Writes a header word, the field id ORed with a fixed constant, then the value as int 1 or 0;
    * a false value is still written, unlike the null-skipping writers.
    */
   public static void writeBoolean(Parcel parcel, int param, boolean val) {
      parcel.writeInt(param | 262144);
      parcel.writeInt(val ? 1 : 0);
   }

   /**
    * Always returns a new ArrayList: an empty one for no arguments, otherwise a copy of the
    * elements. Later changes to it do not touch the caller's array, unlike listOfVarargs.
    */
   public static final ArrayList newArrayListOf(Object... eArr) {
      return eArr.length == 0 ? new ArrayList() : new ArrayList(kotlin.collections.ArraysKt.asList(eArr));
   }

   /**
    * A null bundle writes nothing, not even a header, so the field is simply absent. Otherwise the
    * bundle sits between beginVariableHeader and finishVariableHeader, which records its byte
    * length in the header.
    */
   public static void writeBundle(Parcel parcel, int param, Bundle b) {
      if (b != null) {
         int start = beginVariableHeader(parcel, param);
         parcel.writeBundle(b);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Same null-skipping, length-framed pattern as writeBundle, with the payload written by
    * Parcel.writeByteArray.
    */
   public static void writeByteArray(Parcel parcel, int param, byte[] b) {
      if (b != null) {
         int start = beginVariableHeader(parcel, param);
         parcel.writeByteArray(b);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Same framing as writeBundle for a binder; a null binder leaves the field absent.
    */
   public static void writeStrongBinder(Parcel parcel, int param, IBinder b) {
      if (b != null) {
         int start = beginVariableHeader(parcel, param);
         parcel.writeStrongBinder(b);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Int field with a fixed-size payload: a header word built with the same constant as
    * writeBoolean, then the value, with no length slot to fill in later.
    */
   public static void writeIntField(Parcel parcel, int param, int val) {
      parcel.writeInt(param | 262144);
      parcel.writeInt(val);
   }

   /**
    * Builds the message for an empty half-open range: 5 and 5 give "Random range is empty: [5,
    * 5).".
    */
   public static final String formatEmptyRangeMessage(Number from, Number until) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(until, "until");
      return "Random range is empty: [" + from + ", " + until + ").";
   }

   /**
    * The header uses a different constant from the int fields, and Parcel.writeLong then writes
    * the eight-byte value.
    */
   public static void writeLongField(Parcel parcel, int param, long val) {
      parcel.writeInt(param | 524288);
      parcel.writeLong(val);
   }

   /**
    * Clamps value into [min, max], testing min first. If min > max, a value below min returns min
    * and any other value returns max. Examples: coerceIn(12, 0, 10) gives 10, and coerceIn(-1, 0,
    * 10) gives 0.
    */
   public static int coerceIn(int value, int min, int max) {
      if (value < min) {
         return min;
      } else {
         return value > max ? max : value;
      }
   }

   /**
    * The Parcelable writes itself between the header and the length fix-up, with opts passed
    * through as its writeToParcel flags; a null value writes nothing.
    */
   public static void writeParcelable(Parcel parcel, int param, Parcelable b, int opts) {
      if (b != null) {
         int start = beginVariableHeader(parcel, param);
         b.writeToParcel(parcel, opts);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Returns the sign of numerator × denominator, since the second product is always 0. The sign
    * therefore comes out right whichever part carries the minus: -3/4 and 3/-4 give -1, -3/-4
    * gives 1, and 0/7 gives 0.
    */
   public static final int signum(Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      long product = fraction.numerator * fraction.denominator;
      long other = 0 * fraction.denominator * fraction.denominator;
      return product < other ? -1 : (product != other ? 1 : 0);
   }

   /**
    * Same null-skipping, length-framed pattern as writeBundle, with the payload written by
    * Parcel.writeString.
    */
   public static void writeString(Parcel parcel, int param, String s) {
      if (s != null) {
         int start = beginVariableHeader(parcel, param);
         parcel.writeString(s);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Same framing as writeString, with the payload written by Parcel.writeStringArray; a null
    * array leaves the field absent.
    */
   public static void writeStringArray(Parcel parcel, int param, String[] strings) {
      if (strings != null) {
         int start = beginVariableHeader(parcel, param);
         parcel.writeStringArray(strings);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Wraps th in kotlin.Result.Failure, the shape that throwOnFailure checks for and rethrows.
    */
   public static final kotlin.Result.Failure toFailureResult(Throwable th) {
      Intrinsics.checkNotNullParameter(th, "exception");
      return new kotlin.Result.Failure(th);
   }

   /**
    * Same framing as writeStringArray, with the payload written by Parcel.writeStringList.
    */
   public static void writeStringList(Parcel parcel, int param, List list) {
      if (list != null) {
         int start = beginVariableHeader(parcel, param);
         parcel.writeStringList(list);
         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Builds a new BarId object carrying the same value, so the copy keeps the original's id value
    * without sharing the object.
    */
   public static final BarId_53 copyBarId(BarId_53 barId) {
      return new BarId_53(barId.getValue());
   }

   /**
    * Writes the header, then the element count, then for each element either int 0 for null or a
    * length-prefixed payload from writeParcelableWithSize. A reader must read the count before the
    * elements. A null array writes nothing.
    */
   public static void writeParcelableArray(Parcel parcel, int param, Parcelable[] values, int opts) {
      if (values != null) {
         int start = beginVariableHeader(parcel, param);
         int length = values.length;
         parcel.writeInt(length);

         for (int i = 0; i < length; i++) {
            Parcelable wrote = values[i];
            if (wrote == null) {
               parcel.writeInt(0);
            } else {
               writeParcelableWithSize(parcel, wrote, opts);
            }
         }

         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Makes a deep copy of a chord. The id and the duration, including its tuplet signature, are
    * rebuilt from their parts. Notes and highlighted notes go through copyNotes. Articulations,
    * chord words and rolled-chord markings are rebuilt element by element, and finger numbers and
    * tremolo kinds get new lists holding the same elements. The tuplet signature is read even when
    * isTuplet is false, so every duration must carry one.
    */
   public static final Chord_499_500_501 copyChord(Chord_499_500_501 chord) {
      Intrinsics.checkNotNullParameter(chord, "<this>");
      ChordId_53 chordId = new ChordId_53(chord.getChordId().getValue());
      Duration_54 duration = chord.getDuration();
      Duration_54 newDuration = new Duration_54(
         duration.getDurationUnit(),
         duration.isTuplet(),
         new TupletSignature_54(
            duration.getTupletSignature().getTupletTopCount(),
            duration.getTupletSignature().getTupletTopDurationUnit(),
            duration.getTupletSignature().getTupletBottomCount(),
            duration.getTupletSignature().getTupletBottomDurationUnit()
         )
      );
      boolean addedManually = chord.getAddedManually();
      ArrayList notes = copyNotes(chord.getNotes());
      Iterable articulations = chord.getArticulations();
      ArrayList<Articulation_262_263_264> articulationsCopy = new ArrayList<>();
      for (Articulation_262_263_264 articulation : (Iterable<Articulation_262_263_264>) articulations) {
         ArticulationKind_262_263_264 articulationKind = articulation.getArticulationKind();
         Highlight_17 articulationHighlight = articulation.getHighlight();
         articulationsCopy.add(new Articulation_262_263_264(articulationKind, articulationHighlight));
      }

      Iterable chordWords = chord.getChordWords();
      ArrayList<ChordWord_64> chordWordsCopy = new ArrayList<>();
      for (ChordWord_64 chordWord : (Iterable<ChordWord_64>) chordWords) {
         chordWordsCopy.add(new ChordWord_64(chordWord.getText(), chordWord.getHighlight()));
      }

      // Highlighted notes become note copies of their own, not references into the copied notes
      // list, so a note present in both lists becomes two distinct objects.
      ArrayList highlightedNotes = copyNotes(chord.getHighlightedNotes());
      Highlight_17 highlight = chord.getHighlight();
      ChordBeamKind_128 beamKind = chord.getBeamKind();
      ArrayList fingerNumbers = chord.getFingerNumbers();
      // A new list of the same elements, so adding or removing finger numbers on the copy leaves
      // the original's list untouched.
      ArrayList fingerNumbersCopy = new ArrayList<>(fingerNumbers);
      ChordLineDirectionKind_247_248
         chordLineDirectionKind = chord.getChordLineDirectionKind();
      Iterable rolledChordMarkings = chord.getRolledChordMarkings();
      ArrayList<RolledChordMarking_460_461_462> rolledChordMarkingsCopy = new ArrayList<>();
      for (RolledChordMarking_460_461_462 marking : (Iterable<RolledChordMarking_460_461_462>) rolledChordMarkings) {
         rolledChordMarkingsCopy.add(new RolledChordMarking_460_461_462(marking.getHighlight()));
      }

      Iterable tremoloKinds = chord.getTremoloKinds();
      ArrayList<TremoloKind_499_500_501> tremoloKindsCopy = new ArrayList<>();
      for (TremoloKind_499_500_501 tremoloKind : (Iterable<TremoloKind_499_500_501>) tremoloKinds) {
         tremoloKindsCopy.add(tremoloKind);
      }

      // The argument order must match Chord_499_500_501's constructor; createEmptyLayer passes the
      // same fields in the same positions.
      return new Chord_499_500_501(
         chordId, newDuration, addedManually, notes, articulationsCopy, chordWordsCopy, highlightedNotes,
         highlight, beamKind, fingerNumbersCopy, chordLineDirectionKind, rolledChordMarkingsCopy, tremoloKindsCopy
      );
   }

   /**
    * Works like writeParcelableArray over a List, but every element is written with flags 0
    * whatever the caller needs.
    */
   public static void writeParcelableList(Parcel parcel, int param, List values) {
      if (values != null) {
         int start = beginVariableHeader(parcel, param);
         int n = values.size();
         parcel.writeInt(n);

         for (int i = 0; i < n; i++) {
            Parcelable wrote = (Parcelable)values.get(i);
            if (wrote == null) {
               parcel.writeInt(0);
            } else {
               writeParcelableWithSize(parcel, wrote, 0);
            }
         }

         finishVariableHeader(parcel, start);
      }
   }

   /**
    * Copies each chord through copyChord in order, so the new layer shares no chord objects with
    * the original.
    */
   public static final Layer_499_500_501 copyLayer(Layer_499_500_501 layer) {
      Iterable chords = layer.getChords();
      ArrayList<Chord_499_500_501> chordsCopy = new ArrayList<>();
      for (Chord_499_500_501 chord : (Iterable<Chord_499_500_501>) chords) {
         chordsCopy.add(copyChord(chord));
      }

      return new Layer_499_500_501(chordsCopy);
   }

   /**
    * Scans for the element whose position equals index, so index 0, 1 or 2 returns index + 1; any
    * other index, negative or larger, returns 1. Examples: 2 gives 3, and 5 gives 1.
    */
   public static int findDivisorByIndex(int index) {
      int[] elements = new int[]{1, 2, 3};

      for (int i = 0; i < 3; i++) {
         int element = elements[i];
         int position = element - 1;
         if (element == 0) {
            throw null;
         }
         if (position == index) {
            return element;
         }
      }

      return 1;
   }

   /**
    * Creates a new note with the same name, octave offset from middle C, tie, velocity, note-head
    * kind and parenthesis flag, each passed as read.
    */
   public static final Note_370_371_372 copyNote(Note_370_371_372 note) {
      Intrinsics.checkNotNullParameter(note, "<this>");
      return new Note_370_371_372(
         note.getName(), note.getOctavesFromMiddleC(), note.getTied(), note.getVelocity(),
         note.getNoteHeadKind(), note.getNoteHeadParenthesis()
      );
   }

   // writes a field header with a size placeholder and returns the position after it
   public static int beginVariableHeader(Parcel parcel, int param) {
      // The field id sits in the low 16 bits, and ORing -65536 sets every bit of the high half, so
      // param must fit in 16 bits. The zero int that follows is the slot finishVariableHeader
      // overwrites with the payload length.
      parcel.writeInt(param | -65536);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   /**
    * Makes a deep copy of a project. Playback, metadata, UI tempo settings, the UI and the layout
    * are rebuilt from their fields, and the sheet music goes through copySheetMusic. Reverb kind,
    * tuning, page style, the number flags and the sample flag are passed as read.
    */
   public static final Project_499_500_501 copyProject(Project_499_500_501 project) {
      Intrinsics.checkNotNullParameter(project, "<this>");
      Playback_457_458_459 playback = project.getPlayback();
      TempoDefinition_457_458_459 tempoDefinition = new TempoDefinition_457_458_459(
         playback.getTempoDefinition().getTempoValue(),
         playback.getTempoDefinition().getDurationUnit()
      );
      Playback_457_458_459 playback_ = new Playback_457_458_459(
         tempoDefinition, playback.getReverbKind(), playback.getTuning()
      );
      PieceMetadata_87 pieceMetadata = new PieceMetadata_87(
         project.getPieceMetadata().getPieceTitle(),
         project.getPieceMetadata().getPieceSubtitle(),
         project.getPieceMetadata().getPieceComposer()
      );
      SheetMusic_499_500_501 sheetMusic = copySheetMusic(project.getSheetMusic());
      UI_445_446_447 ui = new UI_445_446_447(
         new UITempoSettings_141(
            project.getUi().getUiTempoSettings().getShowTempoValue(),
            project.getUi().getUiTempoSettings().getShowTempoText(),
            project.getUi().getUiTempoSettings().getTempoText()
         ),
         project.getUi().getPageStyle(),
         project.getUi().getShowBarNumbers(),
         project.getUi().getShowPageNumbers(),
         new SheetMusicLayout_445_446_447(
            project.getUi().getSheetMusicLayout().getDistanceBetweenStaves(),
            project.getUi().getSheetMusicLayout().getDistanceBetweenSystems()
         )
      );
      return new Project_499_500_501(
         playback_, pieceMetadata, sheetMusic, ui, project.isSample()
      );
   }

   /**
    * Copies columns in order and, within each column, its bars in order, so a bar's index in its
    * column still matches its staff index. Slurs, glissandos, dynamic changes and octave lines
    * keep BarId and ChordId values, and different endings keep BarColumnId values. Because the
    * copied bars, chords and columns are given the same id values, those references still match in
    * the copy. Staffs and the audio staff's parts are copied last.
    */
   public static final SheetMusic_499_500_501 copySheetMusic(SheetMusic_499_500_501 sheetMusic) {
      Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
      Iterable barColumns = sheetMusic.getBarColumns();
      ArrayList<BarColumn_499_500_501> columnsCopy = new ArrayList<>();
      for (BarColumn_499_500_501 column : (Iterable<BarColumn_499_500_501>) barColumns) {
         boolean pickupMeasure = column.getPickupMeasure();
         TimeSignature_17 timeSignature = column.getTimeSignature();
         // Each column gets a new TimeSignature, so editing a meter in the copy leaves the
         // original's time signature unchanged.
         TimeSignature_17 timeSignatureCopy = new TimeSignature_17(
            timeSignature.getNumerator(),
            timeSignature.getDenominator(),
            timeSignature.getCommonTime(),
            timeSignature.getCutTime()
         );
         boolean hideTimeSignature = column.getHideTimeSignature();
         Iterable bars = column.getBars();
         ArrayList<Bar_499_500_501> barsCopy = new ArrayList<>();
         for (Bar_499_500_501 bar : (Iterable<Bar_499_500_501>) bars) {
            BarId_53 barId = copyBarId(bar.getBarId());
            // Both layers are deep-copied through copyLayer, while the clef is passed on as read.
            Layer_499_500_501 layer1 = copyLayer(bar.getLayer1());
            Layer_499_500_501 layer2 = copyLayer(bar.getLayer2());
            Clef_167 clef = bar.getClef();
            // Rebuilt from its alternation count, the only field this copy reads from the key
            // signature.
            KeySignature_17 keySignature = new KeySignature_17(bar.getKeySignature().getAlternationCount());
            Iterable expressions = bar.getExpressions();
            ArrayList<Expression_35> expressionsCopy = new ArrayList<>();
            for (Expression_35 expression : (Iterable<Expression_35>) expressions) {
               int time = expression.getTime();
               ExpressionKind_35 expressionKind = expression.getExpressionKind();
               Highlight_17 highlight = expression.getHighlight();
               expressionsCopy.add(new Expression_35(time, expressionKind, highlight));
            }

            Iterable pedalMarkings = bar.getPedalMarkings();
            ArrayList<PedalMarking_255_256> pedalMarkingsCopy = new ArrayList<>();
            for (PedalMarking_255_256 pedalMarking : (Iterable<PedalMarking_255_256>) pedalMarkings) {
               int time = pedalMarking.getTime();
               PedalMarkingKind_255_256 pedalMarkingKind = pedalMarking.getPedalMarkingKind();
               Highlight_17 highlight = pedalMarking.getHighlight();
               pedalMarkingsCopy.add(new PedalMarking_255_256(time, pedalMarkingKind, highlight));
            }

            Iterable chordSymbols = bar.getChordSymbols();
            ArrayList<ChordSymbol_313_314_315> chordSymbolsCopy = new ArrayList<>();
            for (ChordSymbol_313_314_315 chordSymbol : (Iterable<ChordSymbol_313_314_315>) chordSymbols) {
               int time = chordSymbol.getTime();
               String text = chordSymbol.getText();
               Highlight_17 highlight = chordSymbol.getHighlight();
               chordSymbolsCopy.add(new ChordSymbol_313_314_315(time, text, highlight));
            }

            BarRepeat_346_347_348 barRepeat = bar.getBarRepeat();
            Iterable textExpressions = bar.getTextExpressions();
            ArrayList<TextExpression_451_452_453> textExpressionsCopy = new ArrayList<>();
            for (TextExpression_451_452_453 textExpression : (Iterable<TextExpression_451_452_453>) textExpressions) {
               int time = textExpression.getTime();
               String expressionText = textExpression.getExpressionText();
               TextStyle_451_452_453 textStyle = textExpression.getTextStyle();
               StaffPlacement_451_452_453 staffPlacement = textExpression.getStaffPlacement();
               Highlight_17 highlight = textExpression.getHighlight();
               textExpressionsCopy.add(new TextExpression_451_452_453(time, expressionText, textStyle, staffPlacement, highlight));
            }

            // The argument order must follow Bar_499_500_501's constructor; createEmptyBar puts
            // its empty lists in the same positions.
            barsCopy.add(new Bar_499_500_501(
               barId, layer1, layer2, clef, keySignature, expressionsCopy, pedalMarkingsCopy,
               chordSymbolsCopy, barRepeat, textExpressionsCopy
            ));
         }

         boolean backwardRepeat = column.getBackwardRepeat();
         boolean forwardRepeat = column.getForwardRepeat();
         BarLineKind_233_234 barLineKind = column.getBarLineKind();
         Iterable tempoChanges = column.getTempoChanges();
         ArrayList<TempoChange_457_458_459> tempoChangesCopy = new ArrayList<>();
         for (TempoChange_457_458_459 tempoChange : (Iterable<TempoChange_457_458_459>) tempoChanges) {
            TempoDefinition_457_458_459 tempoDefinition = tempoChange.getTempoDefinition();
            TempoDefinition_457_458_459 tempoDefinitionCopy = new TempoDefinition_457_458_459(
               tempoDefinition.getTempoValue(), tempoDefinition.getDurationUnit()
            );
            Highlight_17 highlight = tempoChange.getHighlight();
            tempoChangesCopy.add(new TempoChange_457_458_459(tempoDefinitionCopy, highlight));
         }

         Iterable tempoPoints = column.getTempoPoints();
         ArrayList<TempoPoint_457_458_459> tempoPointsCopy = new ArrayList<>();
         for (TempoPoint_457_458_459 tempoPoint : (Iterable<TempoPoint_457_458_459>) tempoPoints) {
            int time = tempoPoint.getTime();
            TempoDefinition_457_458_459 tempoDefinition = tempoPoint.getTempoDefinition();
            TempoDefinition_457_458_459 tempoDefinitionCopy = new TempoDefinition_457_458_459(
               tempoDefinition.getTempoValue(), tempoDefinition.getDurationUnit()
            );
            tempoPointsCopy.add(new TempoPoint_457_458_459(time, tempoDefinitionCopy));
         }

         LineBreak_249_250 lineBreak = column.getLineBreak();
         // The line break is rebuilt from its kind and highlight, and the column id from its
         // value.
         LineBreak_249_250 lineBreakCopy = new LineBreak_249_250(lineBreak.getLineBreakKind(), lineBreak.getHighlight());
         BarColumnId_277_278_279 barColumnId = new BarColumnId_277_278_279(column.getBarColumnId().getValue());
         Iterable rehearsalMarks = column.getRehearsalMarks();
         ArrayList<RehearsalMark_466_467_468> rehearsalMarksCopy = new ArrayList<>();
         for (RehearsalMark_466_467_468 rehearsalMark : (Iterable<RehearsalMark_466_467_468>) rehearsalMarks) {
            String text = rehearsalMark.getText();
            Highlight_17 markHighlight = rehearsalMark.getHighlight();
            rehearsalMarksCopy.add(new RehearsalMark_466_467_468(text, markHighlight));
         }

         columnsCopy.add(new BarColumn_499_500_501(
            pickupMeasure, timeSignatureCopy, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind,
            barsCopy, tempoChangesCopy, tempoPointsCopy, lineBreakCopy, barColumnId, rehearsalMarksCopy
         ));
      }

      // Connecting objects can span bars and columns, so they are copied once for the whole score
      // rather than per bar.
      ConnectingObjects_469_470_471 connectingObjects_ = sheetMusic.getConnectingObjects();
      Iterable slursSource = connectingObjects_.getSlurs();
      ArrayList<Slur_53> slurs = new ArrayList<>();
      for (Slur_53 slur : (Iterable<Slur_53>) slursSource) {
         slurs.add(new Slur_53(
            copyBarId(slur.getStartingBarId()),
            new ChordId_53(slur.getStartingChordId().getValue()),
            copyBarId(slur.getEndingBarId()),
            new ChordId_53(slur.getEndingChordId().getValue()),
            slur.getHighlight()
         ));
      }

      Iterable glissandosSource = connectingObjects_.getGlissandos();
      ArrayList<Glissando_132> glissandos = new ArrayList<>();
      for (Glissando_132 glissando : (Iterable<Glissando_132>) glissandosSource) {
         glissandos.add(new Glissando_132(
            copyBarId(glissando.getStartingBarId()),
            new ChordId_53(glissando.getStartingChordId().getValue()),
            copyBarId(glissando.getEndingBarId()),
            new ChordId_53(glissando.getEndingChordId().getValue()),
            glissando.getHighlight()
         ));
      }

      Iterable dynamicChangesSource = connectingObjects_.getDynamicChanges();
      ArrayList<DynamicChange_131> dynamicChanges = new ArrayList<>();
      for (DynamicChange_131 dynamicChange : (Iterable<DynamicChange_131>) dynamicChangesSource) {
         // Dynamic changes and, below, octave lines keep their start and end times next to the
         // copied bar ids.
         BarId_53 startingBarId = copyBarId(dynamicChange.getStartingBarId());
         int startingTime = dynamicChange.getStartingTime();
         BarId_53 endingBarId = copyBarId(dynamicChange.getEndingBarId());
         int endingTime = dynamicChange.getEndingTime();
         DynamicChangeKind_131 dynamicChangeKind = dynamicChange.getDynamicChangeKind();
         Highlight_17 highlight = dynamicChange.getHighlight();
         dynamicChanges.add(new DynamicChange_131(
            startingBarId, startingTime, endingBarId, endingTime, dynamicChangeKind, highlight
         ));
      }

      Iterable differentEndingsSource = connectingObjects_.getDifferentEndings();
      ArrayList<DifferentEnding_277_278_279> differentEndings = new ArrayList<>();
      // Different endings refer to columns rather than bars, so their ids are copied as
      // BarColumnId values.
      for (DifferentEnding_277_278_279 differentEnding : (Iterable<DifferentEnding_277_278_279>) differentEndingsSource) {
         differentEndings.add(new DifferentEnding_277_278_279(
            new BarColumnId_277_278_279(differentEnding.getStartingBarColumnId().getValue()),
            new BarColumnId_277_278_279(differentEnding.getEndingBarColumnId().getValue()),
            differentEnding.getEndingNumber(),
            differentEnding.getHighlight()
         ));
      }

      Iterable octaveLinesSource = connectingObjects_.getOctaveLines();
      ArrayList<OctaveLine_469_470_471> octaveLines = new ArrayList<>();
      for (OctaveLine_469_470_471 octaveLine : (Iterable<OctaveLine_469_470_471>) octaveLinesSource) {
         BarId_53 startingBarId = copyBarId(octaveLine.getStartingBarId());
         int startingTime = octaveLine.getStartingTime();
         BarId_53 endingBarId = copyBarId(octaveLine.getEndingBarId());
         int endingTime = octaveLine.getEndingTime();
         OctaveLineKind_469_470_471 octaveLineKind = octaveLine.getOctaveLineKind();
         Highlight_17 highlight = octaveLine.getHighlight();
         octaveLines.add(new OctaveLine_469_470_471(
            startingBarId, startingTime, endingBarId, endingTime, octaveLineKind, highlight
         ));
      }

      ConnectingObjects_469_470_471 connectingObjects = new ConnectingObjects_469_470_471(
         slurs, glissandos, dynamicChanges, differentEndings, octaveLines
      );
      Iterable staffs = sheetMusic.getStaffs();
      ArrayList<Staff_412_413_414> staffsCopy = new ArrayList<>();
      // Instrument, percussion flag and the show, volume, mute, solo and pan values pass through
      // as read; only the transposition is rebuilt, through copyStaffTransposition.
      for (Staff_412_413_414 staff : (Iterable<Staff_412_413_414>) staffs) {
         staffsCopy.add(new Staff_412_413_414(
            staff.getInstrument(),
            staff.isPercussion(),
            staff.getShow(),
            staff.getVolume(),
            staff.getMute(),
            staff.getSolo(),
            staff.getPan(),
            copyStaffTransposition(staff.getStaffTransposition())
         ));
      }

      Iterable audioParts = sheetMusic.getAudioStaff().getAudioParts();
      ArrayList<AudioPart_292_293_294> audioPartsCopy = new ArrayList<>();
      for (AudioPart_292_293_294 audioPart : (Iterable<AudioPart_292_293_294>) audioParts) {
         float startTimeMetrical = audioPart.getStartTimeMetrical();
         AudioPartId_292_293_294 audioPartId = new AudioPartId_292_293_294(audioPart.getAudioPartId().getValue());
         boolean selected = audioPart.getSelected();
         // The constructor takes the id before the start time, the reverse of the order in which
         // the fields are read above.
         audioPartsCopy.add(new AudioPart_292_293_294(audioPartId, startTimeMetrical, selected));
      }

      return new SheetMusic_499_500_501(
         columnsCopy, connectingObjects, staffsCopy, new AudioStaff_292_293_294(audioPartsCopy)
      );
   }

   /**
    * Turns a split APK's file name into a split name. The first "_digits.apk" or ".apk" is
    * removed. base-master and base-main give "", other base names become "config." names, and any
    * other name has every hyphen turned into ".config." with a trailing master or main config
    * dropped. Examples: "base-xxhdpi_2.apk" gives "config.xxhdpi", "feature-de.apk" gives
    * "feature.config.de", and "feature-master.apk" gives "feature". A name not ending in ".apk"
    * throws IllegalArgumentException.
    */
   public static String getSplitName(File apkFile) {
      if (!apkFile.getName().endsWith(".apk")) {
         throw new IllegalArgumentException("Non-apk found in splits directory.");
      } else {
         String abiName = apkFile.getName().replaceFirst("(_\\d+)?\\.apk", "");
         if (!abiName.equals("base-master") && !abiName.equals("base-main")) {
            return abiName.startsWith("base-")
               ? abiName.replace("base-", "config.")
               : abiName.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
         } else {
            return "";
         }
      }
   }

   /**
    * Creates a new transposition with the same transpose flag, name and octave number, each passed
    * as read.
    */
   public static final StaffTransposition_412_413_414 copyStaffTransposition(StaffTransposition_412_413_414 staffTransposition) {
      Intrinsics.checkNotNullParameter(staffTransposition, "<this>");
      return new StaffTransposition_412_413_414(
         staffTransposition.getTranspose(),
         staffTransposition.getName(),
         staffTransposition.getOctaveNumber()
      );
   }

   /**
    * Copies each element through copyNote into a new list in the same order; an element that is
    * not a Note_370_371_372 makes the cast throw ClassCastException. An empty list gives a new
    * empty list.
    */
   public static final ArrayList copyNotes(ArrayList notes) {
      Intrinsics.checkNotNullParameter(notes, "<this>");
      ArrayList notesCopy = new ArrayList();
      Iterator iterator = notes.iterator();

      while (iterator.hasNext()) {
         Note_370_371_372 note = (Note_370_371_372)iterator.next();
         notesCopy.add(copyNote(note));
      }

      return notesCopy;
   }

   /**
    * True when a and b are the same reference, including both null, or when a is non-null and
    * equals b. A null a with a non-null b gives false, and String.equals returns false for a null
    * b.
    */
   public static boolean equalsNullable(String a, Object b) {
      if (a != b && (a == null || !a.equals(b))) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Divides by number through divideFraction: 3/4 divided by 2 gives (3·1)/(4·2) = 3/8. A zero
    * number hands a zero denominator to the Fraction constructor.
    */
   public static final Fraction divideByInt(int number, Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction, "<this>");
      return divideFraction(fraction, fromInt(number));
   }

   /**
    * Returns index + 1 for an index from 0 to 5, and 1 for anything else: 4 gives 5, and 6 gives
    * 1.
    */
   public static int findDivisorOfSix(int index) {
      int[] elements = new int[]{1, 2, 3, 4, 5, 6};

      for (int i = 0; i < 6; i++) {
         int element = elements[i];
         int position = element - 1;
         if (element == 0) {
            throw null;
         }
         if (position == index) {
            return element;
         }
      }

      return 1;
   }

   /**
    * Multiplies by the reciprocal: 3/4 ÷ 3/8 gives (3·8)/(4·3) = 24/12. A zero divisor numerator
    * makes the new denominator zero. A negative divisor moves the sign into the denominator, which
    * toInt and signum both handle.
    */
   public static final Fraction divideFraction(Fraction fraction0, Fraction fraction) {
      Intrinsics.checkNotNullParameter(fraction0, "<this>");
      Intrinsics.checkNotNullParameter(fraction, "fraction");
      return new Fraction(
         fraction0.numerator * fraction.denominator, fraction0.denominator * fraction.numerator
      );
   }

   // fills in the size placeholder written by beginVariableHeader
   public static void finishVariableHeader(Parcel parcel, int startPos) {
      // startPos is the position just after the placeholder, so startPos - 4 is the placeholder
      // int itself. The length written leaves out the header and the placeholder. The position is
      // then restored to endPos so later writes follow the payload.
      int endPos = parcel.dataPosition();
      parcel.setDataPosition(startPos - 4);
      parcel.writeInt(endPos - startPos);
      parcel.setDataPosition(endPos);
   }

   /**
    * Builds a bar with a fresh BarId from ScoreHelper and two layers, each made by
    * createEmptyLayer, plus empty expression, pedal-marking, chord-symbol and text lists and no
    * bar repeat. The key signature and clef are stored as given; createDefaultProject passes a new
    * key signature for each bar.
    */
   public static final Bar_499_500_501 createEmptyBar(TimeSignature_17 timeSignature, KeySignature_17 ketSignature, Clef_167 clef) {
      Intrinsics.checkNotNullParameter(timeSignature, "timeSignature");
      Intrinsics.checkNotNullParameter(ketSignature, "ketSignature");
      Intrinsics.checkNotNullParameter(clef, "clef");
      return new Bar_499_500_501(
         ScoreHelper.newBarId(), createEmptyLayer(timeSignature), createEmptyLayer(timeSignature), clef, ketSignature,
         new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), BarRepeat_346_347_348.NONE, new ArrayList<>()
      );
   }

   /**
    * Reserves an int, written as 1 at first, lets the Parcelable write itself, then rewinds to
    * overwrite that int with the payload's byte length and moves back to the end. A reader
    * therefore sees the length before the payload, and writeParcelableArray puts 0 in that slot
    * for a null element.
    */
   public static void writeParcelableWithSize(Parcel parcel, Parcelable b, int parcelableFlags) {
      int sizePos = parcel.dataPosition();
      parcel.writeInt(1);
      int startPos = parcel.dataPosition();
      b.writeToParcel(parcel, parcelableFlags);
      int endPos = parcel.dataPosition();
      parcel.setDataPosition(sizePos);
      parcel.writeInt(endPos - startPos);
      parcel.setDataPosition(endPos);
   }

   /**
    * Fills the layer with whatever ScoreHelper.distributeChords returns for the time signature's
    * value and one WHOLE chord. That chord has no notes and a fresh id, and each of its other
    * fields is empty, NONE or AUTO_UNASSIGNED. The result is added to the list that
    * layer.getChords() returns.
    */
   public static final Layer_499_500_501 createEmptyLayer(TimeSignature_17 timeSignature) {
      Layer_499_500_501 layer = new Layer_499_500_501(new ArrayList<>());
      ArrayList chords = layer.getChords();
      List newChords = singletonListOf(new Chord_499_500_501(
         ScoreHelper.newChordId(), DurationUtilsKt.createDuration(DurationUnit_54.WHOLE), false, new ArrayList<>(),
         new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), Highlight_17.NONE,
         ChordBeamKind_128.AUTO_UNASSIGNED, new ArrayList<>(),
         ChordLineDirectionKind_247_248.AUTO_UNASSIGNED, new ArrayList<>(), new ArrayList<>()
      ));
      chords.addAll(ScoreHelper.distributeChords(DurationUtilsKt.timeSignatureValue(timeSignature), newChords));
      return layer;
   }

   /**
    * Builds a new project: tempo value 120 per QUARTER, MEDIUM_ROOM reverb, tuning 440 and the
    * title "Untitled". The tempo value is shown and the tempo text "Allegro" is hidden. Pages are
    * vertical with page breaks, bar and page numbers are shown, both layout distances are 5, and
    * the project is not a sample. Thirty 4/4 columns follow, each holding a treble bar then a bass
    * bar, with two staffs in the same order.
    */
   public static Project_499_500_501 createDefaultProject() {
      Project_499_500_501 projectData = new Project_499_500_501(
         new Playback_457_458_459(
            new TempoDefinition_457_458_459(120, DurationUnit_54.QUARTER),
            ReverbKind_289_290_291.MEDIUM_ROOM,
            440
         ),
         new PieceMetadata_87("Untitled", "", ""),
         new SheetMusic_499_500_501(
            new ArrayList<>(),
            new ConnectingObjects_469_470_471(
               new ArrayList<>(),
               new ArrayList<>(),
               new ArrayList<>(),
               new ArrayList<>(),
               new ArrayList<>()
            ),
            new ArrayList<>(),
            new AudioStaff_292_293_294(new ArrayList<>())
         ),
         new UI_445_446_447(
            new UITempoSettings_141(true, false, "Allegro"),
            PageStyle_92.VERTICAL_WITH_PAGE_BREAK,
            true,
            true,
            new SheetMusicLayout_445_446_447(5, 5)
         ),
         false
      );
      // This one time-signature object is used only to size the layers of each createEmptyBar call
      // below; each column still gets its own TimeSignature instance.
      TimeSignature_17 timeSignature = new TimeSignature_17(4, 4, false, false);

      for (int i = 0; i < 30; i++) {
         ArrayList<BarColumn_499_500_501> barColumns = projectData.getSheetMusic().getBarColumns();
         BarColumn_499_500_501 column = new BarColumn_499_500_501(
            false,
            new TimeSignature_17(4, 4, false, false),
            false,
            false,
            false,
            BarLineKind_233_234.NORMAL,
            new ArrayList<>(),
            new ArrayList<>(),
            new ArrayList<>(),
            new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE),
            ScoreHelper.newBarColumnId(),
            new ArrayList<>()
         );
         // Bar 0 of every column is treble and bar 1 is bass, lining up with staffs 0 and 1 added
         // below. updateBarRepeat picks a column's bar by this staff index.
         column.getBars().add(createEmptyBar(timeSignature, new KeySignature_17(0), Clef_167.TREBLE));
         column.getBars().add(createEmptyBar(timeSignature, new KeySignature_17(0), Clef_167.BASS));
         barColumns.add(column);
      }

      Instrument_31 instrument = Instrument_31.ACOUSTIC_GRAND_PIANO;
      Name_370_371_372 transpositionName = Name_370_371_372.C_NATURAL;
      // The two staffs are identical but built separately: ACOUSTIC_GRAND_PIANO, not percussion,
      // shown, volume 100, neither muted nor soloed, pan 64. Each has its own transposition object
      // with the transpose flag off, C_NATURAL and octave 4.
      projectData.getSheetMusic().getStaffs().add(new Staff_412_413_414(
         instrument, false, true, 100, false, false, 64,
         new StaffTransposition_412_413_414(false, transpositionName, 4)
      ));
      projectData.getSheetMusic().getStaffs().add(new Staff_412_413_414(
         instrument, false, true, 100, false, false, 64,
         new StaffTransposition_412_413_414(false, transpositionName, 4)
      ));
      return projectData;
   }

   /**
    * Uses Euclid's algorithm by recursion: gcd(12, 18) goes to gcd(18, 12), then gcd(12, 6), then
    * gcd(6, 0) = 6. When b is zero, a is returned as it is, so gcd(0, 0) is 0. Java's % keeps the
    * dividend's sign, so negative inputs can give a negative result: gcd(4, -6) is -2.
    */
   public static final long gcd(long a, long b) {
      return b == 0L ? a : gcd(b, a % b);
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so nothing checks it and the original throwable
      // propagates unchanged. The RuntimeException return type lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }

   // Other names the callers use for the helpers above.

   public static final float fractionToFloat(Fraction fraction) {
      // Gives the same result as toFloat, including 0.0f for a zero numerator.
      return toFloat(fraction);
   }

   /**
    * Same as toInt: whole values convert exactly and others are truncated toward zero.
    */
   public static final int toWholeNumber(Fraction fraction) {
      return toInt(fraction);
   }

   /**
    * Same as addFraction, so the result is not reduced here.
    */
   public static final Fraction plus(Fraction fraction1, Fraction fraction2) {
      return addFraction(fraction1, fraction2);
   }

   /**
    * Same as subtractFraction, with no reduction here.
    */
   public static final Fraction minus(Fraction fraction1, Fraction fraction2) {
      return subtractFraction(fraction1, fraction2);
   }

   /**
    * Same unreduced numerator/denominator text as toFractionString.
    */
   public static final String format(Fraction fraction) {
      return toFractionString(fraction);
   }

   /**
    * Another name for toFractionString, giving the same unreduced text.
    */
   public static final String formatFraction(Fraction fraction) {
      return toFractionString(fraction);
   }

   /** A time in the model's whole units as a fraction. */
   public static final Fraction toFraction(int time) {
      return fromInt(time);
   }

   /**
    * Same as fromInt: the time over 1.
    */
   public static final Fraction timeToFraction(int time) {
      return fromInt(time);
   }

   /**
    * Same as fromInt: the time over 1, for use as a key.
    */
   public static final Fraction timeKey(int time) {
      return fromInt(time);
   }

   @SafeVarargs
   public static final <T> List<T> listOf(T... elements) {
      // Casts the result of listOfVarargs. A non-empty result writes through to the elements array
      // and cannot grow, and an empty result is the shared empty list.
      return (List<T>) listOfVarargs((Object[]) elements);
   }

   @SafeVarargs
   public static final <T> ArrayList<T> arrayListOf(T... elements) {
      // Unlike listOf, always returns a new growable ArrayList that does not depend on the
      // elements array.
      return (ArrayList<T>) newArrayListOf((Object[]) elements);
   }

   /** A scope on the main thread, as kotlinx.coroutines' MainScope makes it. */
   public static final kotlinx.coroutines.CoroutineScope createMainScope() {
      // Each call builds a new supervisor job, so cancelling one scope leaves scopes from other
      // calls running.
      return kotlinx.coroutines.CoroutineScopeKt.MainScope();
   }

   /** The note names the settings ask for. */
   public static final NoteNameKind_133 getNoteNameKind() {
      return ChordHelper.getNoteNameKind2();
   }

   public static final Fraction fractionFromLong(long value) {
      // Same as fromLong: the value over 1.
      return fromLong(value);
   }

   public static final Fraction subtractFractions(Fraction fraction1, Fraction fraction2) {
      // Same as subtractFraction; minus is a third name for it.
      return subtractFraction(fraction1, fraction2);
   }
}
