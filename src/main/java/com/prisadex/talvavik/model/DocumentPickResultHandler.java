/*
 * Handles the result of a document pick by starting a MIDI import for the returned URI, and also
 * holds static lookups that turn small integer codes into offsets or constraint names.
 * onActivityResult is the only instance method, and the lookups share no state with it or with
 * each other.
 */
package com.prisadex.talvavik.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.i0_2;

import export.MidiImportJob;
import app.core2.TalvaVikHelpers;

public final class DocumentPickResultHandler implements ActivityResultCallback {

    // Maps 1..24 to 11..-12; any other value throws.
    public static int descendingOffset(int i) {
        // Each branch returns 12 - i, so 5 gives 7 and 13 gives -1; for any value outside 1..24,
        // including 0 and negatives, throw null raises a NullPointerException.
        if (i == 1) {
            return 11;
        }
        if (i == 2) {
            return 10;
        }
        if (i == 3) {
            return 9;
        }
        if (i == 4) {
            return 8;
        }
        if (i == 5) {
            return 7;
        }
        if (i == 6) {
            return 6;
        }
        if (i == 7) {
            return 5;
        }
        if (i == 8) {
            return 4;
        }
        if (i == 9) {
            return 3;
        }
        if (i == 10) {
            return 2;
        }
        if (i == 11) {
            return 1;
        }
        if (i == 12) {
            return 0;
        }
        if (i == 13) {
            return -1;
        }
        if (i == 14) {
            return -2;
        }
        if (i == 15) {
            return -3;
        }
        if (i == 16) {
            return -4;
        }
        if (i == 17) {
            return -5;
        }
        if (i == 18) {
            return -6;
        }
        if (i == 19) {
            return -7;
        }
        if (i == 20) {
            return -8;
        }
        if (i == 21) {
            return -9;
        }
        if (i == 22) {
            return -10;
        }
        if (i == 23) {
            return -11;
        }
        if (i != 24) {
            throw null;
        }
        return -12;
    }

    /**
     * Appends the highlight's string form and then the char, and returns the builder's whole
     * content, including any text it already held; the builder itself stays changed.
     */
    public static String appendHighlight(StringBuilder builder, Highlight_17 highlight, char c) {
        builder.append(highlight);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Codes 1 through 8 each name one constraint type; every other code gives the four-letter text
     * "null", not a null reference.
     */
    public static String constraintTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        return "null";
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast throws ClassCastException if the callback is handed anything other than an
        // ActivityResult.
        ActivityResult result = (ActivityResult) o;

        // A cancelled pick, a missing Intent or a missing URI each end the method without starting
        // an import.
        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();

            if (data != null) {

                Uri uri = data.getData();
                if (uri != null) {
                    i0_2.p(TalvaVikHelpers.createDefaultContext(), null, new MidiImportJob(uri, (kotlin.coroutines.Continuation) null), 3);
                }
            }
        }
    }

}
