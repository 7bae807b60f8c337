/*
 * Supplies every drawable a DrawableSet caller can ask for. Each field wraps one drawable id in a
 * DrawableResource, built once when the set is constructed, and the matching override returns that
 * field unchanged. All fields are final and assigned by their initializers, so repeated calls on
 * one set return the identical object, two sets hold distinct objects for the same id, and no
 * getter can return null. The fields are also public, so code typed as NotationIconSet may read
 * them directly and gets the same objects as through the interface.
 */
package app.notation;

import com.prisadex.talvavik.R;

import app.events.DrawableSet;

public final class NotationIconSet implements DrawableSet {
    /**
     * Initializers run in declaration order before any constructor body, but none reads another
     * field, so entries can be moved or regrouped freely. If any DrawableResource constructor
     * throws, the whole set fails to construct.
     */
    public final DrawableResource sharp = new DrawableResource(R.drawable.ic_sheet_music_sharp);
    public final DrawableResource flat = new DrawableResource(R.drawable.ic_sheet_music_flat);
    public final DrawableResource doubleSharp = new DrawableResource(R.drawable.ic_sheet_music_double_sharp);
    public final DrawableResource doubleFlat = new DrawableResource(R.drawable.ic_sheet_music_double_flat);
    public final DrawableResource natural = new DrawableResource(R.drawable.ic_sheet_music_natural);

    /**
     * noteLineReverse points at its own drawable id rather than flipping noteLine, so this class
     * does no transformation and changing one image leaves the other untouched.
     */
    public final DrawableResource noteLine = new DrawableResource(R.drawable.ic_note_line);
    public final DrawableResource noteLineReverse = new DrawableResource(R.drawable.ic_note_line_reverse);

    /**
     * Each note value from whole to thirty-second has a dotted entry beside its plain one, each
     * with a separate drawable id, so this class never composes a dotted form from the plain image
     * plus a dot.
     */
    public final DrawableResource wholeNoteDotted = new DrawableResource(R.drawable.ic_note_whole_dotted);
    public final DrawableResource wholeNote = new DrawableResource(R.drawable.ic_note_whole);
    public final DrawableResource halfNoteDotted = new DrawableResource(R.drawable.ic_note_half_dotted);
    public final DrawableResource halfNote = new DrawableResource(R.drawable.ic_note_half);
    public final DrawableResource quarterNoteDotted = new DrawableResource(R.drawable.ic_note_quarter_dotted);
    public final DrawableResource quarterNote = new DrawableResource(R.drawable.ic_note_quarter);
    public final DrawableResource eighthNoteDotted = new DrawableResource(R.drawable.ic_note_eighth_dotted);
    public final DrawableResource eighthNote = new DrawableResource(R.drawable.ic_note_eighth);
    public final DrawableResource eighthNoteAlternate = new DrawableResource(R.drawable.ic_note_eighth);
    public final DrawableResource sixteenthNoteDotted = new DrawableResource(R.drawable.ic_note_sixteenth_dotted);
    public final DrawableResource sixteenthNote = new DrawableResource(R.drawable.ic_note_sixteenth);
    public final DrawableResource thirtySecondNoteDotted = new DrawableResource(R.drawable.ic_note_thirty_second_dotted);
    public final DrawableResource thirtySecondNote = new DrawableResource(R.drawable.ic_note_thirty_second);
    public final DrawableResource sixtyFourthNote = new DrawableResource(R.drawable.ic_note_sixty_fourth);

    public final DrawableResource pianoCursor = new DrawableResource(R.drawable.ic_piano_cursor);
    public final DrawableResource pianoLock = new DrawableResource(R.drawable.ic_piano_lock);

    /**
     * The four bracket entries are independent objects with distinct ids; nothing here ties
     * bracketTop, bracketMiddle or bracketBottom to bracket.
     */
    public final DrawableResource bracket = new DrawableResource(R.drawable.ic_bracket);
    public final DrawableResource bracketTop = new DrawableResource(R.drawable.ic_bracket_top);
    public final DrawableResource bracketBottom = new DrawableResource(R.drawable.ic_bracket_bottom);
    public final DrawableResource bracketMiddle = new DrawableResource(R.drawable.ic_bracket_middle);

    /**
     * wholeNoteSheet uses a different drawable id from wholeNote above, so the two return
     * different objects and may show different images.
     */
    public final DrawableResource metronome = new DrawableResource(R.drawable.ic_metronome);
    public final DrawableResource commonTime = new DrawableResource(R.drawable.ic_common_time);
    public final DrawableResource cutTime = new DrawableResource(R.drawable.ic_cut_time);
    public final DrawableResource wholeNoteSheet = new DrawableResource(R.drawable.ic_sheet_music_whole_note);

    /**
     * The left and right parentheses are separate ids, not one image mirrored.
     */
    public final DrawableResource parenthesisLeft = new DrawableResource(R.drawable.ic_parenthesis_left);
    public final DrawableResource parenthesisRight = new DrawableResource(R.drawable.ic_parenthesis_right);

    /**
     * Each rest is reached only through its own getter, so declaration order carries no meaning to
     * the code.
     */
    public final DrawableResource restQuarter = new DrawableResource(R.drawable.ic_rest_quarter);
    public final DrawableResource restEighth = new DrawableResource(R.drawable.ic_rest_eighth);
    public final DrawableResource restSixteenth = new DrawableResource(R.drawable.ic_rest_sixteenth);
    public final DrawableResource restThirtySecond = new DrawableResource(R.drawable.ic_rest_thirty_second);
    public final DrawableResource restSixtyFourth = new DrawableResource(R.drawable.ic_rest_sixty_fourth);

    /**
     * The class records no order or level among the dynamic markings, only which drawable id each
     * field wraps.
     */
    public final DrawableResource pianississimo = new DrawableResource(R.drawable.ic_sheet_music_expression_pianississimo);
    public final DrawableResource pianissimo = new DrawableResource(R.drawable.ic_sheet_music_expression_pianissimo);
    public final DrawableResource piano = new DrawableResource(R.drawable.ic_sheet_music_expression_piano);
    public final DrawableResource mezzoPiano = new DrawableResource(R.drawable.ic_sheet_music_expression_mezzo_piano);
    public final DrawableResource mezzoForte = new DrawableResource(R.drawable.ic_sheet_music_expression_mezzo_forte);
    public final DrawableResource forte = new DrawableResource(R.drawable.ic_sheet_music_expression_forte);
    public final DrawableResource fortissimo = new DrawableResource(R.drawable.ic_sheet_music_expression_fortissimo);
    public final DrawableResource fortississimo = new DrawableResource(R.drawable.ic_sheet_music_expression_fortississimo);
    public final DrawableResource fortePiano = new DrawableResource(R.drawable.ic_sheet_music_expression_forte_piano);
    public final DrawableResource fz = new DrawableResource(R.drawable.ic_sheet_music_expression_fz);
    public final DrawableResource sf = new DrawableResource(R.drawable.ic_sheet_music_expression_sf);
    public final DrawableResource sfz = new DrawableResource(R.drawable.ic_sheet_music_expression_sfz);

    /**
     * Articulations are identified only by number; the numbers appear in the drawable names and
     * carry no other value in this class.
     */
    public final DrawableResource articulation1 = new DrawableResource(R.drawable.ic_sheet_music_articulation_1);
    public final DrawableResource articulation2 = new DrawableResource(R.drawable.ic_sheet_music_articulation_2);
    public final DrawableResource articulation3 = new DrawableResource(R.drawable.ic_sheet_music_articulation_3);
    public final DrawableResource articulation4 = new DrawableResource(R.drawable.ic_sheet_music_articulation_4);
    public final DrawableResource articulation5 = new DrawableResource(R.drawable.ic_sheet_music_articulation_5);
    public final DrawableResource articulation6 = new DrawableResource(R.drawable.ic_sheet_music_articulation_6);
    public final DrawableResource articulation7 = new DrawableResource(R.drawable.ic_sheet_music_articulation_7);
    public final DrawableResource articulation8 = new DrawableResource(R.drawable.ic_sheet_music_articulation_8);
    public final DrawableResource articulation9 = new DrawableResource(R.drawable.ic_sheet_music_articulation_9);
    public final DrawableResource articulation10 = new DrawableResource(R.drawable.ic_sheet_music_articulation_10);
    public final DrawableResource articulation11 = new DrawableResource(R.drawable.ic_sheet_music_articulation_11);
    public final DrawableResource articulation12 = new DrawableResource(R.drawable.ic_sheet_music_articulation_12);
    /**
     * Rotated entries exist only for articulation 2 and 3 and are separate drawable ids, so this
     * class applies no rotation at runtime.
     */
    public final DrawableResource articulation2Rotated = new DrawableResource(R.drawable.ic_sheet_music_articulation_2_rotated);
    public final DrawableResource articulation3Rotated = new DrawableResource(R.drawable.ic_sheet_music_articulation_3_rotated);

    /**
     * pedalDown and pedalUp are two independent entries; nothing here pairs them.
     */
    public final DrawableResource pedalDown = new DrawableResource(R.drawable.ic_sheet_music_pedal_marking_pedal_down);
    public final DrawableResource pedalUp = new DrawableResource(R.drawable.ic_sheet_music_pedal_marking_pedal_up);

    /**
     * clef8 has its own id apart from the other clefs; this class does not attach it to clefTreble
     * or clefBass.
     */
    public final DrawableResource clef8 = new DrawableResource(R.drawable.ic_clef_8);
    public final DrawableResource clefTreble = new DrawableResource(R.drawable.ic_clef_treble);
    public final DrawableResource clefBass = new DrawableResource(R.drawable.ic_clef_bass);
    public final DrawableResource clefC = new DrawableResource(R.drawable.ic_clef_c);
    public final DrawableResource clefNeutral = new DrawableResource(R.drawable.ic_clef_neutral);

    /**
     * The three break markers are distinct ids, and each getter hands back the same object on
     * every call.
     */
    public final DrawableResource lineBreak = new DrawableResource(R.drawable.ic_line_break);
    public final DrawableResource sectionBreak = new DrawableResource(R.drawable.ic_section_break);
    public final DrawableResource pageBreak = new DrawableResource(R.drawable.ic_page_break);

    /**
     * The one-bar and two-bar repeat signs are separate images rather than one image scaled by a
     * count.
     */
    public final DrawableResource barRepeatOneBar = new DrawableResource(R.drawable.ic_bar_repeat_one_bar);
    public final DrawableResource barRepeatTwoBars = new DrawableResource(R.drawable.ic_bar_repeat_two_bars);

    public final DrawableResource audioTrack = new DrawableResource(R.drawable.ic_audio_track);

    /**
     * Each override returns its field with no lookup, caching or null check. Because the field is
     * final and always set, the result is stable for the set's lifetime.
     */
    @Override public DrawableResource sharp() { return sharp; }
    @Override public DrawableResource flat() { return flat; }
    @Override public DrawableResource doubleSharp() { return doubleSharp; }
    @Override public DrawableResource doubleFlat() { return doubleFlat; }
    @Override public DrawableResource natural() { return natural;}

    @Override public DrawableResource noteLine() { return noteLine; }
    @Override public DrawableResource noteLineReverse() { return noteLineReverse; }

    /**
     * Dotted and plain getters return different objects, so swapping one call for the other
     * changes only which drawable id the caller receives.
     */
    @Override public DrawableResource wholeNoteDotted() { return wholeNoteDotted; }
    @Override public DrawableResource wholeNote() { return wholeNote; }
    @Override public DrawableResource halfNoteDotted() { return halfNoteDotted; }
    @Override public DrawableResource halfNote() { return halfNote; }
    @Override public DrawableResource quarterNoteDotted() { return quarterNoteDotted; }
    @Override public DrawableResource quarterNote() { return quarterNote; }
    @Override public DrawableResource eighthNoteDotted() { return eighthNoteDotted; }
    @Override public DrawableResource eighthNote() { return eighthNote; }
    @Override public DrawableResource eighthNoteAlternate() { return eighthNoteAlternate; }
    @Override public DrawableResource sixteenthNoteDotted() { return sixteenthNoteDotted; }
    @Override public DrawableResource sixteenthNote() { return sixteenthNote; }
    @Override public DrawableResource thirtySecondNoteDotted() { return thirtySecondNoteDotted; }
    @Override public DrawableResource thirtySecondNote() { return thirtySecondNote; }
    @Override public DrawableResource sixtyFourthNote() { return sixtyFourthNote; }

    /**
     * pianoCursor and pianoLock return different objects, so a caller comparing results by
     * reference can tell them apart.
     */
    @Override public DrawableResource pianoCursor() { return pianoCursor; }
    @Override public DrawableResource pianoLock() { return pianoLock; }

    @Override public DrawableResource bracket() { return bracket; }
    @Override public DrawableResource bracketTop() { return bracketTop; }
    @Override public DrawableResource bracketBottom() { return bracketBottom; }
    @Override public DrawableResource bracketMiddle() { return bracketMiddle; }

    @Override public DrawableResource metronome() { return metronome; }
    @Override public DrawableResource commonTime() { return commonTime; }
    @Override public DrawableResource cutTime() { return cutTime; }
    @Override public DrawableResource wholeNoteSheet() { return wholeNoteSheet; }

    @Override public DrawableResource parenthesisLeft() { return parenthesisLeft; }
    @Override public DrawableResource parenthesisRight() { return parenthesisRight; }

    @Override public DrawableResource restQuarter() { return restQuarter; }
    @Override public DrawableResource restEighth() { return restEighth; }
    @Override public DrawableResource restSixteenth() { return restSixteenth; }
    @Override public DrawableResource restThirtySecond() { return restThirtySecond; }
    @Override public DrawableResource restSixtyFourth() { return restSixtyFourth; }

    /**
     * These getters return whatever object the field holds, so changing a dynamic's image means
     * changing the drawable id in its initializer above, not this method.
     */
    @Override public DrawableResource pianississimo() { return pianississimo; }
    @Override public DrawableResource pianissimo() { return pianissimo; }
    @Override public DrawableResource piano() { return piano; }
    @Override public DrawableResource mezzoPiano() { return mezzoPiano; }
    @Override public DrawableResource mezzoForte() { return mezzoForte; }
    @Override public DrawableResource forte() { return forte; }
    @Override public DrawableResource fortissimo() { return fortissimo; }
    @Override public DrawableResource fortississimo() { return fortississimo; }
    @Override public DrawableResource fortePiano() { return fortePiano; }
    @Override public DrawableResource fz() { return fz; }
    @Override public DrawableResource sf() { return sf; }
    @Override public DrawableResource sfz() { return sfz; }

    @Override public DrawableResource articulation1() { return articulation1; }
    @Override public DrawableResource articulation2() { return articulation2; }
    @Override public DrawableResource articulation3() { return articulation3; }
    @Override public DrawableResource articulation4() { return articulation4; }
    @Override public DrawableResource articulation5() { return articulation5; }
    @Override public DrawableResource articulation6() { return articulation6; }
    @Override public DrawableResource articulation7() { return articulation7; }
    @Override public DrawableResource articulation8() { return articulation8; }
    @Override public DrawableResource articulation9() { return articulation9; }
    @Override public DrawableResource articulation10() { return articulation10; }
    @Override public DrawableResource articulation11() { return articulation11; }
    @Override public DrawableResource articulation12() { return articulation12; }
    @Override public DrawableResource articulation2Rotated() { return articulation2Rotated; }
    @Override public DrawableResource articulation3Rotated() { return articulation3Rotated; }

    @Override public DrawableResource pedalDown() { return pedalDown; }
    @Override public DrawableResource pedalUp() { return pedalUp; }

    /**
     * Clef getters follow the same pattern: one field, one object, returned as is.
     */
    @Override public DrawableResource clef8() { return clef8; }
    @Override public DrawableResource clefTreble() { return clefTreble; }
    @Override public DrawableResource clefBass() { return clefBass; }
    @Override public DrawableResource clefC() { return clefC; }
    @Override public DrawableResource clefNeutral() { return clefNeutral; }

    @Override public DrawableResource lineBreak() { return lineBreak; }
    @Override public DrawableResource sectionBreak() { return sectionBreak; }
    @Override public DrawableResource pageBreak() { return pageBreak; }

    @Override public DrawableResource barRepeatOneBar() { return barRepeatOneBar; }
    @Override public DrawableResource barRepeatTwoBars() { return barRepeatTwoBars; }

    /**
     * Like every getter here, audioTrack() returns the object created at construction, so no call
     * allocates.
     */
    @Override public DrawableResource audioTrack() { return audioTrack; }
}
