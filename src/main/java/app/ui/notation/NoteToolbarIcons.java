/*
 * Holds one set of toolbar drawables, loaded from resources when an instance is constructed, and
 * draws the one that matches the editor's current note choice. drawNoteIcon reads the duration and
 * the accidental from static EditorState2 fields and maps the pair to a field through nested
 * switches. It places that drawable around a given center, using the screen scale and the vertical
 * factor from getNoteSpacing, then tints and draws it. When EditorState2's tuplet or grace-note
 * modes are set, it then draws smaller badge drawables to the right of the note. The same Drawable
 * objects are reused on every call, so the bounds and tint left by one draw stay until the next
 * call sets them again.
 */
package app.ui.notation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import com.prisadex.talvavik.R;

import app.drawables.DrawableUtils;
import app.events.Color2;
import app.notation.ArgbColor;
import app.score.viewmodel.Accidental;
import app.score.viewmodel.DottedDuration;
import app.services2.AppServices;
import app.editor.EditorState2;

public final class NoteToolbarIcons {

  /**
   * Each field is filled by DrawableUtils.getDrawable while the instance is being constructed, so
   * creating this class loads every icon up front rather than on first draw. The fields are final,
   * but drawNoteIcon still changes the Drawable objects they point to through setBounds and
   * tinting.
   */
  public final Drawable wholeNote = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_whole);

  /**
   * For whole through thirty-second, each duration has a plain icon plus one per accidental
   * (sharp, flat, double sharp, double flat, natural), followed by the same six with a dot.
   * drawNoteIcon chooses among them using EditorState2.accidental.
   */
  public final Drawable sharpWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_whole);

  public final Drawable flatWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_whole);

  public final Drawable doubleSharpWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_whole);

  public final Drawable doubleFlatWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_whole);

  public final Drawable naturalWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_whole);

  // dotted

  public final Drawable dottedWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_whole);

  public final Drawable dottedSharpWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sharp_whole);

  public final Drawable dottedFlatWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_flat_whole);

  public final Drawable dottedDoubleSharpWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_sharp_whole);

  public final Drawable dottedDoubleFlatWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_flat_whole);

  public final Drawable dottedNaturalWhole = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_natural_whole);

  // half

  public final Drawable half = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_half);

  public final Drawable sharpHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_half);

  public final Drawable flatHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_half);

  public final Drawable doubleSharpHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_half);

  public final Drawable doubleFlatHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_half);

  public final Drawable naturalHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_half);

  // dotted

  public final Drawable dottedHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_half);

  public final Drawable dottedSharpHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sharp_half);

  public final Drawable dottedFlatHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_flat_half);

  public final Drawable dottedDoubleSharpHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_sharp_half);

  public final Drawable dottedDoubleFlatHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_flat_half);

  public final Drawable dottedNaturalHalf = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_natural_half);

  // quarter

  public final Drawable quarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_quarter);

  public final Drawable sharpQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_quarter);

  public final Drawable flatQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_quarter);

  public final Drawable doubleSharpQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_quarter);

  public final Drawable doubleFlatQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_quarter);

  public final Drawable naturalQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_quarter);

  // dotted

  public final Drawable dottedQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_quarter);

  public final Drawable dottedSharpQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sharp_quarter);

  public final Drawable dottedFlatQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_flat_quarter);

  public final Drawable dottedDoubleSharpQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_sharp_quarter);

  public final Drawable dottedDoubleFlatQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_flat_quarter);

  public final Drawable dottedNaturalQuarter = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_natural_quarter);

  // eighth

  public final Drawable eighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_eighth);

  public final Drawable sharpEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_eighth);

  public final Drawable flatEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_eighth);

  public final Drawable doubleSharpEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_eighth);

  public final Drawable doubleFlatEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_eighth);

  public final Drawable naturalEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_eighth);

  // dotted

  public final Drawable dottedEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_eighth);

  public final Drawable dottedSharpEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sharp_eighth);

  public final Drawable dottedFlatEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_flat_eighth);

  public final Drawable dottedDoubleSharpEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_sharp_eighth);

  public final Drawable dottedDoubleFlatEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_flat_eighth);

  public final Drawable dottedNaturalEighth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_natural_eighth);

  // sixteenth

  public final Drawable sixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sixteenth);

  public final Drawable sharpSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_sixteenth);

  public final Drawable flatSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_sixteenth);

  public final Drawable doubleSharpSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_sixteenth);

  public final Drawable doubleFlatSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_sixteenth);

  public final Drawable naturalSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_sixteenth);

  // dotted

  public final Drawable dottedSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sixteenth);

  public final Drawable dottedSharpSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sharp_sixteenth);

  public final Drawable dottedFlatSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_flat_sixteenth);

  public final Drawable dottedDoubleSharpSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_sharp_sixteenth);

  public final Drawable dottedDoubleFlatSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_flat_sixteenth);

  public final Drawable dottedNaturalSixteenth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_natural_sixteenth);

  // thirtySecond

  public final Drawable thirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_thirty_second);

  public final Drawable sharpThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_thirty_second);

  public final Drawable flatThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_thirty_second);

  public final Drawable doubleSharpThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_thirty_second);

  public final Drawable doubleFlatThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_thirty_second);

  public final Drawable naturalThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_thirty_second);

  // dotted

  public final Drawable dottedThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_thirty_second);

  public final Drawable dottedSharpThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_sharp_thirty_second);

  public final Drawable dottedFlatThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_flat_thirty_second);

  public final Drawable dottedDoubleSharpThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_sharp_thirty_second);

  public final Drawable dottedDoubleFlatThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_double_flat_thirty_second);

  public final Drawable dottedNaturalThirtySecond = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_dotted_natural_thirty_second);

  // sixtyFourth

  public final Drawable sixtyFourth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sixty_fourth);

  /**
   * The sixty-fourth group has only the plain icon and the five accidental icons, and only the
   * SIXTY_FOURTH case of drawNoteIcon reads them.
   */
  public final Drawable sharpSixtyFourth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_sharp_sixty_fourth);

  public final Drawable flatSixtyFourth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_flat_sixty_fourth);

  public final Drawable doubleSharpSixtyFourth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_sharp_sixty_fourth);

  public final Drawable doubleFlatSixtyFourth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_double_flat_sixty_fourth);

  public final Drawable naturalSixtyFourth = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_note_natural_sixty_fourth);

  /**
   * Tuplet badge, drawn at three fifths of its intrinsic size to the right of the note when
   * EditorState2.tupletMode is set, and tinted with the same color as the note.
   */
  public final Drawable tuplet = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_tuplet);

  /**
   * Grace-chord badge, drawn like the tuplet badge when EditorState2.graceNoteInserterMode is set,
   * and moved further right when the tuplet badge is also shown.
   */
  public final Drawable graceChord = DrawableUtils.getDrawable(
      R.drawable.ic_toolbar_bottom_grace_chord);

  /**
   * Draws into canvas around (centerX, centerY). color must be an ArgbColor at run time, because
   * it is cast to read its argb value; otherwise the cast throws ClassCastException after the
   * note's bounds are set but before anything is drawn.
   */
  public void drawNoteIcon(float centerX, float centerY, Color2 color,
      Canvas canvas) {
    // The choice of icon depends only on the editor's static selection and not on any argument, so
    // callers change what is drawn by updating EditorState2 before the call. A null duration, or a
    // null accidental once the inner switch is reached, makes the switch throw
    // NullPointerException.
    DottedDuration noteDuration = EditorState2.selectedDuration;
    Accidental noteAccidental = EditorState2.accidental;
    Drawable icon;
    // The outer switch chooses the duration group and the inner one chooses the accidental. For
    // example, QUARTER_DOTTED with FLAT selects dottedFlatQuarter, and NONE in any group selects
    // that group's plain icon, such as quarter.
    switch (noteDuration) {
      case WHOLE:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalWhole;
            break;
          case SHARP:
            icon = sharpWhole;
            break;
          case FLAT:
            icon = flatWhole;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpWhole;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatWhole;
            break;
          case NONE:
            icon = wholeNote;
            break;
          default:
            // Any Accidental constant other than the six listed ends here and throws, so a new
            // Accidental value needs a branch in every inner switch.
            throw new NoWhenBranchMatchedException();
        }
        break;

      case WHOLE_DOTTED:
        switch (noteAccidental) {
          case NATURAL:
            icon = dottedNaturalWhole;
            break;
          case SHARP:
            icon = dottedSharpWhole;
            break;
          case FLAT:
            icon = dottedFlatWhole;
            break;
          case DOUBLE_SHARP:
            icon = dottedDoubleSharpWhole;
            break;
          case DOUBLE_FLAT:
            icon = dottedDoubleFlatWhole;
            break;
          case NONE:
            icon = dottedWhole;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case HALF:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalHalf;
            break;
          case SHARP:
            icon = sharpHalf;
            break;
          case FLAT:
            icon = flatHalf;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpHalf;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatHalf;
            break;
          case NONE:
            icon = half;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case HALF_DOTTED:
        switch (noteAccidental) {
          case NATURAL:
            icon = dottedNaturalHalf;
            break;
          case SHARP:
            icon = dottedSharpHalf;
            break;
          case FLAT:
            icon = dottedFlatHalf;
            break;
          case DOUBLE_SHARP:
            icon = dottedDoubleSharpHalf;
            break;
          case DOUBLE_FLAT:
            icon = dottedDoubleFlatHalf;
            break;
          case NONE:
            icon = dottedHalf;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case QUARTER:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalQuarter;
            break;
          case SHARP:
            icon = sharpQuarter;
            break;
          case FLAT:
            icon = flatQuarter;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpQuarter;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatQuarter;
            break;
          case NONE:
            icon = quarter;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case QUARTER_DOTTED:
        switch (noteAccidental) {
          case NATURAL:
            icon = dottedNaturalQuarter;
            break;
          case SHARP:
            icon = dottedSharpQuarter;
            break;
          case FLAT:
            icon = dottedFlatQuarter;
            break;
          case DOUBLE_SHARP:
            icon = dottedDoubleSharpQuarter;
            break;
          case DOUBLE_FLAT:
            icon = dottedDoubleFlatQuarter;
            break;
          case NONE:
            icon = dottedQuarter;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case EIGHTH:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalEighth;
            break;
          case SHARP:
            icon = sharpEighth;
            break;
          case FLAT:
            icon = flatEighth;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpEighth;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatEighth;
            break;
          case NONE:
            icon = eighth;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case EIGHTH_DOTTED:
        switch (noteAccidental) {
          case NATURAL:
            icon = dottedNaturalEighth;
            break;
          case SHARP:
            icon = dottedSharpEighth;
            break;
          case FLAT:
            icon = dottedFlatEighth;
            break;
          case DOUBLE_SHARP:
            icon = dottedDoubleSharpEighth;
            break;
          case DOUBLE_FLAT:
            icon = dottedDoubleFlatEighth;
            break;
          case NONE:
            icon = dottedEighth;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case SIXTEENTH:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalSixteenth;
            break;
          case SHARP:
            icon = sharpSixteenth;
            break;
          case FLAT:
            icon = flatSixteenth;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpSixteenth;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatSixteenth;
            break;
          case NONE:
            icon = sixteenth;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case SIXTEENTH_DOTTED:
        switch (noteAccidental) {
          case NATURAL:
            icon = dottedNaturalSixteenth;
            break;
          case SHARP:
            icon = dottedSharpSixteenth;
            break;
          case FLAT:
            icon = dottedFlatSixteenth;
            break;
          case DOUBLE_SHARP:
            icon = dottedDoubleSharpSixteenth;
            break;
          case DOUBLE_FLAT:
            icon = dottedDoubleFlatSixteenth;
            break;
          case NONE:
            icon = dottedSixteenth;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case THIRTY_SECOND:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalThirtySecond;
            break;
          case SHARP:
            icon = sharpThirtySecond;
            break;
          case FLAT:
            icon = flatThirtySecond;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpThirtySecond;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatThirtySecond;
            break;
          case NONE:
            icon = thirtySecond;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case THIRTY_SECOND_DOTTED:
        switch (noteAccidental) {
          case NATURAL:
            icon = dottedNaturalThirtySecond;
            break;
          case SHARP:
            icon = dottedSharpThirtySecond;
            break;
          case FLAT:
            icon = dottedFlatThirtySecond;
            break;
          case DOUBLE_SHARP:
            icon = dottedDoubleSharpThirtySecond;
            break;
          case DOUBLE_FLAT:
            icon = dottedDoubleFlatThirtySecond;
            break;
          case NONE:
            icon = dottedThirtySecond;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      case SIXTY_FOURTH:
        switch (noteAccidental) {
          case NATURAL:
            icon = naturalSixtyFourth;
            break;
          case SHARP:
            icon = sharpSixtyFourth;
            break;
          case FLAT:
            icon = flatSixtyFourth;
            break;
          case DOUBLE_SHARP:
            icon = doubleSharpSixtyFourth;
            break;
          case DOUBLE_FLAT:
            icon = doubleFlatSixtyFourth;
            break;
          case NONE:
            icon = sixtyFourth;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;

      // Any DottedDuration constant not listed above throws here before anything is drawn, so a
      // new duration needs both a mapping here and an entry in getNoteSpacing.
      default:
        throw new NoWhenBranchMatchedException();
    }

    // The note keeps its intrinsic size, so its bounds are exactly this width by this height. Only
    // the placement offsets below scale with these values.
    float unscaledContentWidth = icon.getIntrinsicWidth();
    float unscaledContentHeight = icon.getIntrinsicHeight();

    // draw note
    float left = centerX - unscaledContentWidth * 3.0F * 76.0F / 450.0F;
    // The left edge computed above moves left by 3*76/450 of the icon width. For width 90 that is
    // 90*3*76/450 = 45.6, so left = centerX - 45.6. Widening y to double keeps the top calculation
    // in double precision.
    double y = centerY;
    // shifted upwards by a screen-dependent amount and a duration-dependent share of the height
    double top = y - AppServices.getScreenProvider().getScale() * 4.285714285714286
        - getNoteSpacing(EditorState2.selectedDuration) * (unscaledContentHeight * 3.0F) / 495.0F;
    // Example with screen scale 2, a QUARTER (spacing 110) and height 90: top = centerY - 2*4.2857
    // - 110*270/495 = centerY - 8.57 - 60 = centerY - 68.57. The int casts truncate toward zero,
    // so fractions are dropped, not rounded.
    icon.setBounds((int) left, (int) top,
        (int) (left + unscaledContentWidth),
        (int) (top + unscaledContentHeight));
    // The argb value read here tints the note and both badges, so all of them share one color.
    ArgbColor argbColor = (ArgbColor) color;
    // The tint is applied to the shared drawable and stays on it after this call. It is set before
    // draw so the color passed in is the one rendered.
    DrawableUtils.tintDrawable(icon, argbColor.argb);
    // The note is drawn first, so any badge drawn below is painted over it where they meet.
    icon.draw(canvas);

    // The badges are independent checks, so either one, both or neither may be drawn alongside the
    // note.
    if (EditorState2.tupletMode) {
      DrawableUtils.tintDrawable(tuplet, argbColor.argb);
      // The badge is scaled to 3/5 of its intrinsic size, so its bounds use contentWidth and
      // contentHeight instead of the intrinsic values.
      float contentWidth = tuplet.getIntrinsicWidth() * 3.0F / 5.0F;
      float contentHeight = tuplet.getIntrinsicHeight() * 3.0F / 5.0F;

      // The badge starts to the right of centerX. With intrinsic width 50, contentWidth = 30 and
      // left = centerX + 30*1.9*76/450 ≈ centerX + 9.63.
      left = contentWidth * 1.9F * 76.0F / 450.0F + centerX;
      // The badge gets the same screen-scale lift as the note, but the duration term uses 5.5
      // times the scaled badge height. With contentHeight 30 and a HALF (109), that term is
      // 109*165/495 ≈ 36.33.
      top = y - AppServices.getScreenProvider().getScale() * 4.285714285714286
          - getNoteSpacing(EditorState2.selectedDuration) * (contentHeight * 5.5F) / 495.0F;
      tuplet.setBounds((int) left, (int) top,
          (int) (left + contentWidth),
          (int) (top + contentHeight));
      tuplet.draw(canvas);
    }

    // The grace-chord badge is tinted, sized and placed the same way as the tuplet badge, but from
    // its own intrinsic size.
    if (EditorState2.graceNoteInserterMode) {
      DrawableUtils.tintDrawable(graceChord, argbColor.argb);
      float contentWidth = graceChord.getIntrinsicWidth() * 3.0F / 5.0F;
      float contentHeight = graceChord.getIntrinsicHeight() * 3.0F / 5.0F;

      // This is the same horizontal formula as for the tuplet badge, applied to the grace chord's
      // own scaled width.
      left = 1.9F * contentWidth * 76.0F / 450.0F + centerX;
      // When both badges are shown, shifting by the tuplet's scaled width (intrinsic * 3/5) places
      // the grace chord after it. Without this shift, the two would start at the same left edge
      // whenever their drawables have equal intrinsic widths.
      if (EditorState2.tupletMode) {
        left += tuplet.getIntrinsicWidth() * 3.0F / 5.0F;
      }

      // The vertical placement mirrors the tuplet badge but uses the grace chord's own scaled
      // height, so drawables of different heights end up at different tops.
      top = y - AppServices.getScreenProvider().getScale() * 4.285714285714286
          - getNoteSpacing(EditorState2.selectedDuration) * (5.5F * contentHeight) / 495.0F;
      // Bounds are set on every call because the drawable is shared, and the previous call's
      // bounds would otherwise be reused.
      graceChord.setBounds((int) left, (int) top,
          (int) (left + contentWidth),
          (int) (top + contentHeight));
      graceChord.draw(canvas);
    }
  }

  // vertical offset factor of the icon for the given duration
  public static float getNoteSpacing(DottedDuration noteDuration) {
    // Dotted and undotted forms of a duration share one factor. drawNoteIcon multiplies the factor
    // by a height and divides by 495, so a larger value lifts the drawable further up.
    switch (noteDuration) {
      case WHOLE_DOTTED:
      case WHOLE:
        // Whole notes get the smallest factor and so sit lowest. For height 90 the lift is
        // 70*270/495 ≈ 38.18, against 60 for a quarter.
        return 70f;

      case HALF_DOTTED:
      case HALF:
        // Half notes are lifted almost as much as shorter notes: for height 90 the lift is
        // 109*270/495 ≈ 59.45.
        return 109f;

      case QUARTER_DOTTED:
      case QUARTER:
      case EIGHTH_DOTTED:
      case EIGHTH:
      case SIXTEENTH_DOTTED:
      case SIXTEENTH:
      case THIRTY_SECOND_DOTTED:
      case THIRTY_SECOND:
      case SIXTY_FOURTH:
        // All shorter durations share 110, and SIXTY_FOURTH appears here only in its undotted
        // form.
        return 110f;

      default:
        // Any other constant throws. drawNoteIcon passes the same EditorState2.selectedDuration it
        // switched on, so every duration it accepts must also be accepted here.
        throw new NoWhenBranchMatchedException();
    }
  }
}
