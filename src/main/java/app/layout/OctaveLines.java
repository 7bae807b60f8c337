/*
 * Builds the view model for an octave line over a span of a bar: a horizontal line that starts
 * after a two-part text label, plus an optional vertical hook at its end. The kind decides whether
 * the line sits above or below the staff, what the label says and how wide it is. The bar's top
 * and staff height fix every y coordinate, and the highlight sets the stroke thickness.
 */
package app.layout;

import app.core2.TalvaVikHelpers;

import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.OctaveLineKind_469_470_471;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.events.Color2;
import app.events.ColoredItem;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.OctaveLineViewModel;
import app.score.viewmodel.TextViewModel;
import common.Pair;

public final class OctaveLines {
    public static OctaveLineViewModel buildOctaveLine(float startX, float endX, BarViewModel bar, int index, OctaveLineKind_469_470_471 kind, Highlight_17 highlight, boolean withHook, Color2 color) {
        int above;
        placement:
        {
            // above is 1 for alta kinds and 0 for bassa kinds; any other kind throws
            // NoWhenBranchMatchedException, as do the switches that follow.
            switch (kind) {
                case O_8_VA_ALTA:
                case O_15_MA_ALTA:
                case O_22_MA_ALTA:
                    above = 1;
                    break placement;
                case O_8_VA_BASSA:
                case O_15_MA_BASSA:
                case O_22_MA_BASSA:
                    above = 0;
                    break placement;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        Pair labelParts;
        parts:
        {
            // The label depends only on the octave count, so alta and bassa kinds of the same size
            // share their text.
            switch (kind) {
                case O_8_VA_ALTA:
                    labelParts = new Pair("8", "va");
                    break parts;
                case O_15_MA_ALTA:
                    labelParts = new Pair("15", "ma");
                    break parts;
                case O_22_MA_ALTA:
                    labelParts = new Pair("22", "ma");
                    break parts;
                case O_8_VA_BASSA:
                    labelParts = new Pair("8", "va");
                    break parts;
                case O_15_MA_BASSA:
                    labelParts = new Pair("15", "ma");
                    break parts;
                case O_22_MA_BASSA:
                    labelParts = new Pair("22", "ma");
                    break parts;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        String number = (String) labelParts.first;
        String suffix = (String) labelParts.second;
        // Lines below the staff are moved down past the bar
        float shift;
        // With bar.top 1000 and bar.barLayout.staffHeight 400, a bassa line lands at y 1000 - 140 + 680 = 1540,
        // and an alta line at 860.
        if (above != 0) {
            shift = (float) 0;
        } else {
            shift = (float) 280 + bar.barLayout.staffHeight;
        }

        // The hook runs 58 units from just above the line, toward larger y for alta lines and
        // toward smaller y for bassa lines.
        int hookDirection = -1;
        if (above != 0) {
            hookDirection = 1;
        }

        float thickness;
        // A TOTAL highlight doubles the stroke from 5 to 10 units, for both the line and the hook.
        if (highlight == Highlight_17.TOTAL) {
            thickness = (float) 10;
        } else {
            thickness = (float) 5;
        }

        // The line starts after the label: with startX 100, an 8va line begins at 240 and a 15ma
        // or 22ma line at 320, and both end at endX.
        float labelWidth;
        width:
        {
            switch (kind) {
                case O_8_VA_ALTA:
                case O_8_VA_BASSA:
                    labelWidth = (float) 140;
                    break width;
                case O_15_MA_ALTA:
                case O_22_MA_ALTA:
                case O_15_MA_BASSA:
                case O_22_MA_BASSA:
                    labelWidth = (float) 220;
                    break width;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        float lineStartX = labelWidth + startX;
        float lineY = bar.top - (float) 140 + shift;
        ColoredItem line = new ColoredItem(lineStartX, lineY, endX, bar.top - (float) 140 + shift, color, thickness);
        // The hook sits 3 units inside the line's end and starts 3 units above the line's y, so it
        // overlaps the line's stroke.
        float hookX = endX - (float) 3;
        float hookY = bar.top - (float) 143 + shift;
        ColoredItem hook = new ColoredItem(hookX, hookY, hookX, hookY + (float) 58 * (float) hookDirection, color, thickness);
        TextViewModel numberText = new TextViewModel(number, startX, bar.top - (float) 95 + shift, 102.0F, color, 2);
        float suffixBaseY = bar.top - (float) 135 + shift;
        float suffixY = suffixBaseY;
        // Bassa suffixes drop a further 40 units: with bar.top 1000 and staff height 400, suffixY
        // is 1000 - 135 + 680 + 40 = 1585, against 865 for an alta line.
        if (above == 0) {
            suffixY = suffixBaseY + (float) 40;
        }

        // The suffix is placed after the number: 60 units for the one-digit 8, and 120 for the
        // two-digit 15 and 22.
        float suffixOffset;
        switch (kind) {
            case O_8_VA_ALTA:
            case O_8_VA_BASSA:
                suffixOffset = 60.0F;
                break;
            case O_15_MA_ALTA:
            case O_22_MA_ALTA:
            case O_15_MA_BASSA:
            case O_22_MA_BASSA:
                suffixOffset = 120.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TextViewModel suffixText = new TextViewModel(suffix, startX + suffixOffset, suffixY, 60.0F, color, 4);
        ColoredItem[] lines;
        // Both text items are always returned; withHook only decides whether the hook joins the
        // line among the drawn segments.
        if (withHook) {
            lines = new ColoredItem[]{line, hook};
            return new OctaveLineViewModel(index, TalvaVikHelpers.newArrayListOf(lines), TalvaVikHelpers.newArrayListOf(numberText, suffixText), highlight);
        } else {
            lines = new ColoredItem[]{line};
            return new OctaveLineViewModel(index, TalvaVikHelpers.newArrayListOf(lines), TalvaVikHelpers.newArrayListOf(numberText, suffixText), highlight);
        }
    }
}
