/*
 * Groups static helpers that share no state except one cached package name. addTextExpression logs
 * an analytics event and calls ProjectHistory.pushState before it changes the bar, then puts a
 * text expression at a snapped tick. The other helpers convert bytes to and from hex, read
 * big-endian fixed-point and unsigned values from a ByteBuffer, and narrow longs to ints. They
 * also test numeric sample-type and profile codes, and choose a package that offers a Custom Tabs
 * service, storing it in customTabsPackage so later calls return it directly.
 */
package app.media;


import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.project.state.ProjectHistory;
import app.runtime.BarLayers;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TextExpression_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.editor.EditorState2;
import analytics.EventParams;
import tracking.AnalyticsTracker;
import app.score.viewmodel.DynamicMarking;
import editor.EditorState;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers: text expressions in a bar, byte and hex parsing, Custom Tabs lookup.
 */
public final class CommonUtils {
    /**
     * Every method is static, so this instance carries no state.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();

    public static final char[] HEX_UPPER_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Indexed by a nibble value from 0 to 15 in toHexString.
     */
    public static final char[] HEX_LOWER_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };


    public static void addTextExpression(float x_offset_in_bar, int bar_index_in_part, Bar_499_500_501 barContainer, Layer_499_500_501 chordLayer) {
        Object tracker = AnalyticsTracker.INSTANCE;
        HashMap params = EventParams.create();
        AnalyticsTracker.getInstance().logEvent("text_expression_added", params);
        ProjectHistory.pushState();
        // Integer division followed by multiplication snaps the tick down to a multiple of 8 for
        // non-negative ticks: a tick of 45 gives 45 / 8 = 5, then 5 * 8 = 40. A negative tick
        // truncates toward zero, so -3 becomes 0.
        int timeKey = ((int) BarLayers.positionToTick(bar_index_in_part, x_offset_in_bar, chordLayer.getChords())) / 8 * 8;

        // Any expression already at the snapped tick is removed first, so adding at an occupied
        // tick replaces it rather than stacking a second one there.
        barContainer.getTextExpressions().removeIf(it -> it.getTime() == timeKey);

        Collection<TextExpression_451_452_453> textExpressions = barContainer.getTextExpressions();
        DynamicMarking tool = EditorState.textExpression;
        String text;
        // The enum ordinal picks the text. Ordinal 0 takes the user's custom string from
        // EditorState2, ordinals 1 to 13 map to fixed musical terms, and any other ordinal throws
        // NoWhenBranchMatchedException before the bar is changed.
        switch (tool.ordinal()) {
            case 0:
                text = EditorState2.customTextExpression;
                break;
            case 1:
                text = "cresc.";
                break;
            case 2:
                text = "decresc.";
                break;
            case 3:
                text = "dim.";
                break;
            case 4:
                text = "accel.";
                break;
            case 5:
                text = "rit.";
                break;
            case 6:
                text = "rall.";
                break;
            case 7:
                text = "a tempo";
                break;
            case 8:
                text = "legato";
                break;
            case 9:
                text = "marc.";
                break;
            case 10:
                text = "espress.";
                break;
            case 11:
                text = "cantabile";
                break;
            case 12:
                text = "arco";
                break;
            case 13:
                text = "pizz.";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TextStyle_451_452_453 style = EditorState2.textStyle;
        StaffPlacement_451_452_453 placement = EditorState2.staffPlacement;
        Highlight_17 highlight = Highlight_17.NONE;
        // The new expression takes the current style and placement from EditorState2 and always
        // starts with Highlight_17.NONE.
        textExpressions.add(new TextExpression_451_452_453(timeKey, text, style, placement, highlight));
    }

    /**
     * Each byte becomes two lowercase digits, high nibble first. The 0xFF mask keeps negative
     * bytes in range: byte -1 gives v = 255, which yields "ff". An empty array gives an empty
     * string.
     */
    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int i = 0;
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[i++] = HEX_LOWER_DIGITS[v >>> 4];
            hexChars[i++] = HEX_LOWER_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }



    /**
     * An odd length throws. Each pair of characters is parsed in base 16, accepting either case,
     * so "0aFF" gives {10, -1}, because 255 cast to a byte is -1. A pair that is not valid hex
     * makes parseInt throw NumberFormatException.
     */
    public static byte[] hexToBytes(String str) {
        int len = str.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            String byteStr = str.substring(i, i + 2);
            data[i / 2] = (byte) Integer.parseInt(byteStr, 16);
        }
        return data;
    }

    // Signed 2.30 fixed point value
    public static double readFixed230(ByteBuffer buffer) {
        // Bytes are assembled big-endian whatever the buffer's order, and the position advances by
        // 4. ByteBuffer.get throws BufferUnderflowException if fewer than four bytes remain.
        byte[] be = new byte[4];
        buffer.get(be);
        int value = (be[0] << 24) & 0xFF000000 |
                (be[1] << 16) & 0x00FF0000 |
                (be[2] << 8) & 0x0000FF00 |
                (be[3] & 0x000000FF);
        // Dividing the signed int by 2^30 keeps its sign: 0x40000000 gives 1.0 and 0xC0000000
        // gives -1.0.
        return value / (double) (1L << 30);
    }


    // Signed 16.16 fixed point value
    public static double readFixed1616(ByteBuffer buffer) {
        byte[] be = new byte[4];
        buffer.get(be);
        int value = (be[0] << 24) & 0xFF000000 |
                (be[1] << 16) & 0x00FF0000 |
                (be[2] << 8) & 0x0000FF00 |
                (be[3] & 0x000000FF);
        // Dividing by 2^16 puts the upper 16 bits in the integer part: 0x00018000 gives 1.5 and
        // 0xFFFF0000 gives -1.0.
        return value / 65536.0;
    }

    public static int toIntExact(long value) {
        int result = (int) value;
        // Widening the cast result back detects truncation. For example, 2^31 casts to
        // Integer.MIN_VALUE, which no longer equals the input, so the method throws.
        if (((long) result) == value) {
            return result;
        }
        throw new IllegalArgumentException(String.format("Out of range: %s", Long.valueOf(value)));
    }

    /**
     * Written only by getCustomTabsPackage. A null value means either that nothing was computed
     * yet or that no candidate was found, so a lookup that found nothing is repeated on the next
     * call.
     */
    public static String customTabsPackage;

    public static String getCustomTabsPackage(Context context) {
        String cached = customTabsPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(intent, 0);
        String packageNameToUse = defaultViewHandlerInfo != null ? defaultViewHandlerInfo.activityInfo.packageName : null;
        List<ResolveInfo> activitiesCanHandleIntent = pm.queryIntentActivities(intent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<String>();
        // The only candidates are activities that can view a plain http URL and whose package also
        // resolves the Custom Tabs service action.
        for (ResolveInfo info : activitiesCanHandleIntent) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        // Order of choice: no candidate gives null, and exactly one candidate gives that
        // candidate. Otherwise the default VIEW handler is chosen if it is a candidate and no
        // specialized handler exists. Failing that, the first listed fixed package name present
        // among the candidates is chosen. If none matches, the field stays null, because a
        // non-null cache has already returned early.
        if (packagesSupportingCustomTabs.isEmpty()) {
            customTabsPackage = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            customTabsPackage = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(packageNameToUse)
                && !hasSpecializedHandlerIntents(context, intent)
                && packagesSupportingCustomTabs.contains(packageNameToUse)) {
            customTabsPackage = packageNameToUse;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            customTabsPackage = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            customTabsPackage = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            customTabsPackage = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            customTabsPackage = "com.google.android.apps.chrome";
        }
        return customTabsPackage;
    }

    /**
     * Returns true at the first handler whose resolved filter declares both data authorities and
     * data paths and that has activity info. A RuntimeException from the package manager is logged
     * and treated as false.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) {
                    continue;
                }
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }
        return false;
    }

    public static boolean isVideoSampleType(int sampleType) {
        // True for exactly the three codes 2, 3 and 7.
        return sampleType == 2 || sampleType == 7 || sampleType == 3;
    }

    /**
     * Saturates instead of wrapping: 3000000000 gives 2147483647 and -3000000000 gives
     * -2147483648.
     */
    public static int toIntClamped(long longValue) {
        if (longValue > 0x7FFFFFFFL) {
            return 0x7FFFFFFF;
        } else if (longValue < -0x80000000L) {
            return -0x80000000;
        } else {
            return (int) longValue;
        }
    }

    /**
     * The result is asymmetric. First code 5 requires second code 5, first code 6 accepts 5 or 6,
     * and first code 4 requires 4. First code 3 rejects 1, 2, 7 and 8, first code 2 rejects 1 and
     * 8, and any other first code is compatible with everything. For example, (6, 5) gives false
     * but (5, 6) gives true.
     */
    public static boolean isIncompatibleProfile(int firstProfile, int secondProfile) {
        if (firstProfile == 5) {
            firstProfile = 5;
            if (secondProfile != 5) {
                return true;
            }
        }
        if (firstProfile == 6) {
            firstProfile = 6;
            if (secondProfile != 6 && secondProfile != 5) {
                return true;
            }
        }
        if (firstProfile == 4 && secondProfile != 4) {
            return true;
        }
        if (firstProfile == 3 && (secondProfile == 2 || secondProfile == 7 || secondProfile == 1 || secondProfile == 8)) {
            return true;
        }
        if (firstProfile == 2 && (secondProfile == 1 || secondProfile == 8)) {
            return true;
        }
        return false;
    }

    // Stores the exception only if no exception has been stored yet
    public static void setIfNull(AtomicReference reference, RuntimeException e) {
        // compareAndSet succeeds only while the reference is empty. Once any value is present the
        // loop returns, so the first stored exception is kept and later ones are dropped.
        while (true) {
            if (reference.compareAndSet(null, e)) {
                return;
            }
            if (reference.get() == null) {
                continue;
            }
            if (reference.get() != null) {
                return;
            }
        }
    }

    public static long readUnsignedInt(ByteBuffer data) {
        // getInt follows the buffer's byte order and advances by 4. Adding 2^32 to a negative
        // result reads it as unsigned, so 0xFFFFFFFF, read as -1, becomes 4294967295.
        long uInt32 = data.getInt();
        if (uInt32 < 0) {
            uInt32 = uInt32 + 0x100000000L;
        }
        return uInt32;
    }

    public static long readUnsignedLong(ByteBuffer data) {
        // Reads the high word first, then the low word, for 8 bytes in total. The shifted high
        // word is negative exactly when the top bit is set, meaning the value needs all 64
        // unsigned bits, which a long cannot hold, so the method throws.
        long high = readUnsignedInt(data) << 32;
        if (high < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return high + readUnsignedInt(data);
    }

}
