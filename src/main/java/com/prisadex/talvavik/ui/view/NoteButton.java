/*
 * An image button that exposes six boolean flags, one for a dot and five for accidentals, as
 * custom drawable states, so a state-list drawable can pick an image for each flag. Each setter
 * stores its flag and calls refreshDrawableState, which makes the framework call
 * onCreateDrawableState again. That method adds one state attribute for each flag that is true.
 * The flags are independent, and nothing here stops several of them being true at the same time.
 */
package com.prisadex.talvavik.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.prisadex.talvavik.R;

public final class NoteButton extends AppCompatImageButton {

    public boolean dotted;
    public boolean sharp;
    public boolean flat;
    public boolean doubleSharp;
    public boolean doubleFlat;
    public boolean natural;

    /**
     * These one-element arrays are built once and merged again on every state rebuild, so no new
     * array is allocated per refresh.
     */
    public final int[] dottedStateSet = { R.attr.stateDotted };
    public final int[] sharpStateSet = { R.attr.stateSharp };
    public final int[] flatStateSet = { R.attr.stateFlat };
    public final int[] doubleSharpStateSet = { R.attr.stateDoubleSharp };
    public final int[] doubleFlatStateSet = { R.attr.stateDoubleFlat };
    public final int[] naturalStateSet = { R.attr.stateNatural };

    public NoteButton(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getDotted() {
        return dotted;
    }

    /**
     * Each setter refreshes the drawable state even when the value is unchanged; without that call
     * the image would not follow the flag.
     */
    public final void setDotted(boolean value) {
        dotted = value;
        refreshDrawableState();
    }

    public final boolean getDoubleFlat() {
        return doubleFlat;
    }

    public final void setDoubleFlat(boolean value) {
        doubleFlat = value;
        refreshDrawableState();
    }

    public final boolean getDoubleSharp() {
        return doubleSharp;
    }

    public final void setDoubleSharp(boolean value) {
        doubleSharp = value;
        refreshDrawableState();
    }

    public final boolean getFlat() {
        return flat;
    }

    public final void setFlat(boolean value) {
        flat = value;
        refreshDrawableState();
    }

    public final boolean getNatural() {
        return natural;
    }

    public final void setNatural(boolean value) {
        natural = value;
        refreshDrawableState();
    }

    public final boolean getSharp() {
        return sharp;
    }

    public final void setSharp(boolean value) {
        sharp = value;
        refreshDrawableState();
    }

    @NonNull
    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Four extra slots are requested beyond the caller's extraSpace, and mergeDrawableStates
        // writes the custom states into those free slots.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 4);

        // The order of the merges only decides where each attribute sits in the array, because
        // state lists match on whether an attribute is present.
        if (dotted) {
            View.mergeDrawableStates(drawableState, dottedStateSet);
        }
        if (sharp) {
            View.mergeDrawableStates(drawableState, sharpStateSet);
        }
        if (flat) {
            View.mergeDrawableStates(drawableState, flatStateSet);
        }
        if (doubleSharp) {
            View.mergeDrawableStates(drawableState, doubleSharpStateSet);
        }
        if (doubleFlat) {
            View.mergeDrawableStates(drawableState, doubleFlatStateSet);
        }
        if (natural) {
            View.mergeDrawableStates(drawableState, naturalStateSet);
        }

        return drawableState;
    }
}
