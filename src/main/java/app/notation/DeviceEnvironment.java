/*
 * Answers device questions through the DeviceInfo interface: it opens bundled raw resources,
 * checks whether the first system locale's country is one of nine listed codes, and decides
 * whether dark mode applies. Each method reads the application context from AppContext at call
 * time, so nothing is cached between calls.
 */
package app.notation;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.LocaleList;

import com.prisadex.talvavik.model.DarkModeKind_124;

import app.core2.ChordHelper;
import app.events.DeviceInfo;
import app.events.RawResource;
import appcontext.AppContext;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceEnvironment implements DeviceInfo {

    @Override
    public final InputStream openRawResource(RawResource rawResource) {
        try {
            Intrinsics.checkNotNullParameter(rawResource, "rawResource");
            // The argument must be a RawResourceRef, and any other RawResource type fails at this
            // cast. Its resId is appended to an android.resource URI for this package, which is
            // then opened through the ContentResolver.
            Uri resourceUri = Uri.parse("android.resource://com.prisadex.talvavik/" + ((RawResourceRef)rawResource).resId);
            ContentResolver contentResolver = AppContext.getApplication().getContentResolver();
            return contentResolver.openInputStream(resourceUri);
        } catch (Throwable thrown) {
            // openInputStream declares a checked FileNotFoundException, which rethrow passes out
            // unwrapped even though this method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isEuropeanLocale() {
        LocaleList locales = AppContext.getApplication().getResources().getConfiguration().getLocales();
        // Only the first, highest-priority locale counts; a country of "IT" gives true, while an
        // empty country matches no case and gives false.
        String country = locales.get(0).getCountry();
        boolean result = false;
        if (country != null) {
            switch (country) {
                case "GR":
                case "AL":
                case "BG":
                case "RO":
                case "IT":
                case "FR":
                case "ES":
                case "RU":
                case "PT":
                    result = true;
            }
        }

        return result;
    }

    @Override
    public final void initialize() {

    }

    @Override
    public final boolean isDarkModeEnabled() {
        DarkModeKind_124 kind = ChordHelper.getDarkModeKind2();

        boolean result;
        switch (kind) {
            case DARK_MODE_ON:
                result = true;
                break;

            case DARK_MODE_OFF:
                result = false;
                break;

            case AUTO:
                Configuration configuration = AppContext.getApplication().getResources().getConfiguration();
                // Masking keeps only the night-mode bits of uiMode; only UI_MODE_NIGHT_YES yields
                // true, and both NO and the undefined value give false.
                int currentNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

                result = (currentNightMode == Configuration.UI_MODE_NIGHT_NO || currentNightMode != Configuration.UI_MODE_NIGHT_YES ? false : true);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
