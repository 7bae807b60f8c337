package app.core2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.midi.MidiDeviceInfo;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

import app.core.AppContainer;
import app.events.Logger2;
import harmony.HarmonyChord;
import harmony.HarmonyNote;
import harmony.Tonality;
import app.math.Fraction;
import filter.PitchKt;
import filter.DurationUtilsKt;

import com.prisadex.talvavik.midi_file.import_.MidiImportException;
import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.Playback_457_458_459;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class MusicUtils
{
    /**
     * Reflective handle to View's mViewFlags, looked up on the first setViewFlag call; it stays
     * null if the lookup failed, and setViewFlag then does nothing.
     */
    public static Field viewFlagsField;

    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is not
     * searched for again.
     */
    public static boolean viewFlagsFieldFetched;

    /**
     * Per-thread three-element scratch array that isColorLight fills with X, Y and Z; it is
     * created lazily so each thread reuses one allocation.
     */
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static final int[] CHANNEL_COUNTS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

    public static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000,
            48000, -1, -1};

    public static final int[] BIT_RATES = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280,
            1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};

    public static final MusicUtils INSTANCE = new MusicUtils();

    public static final MusicUtils SECOND_INSTANCE = new MusicUtils();

    public static final MusicUtils THIRD_INSTANCE = new MusicUtils();

    /**
     * Byte index in the 32-byte output where each of the ten limbs begins. Together with bitShifts
     * it gives the limb's bit position as 8 × offset + shift: limb 1 starts at bit 26 = byte 3,
     * shift 2, and limb 5 at bit 128 = byte 16, shift 0.
     */
    public static final int[] byteOffsets = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};

    /**
     * Left shift applied to each limb before it is ORed in, so its low bit lands on the right bit
     * of the byte named in byteOffsets.
     */
    public static final int[] bitShifts = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};

    /**
     * Indexed by limb parity: even limbs keep 26 bits (2^26 − 1) and odd limbs keep 25 bits (2^25
     * − 1).
     */
    public static final int[] bitMasks = {67108863, 33554431};

    /**
     * Carry shift widths, indexed by limb parity the same way as bitMasks.
     */
    public static final int[] bitWidths = {26, 25};

    public static final MusicUtils FOURTH_INSTANCE = new MusicUtils();

    /**
     * One position unit lasts 3750 / quarterBpm ms, a sixteenth of the 60000 / quarterBpm ms that
     * a quarter beat takes. At 120 quarter bpm that is 31.25 ms, so position 16 gives 500 ms. The
     * long cast truncates toward zero.
     */
    public static final long durationMillis(float position, TempoDefinition_457_458_459 tempoDefinition) {
        Intrinsics.checkNotNullParameter(tempoDefinition, "tempoDefinition");
        return (long) (3750.0F / tempoToQuarterBpm(tempoDefinition) * position);
    }

    /**
     * Uses the same per-unit factor as durationMillis, applied to an exact Fraction time through
     * TalvaVikHelpers.multiplyToFloat and truncated to whole milliseconds.
     */
    public static final long timeToMillis(Fraction timeMetrical, TempoDefinition_457_458_459 tempoDefinition) {
        Intrinsics.checkNotNullParameter(timeMetrical, "timeMetrical");
        Intrinsics.checkNotNullParameter(tempoDefinition, "tempoDefinition");
        return (long) TalvaVikHelpers.multiplyToFloat(timeMetrical, 3750.0F / tempoToQuarterBpm(tempoDefinition));
    }

    /**
     * Walks a timeline of (start position, tempo) pairs as built by buildTempoTimeline, treating
     * each entry as a segment that ends where the next one starts. A segment that does not contain
     * the position adds its whole duration to elapsed, and the one that does adds only the part up
     * to the position. Example with [(0, 120 quarter bpm), (64, 60 quarter bpm)] and position 80:
     * the first segment adds 3750/120 × 64 = 2000 ms, the last adds 3750/60 × 16 = 1000 ms, giving
     * 3000.
     */
    public static final long positionToMillis(float position, ArrayList timeline) {
        long elapsed = 0L;
        int index = 0;
        for (Object item : timeline) {
            int nextIndex = index + 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            kotlin.Pair entry = (kotlin.Pair) item;
            float start = TalvaVikHelpers.toFloat((Fraction) entry.getFirst());
            TempoDefinition_457_458_459 tempo = (TempoDefinition_457_458_459) entry.getSecond();
            long millis;
            // Only the last entry reaches this branch. It has no end, so any position outside
            // every earlier segment is measured from its start, and a position lying before that
            // start gives a negative span.
            if (index > timeline.size() - 2) {
                millis = durationMillis(position - start, tempo);
            } else {
                float end = TalvaVikHelpers.toFloat((Fraction) ((kotlin.Pair) timeline.get(nextIndex)).getFirst());
                // The test is half-open, so a position equal to the next start belongs to the next
                // segment. Entries that share a start, as a bar's tempo change at the same
                // position as the entry before it produces, form an empty segment that adds 0 ms.
                if (!(position >= start) || !(position < end)) {
                    elapsed += durationMillis(end - start, tempo);
                    index = nextIndex;
                    continue;
                }
                millis = durationMillis(position - start, tempo);
            }
            return millis + elapsed;
        }
        // Reached only for an empty timeline, because the last entry always returns.
        throw new IllegalArgumentException("Error");
    }

    /**
     * Reads a MIDI variable-length quantity starting at {@code offset}; returns the value and the number of bytes read.
     */
    public static final kotlin.Pair readVarInt(byte[] bytes, int offset) {
        try {
            ArrayList groups = new ArrayList<>();
            int value = 0;
            int length = 0;
            byte current;
            // Each byte contributes its low seven bits, and a clear top bit marks the last byte.
            // Running past the end of the array throws MidiImportException rather than an index
            // error.
            do {
                int position = offset + length;
                if (position > bytes.length - 1) {
                    throw new MidiImportException();
                }
                current = bytes[position];
                groups.add(Byte.valueOf((byte) (current & 0x7f)));
                length++;
            } while ((byte) (current & ~0x7f) != 0);
            List ordered;
            // Groups were read most significant first; reversing puts the least significant first
            // so that group k can be shifted by 7 × k. A single group needs no reordering, and
            // sorting a one-element list leaves it as it is.
            if (groups.size() <= 1) {
                ordered = CollectionsKt.sorted(groups);
            } else {
                ordered = CollectionsKt.toMutableList(groups);
                Collections.reverse(ordered);
            }
            Iterator iterator = ordered.iterator();
            int groupIndex = 0;
            while (iterator.hasNext()) {
                Object group = iterator.next();
                int nextIndex = groupIndex + 1;
                if (groupIndex < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                // Example: bytes 0x81 0x00 give groups [1, 0], reversed to [0, 1], so value = 0 +
                // (1 << 7) = 128 and length 2.
                value += (((Number) group).byteValue() & 0xff) << groupIndex * 7;
                groupIndex = nextIndex;
            }
            Integer boxedValue = value;
            Integer boxedLength = length;
            return new kotlin.Pair<>(boxedValue, boxedLength);
        } catch (Throwable thrown) {
            // Whatever was thrown, including MidiImportException, propagates unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reaches through two private fields named mPopup, the spinner's popup and that popup's own
     * PopupWindow, and makes the window non-focusable. If the spinner's popup is not a
     * ListPopupWindow, or the inner object is not a PopupWindow, nothing changes.
     */
    public static final void disableSpinnerPopupFocus(AppCompatSpinner spinner) {
        try {
            Field popupField = AppCompatSpinner.class.getDeclaredField("mPopup");
            popupField.setAccessible(true);
            Class<androidx.appcompat.widget.ListPopupWindow> popupClass = androidx.appcompat.widget.ListPopupWindow.class;
            Object popup = popupField.get(spinner);
            if (popupClass.isInstance(popup)) {
                Field windowField = androidx.appcompat.widget.ListPopupWindow.class.getDeclaredField("mPopup");
                windowField.setAccessible(true);
                Object window = windowField.get(popup);
                if (window instanceof PopupWindow) {
                    ((PopupWindow) window).setFocusable(false);
                }
            }
        } catch (Exception ex) {
            // Reflection failures, such as a missing field, are logged rather than thrown. If
            // AppContainer.logger has not been set, an UninitializedPropertyAccessException is
            // thrown instead.
            Logger2 logger = AppContainer.logger;
            if (logger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }
            logger.log(ex);
        }
    }

    /**
     * Converts the color to CIE XYZ with the sRGB transfer curve and matrix, and calls it light
     * when relative luminance Y is above 50 of 100. Alpha is ignored, and color 0 returns false
     * without any computation. Example: mid grey 0x808080 has channel 128/255 ≈ 0.502, which
     * linearises to ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216, so Y ≈ 21.6 and the result is false;
     * white gives Y = 100 and true.
     */
    public static boolean isColorLight(int color) {
        if (color != 0) {
            ThreadLocal tempArray = TEMP_ARRAY;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // The scratch array is only ever created here with length 3, so this check does not
            // fire for it.
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double redValue = red / 255.0;
            double redLinear;
            // Each channel is linearised: values below 0.04045 follow the straight segment, and
            // the rest follow the 2.4 power curve.
            if (redValue < 0.04045) {
                redLinear = redValue / 12.92;
            } else {
                redLinear = Math.pow((redValue + 0.055) / 1.055, 2.4);
            }
            double greenValue = green / 255.0;
            double greenLinear;
            if (greenValue < 0.04045) {
                greenLinear = greenValue / 12.92;
            } else {
                greenLinear = Math.pow((greenValue + 0.055) / 1.055, 2.4);
            }
            double blueValue = blue / 255.0;
            double blueLinear;
            if (blueValue < 0.04045) {
                blueLinear = blueValue / 12.92;
            } else {
                blueLinear = Math.pow((blueValue + 0.055) / 1.055, 2.4);
            }
            // These are the X, Y and Z rows of the sRGB-to-XYZ matrix, scaled to 0–100; only Y
            // decides the result.
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            double luminance = xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * 2 is MidiDeviceInfo.PortInfo.TYPE_OUTPUT.
     */
    public static final boolean isOutputPort(MidiDeviceInfo.PortInfo info) {
        return info.getType() == 2;
    }

    /**
     * 1 is MidiDeviceInfo.TYPE_USB.
     */
    public static final boolean isUsbDevice(MidiDeviceInfo info) {
        return info.getType() == 1;
    }

    /**
     * 2 is MidiDeviceInfo.TYPE_VIRTUAL, compared against the device type rather than a port type.
     */
    public static final boolean isVirtualDevice(MidiDeviceInfo info) {
        return info.getType() == 2;
    }

    /**
     * Character.isWhitespace excludes non-breaking spaces such as U+00A0 while isSpaceChar
     * includes them, so combining the two catches tabs, line breaks and Unicode space separators
     * alike.
     */
    public static final boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Scales the foreground's own alpha by factor with rounding, then composites the result over
     * background. Example: an opaque foreground at factor 0.5 gets alpha round(127.5) = 128 before
     * blending.
     */
    public static int withAlphaScale(float factor, int background, int foreground) {
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * factor)), background);
    }

    /**
     * Returns a capacity large enough for n entries under a 0.75 load factor. Below 3 it adds one;
     * below 2^30 it uses n / 0.75 + 1 truncated, so 12 becomes 17; otherwise it returns
     * Integer.MAX_VALUE. Negative n is returned unchanged.
     */
    public static final int growCapacity(int n) {
        if (n >= 0) {
            if (n < 3) {
                ++n;
            } else if (n < 1073741824) {
                n = (int) (n / 0.75f + 1.0f);
            } else {
                n = Integer.MAX_VALUE;
            }
        }
        return n;
    }

    /**
     * Plays the animators together, led by an empty animator that spans the longest of them.
     */
    public static void playTogether(AnimatorSet set, ArrayList animators) {
        // The lead animator's length is the latest end time, start delay plus duration, over the
        // given animators. For example, 300 ms after a 100 ms delay and 350 ms with no delay give
        // 400 ms. An empty list gives a lead of 0 ms.
        int size = animators.size();
        long totalDuration = 0L;
        for (int index = 0; index < size; index++) {
            Animator animator = (Animator) animators.get(index);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(totalDuration);
        // The lead is inserted at position 0 of the caller's own list, so this call changes that
        // list.
        animators.add(0, animator);
        set.playTogether(animators);
    }

    /**
     * Rescales a tempo expressed in any duration unit to beats per quarter note by multiplying by
     * unit value / quarter value, and returns a quarter-based tempo directly. For example, if a
     * unit's value were twice QUARTER's, 60 per unit would become 120 per quarter.
     */
    public static final float tempoToQuarterBpm(TempoDefinition_457_458_459 tempoDefinition) {
        Intrinsics.checkNotNullParameter(tempoDefinition, "<this>");
        DurationUnit_54 durationUnit = tempoDefinition.getDurationUnit();
        DurationUnit_54 quarter = DurationUnit_54.QUARTER;
        if (durationUnit == quarter) {
            return tempoDefinition.getTempoValue();
        }
        Fraction ratio = TalvaVikHelpers.divideFraction(tempoDefinition.getDurationUnit().getValue(), quarter.getValue());
        return TalvaVikHelpers.toFloat(TalvaVikHelpers.multiplyByInt(tempoDefinition.getTempoValue(), ratio));
    }

    /**
     * Same rescaling, ending in TalvaVikHelpers.toInt, so non-integral results depend on how
     * that converts.
     */
    public static final int tempoToQuarterBpmInt(TempoDefinition_457_458_459 tempoDefinition) {
        Intrinsics.checkNotNullParameter(tempoDefinition, "<this>");
        DurationUnit_54 durationUnit = tempoDefinition.getDurationUnit();
        DurationUnit_54 quarter = DurationUnit_54.QUARTER;
        // A quarter-based tempo is returned exactly, with no conversion and no rounding.
        if (durationUnit == quarter) {
            return tempoDefinition.getTempoValue();
        }
        Fraction ratio = TalvaVikHelpers.divideFraction(tempoDefinition.getDurationUnit().getValue(), quarter.getValue());
        return TalvaVikHelpers.toInt(TalvaVikHelpers.multiplyByInt(tempoDefinition.getTempoValue(), ratio));
    }

    /**
     * Encodes the big-endian number in {@code bytes} as a MIDI variable-length quantity.
     */
    public static final byte[] packBits(byte[] bytes) {
        ArrayList bits = new ArrayList<>();
        ArrayList encodedBits = new ArrayList<>();
        // Expands every byte into bits, most significant first, so the list reads as one
        // big-endian number.
        for (byte value : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                bits.add(Boolean.valueOf((value << bit & 0x80) == 128));
            }
        }
        // Leading zero bits are dropped. An all-zero or empty input therefore encodes as the
        // single byte 0.
        while (!bits.isEmpty() && !(Boolean) CollectionsKt.first(bits)) {
            CollectionsKt.removeFirst(bits);
        }
        if (bits.isEmpty()) {
            return toByteArray(0);
        }
        int exhausted = 0;
        int lastGroup = 1;
        // Builds the output from the low end in 7-bit groups. Each group's bits are prepended so
        // they keep their order, and then a flag bit is prepended: 0 for the first, least
        // significant group and 1 for every higher one. When the input runs out mid-group, the
        // rest of that group is zero-padded and the loop ends.
        do {
            for (int bit = 0; bit < 7; bit++) {
                if (bits.isEmpty()) {
                    encodedBits.add(0, Boolean.FALSE);
                    exhausted = 1;
                } else {
                    encodedBits.add(0, Boolean.valueOf(((Boolean) CollectionsKt.removeLast(bits)).booleanValue()));
                }
            }
            if (lastGroup != 0) {
                encodedBits.add(0, Boolean.FALSE);
                lastGroup = 0;
            } else {
                encodedBits.add(0, Boolean.TRUE);
            }
        } while (exhausted == 0 && !bits.isEmpty());
        // Every group adds exactly eight bits, so encodedBits is packed back into bytes eight at a
        // time from the low end, with each new byte prepended.
        ArrayList result = new ArrayList<>();
        int done = 0;
        do {
            byte value = 0;
            for (int bit = 0; bit < 8; bit++) {
                if (encodedBits.isEmpty()) {
                    done = 1;
                } else if ((Boolean) CollectionsKt.removeLast(encodedBits)) {
                    value |= (byte) (1 << bit);
                }
            }
            result.add(0, Byte.valueOf(value));
        } while (done == 0 && !encodedBits.isEmpty());
        // Example: {0x00, 0x80} reduces to the bits 10000000. The low group 0000000 gets flag 0,
        // and the remaining 1 becomes group 0000001 with flag 1, giving 0x81 0x00, which
        // readVarInt reads back as 128.
        return CollectionsKt.toByteArray(result);
    }

    /**
     * Copies the map's first entry in iteration order, which is insertion order for a
     * LinkedHashMap, into an immutable singleton map. An empty map makes iterator().next() throw
     * NoSuchElementException.
     */
    public static final Map singleEntryMap(LinkedHashMap map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Returns n + 1 for 0 through 8 and 0 for every other input, so 8 gives 9 but 9 and negative
     * values give 0.
     */
    public static int plusOne(int n) {
        switch (n) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 0;
        }
    }

    /**
     * Maps codes 2 to 8 to fixed names; any other code, including 0 and 1, yields WRONG_EXP_SETUP.
     */
    public static String cctStatusName(int status) {
        switch (status) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    // Field elements are held in ten limbs of alternately 26 and 25 bits; the helpers below work on them.

    public static void fieldMultiply(long[] out, long[] a, long[] b) {
        // Works in a fresh 19-limb buffer and copies out only at the end, so out may be the same
        // array as a or b. The steps must run in this order: the wide product, then folding limbs
        // 10–18 onto 0–8, then carrying.
        long[] wide = new long[19];
        multiplyWide(wide, a, b);
        foldReduce(wide);
        carryPropagate(wide);
        System.arraycopy(wide, 0, out, 0, 10);
    }

    /**
     * Schoolbook product: out[k] sums a[i] × b[j] over i + j = k, giving 19 limbs. Limb i sits at
     * bit ceil(25.5 × i), so when i and j are both odd their bit positions add up to one more than
     * limb i + j's. For limbs 1 and 1 that is 26 + 26 = 52 against 51 for limb 2, which is why
     * those products are doubled.
     */
    public static void multiplyWide(long[] out, long[] a, long[] b) {
        out[0] = a[0] * b[0];
        long a0 = a[0];
        long a0b1 = b[1] * a0;
        long limbA1 = a[1];
        long b0 = b[0];
        out[1] = limbA1 * b0 + a0b1;
        long a1 = a[1];
        long b1 = b[1];
        out[2] = (a1 + a1) * b1 + b[2] * a0 + a[2] * b0;
        long b2 = b[2];
        long a2 = a[2];
        out[3] = a1 * b2 + a2 * b1 + b[3] * a0 + a[3] * b0;
        long b3 = b[3];
        long a3 = a[3];
        long a0b4 = b[4] * a0;
        long a4b0 = a[4] * b0;
        long oddTerms4 = a1 * b3 + a3 * b1;
        out[4] = oddTerms4 + oddTerms4 + a2 * b2 + a0b4 + a4b0;
        long b4 = b[4];
        long a4 = a[4];
        out[5] = a2 * b3 + a3 * b2 + a1 * b4 + a4 * b1 + b[5] * a0 + a[5] * b0;
        long b5 = b[5];
        long a5 = a[5];
        long a0b6 = b[6] * a0;
        long a6b0 = a[6] * b0;
        long oddTerms6 = a3 * b3 + a1 * b5 + a5 * b1;
        out[6] = oddTerms6 + oddTerms6 + a2 * b4 + a4 * b2 + a0b6 + a6b0;
        long b6 = b[6];
        long a6 = a[6];
        out[7] = a3 * b4 + a4 * b3 + a2 * b5 + a5 * b2 + a1 * b6 + a6 * b1 + b[7] * a0 + a[7] * b0;
        long b7 = b[7];
        long a7 = a[7];
        long a0b8 = b[8] * a0;
        long a8b0 = a[8] * b0;
        long oddTerms8 = a3 * b5 + a5 * b3 + a1 * b7 + a7 * b1;
        out[8] = oddTerms8 + oddTerms8 + a4 * b4 + a2 * b6 + a6 * b2 + a0b8 + a8b0;
        long b8 = b[8];
        long a8 = a[8];
        out[9] = a4 * b5 + a5 * b4 + a3 * b6 + a6 * b3 + a2 * b7 + a7 * b2 + a1 * b8 + a8 * b1 + a0 * b[9]
                + a[9] * b0;
        long b9 = b[9];
        long a9 = a[9];
        long oddTerms10 = a5 * b5 + a3 * b7 + a7 * b3 + a1 * b9 + b1 * a9;
        out[10] = oddTerms10 + oddTerms10 + a4 * b6 + a6 * b4 + a2 * b8 + a8 * b2;
        out[11] = a5 * b6 + a6 * b5 + a4 * b7 + a7 * b4 + a3 * b8 + a8 * b3 + a2 * b9 + b2 * a9;
        long oddTerms12 = a5 * b7 + a7 * b5 + a3 * b9 + b3 * a9;
        out[12] = oddTerms12 + oddTerms12 + a6 * b6 + a4 * b8 + a8 * b4;
        out[13] = a6 * b7 + a7 * b6 + a5 * b8 + a8 * b5 + a4 * b9 + b4 * a9;
        long oddTerms14 = a7 * b7 + a5 * b9 + b5 * a9;
        out[14] = oddTerms14 + oddTerms14 + a6 * b8 + a8 * b6;
        out[15] = a7 * b8 + a8 * b7 + a6 * b9 + b6 * a9;
        long oddTerms16 = b7 * a9 + a7 * b9;
        out[16] = oddTerms16 + oddTerms16 + a8 * b8;
        out[17] = b8 * a9 + a8 * b9;
        out[18] = (a9 + a9) * b9;
    }

    /**
     * Normalises limbs 0–9 in place and uses limb 10 as the overflow slot, so the array needs at
     * least 11 entries. Each even limb keeps 26 bits and passes its carry to the next odd limb,
     * which keeps 25 bits and passes its own carry on. The carry out of limb 9 lands in limb 10
     * and is folded into limb 0 times 19, because limb 10's weight 2^255 is congruent to 19 modulo
     * 2^255 − 19. Division truncates toward zero, so a negative limb keeps a negative remainder.
     * Example: 2^26 + 5 in limb 0 leaves 5 there and adds 1 to limb 1.
     */
    public static void carryPropagate(long[] limbs) {
        // Limb 10 is cleared first because after foldReduce it still holds a value that has
        // already been folded into limb 0.
        limbs[10] = 0L;
        int i = 0;
        while (i < 10) {
            long value = limbs[i];
            long carry = value / 67108864L;
            limbs[i] = value - (carry << 26);
            int next = i + 1;
            long oddValue = limbs[next] + carry;
            limbs[next] = oddValue;
            long oddCarry = oddValue / 33554432L;
            limbs[next] = oddValue - (oddCarry << 25);
            i += 2;
            limbs[i] += oddCarry;
        }
        long low = limbs[0];
        long high = limbs[10];
        // Fold the overflow limb back in multiplied by 19.
        long folded = (limbs[0] = high + high + (limbs[0] = low + (high << 4))) + high;
        limbs[0] = folded;
        limbs[10] = 0L;
        // Folding can push limb 0 past 26 bits again, so one more carry moves into limb 1.
        long carry = folded / 67108864L;
        limbs[0] = folded - (carry << 26);
        limbs[1] += carry;
    }

    /**
     * Folds the upper limbs of a wide product onto the lower ten, each multiplied by 19.
     */
    public static void foldReduce(long[] limbs) {
        // Each high limb k + 10 has the same parity as limb k and a weight 2^255 times larger
        // (limb 18 at bit 459 against limb 8 at bit 204). It is therefore added as 19 × high,
        // computed as high + 16 × high + 2 × high. Limbs 10–18 are read but not cleared;
        // carryPropagate resets limb 10, and fieldMultiply and fieldSquare copy out only the first
        // ten.
        long low8 = limbs[8];
        long high8 = limbs[18];
        limbs[8] = (limbs[8] = high8 + high8 + (limbs[8] = low8 + (high8 << 4))) + high8;
        long low7 = limbs[7];
        long high7 = limbs[17];
        limbs[7] = (limbs[7] = high7 + high7 + (limbs[7] = low7 + (high7 << 4))) + high7;
        long low6 = limbs[6];
        long high6 = limbs[16];
        limbs[6] = (limbs[6] = high6 + high6 + (limbs[6] = low6 + (high6 << 4))) + high6;
        long low5 = limbs[5];
        long high5 = limbs[15];
        limbs[5] = (limbs[5] = high5 + high5 + (limbs[5] = low5 + (high5 << 4))) + high5;
        long low4 = limbs[4];
        long high4 = limbs[14];
        limbs[4] = (limbs[4] = high4 + high4 + (limbs[4] = low4 + (high4 << 4))) + high4;
        long low3 = limbs[3];
        long high3 = limbs[13];
        limbs[3] = (limbs[3] = high3 + high3 + (limbs[3] = low3 + (high3 << 4))) + high3;
        long low2 = limbs[2];
        long high2 = limbs[12];
        limbs[2] = (limbs[2] = high2 + high2 + (limbs[2] = low2 + (high2 << 4))) + high2;
        long low1 = limbs[1];
        long high1 = limbs[11];
        limbs[1] = (limbs[1] = high1 + high1 + (limbs[1] = low1 + (high1 << 4))) + high1;
        long low0 = limbs[0];
        long high0 = limbs[10];
        limbs[0] = (limbs[0] = high0 + high0 + (limbs[0] = low0 + (high0 << 4))) + high0;
    }

    /**
     * Same as multiplyWide with b equal to a. Each cross product a[i] × a[j] with i ≠ j appears
     * once and is doubled, and odd-odd terms are doubled again for the half-bit offset, which is
     * where factors of 4 such as a1 × 4 × a3 come from. The result then goes through foldReduce
     * and carryPropagate as in fieldMultiply, and out may be the same array as a.
     */
    public static void fieldSquare(long[] out, long[] a) {
        long[] wide = new long[19];
        long limb0 = a[0];
        wide[0] = limb0 * limb0;
        long a0 = a[0];
        long twoA0 = a0 + a0;
        wide[1] = a[1] * twoA0;
        long a1 = a[1];
        long sum2 = a[2] * a0 + a1 * a1;
        wide[2] = sum2 + sum2;
        long a2 = a[2];
        long sum3 = a[3] * a0 + a1 * a2;
        wide[3] = sum3 + sum3;
        long a3 = a[3];
        wide[4] = a2 * a2 + a1 * 4L * a3 + twoA0 * a[4];
        long a4 = a[4];
        long sum5 = a2 * a3 + a1 * a4 + a[5] * a0;
        wide[5] = sum5 + sum5;
        long a0a6 = a[6] * a0;
        long a5 = a[5];
        long sum6 = a3 * a3 + a2 * a4 + a0a6 + (a1 + a1) * a5;
        wide[6] = sum6 + sum6;
        long a6 = a[6];
        long sum7 = a3 * a4 + a2 * a5 + a1 * a6 + a[7] * a0;
        wide[7] = sum7 + sum7;
        long a0a8 = a[8] * a0;
        long a7 = a[7];
        long oddTerms8 = a3 * a5 + a1 * a7;
        long sum8 = oddTerms8 + oddTerms8 + (a2 * a6 + a0a8);
        wide[8] = sum8 + sum8 + a4 * a4;
        long a8 = a[8];
        long sum9 = a4 * a5 + a3 * a6 + a2 * a7 + a1 * a8 + a0 * a[9];
        wide[9] = sum9 + sum9;
        long a9 = a[9];
        long oddTerms10 = a1 * a9 + a3 * a7;
        long sum10 = oddTerms10 + oddTerms10 + (a5 * a5 + a4 * a6 + a2 * a8);
        wide[10] = sum10 + sum10;
        long sum11 = a5 * a6 + a4 * a7 + a3 * a8 + a2 * a9;
        wide[11] = sum11 + sum11;
        long oddTerms12 = a3 * a9 + a5 * a7;
        long sum12 = oddTerms12 + oddTerms12 + a4 * a8;
        wide[12] = sum12 + sum12 + a6 * a6;
        long sum13 = a6 * a7 + a5 * a8 + a4 * a9;
        wide[13] = sum13 + sum13;
        long sum14 = a7 * a7 + a6 * a8 + (a5 + a5) * a9;
        wide[14] = sum14 + sum14;
        long sum15 = a6 * a9 + a7 * a8;
        wide[15] = sum15 + sum15;
        wide[16] = a7 * 4L * a9 + a8 * a8;
        wide[17] = (a8 + a8) * a9;
        wide[18] = (a9 + a9) * a9;
        foldReduce(wide);
        carryPropagate(wide);
        System.arraycopy(wide, 0, out, 0, 10);
    }

    /**
     * Subtracts limb by limb with no borrow, so limbs may go negative; carryPropagate and
     * fieldToBytes both handle negative limbs.
     */
    public static void fieldSubtract(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] - b[i];
        }
    }

    /**
     * Keeps only the low eight bits of each int, so 256 becomes 0 and 255 becomes the byte −1.
     */
    public static final byte[] toByteArray(int... values) {
        ArrayList list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(Byte.valueOf((byte) value));
        }
        return CollectionsKt.toByteArray(list);
    }

    /**
     * Adds limb by limb with no carry, so limbs may exceed their 26 or 25 bits until they are
     * carried.
     */
    public static void fieldAdd(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] + b[i];
        }
    }

    /**
     * Fully reduces the field element and writes it as 32 little-endian bytes.
     */
    public static byte[] fieldToBytes(long[] input) {
        // Works on a copy, so the caller's limbs are left unchanged.
        long[] limbs = Arrays.copyOf(input, 10);
        int limbIndex = 0;
        // Two passes make every limb nonnegative. For a negative limb, the borrow is minus the
        // floor of value / 2^width, so adding borrow × 2^width lifts the limb into range and the
        // next limb pays the borrow. A borrow out of limb 9 is charged to limb 0 as 19 × borrow.
        // Nonnegative limbs below 2^31 give borrow 0 and pass through unchanged.
        for (int pass = 0; pass < 2; pass++) {
            int j = 0;
            while (j < 9) {
                long value = limbs[j];
                int width = bitWidths[j & 1];
                int borrow = -(int) ((value >> 31 & value) >> width);
                limbs[j] = value + (borrow << width);
                j++;
                limbs[j] -= (long) borrow;
            }
            long top = limbs[9];
            int topBorrow = -(int) ((top >> 31 & top) >> 25);
            limbs[9] = top + (topBorrow << 25);
            limbs[0] -= (long) (topBorrow * 19);
        }
        // Limb 0 may have gone negative from that last charge, so it borrows once more from limb
        // 1.
        long first = limbs[0];
        int firstBorrow = -(int) ((first >> 31 & first) >> 26);
        limbs[0] = first + (firstBorrow << 26);
        limbs[1] -= (long) firstBorrow;
        // With every limb nonnegative, two carry passes trim each limb to its width using bitMasks
        // and bitWidths.
        for (int pass = 0; pass < 2; pass++) {
            int j = 0;
            while (j < 9) {
                long value = limbs[j];
                int parity = j & 1;
                long carry = value >> bitWidths[parity];
                limbs[j] = bitMasks[parity] & value;
                j++;
                limbs[j] += (long) (int) carry;
            }
        }
        // Limb 9 keeps 25 bits. Its carry is folded into limb 0 as 19 per unit inside the mask
        // expression below.
        long top = limbs[9];
        limbs[9] = top & 0x1ffffffL;
        // All ones when the value is at least the modulus, zero otherwise.
        int mask = ~((int) (limbs[0] += (long) ((int) (top >> 25) * 19)) - 67108845 >> 31);
        // An upper limb equals its full mask only when every one of the 32 bits of the XNOR is
        // set. The shifts AND all those bits into bit 31, whose sign then keeps or clears mask. As
        // a result, the value counts as at least the modulus only when limb 0 ≥ 2^26 − 19 and
        // limbs 1–9 are all ones.
        for (int j = 1; j < 10; j++) {
            int diff = ~((int) limbs[j] ^ bitMasks[j & 1]);
            int fold16 = diff & diff << 16;
            int fold8 = fold16 & fold16 << 8;
            int fold4 = fold8 & fold8 << 4;
            int fold2 = fold4 & fold4 << 2;
            mask &= (fold2 & fold2 + fold2) >> 31;
        }
        // Subtracts the modulus limb by limb (2^26 − 19, then alternately 2^25 − 1 and 2^26 − 1)
        // when mask is all ones, and subtracts nothing otherwise, without branching on the value.
        limbs[0] -= (long) (0x3ffffed & mask);
        long second = limbs[1];
        long oddMask = 0x1ffffff & mask;
        limbs[1] = second - oddMask;
        for (int j = 2; j < 10; j += 2) {
            limbs[j] -= (long) (0x3ffffff & mask);
            limbs[j + 1] -= oddMask;
        }
        // Each limb is shifted to its bit offset within its starting byte, and its four low bytes
        // are ORed in, because neighbouring limbs share a byte at their boundary.
        for (int j = 0; j < 10; j++) {
            limbs[j] <<= bitShifts[j];
        }
        byte[] out = new byte[32];
        for (; limbIndex < 10; limbIndex++) {
            int offset = byteOffsets[limbIndex];
            long existing = out[offset];
            long value = limbs[limbIndex];
            // The existing byte is sign-extended when it is widened, but the cast back to byte
            // keeps only the low eight bits, so the OR is unaffected.
            out[offset] = (byte) (int) (existing | value & 0xffL);
            int offset1 = offset + 1;
            out[offset1] = (byte) (int) (out[offset1] | value >> 8 & 0xffL);
            int offset2 = offset + 2;
            out[offset2] = (byte) (int) (out[offset2] | value >> 16 & 0xffL);
            int offset3 = offset + 3;
            out[offset3] = (byte) (int) (out[offset3] | value >> 24 & 0xffL);
        }
        return out;
    }

    /**
     * Like the other builders below, this one fixes a set of intervals and a root offset and
     * delegates to buildChordFromIntervals. Here the intervals are 0, 3 and 6 from a root i − 12
     * semitones from the note, and 5 is the final HarmonyChord argument.
     */
    public static HarmonyChord buildDiminishedTriad(Note_370_371_372 note, int i, Tonality key)
    {
        return buildChordFromIntervals(note, i - 12, key, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 3, 6}), 5);
    }

    /**
     * Intervals 0, 6 and 8 on a root 15 semitones below the note.
     */
    public static HarmonyChord buildAugmentedSixthChord(Note_370_371_372 note, Tonality key)
    {
        return buildChordFromIntervals(note, -15, key, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 6, 8}), 5);
    }

    /**
     * Intervals 0, 7 and 10 on a root 16 semitones below the note.
     */
    public static HarmonyChord buildDominantSeventh(Note_370_371_372 note, Tonality key)
    {
        return buildChordFromIntervals(note, -16, key, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 7, 10}), 5);
    }

    /**
     * Intervals 0, 3 and 8 on a root 18 semitones below the note.
     */
    public static HarmonyChord buildAugmentedSixthAlt(Note_370_371_372 note, Tonality key)
    {
        return buildChordFromIntervals(note, -18, key, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 3, 8}), 5);
    }

    /**
     * A root 19 semitones below the note, plus its octave (12) and an octave plus 4 (16); the
     * caller supplies the final HarmonyChord argument.
     */
    public static HarmonyChord buildMajorTenthChord(Note_370_371_372 note, Tonality key, int i)
    {
        return buildChordFromIntervals(note, -19, key, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 12, 16}), i);
    }

    /**
     * Same as buildMajorTenthChord except that the top interval is an octave plus 3 (15).
     */
    public static HarmonyChord buildMinorTenthChord(Note_370_371_372 note, Tonality key, int i)
    {
        return buildChordFromIntervals(note, -19, key, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 12, 15}), i);
    }

    /**
     * Intervals 0, 7 and 12 from a root i − 12 semitones from the note, with 1 as the final
     * argument.
     */
    public static HarmonyChord buildPowerChordOctave(Note_370_371_372 note, int i, Tonality tonality)
    {
        return buildChordFromIntervals(note, i - 12, tonality, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 7, 12}), 1);
    }

    /**
     * Intervals 0, 4 and 7 from a root i − 12 semitones from the note.
     */
    public static HarmonyChord buildMajorTriad(Note_370_371_372 note, int i, Tonality tonality, int i2)
    {
        return buildChordFromIntervals(note, i - 12, tonality, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 4, 7}), i2);
    }

    /**
     * Intervals 0, 3 and 7; otherwise identical to buildMajorTriad.
     */
    public static HarmonyChord buildMinorTriad(Note_370_371_372 note, int i, Tonality tonality, int i2)
    {
        return buildChordFromIntervals(note, i - 12, tonality, TalvaVikHelpers.listOfVarargs(new Integer[]{0, 3, 7}), i2);
    }

    /**
     * Identical chars match at once. Otherwise, and only with ignoreCase, they match when their
     * uppercase forms are equal, or failing that when the lowercase forms of those uppercase forms
     * are equal, which catches letters whose uppercase mappings differ but whose lowercase forms
     * agree.
     */
    public static final boolean charsEqualIgnoreCase(char ch, char other, boolean ignoreCase) {
        boolean result = true;
        if (ch == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(ch);
        char otherUpperCase = Character.toUpperCase(other);
        return upperCase != otherUpperCase && Character.toLowerCase(upperCase) != Character.toLowerCase(otherUpperCase)
                ? false : result;
    }

    /**
     * Produces the (start position, tempo) list that positionToMillis and millisToPosition walk.
     * It starts with the playback tempo at zero. For each bar column it adds the first tempo
     * change at the bar's start and every tempo point at bar start plus its time, then advances by
     * the bar's time-signature length. Entries follow bar order and each bar's point order;
     * nothing sorts them or removes duplicate starts.
     */
    public static final ArrayList buildTempoTimeline(Playback_457_458_459 playback, SheetMusic_499_500_501 sheetMusic) {
        Intrinsics.checkNotNullParameter(playback, "playback");
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        ArrayList list = new ArrayList<>();
        Fraction position = Fraction.ZERO;
        TempoDefinition_457_458_459 tempoDefinition = playback.getTempoDefinition();
        list.add(new kotlin.Pair(position, tempoDefinition));
        for (BarColumn_499_500_501 barColumn : sheetMusic.getBarColumns()) {
            if (!barColumn.getTempoChanges().isEmpty()) {
                // Only the first change in a bar counts; later changes in the same bar are not
                // read.
                TempoDefinition_457_458_459 changedTempo = CollectionsKt.first(barColumn.getTempoChanges())
                        .getTempoDefinition();
                list.add(new kotlin.Pair(position, changedTempo));
            }
            for (TempoPoint_457_458_459 tempoPoint : barColumn.getTempoPoints()) {
                Fraction time = TalvaVikHelpers.addFraction(position, TalvaVikHelpers.fromInt(tempoPoint.getTime()));
                TempoDefinition_457_458_459 pointTempo = tempoPoint.getTempoDefinition();
                list.add(new kotlin.Pair(time, pointTempo));
            }
            position = TalvaVikHelpers.addFraction(position, DurationUtilsKt.timeSignatureLength(barColumn.getTimeSignature()));
        }
        return list;
    }

    /**
     * Replays the tempo history across bars 0 to barIndex − 1. A bar's first tempo change replaces
     * the running tempo, and then its latest tempo point, if it has one, replaces that in turn.
     * For bar barIndex itself, only its first tempo change is consulted, not its points. An index
     * outside the bar list throws from List.get.
     */
    public static final TempoDefinition_457_458_459 tempoAtBar(int barIndex, SheetMusic_499_500_501 sheetMusic,
            TempoDefinition_457_458_459 pieceTempoDefinition) {
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        Intrinsics.checkNotNullParameter(pieceTempoDefinition, "pieceTempoDefinition");
        for (int index = 0; index < barIndex; index++) {
            Object item = sheetMusic.getBarColumns().get(index);
            Intrinsics.checkNotNullExpressionValue(item, "sheetMusic.barColumns[index]");
            BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) item;
            if (!barColumn.getTempoChanges().isEmpty()) {
                pieceTempoDefinition = CollectionsKt.first(barColumn.getTempoChanges()).getTempoDefinition();
            }
            // Picks the point with the greatest time; the strict comparison keeps the first of
            // several points that share that time.
            if (!barColumn.getTempoPoints().isEmpty()) {
                Iterator<TempoPoint_457_458_459> iterator = barColumn.getTempoPoints().iterator();
                Object latestPoint;
                if (!iterator.hasNext()) {
                    latestPoint = null;
                } else {
                    latestPoint = iterator.next();
                    if (iterator.hasNext()) {
                        int latestTime = ((TempoPoint_457_458_459) latestPoint).getTime();
                        do {
                            Object candidate = iterator.next();
                            int time = ((TempoPoint_457_458_459) candidate).getTime();
                            if (latestTime < time) {
                                latestPoint = candidate;
                                latestTime = time;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // Cannot fail here, because the point list was checked to be non-empty.
                Intrinsics.checkNotNull(latestPoint);
                pieceTempoDefinition = ((TempoPoint_457_458_459) latestPoint).getTempoDefinition();
            }
        }
        Object item = sheetMusic.getBarColumns().get(barIndex);
        Intrinsics.checkNotNullExpressionValue(item, "sheetMusic.barColumns[barIndex]");
        BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) item;
        return !barColumn.getTempoChanges().isEmpty()
                ? CollectionsKt.first(barColumn.getTempoChanges()).getTempoDefinition() : pieceTempoDefinition;
    }

    /**
     * Writes value big-endian into a buffer of max(4, length) bytes and returns the last length
     * bytes. For a length up to 4 these are the low-order bytes: 500000 (0x07A120) with length 3
     * gives 07 A1 20. For a longer length the four value bytes come first and the remaining bytes
     * are zero.
     */
    public static final byte[] intToBytesPadded(int value, int length) {
        int size = Math.max(4, length);
        byte[] bytes = ByteBuffer.allocate(size).putInt(value).array();
        Intrinsics.checkNotNullExpressionValue(bytes, "byteBuffer.putInt(value).array()");
        List<Byte> byteList = kotlin.collections.ArraysKt.asList(bytes);
        return CollectionsKt.toByteArray(byteList.subList(size - length, size));
    }

    /**
     * Chooses a chord for the note from its interval above the key's tonic. The two names'
     * semitone offsets from C are subtracted, and 1440, a multiple of 12, is added so the
     * remainder is nonnegative for any difference above −1440; tonic 0 and note 2, for example,
     * give case 2. Each case branches on s.g_2.b(key.mode), which must be 0 or 1. It then builds a
     * chord directly, offers a fallback when the first candidate equals harmonyChord, or re-enters
     * through spellNoteWithInterval with a key shifted by a fixed number of semitones.
     */
    public static HarmonyChord spellNoteForKey(Note_370_371_372 note, Tonality key, HarmonyChord harmonyChord)
    {
        Name_370_371_372 name = note.getName();
        Intrinsics.checkNotNullParameter(name, "noteName");
        switch ((name.getHalfTonesFromC() - key.tonic.getHalfTonesFromC() + 1440) % 12) {
            case 0: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return buildMinorTriad(note, 0, key, 1);
                }
                return buildMajorTriad(note, 0, key, 1);
            }
            case 1: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return spellNoteWithInterval(note, key, 2, 2, harmonyChord);
                }
                return spellNoteWithInterval(note, key, 2, 2, harmonyChord);
            }
            case 2: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HarmonyChord augmentedSixth = buildAugmentedSixthChord(note, key);
                    // The first candidate is returned unless it equals the given chord, which may
                    // be null; only then is the fallback returned, with no further check.
                    if (!Intrinsics.areEqual(augmentedSixth, harmonyChord)) {
                        return augmentedSixth;
                    }
                    return buildMinorTriad(note, -9, key, 2);
                }
                // Suppose a given chord has degree 5 and a tonality of mode 2 whose tonic lies two
                // semitones above this key's. In that case the result becomes intervals 0, 3 and 7
                // from a root an octave below the note, instead of the buildAugmentedSixthChord
                // candidate.
                if (harmonyChord != null && harmonyChord.degree == 5) {
                    Tonality tonality = harmonyChord.tonality;
                    if (tonality.mode == 2) {
                        Name_370_371_372 tonic = tonality.tonic;
                        Intrinsics.checkNotNullParameter(tonic, "noteName");
                        if ((tonic.getHalfTonesFromC() - key.tonic.getHalfTonesFromC() + 1440) % 12 == 2) {
                            return buildMinorTriad(note, 0, key, 2);
                        }
                    }
                }
                HarmonyChord augmentedSixth = buildAugmentedSixthChord(note, key);
                if (!Intrinsics.areEqual(augmentedSixth, harmonyChord)) {
                    return augmentedSixth;
                }
                return buildMajorTriad(note, -9, key, 2);
            }
            case 3: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HarmonyChord powerChord = buildPowerChordOctave(note, -3, key);
                    if (!Intrinsics.areEqual(powerChord, harmonyChord)) {
                        return powerChord;
                    }
                    return buildMajorTenthChord(note, key, 6);
                }
                return spellNoteWithInterval(note, key, 4, 2, harmonyChord);
            }
            case 4: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return spellNoteWithInterval(note, key, 5, 2, harmonyChord);
                }
                HarmonyChord powerChord = buildPowerChordOctave(note, -4, key);
                if (!Intrinsics.areEqual(powerChord, harmonyChord)) {
                    return powerChord;
                }
                return buildMinorTenthChord(note, key, 6);
            }
            case 5: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HarmonyChord minorTriad = buildMinorTriad(note, 0, key, 4);
                    if (!Intrinsics.areEqual(minorTriad, harmonyChord)) {
                        return minorTriad;
                    }
                    return buildAugmentedSixthAlt(note, key);
                }
                HarmonyChord majorTriad = buildMajorTriad(note, 0, key, 4);
                if (!Intrinsics.areEqual(majorTriad, harmonyChord)) {
                    return majorTriad;
                }
                return buildAugmentedSixthAlt(note, key);
            }
            case 6: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return spellNoteWithInterval(note, key, 7, 2, harmonyChord);
                }
                return spellNoteWithInterval(note, key, 7, 1, harmonyChord);
            }
            case 7: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HarmonyChord diminishedTriad = buildDiminishedTriad(note, -8, key);
                    if (!Intrinsics.areEqual(diminishedTriad, harmonyChord)) {
                        return diminishedTriad;
                    }
                    return buildMinorTenthChord(note, key, 1);
                }
                HarmonyChord diminishedTriad = buildDiminishedTriad(note, -8, key);
                if (!Intrinsics.areEqual(diminishedTriad, harmonyChord)) {
                    return diminishedTriad;
                }
                return buildMajorTenthChord(note, key, 1);
            }
            case 8: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HarmonyChord majorTriad = buildMajorTriad(note, 0, key, 6);
                    if (!Intrinsics.areEqual(majorTriad, harmonyChord)) {
                        return majorTriad;
                    }
                    return buildMinorTriad(note, -3, key, 4);
                }
                return spellNoteWithInterval(note, key, 9, 2, harmonyChord);
            }
            case 9: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return spellNoteWithInterval(note, key, 10, 1, harmonyChord);
                }
                HarmonyChord minorTriad = buildMinorTriad(note, 0, key, 6);
                if (!Intrinsics.areEqual(minorTriad, harmonyChord)) {
                    return minorTriad;
                }
                return buildMajorTriad(note, -4, key, 4);
            }
            case 10: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return buildMinorTriad(note, 2, key, 1);
                }
                return spellNoteWithInterval(note, key, 5, 1, harmonyChord);
            }
            case 11: {
                int mode = s.g_2.b(key.mode);
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HarmonyChord dominantSeventh = buildDominantSeventh(note, key);
                    if (!Intrinsics.areEqual(dominantSeventh, harmonyChord)) {
                        return dominantSeventh;
                    }
                    return buildDiminishedTriad(note, -9, key);
                }
                return buildDominantSeventh(note, key);
            }
            default:
                // Reachable only with a negative remainder, which the added 1440 rules out for
                // differences above −1440.
                throw new IllegalArgumentException("Error");
        }
    }

    /**
     * Resolves a theme attribute. A value that points at a resource (nonzero resourceId), such as
     * a color resource or a color state list, is loaded through ContextCompat.getColor, while an
     * inline color literal is read from data. An attribute the theme does not define yields
     * defaultColor.
     */
    public static int resolveAttrColor(Context context, int attr, int defaultColor) {
        TypedValue value = com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
        if (value != null) {
            int resourceId = value.resourceId;
            int color;
            if (resourceId != 0) {
                color = androidx.core.content.ContextCompat.getColor(context, resourceId);
            } else {
                color = value.data;
            }
            return color;
        }
        return defaultColor;
    }

    /**
     * Resolves the attribute the same way against the view's own context, but has no default
     * color.
     */
    public static int resolveViewAttrColor(View view, int attr)
    {
        Context context = view.getContext();
        TypedValue styled = com.google.android.material.resources.MaterialAttributes.resolve(view.getContext(), attr);
        int resourceId = styled.resourceId;
        int color;
        if (resourceId != 0) {
            color = androidx.core.content.ContextCompat.getColor(context, resourceId);
        } else {
            color = styled.data;
        }
        return color;
    }

    /**
     * Turns semitone intervals into named notes. Each interval is added to the note's absolute
     * semitone (name offset + 12 × octaves from middle C) plus the shift i, and 1440 (120 octaves)
     * keeps the sum nonnegative so that % and / round down. The pitch class is spelled with
     * nameForPitchClassInKey, and the octave is sum / 12 − 120. Example: a note with offset 7 in
     * octave 0, i = −12 and intervals 0, 4, 7 give sums 1435, 1439 and 1442, which are classes 7,
     * 11 and 2 in octaves −1, −1 and 0.
     */
    public static HarmonyChord buildChordFromIntervals(Note_370_371_372 note, int i, Tonality tonality, List list, int i2)
    {
        Intrinsics.checkNotNullParameter(note, "<this>");
        int octaveOffset = note.getOctavesFromMiddleC() * 12;
        int rootSemitones = note.getName().getHalfTonesFromC() + octaveOffset;
        ArrayList notes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int semitones = ((Number) it.next()).intValue() + rootSemitones + i + 1440;
            int pitchClass = semitones % 12;
            int mode = s.g_2.b(tonality.mode);
            int keySignature = 1;
            // s.g_2.b(tonality.mode) selects one of two tables keyed by tonic ordinal + 1, which
            // yield the key signature passed to nameForPitchClassInKey. A value other than 0 or 1,
            // or an ordinal past 34, throws NoWhenBranchMatchedException.
            if (mode != 0) {
                if (mode != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                Name_370_371_372 tonic = tonality.tonic;
                switch (tonic.ordinal() + 1) {
                    case 1:
                    case 10:
                    case 32:
                        keySignature = -3;
                        break;
                    case 2:
                    case 8:
                    case 34:
                        keySignature = 4;
                        break;
                    case 3:
                    case 29:
                    case 31:
                        keySignature = 2;
                        break;
                    case 4:
                    case 6:
                    case 15:
                        keySignature = -1;
                        break;
                    case 5:
                    case 27:
                    case 33:
                        keySignature = -5;
                        break;
                    case 7:
                        keySignature = 6;
                        break;
                    // These three ordinals keep the initial key signature value 1.
                    case 9:
                    case 11:
                    case 18:
                        break;
                    case 12:
                    case 16:
                    case 25:
                        keySignature = -4;
                        break;
                    case 13:
                    case 20:
                        keySignature = -6;
                        break;
                    case 14:
                    case 17:
                    case 23:
                        keySignature = 3;
                        break;
                    case 19:
                    case 21:
                    case 30:
                        keySignature = -2;
                        break;
                    case 22:
                    case 28:
                        keySignature = 5;
                        break;
                    case 24:
                    case 26:
                    case 35:
                        keySignature = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                Name_370_371_372 tonic = tonality.tonic;
                switch (tonic.ordinal() + 1) {
                    case 1:
                    case 10:
                    case 32:
                        keySignature = 0;
                        break;
                    case 2:
                    case 8:
                    case 34:
                        keySignature = -5;
                        break;
                    case 3:
                    case 29:
                    case 31:
                        keySignature = 5;
                        break;
                    case 4:
                    case 6:
                    case 15:
                        keySignature = 2;
                        break;
                    case 5:
                    case 27:
                    case 33:
                        keySignature = -2;
                        break;
                    case 7:
                    case 13:
                    case 20:
                        keySignature = -3;
                        break;
                    case 9:
                    case 11:
                    case 18:
                        keySignature = 4;
                        break;
                    case 12:
                    case 16:
                    case 25:
                        keySignature = -1;
                        break;
                    case 14:
                    case 17:
                        keySignature = 6;
                        break;
                    // In this table these three ordinals keep the initial value 1.
                    case 19:
                    case 21:
                    case 30:
                        break;
                    case 22:
                    case 28:
                        keySignature = -4;
                        break;
                    case 23:
                        keySignature = -6;
                        break;
                    case 24:
                    case 26:
                    case 35:
                        keySignature = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            Name_370_371_372 name_370_371_372 = PitchKt.nameForPitchClassInKey(pitchClass, new KeySignature_17(keySignature));
            int octave = semitones / 12 - 120;
            notes.add(new HarmonyNote(name_370_371_372, octave));
        }
        return new HarmonyChord(notes, i2, tonality);
    }

    /**
     * The first byte is the most significant: byte k is masked to 0–255 and shifted left by 8 ×
     * (length − 1 − k). For example, {0x01, 0x00} gives 256, and an empty array gives 0.
     */
    public static final int bytesToBigEndianInt(byte[] bytes) {
        Iterator iterator = kotlin.jvm.internal.ArrayIteratorsKt.iterator(bytes);
        int result = 0;
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            kotlin.collections.IndexedValue indexedValue = new kotlin.collections.IndexedValue<>(index, iterator.next());
            result += (((Number) indexedValue.getValue()).byteValue() & 0xff) << (bytes.length - 1 - indexedValue.getIndex()) * 8;
            index = nextIndex;
        }
        return result;
    }

    /**
     * Builds a new key whose tonic is the natural-spelled name i semitones above the current tonic
     * and whose mode is i2, then spells the note again against that key, so its interval is
     * measured from the new tonic.
     */
    public static HarmonyChord spellNoteWithInterval(Note_370_371_372 note, Tonality key, int i, int i2, HarmonyChord harmonyChord)
    {
        Name_370_371_372 tonic = PitchKt.nameForPitchClass((key.tonic.getHalfTonesFromC() + i) % 12, Alteration_370_371_372.NATURAL);
        return spellNoteForKey(note, new Tonality(tonic, i2), harmonyChord);
    }

    /**
     * Works in exact fractions. millis / 500 counts quarters at 120 quarter bpm, multiplying by
     * quarterBpm / 120 turns that into quarters at the actual tempo, and multiplying by QUARTER's
     * value expresses the result in duration-unit terms. Example: 1000 ms at 90 quarter bpm is 2 ×
     * 90/120 = 1.5 quarters.
     */
    public static final Fraction toMetrical(long millis, TempoDefinition_457_458_459 tempoDefinition) {
        Intrinsics.checkNotNullParameter(tempoDefinition, "tempoDefinition");
        Fraction halfSeconds = TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromLong(millis), TalvaVikHelpers.fromInt(500));
        DurationUnit_54 durationUnit = tempoDefinition.getDurationUnit();
        DurationUnit_54 quarter = DurationUnit_54.QUARTER;
        Fraction quarterBpm;
        if (durationUnit == quarter) {
            quarterBpm = TalvaVikHelpers.fromInt(tempoDefinition.getTempoValue());
        } else {
            Fraction ratio = TalvaVikHelpers.divideFraction(tempoDefinition.getDurationUnit().getValue(), quarter.getValue());
            quarterBpm = TalvaVikHelpers.multiplyByInt(tempoDefinition.getTempoValue(), ratio);
        }
        return TalvaVikHelpers.multiplyFraction(
                TalvaVikHelpers.multiplyFraction(halfSeconds, TalvaVikHelpers.divideFraction(quarterBpm, TalvaVikHelpers.fromInt(120))),
                quarter.getValue());
    }

    /**
     * Walks the timeline in the opposite direction to positionToMillis. position holds the current
     * segment's start and elapsed holds the milliseconds before it, and each segment ends at
     * elapsed plus timeToMillis of its metrical length. The first segment is taken to start at
     * zero, as buildTempoTimeline's first entry does. Example with [(0, 120 quarter bpm), (64,
     * 60)]: the first segment ends at 2000 ms, so 3000 ms lands in the last segment as 64 plus
     * toMetrical(1000, 60 bpm) = 64 + 1 × QUARTER's value.
     */
    public static final Fraction millisToPosition(long millis, ArrayList timeline) {
        Object position = Fraction.ZERO;
        long elapsed = 0L;
        int index = 0;
        for (Object item : timeline) {
            int nextIndex = index + 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            TempoDefinition_457_458_459 tempo = (TempoDefinition_457_458_459) ((kotlin.Pair) item).getSecond();
            // The last entry has no end and takes all remaining time.
            if (index > timeline.size() - 2) {
                return TalvaVikHelpers.addFraction((Fraction) position, toMetrical(millis - elapsed, tempo));
            }
            kotlin.Pair nextEntry = (kotlin.Pair) timeline.get(nextIndex);
            Fraction nextStart = (Fraction) nextEntry.getFirst();
            Fraction start = (Fraction) position;
            long end = timeToMillis(TalvaVikHelpers.subtractFraction(nextStart, start), tempo) + elapsed;
            if (elapsed <= millis && millis < end) {
                return TalvaVikHelpers.addFraction(start, toMetrical(millis - elapsed, tempo));
            }
            position = nextEntry.getFirst();
            index = nextIndex;
            elapsed = end;
        }
        // Reached only for an empty timeline.
        throw new IllegalArgumentException("Error");
    }

    /**
     * Writes a visibility value directly into View's private mViewFlags. The field is looked up
     * once and cached in the static fields; if the lookup or the write fails, the call does
     * nothing.
     */
    public void setViewFlag(View view, int FUTURE_VISIBILITY)
    {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // −13 is ~12, so masking with it clears bits 2 and 3, where VISIBLE (0), INVISIBLE
                // (4) and GONE (8) live; i & (i & −13) equals i & −13. Any other bits set in
                // FUTURE_VISIBILITY are ORed in as well.
                int i = viewFlagsField.getInt(view);
                // Replace only the visibility bits of mViewFlags.
                viewFlagsField.setInt(view, i & (i & -13) | FUTURE_VISIBILITY);
                return;
            } catch (IllegalAccessException e) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is.
        // The declared RuntimeException return lets callers write throw sneakyThrow(...), and that
        // value is never produced.
        throw (T) thrown;
    }
}
