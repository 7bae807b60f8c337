/*
 * Static helpers for an Android music-score app and its ad and review support: UTF-8 byte
 * decoding, file and directory handling, regex-based ad unit mapping, clef resolution from parsed
 * measures, and geometry for bars and rehearsal marks. The methods are mostly independent.
 * childFile builds on childDirectory and ensureDirectory, getEffectiveAdUnitId builds on
 * hasAnyRegexMatch, and the UTF-8 writers build on isNotTrailingByte. checkInstantApp keeps the
 * only shared mutable state: two static cache fields guarded by the class lock. Instances exist
 * only to serve the EngineProvider and ItemConsumer interfaces.
 */
package appsupport;

import app.core2.Callback;
import app.core2.EngineProvider;
import app.core2.ItemConsumer;
import app.core2.TalvaVikHelpers;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.i0_2;


import com.google.android.gms.internal.ads.zzgsp;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;


import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.FloatQuad;
import app.events.TextMeasureHelper;

import notation.BarItems;
import notation.ClefInfo;
import notation.MeasureItem;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.runtime.ChordRenderer;

import listeners.ReviewFlowListener;


import collections.AnnotationFilter;
import collections.CollectionCopy;
import collections.ListAccess;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;


import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarLayout;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.RehearsalMarkViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.TextViewModel;

import ioutil.IoUtils;

import functions.Action;
import functions.SuspendAction;

import intrinsics.NullChecks;

import app.core.AppContainer;
import app.services2.AppServices;
import appcontext.AppContext;
import address.BarAddress;
import app.input.TapEvent;

/**
 * Instances serve two interfaces: getEngine returns a java.security.Signature for an algorithm,
 * and accept runs a Callback.
 */
public class CommonUtils implements EngineProvider, ItemConsumer {

    /**
     * INSTANCE and ALTERNATE_INSTANCE are separate objects with no instance state, so they behave
     * the same.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static final CommonUtils ALTERNATE_INSTANCE = new CommonUtils();

    // Cached instant app result and the application context it was computed for
    public static Context cachedContext;
    public static Boolean cachedInstantApp;

    /**
     * Returns true on the first pattern in the array that matches a prefix of s. A null array or
     * null s gives false. A pattern that fails to compile is logged and skipped, so it counts as a
     * non-match rather than aborting the scan.
     */
    public static boolean hasAnyRegexMatch(JSONArray jsonarray, String s)
    {
        if(jsonarray != null && s != null)
        {
            for(int i = 0; i < jsonarray.length(); i++)
            {
                String regex = jsonarray.optString(i);
                try
                {
                    // lookingAt only anchors at the start, so a pattern matching a prefix of s is
                    // enough.
                    if(Pattern.compile(regex).matcher(s).lookingAt())
                    {
                        return true;
                    }
                }
                catch(PatternSyntaxException patternsyntaxexception)
                {
                    android.util.Log.w("RtbAdapterMap", "hasAtleastOneRegexMatch", patternsyntaxexception);
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null or empty name. Otherwise it creates the directory if missing, as a
     * side effect, and returns it even if mkdirs failed.
     */
    public static File childDirectory(File parent, String name)
    {
        if(TextUtils.isEmpty(name))
        {
            return null;
        } else
        {
            File file = new File(parent, name);
            ensureDirectory(file, false);
            return file;
        }
    }

    /**
     * Looks up the string resource "google_app_id" in package s, or in the context's own package
     * when s is empty. getIdentifier returns 0 when there is no such resource, and both that case
     * and a failed lookup yield null.
     */
    public static String getGoogleAppId(Context context, String s)
    {
        java.util.Objects.requireNonNull(context);
        Resources resources = context.getResources();
        String packageName = s;
        if(TextUtils.isEmpty(s))
        {
            packageName = context.getPackageName();
        }
        int identifier = resources.getIdentifier("google_app_id", "string", packageName);
        if(identifier != 0)
        {
            try
            {
                String value = resources.getString(identifier);
                return value;
            }
            catch(Resources.NotFoundException notfoundexception)
            {
                return null;
            }
        } else
        {
            return null;
        }
    }

    /**
     * Throws when obj is null. String.valueOf keeps the message building even when
     * getCanonicalName is null, for example for an anonymous class.
     */
    public static void requireSet(Object obj, Class type)
    {
        if(obj == null)
        {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Depth-first delete that keeps going after a failure, so as much as possible is removed. A
     * missing file counts as success. listFiles returns null for a plain file, and then only the
     * file itself is deleted. The result is true only if this file and every child were deleted.
     */
    public static boolean deleteRecursively(File file)
    {
        if(!file.exists())
        {
            return true;
        }
        File files[] = file.listFiles();
        int success = 1;
        if(files != null)
        {
            for(int i = 0; i < files.length; i++)
            {
                File child = files[i];
                if(child == null || !deleteRecursively(child) || success == 0)
                {
                    success = 0;
                }
            }

        }
        return file.delete() && success != 0;
    }

    /**
     * Overwrites file with bytes. Any IOException, including failure to open, gives false, and the
     * stream is closed in every case.
     */
    public static boolean writeBytesToFile(File file, byte bytes[])
    {
        FileOutputStream fileoutputstream = null;
        try
        {
            fileoutputstream = new FileOutputStream(file);
            fileoutputstream.write(bytes);
            fileoutputstream.flush();
        }
        catch(IOException ioexception)
        {
            return false;
        }
        finally
        {
            IoUtils.closeQuietly(fileoutputstream);
        }
        return true;
    }

    // True when the byte is not a UTF-8 continuation byte
    public static boolean isNotTrailingByte(byte value)
    {
        return value > -65;
    }

    /**
     * With no pending throwable, a close failure propagates to the caller. With one, the close
     * failure is passed to i0_2.b along with that throwable and not thrown, so the caller can
     * rethrow the original.
     */
    public static final void closeAndSuppress(Closeable closeable, Throwable throwable) throws IOException
    {
        if(closeable != null)
        {
            if(throwable == null)
            {
                closeable.close();
            } else
            {
                try
                {
                    closeable.close();
                    return;
                }
                catch(Throwable suppressed)
                {
                    i0_2.b(throwable, suppressed);
                }
            }
        }
    }

    /**
     * Synchronized because the two static cache fields are read and written together. The cached
     * answer is reused only for the identical application context object. Any other context clears
     * the cache, queries PackageManager.isInstantApp and caches the new pair.
     */
    public static synchronized boolean checkInstantApp(Context context)
    {
        Context applicationContext = context.getApplicationContext();
        Context cached = cachedContext;
        if(cached != null)
        {
            Boolean cachedResult = cachedInstantApp;
            if(cachedResult != null && cached == applicationContext)
            {
                return cachedResult;
            }
        }
        cachedInstantApp = null;
        Boolean result = cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        cachedContext = applicationContext;
        return result;
    }

    // Uses the clefs of the nearest earlier measure that declares any, treble by default
    public static List resolveClefs(int index, int barLength, ArrayList barItems)
    {
        ArrayList attributes = AnnotationFilter.filterIsInstance(((BarItems)barItems.get(index)).items, MeasureItem.Measure.class);
        boolean empty = attributes.isEmpty();
        int i = 0;
        if(empty)
        {
            if(index == 0)
            {
                ArrayList clefs = new ArrayList(barLength);
                for(; i < barLength; i++)
                {
                    clefs.add(Clef_167.TREBLE);
                }
                return clefs;
            }
            return resolveClefs(index - 1, barLength, barItems);
        }
        // When a bar has several Measure items, only the one ListAccess.pickElement returns is
        // consulted.
        List<ClefInfo> clefInfos = ((MeasureItem.Measure)ListAccess.pickElement(attributes)).decorations;
        if(clefInfos.isEmpty())
        {
            if(index == 0)
            {
                ArrayList clefs = new ArrayList(barLength);
                for(; i < barLength; i++)
                {
                    clefs.add(Clef_167.TREBLE);
                }
                return clefs;
            }
            return resolveClefs(index - 1, barLength, barItems);
        }
        // Staffs that no clef entry names stay TREBLE.
        ArrayList clefs = new ArrayList(barLength);
        for(; i < barLength; i++)
        {
            clefs.add(Clef_167.TREBLE);
        }
        for(ClefInfo clefinfo : clefInfos)
        {
            // Clef staff numbers are 1-based. Entries naming a staff at or beyond barLength are
            // ignored.
            int staff = clefinfo.number - 1;
            Integer line = clefinfo.line;
            String sign = clefinfo.sign;
            Integer octaveChange = clefinfo.octaveChange;
            if(staff < barLength)
            {
                Clef_167 clef;
                if(NullChecks.areEqual(sign, "percussion"))
                {
                    clef = Clef_167.NEUTRAL;
                } else
                if(NullChecks.areEqual(sign, "G") && (line == null || line.intValue() == 2))
                {
                    if(octaveChange != null)
                    {
                        if(octaveChange.intValue() == 1)
                        {
                            clef = Clef_167.TREBLE_8_UP;
                        } else
                        if(octaveChange.intValue() == -1)
                        {
                            clef = Clef_167.TREBLE_8_DOWN;
                        } else
                        {
                            clef = Clef_167.TREBLE;
                        }
                    } else
                    {
                        clef = Clef_167.TREBLE;
                    }
                } else
                if(NullChecks.areEqual(sign, "F") && (line == null || line.intValue() == 4))
                {
                    if(octaveChange != null)
                    {
                        if(octaveChange.intValue() == 1)
                        {
                            clef = Clef_167.BASS_8_UP;
                        } else
                        if(octaveChange.intValue() == -1)
                        {
                            clef = Clef_167.BASS_8_DOWN;
                        } else
                        {
                            clef = Clef_167.BASS;
                        }
                    } else
                    {
                        clef = Clef_167.BASS;
                    }
                } else
                if(NullChecks.areEqual(sign, "C"))
                {
                    if(line != null && line.intValue() == 5)
                    {
                        clef = Clef_167.BARITONE;
                    } else
                    if(line != null && line.intValue() == 4)
                    {
                        clef = Clef_167.TENOR;
                    } else
                    if(line != null && line.intValue() == 3)
                    {
                        clef = Clef_167.ALTO;
                    } else
                    if(line != null && line.intValue() == 2)
                    {
                        clef = Clef_167.MEZZO_SOPRANO;
                    } else
                    if(line != null && line.intValue() == 1)
                    {
                        clef = Clef_167.SOPRANO;
                    } else
                    {
                        clef = Clef_167.TREBLE;
                    }
                } else
                {
                    clef = Clef_167.TREBLE;
                }
                clefs.set(staff, clef);
            }
        }
        return clefs;
    }

    /**
     * Only creates the continuation bound to receiver and completion; it does not resume it.
     * suspendaction must be a BaseContinuationImpl or the cast throws ClassCastException.
     */
    public static final Continuation startCoroutine(Object receiver, Continuation completion, SuspendAction suspendaction)
    {
        NullChecks.checkNotNullParameter(completion, "completion");
        return ((BaseContinuationImpl)suspendaction).create(receiver, completion);
    }

    /**
     * Builds one boxed label per rehearsal mark, with text at font size 125. Width comes from
     * AppContainer.textMeasureHelper, which must be initialised or this throws. The box spans y
     * -250 to -90 and is drawn as four 4-unit-wide edges.
     */
    public static ArrayList buildRehearsalMarkShapes(ArrayList rehearsalMarks, float x, BarColumn_499_500_501 barcolumn, boolean flag, ScoreRenderConfig scorerenderconfig)
    {
        NullChecks.checkNotNullParameter(rehearsalMarks, "rehearsalMarks");
        ArrayList shapes = new ArrayList(CollectionCopy.sizeOrDefault(rehearsalMarks));
        for(RehearsalMark_466_467_468 mark : (ArrayList<RehearsalMark_466_467_468>)rehearsalMarks)
        {
            Color2 color2 = scorerenderconfig.sheetMusicForegroundColor;
            TextMeasureHelper textmeasurehelper = AppContainer.textMeasureHelper;
            if(textmeasurehelper == null)
            {
                NullChecks.throwUninitializedPropertyAccessException("textMeasureHelper");
                throw null;
            }
            float textWidth = textmeasurehelper.measure(mark.getText(), 125F).width;
            // Placed further left when the column has tempo changes or flag is set
            float textX = x + (!barcolumn.getTempoChanges().isEmpty() || flag ? -textWidth - 40F : -(textWidth / 2.0F) - 2.0F);
            TextViewModel textviewmodel = new TextViewModel(mark.getText(), textX, -130F, 125F, color2, 3);
            // Continuing the example with textX 448: left is 410 and right is 590, so the box pads
            // the text by 38 on the left and 42 on the right.
            float left = textX - 38F;
            float right = textWidth + 80F + left;
            // Half the stroke width times 1.7, i.e. 3.4. Each edge runs past its corners by this
            // much so the thick strokes close the corners.
            float overhang = 4F / 2 * 1.7F;
            float outerLeft = left - overhang;
            float outerRight = right + overhang;
            ColoredBarElement topEdge = new ColoredBarElement(outerLeft, -250F, outerRight, -250F, color2, 4F);
            float outerTop = -250F - overhang;
            float outerBottom = overhang + -90F;
            ColoredBarElement rightEdge = new ColoredBarElement(right, outerTop, right, outerBottom, color2, 4F);
            ColoredBarElement bottomEdge = new ColoredBarElement(outerRight, -90F, outerLeft, -90F, color2, 4F);
            ColoredBarElement leftEdge = new ColoredBarElement(left, outerBottom, left, outerTop, color2, 4F);
            FloatQuad bounds = new FloatQuad<>(left, -90F, right, -250F);
            ArrayList edges = TalvaVikHelpers.newArrayListOf(new ColoredBarElement[] {
                topEdge, rightEdge, bottomEdge, leftEdge
            });
            // The highlight area is the same rectangle as bounds, and is present only for
            // Highlight_17.TOTAL.
            FloatQuad highlight = mark.getHighlight() == Highlight_17.TOTAL
                    ? new FloatQuad<>(Float.valueOf(left), Float.valueOf(-90F), Float.valueOf(right), Float.valueOf(-250F))
                    : null;
            shapes.add(new RehearsalMarkViewModel(textviewmodel, edges, bounds, highlight));
        }
        return shapes;
    }

    public static final Continuation intercepted(Continuation continuation)
    {
        NullChecks.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl interceptable;
        if(continuation instanceof ContinuationImpl)
        {
            interceptable = (ContinuationImpl)continuation;
        } else
        {
            interceptable = null;
        }
        if(interceptable != null)
        {
            // The intercepted continuation is cached on the object, so the interceptor runs at
            // most once per continuation; ContinuationImpl.intercepted() asks the context's
            // interceptor and keeps the answer, or the continuation itself when there is none.
            continuation = interceptable.intercepted();
        }
        return continuation;
    }

    /**
     * Looks up the bar at barAddress, and the same staff in the previous column when there is one,
     * to decide whether the clef and key signature are drawn. Layout is handed to BarLayout. An
     * out-of-range barIndex or staffIndex throws from the list get.
     */
    public static BarViewModel createBarViewModel(BarColumnViewModel barColumnViewModel, BarViewModel barLayout, BarAddress barAddress, boolean forceClefAndKey, boolean option, float size, int position, SheetMusic_499_500_501 sheetMusic, kotlin.jvm.functions.Function0 action, ScoreRenderConfig config)
    {
        NullChecks.checkNotNullParameter(barColumnViewModel, "barColumnViewModel");
        NullChecks.checkNotNullParameter(barAddress, "barAddress");
        NullChecks.checkNotNullParameter(sheetMusic, "sheetMusic");
        NullChecks.checkNotNullParameter(config, "config");
        Object columnObject = sheetMusic.getBarColumns().get(barAddress.barIndex);
        NullChecks.checkNotNullExpressionValue(columnObject, "sheetMusic.barColumns[barAddress.barIndex]");
        BarColumn_499_500_501 barColumn = (BarColumn_499_500_501)columnObject;
        BarColumn_499_500_501 previousColumn = barAddress.barIndex == 0 ? null
                : (BarColumn_499_500_501)sheetMusic.getBarColumns().get(barAddress.barIndex - 1);
        Object barObject = barColumn.getBars().get(barAddress.staffIndex);
        NullChecks.checkNotNullExpressionValue(barObject, "barColumn.bars[barAddress.staffIndex]");
        Bar_499_500_501 bar = (Bar_499_500_501)barObject;
        // Clef and key signature are shown when forced, at the first bar, or when they change
        boolean showClef = forceClefAndKey || previousColumn == null
                || bar.getClef() != ((Bar_499_500_501)previousColumn.getBars().get(barAddress.staffIndex)).getClef();
        int staffIndex = barAddress.staffIndex;
        boolean showKeySignature = forceClefAndKey || previousColumn == null || !NullChecks.areEqual(((Bar_499_500_501)barColumn.getBars().get(staffIndex))
                .getKeySignature(), ((Bar_499_500_501)previousColumn.getBars().get(staffIndex)).getKeySignature());
        BarLayout builder = new BarLayout(barAddress, bar, barColumnViewModel, barColumn, previousColumn, barLayout, forceClefAndKey, option,
                size, position, sheetMusic, action, config);
        return new BarViewModel(barColumnViewModel, bar, size, showClef, showKeySignature, builder);
    }

    public static final boolean isEitherFlagSet(TapEvent tapevent)
    {
        return tapevent.primaryFlag || tapevent.secondaryFlag;
    }

    /**
     * Plain float division: a divisor of 0 gives infinities or NaN, not an exception.
     */
    public static final Offset2D divideSize(Offset2D offset2d, float divisor)
    {
        return new Offset2D(offset2d.x / divisor, offset2d.y / divisor);
    }

    public static final Offset scalePoint(Offset offset, float factor)
    {
        NullChecks.checkNotNullParameter(offset, "<this>");
        return new Offset(offset.x * factor, offset.y * factor);
    }

    public static final Offset addIntPoint(Offset offset, Offset other)
    {
        NullChecks.checkNotNullParameter(offset, "<this>");
        return new Offset(offset.x + other.x, offset.y + other.y);
    }

    public static final Offset2D addFloatPoint(Offset2D offset2d, Offset2D position)
    {
        NullChecks.checkNotNullParameter(offset2d, "<this>");
        NullChecks.checkNotNullParameter(position, "position");
        return new Offset2D(offset2d.x + position.x, offset2d.y + position.y);
    }

    /**
     * Throws for null so a provider method can never hand out null.
     */
    public static void checkProvidedNotNull(Object obj)
    {
        if(obj == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static final Offset2D subtractFloatPoint(Offset2D offset2d, Offset2D position)
    {
        NullChecks.checkNotNullParameter(offset2d, "<this>");
        NullChecks.checkNotNullParameter(position, "position");
        return new Offset2D(offset2d.x - position.x, offset2d.y - position.y);
    }

    public static final Offset subtractIntPoint(Offset offset, Offset position)
    {
        NullChecks.checkNotNullParameter(offset, "<this>");
        NullChecks.checkNotNullParameter(position, "position");
        return new Offset(offset.x - position.x, offset.y - position.y);
    }

    // Requests the in-app review flow at most once a day
    public static void requestInAppReview()
    {
        long reviewTimestamp = AppServices.getSharedPreferencesHelper().getReviewTimestamp();
        if(System.currentTimeMillis() - reviewTimestamp < TimeUnit.DAYS.toMillis(1L))
        {
            return;
        }
        Context context = AppContext.get();
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        NullChecks.checkNotNullExpressionValue(task, "reviewManager.requestReviewFlow()");
        task.addOnCompleteListener(new ReviewFlowListener(reviewManager));
    }

    /**
     * Fixed mapping traced from the branches: 0 → 1, 1 → 2, 1000 → 1001, and every other value →
     * 0.
     */
    public static int get(int value)
    {
        if(value != 0)
        {
            if(value != 1)
            {
                if(value != 1000)
                {
                    return 0;
                } else
                {
                    return 1001;
                }
            } else
            {
                return 2;
            }
        } else
        {
            return 1;
        }
    }

    /**
     * Scans the array under key for the first entry whose "including" patterns match adUnitId and
     * whose "excluding" patterns do not, and returns that entry's "effective_ad_unit_id". An entry
     * without "including" never matches, while a missing "excluding" excludes nothing. No match,
     * or a null object, gives "".
     */
    public static String getEffectiveAdUnitId(JSONObject jsonobject, String adUnitId, String key)
    {
        if(jsonobject == null)
        {
            return "";
        }
        JSONArray jsonarray = jsonobject.optJSONArray(key);
        if(jsonarray != null)
        {
            for(int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject entry = jsonarray.optJSONObject(i);
                if(entry != null)
                {
                    JSONArray including = entry.optJSONArray("including");
                    JSONArray excluding = entry.optJSONArray("excluding");
                    if(hasAnyRegexMatch(including, adUnitId) && !hasAnyRegexMatch(excluding, adUnitId))
                    {
                        return entry.optString("effective_ad_unit_id", "");
                    }
                }
            }

        }
        return "";
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair
    public static void writeSupplementaryChar(byte first, byte second, byte third, byte fourth, char chars[], int index)
        throws zzgsp
    {
        // The shifted sum of first and second rejects lead-byte and second-byte combinations the
        // decoder does not accept, and each of the other three bytes must be a continuation byte.
        if(isNotTrailingByte(second) || ((first << 28) + (second + 112)) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth))
        {
            throw zzgsp.b();
        } else
        {
            // Example: F0 9F 98 80 decodes to 0x1F600. The high surrogate is 125 + 55232 = 0xD83D
            // and the low is 512 + 56320 = 0xDE00. Both chars are written, so chars needs room at
            // index and index + 1.
            int codePoint = (first & 7) << 18 | (second & 63) << 12 | (third & 63) << 6 | fourth & 63;
            chars[index] = (char)((codePoint >>> 10) + 55232);
            chars[index + 1] = (char)((codePoint & 1023) + 56320);
            return;
        }
    }

    /**
     * With flag set, a non-directory already at this path is deleted first so a directory can take
     * its place. The results of delete and mkdirs are ignored.
     */
    public static void ensureDirectory(File file, boolean flag)
    {
        if(flag && file.exists() && !file.isDirectory())
        {
            file.delete();
        }
        if(!file.exists())
        {
            file.mkdirs();
        }
    }

    /**
     * Returns null if either name is empty. Otherwise the directory is created as a side effect
     * before the File is built.
     */
    public static File childFile(String directoryName, String fileName, File file)
    {
        if(TextUtils.isEmpty(directoryName) || TextUtils.isEmpty(fileName))
        {
            return null;
        } else
        {
            return new File(childDirectory(file, directoryName), fileName);
        }
    }

    /**
     * Treats keys and values as parallel arrays and returns the value of the first key equal to s.
     * A null s matches a null key. Entries past the shorter array are ignored, and no match gives
     * null.
     */
    public static String findMatchingValue(String s, String keys[], String values[])
    {
        int count = Math.min(keys.length, values.length);
        for(int i = 0; i < count; i++)
        {
            String key = keys[i];
            if(s == null && key == null || s != null && s.equals(key))
            {
                return values[i];
            }
        }

        return null;
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates
    public static void writeThreeByteChar(byte first, byte second, byte third, char chars[], int index)
        throws zzgsp
    {
        // -32 is 0xE0 and -96 is 0xA0, so this is the overlong check. Below, -19 is 0xED, where a
        // second byte of 0xA0 or more would encode a surrogate.
        if(isNotTrailingByte(second) || first == -32 && second < -96)
        {
            throw zzgsp.b();
        }
        if(first == -19 && second >= -96 || isNotTrailingByte(third))
        {
            throw zzgsp.b();
        }
        // Example: E2 82 AC gives 2 << 12 | 2 << 6 | 0x2C = 0x20AC.
        chars[index] = (char)((first & 15) << 12 | (second & 63) << 6 | third & 63);
    }

    /**
     * A null provider uses the default provider lookup, otherwise only the given provider is
     * asked.
     */
    @Override
    public Object getEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        if(provider == null)
        {
            return Signature.getInstance(algorithm);
        } else
        {
            return Signature.getInstance(algorithm, provider);
        }
    }

    /**
     * Any argument that is not a Callback throws ClassCastException.
     */
    @Override
    public void accept(Object obj)
    {
        ((Callback)obj).call();
    }

}
