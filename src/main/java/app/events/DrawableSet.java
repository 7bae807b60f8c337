/*
 * Declares each notation glyph as one abstract method that returns a DrawableResource, and adds
 * default methods that only forward to those. An implementation supplies just the abstract
 * methods, and every alias then yields whatever its target returns. Overriding a target therefore
 * changes every name that leads to it. Nothing here holds state, and no order of calls is needed.
 */
package app.events;

import app.notation.DrawableResource;

/**
 * The notation glyphs (the app's NotationIconSet). The default methods hand on the other names
 * callers use for the same glyphs.
 */
public interface DrawableSet {
    /**
     * Both getSharp and sharpDrawable forward here, so overriding sharp changes all three names at
     * once.
     */
    DrawableResource sharp();
    /**
     * Both getFlat and flatDrawable forward here as well.
     */
    DrawableResource flat();
    DrawableResource doubleSharp();
    DrawableResource doubleFlat();
    DrawableResource natural();
    /**
     * stemUpFlag forwards here, so the up-stem name and noteLine give the same glyph.
     */
    DrawableResource noteLine();
    /**
     * stemDownFlag forwards here.
     */
    DrawableResource noteLineReverse();
    DrawableResource wholeNoteDotted();
    DrawableResource wholeNote();
    DrawableResource halfNoteDotted();
    DrawableResource halfNote();
    DrawableResource quarterNoteDotted();
    DrawableResource quarterNote();
    DrawableResource eighthNoteDotted();
    DrawableResource eighthNote();
    DrawableResource eighthNoteAlternate();
    DrawableResource sixteenthNoteDotted();
    DrawableResource sixteenthNote();
    DrawableResource thirtySecondNoteDotted();
    DrawableResource thirtySecondNote();
    DrawableResource sixtyFourthNote();
    /**
     * Both getCursorDrawable and the plain-named getDrawable reach this method, so getDrawable
     * yields the cursor glyph.
     */
    DrawableResource pianoCursor();
    /**
     * getCursorAccentDrawable forwards here.
     */
    DrawableResource pianoLock();
    DrawableResource bracket();
    DrawableResource bracketTop();
    DrawableResource bracketBottom();
    DrawableResource bracketMiddle();
    DrawableResource metronome();
    DrawableResource commonTime();
    DrawableResource cutTime();
    /**
     * getNoteHead forwards to this method, not to wholeNote, so the two names can give different
     * glyphs.
     */
    DrawableResource wholeNoteSheet();
    DrawableResource parenthesisLeft();
    DrawableResource parenthesisRight();
    DrawableResource restQuarter();
    DrawableResource restEighth();
    DrawableResource restSixteenth();
    DrawableResource restThirtySecond();
    DrawableResource restSixtyFourth();
    DrawableResource pianississimo();
    DrawableResource pianissimo();
    DrawableResource piano();
    DrawableResource mezzoPiano();
    DrawableResource mezzoForte();
    DrawableResource forte();
    DrawableResource fortissimo();
    DrawableResource fortississimo();
    DrawableResource fortePiano();
    DrawableResource fz();
    DrawableResource sf();
    DrawableResource sfz();
    DrawableResource articulation1();
    DrawableResource articulation2();
    DrawableResource articulation3();
    DrawableResource articulation4();
    DrawableResource articulation5();
    DrawableResource articulation6();
    DrawableResource articulation7();
    DrawableResource articulation8();
    DrawableResource articulation9();
    DrawableResource articulation10();
    DrawableResource articulation11();
    DrawableResource articulation12();
    /**
     * This is reached through getArticulation2SecondaryArt, not through getArticulation2Art.
     */
    DrawableResource articulation2Rotated();
    DrawableResource articulation3Rotated();
    DrawableResource pedalDown();
    DrawableResource pedalUp();
    /**
     * clefOctaveMark forwards here.
     */
    DrawableResource clef8();
    DrawableResource clefTreble();
    DrawableResource clefBass();
    DrawableResource clefC();
    /**
     * percussionClef forwards to this neutral clef.
     */
    DrawableResource clefNeutral();
    DrawableResource lineBreak();
    DrawableResource sectionBreak();
    DrawableResource pageBreak();
    /**
     * Both getRepeatDrawable and oneBarRepeat reach this method; the two-bar glyph is reached only
     * through twoBarRepeat.
     */
    DrawableResource barRepeatOneBar();
    DrawableResource barRepeatTwoBars();
    DrawableResource audioTrack();

    /**
     * Each alias below calls exactly one abstract method with no other logic, so it can fail only
     * where its target does.
     */
    default DrawableResource getSharp() { return sharp(); }
    default DrawableResource sharpDrawable() { return sharp(); }
    default DrawableResource getFlat() { return flat(); }
    default DrawableResource flatDrawable() { return flat(); }
    default DrawableResource getDoubleSharp() { return doubleSharp(); }
    default DrawableResource getDoubleFlat() { return doubleFlat(); }
    default DrawableResource getNatural() { return natural(); }
    default DrawableResource getCursorDrawable() { return pianoCursor(); }
    /**
     * This alias returns the piano cursor glyph, the same one getCursorDrawable returns.
     */
    default DrawableResource getDrawable() { return pianoCursor(); }
    default DrawableResource getCursorAccentDrawable() { return pianoLock(); }
    /**
     * The note head comes from wholeNoteSheet, not from wholeNote.
     */
    default DrawableResource getNoteHead() { return wholeNoteSheet(); }
    default DrawableResource getLeftParenthesis() { return parenthesisLeft(); }
    default DrawableResource getRightParenthesis() { return parenthesisRight(); }
    default DrawableResource getBraceDrawable() { return bracket(); }
    default DrawableResource getRepeatDrawable() { return barRepeatOneBar(); }
    default DrawableResource oneBarRepeat() { return barRepeatOneBar(); }
    default DrawableResource twoBarRepeat() { return barRepeatTwoBars(); }
    default DrawableResource stemUpFlag() { return noteLine(); }
    default DrawableResource stemDownFlag() { return noteLineReverse(); }
    default DrawableResource gClef() { return clefTreble(); }
    default DrawableResource fClef() { return clefBass(); }
    default DrawableResource cClef() { return clefC(); }
    default DrawableResource percussionClef() { return clefNeutral(); }
    default DrawableResource clefOctaveMark() { return clef8(); }
    /**
     * The getArticulationNArt aliases map one to one onto articulationN, for N from 1 to 12.
     */
    default DrawableResource getArticulation1Art() { return articulation1(); }
    default DrawableResource getArticulation2Art() { return articulation2(); }
    default DrawableResource getArticulation3Art() { return articulation3(); }
    default DrawableResource getArticulation4Art() { return articulation4(); }
    default DrawableResource getArticulation5Art() { return articulation5(); }
    default DrawableResource getArticulation6Art() { return articulation6(); }
    default DrawableResource getArticulation7Art() { return articulation7(); }
    default DrawableResource getArticulation8Art() { return articulation8(); }
    default DrawableResource getArticulation9Art() { return articulation9(); }
    default DrawableResource getArticulation10Art() { return articulation10(); }
    default DrawableResource getArticulation11Art() { return articulation11(); }
    default DrawableResource getArticulation12Art() { return articulation12(); }
    /**
     * The Secondary aliases lead to the rotated glyphs, so getArticulation2SecondaryArt and
     * getArticulation2Art give different results.
     */
    default DrawableResource getArticulation2SecondaryArt() { return articulation2Rotated(); }
    default DrawableResource getArticulation3SecondaryArt() { return articulation3Rotated(); }
}
