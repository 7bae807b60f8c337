/*
 * Builds 42 fixed SoundGroup objects once, during class initialization, and exposes each one
 * through a public static final field. A single static block handles the groups in source order.
 * Each nested block creates a Size2D or a whole PlaybackSettings to share, wraps a table of
 * TrackDescriptor entries in a List through TalvaVikHelpers, and passes that list to a SoundGroup
 * constructor. The only state carried from block to block is the public counter nextSampleIndex.
 * Every TrackDescriptor reads and increments it, so the 510 descriptors get indices 0 to 509, and
 * those indices shift if any block or entry is moved, added or removed. In every group except
 * sampleBank42, the third and fourth LoopRegion arguments of successive entries form adjacent
 * integer ranges that start at 0.
 */
package app.audio2;

import app.core2.TalvaVikHelpers;
import sound.SoundGroup;

import java.util.List;

/**
 * A 'library' of pre-configured {@link SoundGroup} instances, where each {@link SoundGroup} provides
 * access to a collection of related sounds.
 */
public final class SoundLibrary {
    // Running index handed to each TrackDescriptor, continued across all groups.
    public static int nextSampleIndex;

    /**
     * Built from 40 descriptors for files 001.wav to 040.wav, with indices 0 to 39. Like every
     * sampleBank field, it is final and has no initializer. Java therefore requires the static
     * block to assign it exactly once before class initialization finishes, and a group block that
     * skips or repeats the assignment will not compile.
     */
    public static final SoundGroup sampleBank01;
    /**
     * Built from 11 descriptors for files 041.wav to 051.wav, with indices 40 to 50. Its
     * SoundGroup receives null for both trailing constructor arguments.
     */
    public static final SoundGroup sampleBank02;
    /**
     * Built from 14 descriptors for files 052.wav to 065.wav, with indices 51 to 64. All of them
     * share one PlaybackSettings object.
     */
    public static final SoundGroup sampleBank03;
    /**
     * Built from 15 descriptors for files 066.wav to 080.wav, with indices 65 to 79. Its shared
     * PlaybackSettings differs from sampleBank03's only in the last argument.
     */
    public static final SoundGroup sampleBank04;
    /**
     * Built from 18 descriptors for files 081.wav to 098.wav, with indices 80 to 97. Each
     * descriptor has its own PlaybackSettings, built around one shared Size2D.
     */
    public static final SoundGroup sampleBank05;
    /**
     * Built from 13 descriptors for files 099.wav to 111.wav, with indices 98 to 110. This is the
     * first group whose integer after the file name is not 44100 for every entry.
     */
    public static final SoundGroup sampleBank06;
    /**
     * Built from 10 descriptors for files 112.wav to 121.wav, with indices 111 to 120. It is the
     * other group, besides sampleBank01, whose SoundGroup receives a Point2D.
     */
    public static final SoundGroup sampleBank07;
    /**
     * Built from 14 descriptors for files 122.wav to 135.wav, with indices 121 to 134. Its last
     * LoopRegion range stops at 127 rather than Integer.MAX_VALUE.
     */
    public static final SoundGroup sampleBank08;
    /**
     * Built from 9 descriptors for files 136.wav to 144.wav, with indices 135 to 143, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank09;
    /**
     * Built from 7 descriptors for files 145.wav to 151.wav, with indices 144 to 150. Each
     * descriptor has its own PlaybackSettings, and the first PlaybackSettings argument is either
     * 3.2 or 2.
     */
    public static final SoundGroup sampleBank10;
    /**
     * Built from 8 descriptors for files 152.wav to 159.wav, with indices 151 to 158, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank11;
    /**
     * Built from 6 descriptors for files 160.wav to 165.wav, with indices 159 to 164. Its ranges
     * end at 108.
     */
    public static final SoundGroup sampleBank12;
    /**
     * Built from 13 descriptors for files 166.wav to 178.wav, with indices 165 to 177, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank13;
    /**
     * Built from 8 descriptors for files 179.wav to 186.wav, with indices 178 to 185, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank14;
    /**
     * Built from 7 descriptors for files 187.wav to 193.wav, with indices 186 to 192. Every entry
     * passes 32000 after the file name.
     */
    public static final SoundGroup sampleBank15;
    /**
     * Built from 8 descriptors for files 194.wav to 201.wav, with indices 193 to 200. Its ranges
     * end at 127.
     */
    public static final SoundGroup sampleBank16;
    /**
     * Built from 14 descriptors for files 202.wav to 215.wav, with indices 201 to 214. Every entry
     * passes 22050 after the file name.
     */
    public static final SoundGroup sampleBank17;

    /**
     * Built from 16 descriptors for files 216.wav to 231.wav, with indices 215 to 230. Through
     * sampleBank19, each file number is exactly one above its descriptor index; for example,
     * 216.wav gets index 215.
     */
    public static final SoundGroup sampleBank18;
    /**
     * Built from 15 descriptors for files 232.wav to 246.wav, with indices 231 to 245. Its last
     * file, 246.wav, is listed again at the end of sampleBank20.
     */
    public static final SoundGroup sampleBank19;
    /**
     * Built from 18 descriptors: files 247.wav to 263.wav, plus 246.wav again. Their indices run
     * from 246 to 263. The repeated file is why, from the next group on, file number and index are
     * equal instead of one apart.
     */
    public static final SoundGroup sampleBank20;
    /**
     * Built from 8 descriptors for files 264.wav to 271.wav, with indices 264 to 271. Here each
     * file number matches its descriptor index.
     */
    public static final SoundGroup sampleBank21;
    /**
     * Built from 21 descriptors for files 272.wav to 292.wav, with indices 272 to 292, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank22;
    /**
     * Built from 17 descriptors for files 293.wav to 309.wav, with indices 293 to 309, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank23;
    /**
     * Built from 11 descriptors for files 310.wav to 320.wav, with indices 310 to 320. Each
     * descriptor has its own PlaybackSettings.
     */
    public static final SoundGroup sampleBank24;
    /**
     * Built from 10 descriptors covering 9 files, 321.wav to 329.wav, with 326.wav listed twice.
     * Their indices run from 321 to 330.
     */
    public static final SoundGroup sampleBank25;
    /**
     * Built from 8 descriptors for files 330.wav to 337.wav, with indices 331 to 338. Because
     * sampleBank25 listed 326.wav twice, each index here is now one above its file number.
     */
    public static final SoundGroup sampleBank26;
    /**
     * Built from 13 descriptors for files 338.wav to 350.wav, with indices 339 to 351. Each has
     * its own PlaybackSettings built around a Size2D of 0.008 by 0.008.
     */
    public static final SoundGroup sampleBank27;
    /**
     * Built from 10 descriptors for files 351.wav to 360.wav, with indices 352 to 361. In every
     * entry the RangeFlag starts at 8 and its flag is false.
     */
    public static final SoundGroup sampleBank28;
    /**
     * Built from 6 descriptors for files 361.wav to 366.wav, with indices 362 to 367. Every entry
     * passes 22050 after the file name.
     */
    public static final SoundGroup sampleBank29;
    /**
     * Built from 8 descriptors for files 367.wav to 374.wav, with indices 368 to 375, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank30;
    /**
     * Built from 14 descriptors for files 375.wav to 388.wav, with indices 376 to 389. Its ranges
     * end at 108.
     */
    public static final SoundGroup sampleBank31;

    /**
     * Built from 3 descriptors for files 389.wav to 391.wav, with indices 390 to 392. This makes
     * it one of the smallest groups.
     */
    public static final SoundGroup sampleBank32;
    /**
     * Built from 15 descriptors for files 392.wav to 406.wav, with indices 393 to 407. Each
     * descriptor has its own PlaybackSettings.
     */
    public static final SoundGroup sampleBank33;
    /**
     * Built from 7 descriptors for files 407.wav to 413.wav, with indices 408 to 414. The integer
     * after the file name differs between entries, ranging from 17000 to 40000.
     */
    public static final SoundGroup sampleBank34;
    /**
     * Built from 2 descriptors for files 414.wav and 415.wav, with indices 415 and 416. Together
     * their ranges split at 68/69.
     */
    public static final SoundGroup sampleBank35;
    /**
     * Built from 8 descriptors for files 416.wav to 423.wav, with indices 417 to 424. Each
     * descriptor has its own PlaybackSettings.
     */
    public static final SoundGroup sampleBank36;
    /**
     * Built from 8 descriptors for files 424.wav to 431.wav, with indices 425 to 432, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank37;
    /**
     * Built from 5 descriptors that all name 432.wav, with indices 433 to 437. They differ only in
     * range and PlaybackSettings values.
     */
    public static final SoundGroup sampleBank38;
    /**
     * Built from 6 descriptors for files 433.wav to 438.wav, with indices 438 to 443. After the
     * four repeats in sampleBank38, each index here is five above its file number.
     */
    public static final SoundGroup sampleBank39;
    /**
     * Built from 4 descriptors for files 439.wav to 442.wav, with indices 444 to 447, all sharing
     * one PlaybackSettings.
     */
    public static final SoundGroup sampleBank40;
    /**
     * Built from a single descriptor for 443.wav with index 448. Its one range runs from 0 to
     * Integer.MAX_VALUE.
     */
    public static final SoundGroup sampleBank41;

    /**
     * Built from 61 descriptors with indices 449 to 509. After this last group is assigned,
     * nextSampleIndex is left at 510.
     */
    public static final SoundGroup sampleBank42;

    static {
        // Within a group, the envelope (and, where listed once, the playback settings) is one shared instance.
        {
            // Every PlaybackSettings below is still created separately per entry, so the first,
            // fourth, fifth and sixth arguments can vary from file to file. Only this Size2D, 0.02
            // by 0.001, stays common to all 40 entries. sampleBank07 builds a Size2D with the same
            // two values, but as its own object.
            final Size2D envelope = new Size2D(0.02f, 0.001f);
            // The third and fourth LoopRegion arguments run 0–23, 24–27, 28–29 and onward up to
            // 106–Integer.MAX_VALUE with no gaps. Inserting an entry therefore means adjusting the
            // bounds of its neighbours. The first argument equals the fourth in every entry except
            // the last, where it is 107. The fifth PlaybackSettings argument falls from 43 to 1
            // along the list. Entries 030 to 040 raise the sixth argument from 0.5 to values
            // between 1.1 and 3.5, and entries 010, 012, 021 and 038 pass 0 as the first argument.
            final List<TrackDescriptor> perc_Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "001.wav",
                        44100,
                        new LoopRegion(23,0,0,23),
                        new RangeFlag(383950,537081,true),
                        new PlaybackSettings(1.28f,false, envelope, 9f, 43f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "002.wav",
                        44100,
                        new LoopRegion(27,0,24,27),
                        new RangeFlag(397427,540185,true),
                        new PlaybackSettings(3.6f,false, envelope, 9f, 40f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "003.wav",
                        44100,
                        new LoopRegion(29,0,28,29),
                        new RangeFlag(487341,611407,true),
                        new PlaybackSettings(3.8f,false, envelope, 11.f, 38f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "004.wav",
                        44100,
                        new LoopRegion(31,0,30,31),
                        new RangeFlag(396192,538604,true),
                        new PlaybackSettings(3f,false, envelope, 9.0f, 39f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "005.wav",
                        44100,
                        new LoopRegion(33,0,32,33),
                        new RangeFlag(528364,632825,true),
                        new PlaybackSettings(1.6f,false, envelope, 12f, 35f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "006.wav",
                        44100,
                        new LoopRegion(35,0,34,35),
                        new RangeFlag(507525,592391,true),
                        new PlaybackSettings(1f,false, envelope, 11.5f, 34f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "007.wav",
                        44100,
                        new LoopRegion(38,0,36,38),
                        new RangeFlag(402737,557117,true),
                        new PlaybackSettings(3.6f,false, envelope, 9f, 33.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "008.wav",
                        44100,
                        new LoopRegion(40,0,39,40),
                        new RangeFlag(419131,573421,true),
                        new PlaybackSettings(3f,false, envelope, 9.5f, 31.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "009.wav",
                        44100,
                        new LoopRegion(43,0,41,43),
                        new RangeFlag(442025,580590,true),
                        new PlaybackSettings(4.2f,false, envelope, 10f, 27f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "010.wav",
                        44100,
                        new LoopRegion(45,0,44,45),
                        new RangeFlag(359462,464262,true),
                        new PlaybackSettings(0f,false, envelope, 8f, 26f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "011.wav",
                        44100,
                        new LoopRegion(47,0,46,47),
                        new RangeFlag(328404,478112,true),
                        new PlaybackSettings(4.8f,false, envelope, 7.5f, 24.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "012.wav",
                        44100,
                        new LoopRegion(48,0,48,48),
                        new RangeFlag(406525,501474,true),
                        new PlaybackSettings(0f,false, envelope, 9f, 21f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "013.wav",
                        44100,
                        new LoopRegion(50,0,49,50),
                        new RangeFlag(319840,450885,true),
                        new PlaybackSettings(5.2f,false, envelope, 7f, 21f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "014.wav",
                        44100,
                        new LoopRegion(52,0,51,52),
                        new RangeFlag(354694,456792,true),
                        new PlaybackSettings(3.6f,false, envelope, 8f, 18.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "015.wav",
                        44100,
                        new LoopRegion(55,0,53,55),
                        new RangeFlag(347455,475960,true),
                        new PlaybackSettings(5.4f,false, envelope, 8f, 16f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "016.wav",
                        44100,
                        new LoopRegion(57,0,56,57),
                        new RangeFlag(351660,458996,true),
                        new PlaybackSettings(3.6f,false, envelope, 8f, 13.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "017.wav",
                        44100,
                        new LoopRegion(59,0,58,59),
                        new RangeFlag(229448,355770,true),
                        new PlaybackSettings(5.4f,false, envelope, 5f, 14f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "018.wav",
                        44100,
                        new LoopRegion(60,0,60,60),
                        new RangeFlag(240697,321804,true),
                        new PlaybackSettings(3.2f,false, envelope, 5.5f, 13.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "019.wav",
                        44100,
                        new LoopRegion(62,0,61,62),
                        new RangeFlag(284613,405891,true),
                        new PlaybackSettings(2.12f,false, envelope, 6.5f, 12.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "020.wav",
                        44100,
                        new LoopRegion(64,0,63,64),
                        new RangeFlag(266746,372034,true),
                        new PlaybackSettings(4.4f,false, envelope, 6f, 12.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "021.wav",
                        44100,
                        new LoopRegion(67,0,65,67),
                        new RangeFlag(248959,326755,true),
                        new PlaybackSettings(0f,false, envelope, 5.5f, 12.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "022.wav",
                        44100,
                        new LoopRegion(69,0,68,69),
                        new RangeFlag(213409,292239,true),
                        new PlaybackSettings(4.8f,false, envelope, 5f, 12f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "023.wav",
                        44100,
                        new LoopRegion(71,0,70,71),
                        new RangeFlag(176262,242680,true),
                        new PlaybackSettings(3f,false, envelope, 4f, 12.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "024.wav",
                        44100,
                        new LoopRegion(72,0,72,72),
                        new RangeFlag(130089,190562,true),
                        new PlaybackSettings(2.4f,false, envelope, 3f, 12.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "025.wav",
                        44100,
                        new LoopRegion(76,0,73,76),
                        new RangeFlag(180860,238046,true),
                        new PlaybackSettings(3.2f,false, envelope, 4f, 9.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "026.wav",
                        44100,
                        new LoopRegion(79,0,77,79),
                        new RangeFlag(221233,252977,true),
                        new PlaybackSettings(4.2f,false, envelope, 5f, 7f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "027.wav",
                        44100,
                        new LoopRegion(80,0,80,80),
                        new RangeFlag(98410, 138506,true),
                        new PlaybackSettings(5.92f,false, envelope, 2.0f, 8.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "028.wav",
                        44100,
                        new LoopRegion(83,0,81,83),
                        new RangeFlag(148147,199836,true),
                        new PlaybackSettings(4.8f,false, envelope, 3f, 5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "029.wav",
                        44100,
                        new LoopRegion(85,0,84,85),
                        new RangeFlag(151492,171116,true),
                        new PlaybackSettings(4.4f,false, envelope, 3.5f, 4.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "030.wav",
                        44100,
                        new LoopRegion(87,0,86,87),
                        new RangeFlag(139478,162264,true),
                        new PlaybackSettings(4.4f,false, envelope, 3f, 4f, 3.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "031.wav",
                        44100,
                        new LoopRegion(89,0,88,89),
                        new RangeFlag(154905,177918,true),
                        new PlaybackSettings(3.4f,false, envelope, 3.5f, 3.0f, 3.0f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "032.wav",
                        44100,
                        new LoopRegion(91,0,90,91),
                        new RangeFlag(100148,125909,true),
                        new PlaybackSettings(4.8f,false, envelope, 2.3f, 3.7f, 3.0f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "033.wav",
                        44100,
                        new LoopRegion(93,0,92,93),
                        new RangeFlag(98939,117103,true),
                        new PlaybackSettings(2.72f,false, envelope, 2.2f, 3.1f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "034.wav",
                        44100,
                        new LoopRegion(95,0,94,95),
                        new RangeFlag(96658,113312,true),
                        new PlaybackSettings(5f,false, envelope, 2.2f, 2.5f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "035.wav",
                        44100,
                        new LoopRegion(97,0,96,97),
                        new RangeFlag(77014,90969,true),
                        new PlaybackSettings(5.4f,false, envelope, 1.8f, 2.5f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "036.wav",
                        44100,
                        new LoopRegion(99,0,98,99),
                        new RangeFlag(98154,108919,true),
                        new PlaybackSettings(4.4f,false, envelope, 2.2f, 1.5f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "037.wav",
                        44100,
                        new LoopRegion(101,0,100,101),
                        new RangeFlag(77463,87855,true),
                        new PlaybackSettings(4.6f,false, envelope, 1.8f, 1.5f, 1.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "038.wav",
                        44100,
                        new LoopRegion(103,0,102,103),
                        new RangeFlag(82353,102744,true),
                        new PlaybackSettings(0,false, envelope, 1.9f, 1f, 1.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "039.wav",
                        44100,
                        new LoopRegion(105,0,104,105),
                        new RangeFlag(88602,102814,true),
                        new PlaybackSettings(4.6f,false, envelope, 2f, 1f, 1.7f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "040.wav",
                        44100,
                        new LoopRegion(107,0,106,Integer.MAX_VALUE),
                        new RangeFlag(91424,115677,true),
                        new PlaybackSettings(4.8f,false, envelope, 2.1f, 1f, 1.1f)
                    )
                });

            // Only this group and sampleBank07 pass a non-null argument to SoundGroup. This is the
            // only group given a TalvaVikHelpers instance.
            sampleBank01 = new SoundGroup(perc_Items, new TalvaVikHelpers(), new Point2D(0.08f, 0.85f));
        }

        {
            // This 0.001 by 0.001 Size2D is passed to all 11 per-entry PlaybackSettings. In those
            // settings the first and fourth arguments are 0 in every entry, so only the fifth and
            // last arguments could vary, and here only the fifth does.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // The ranges are 0–39, 40–44, 45–48, 49–54, 55–61, 62–65, 66–71, 72–77, 78–86, 87–95
            // and 96–Integer.MAX_VALUE. Each entry's first LoopRegion argument falls inside its
            // own range; for example, 38 lies in 0–39. The RangeFlag spans are short. For 044.wav
            // it is 47448 minus 47196, which is 252. The fifth PlaybackSettings argument lies
            // between 6 and 23.
            final List<TrackDescriptor> perc_LightItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "041.wav",
                        44100,
                        new LoopRegion(38,0,0,39),
                        new RangeFlag(167374,170995,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 23f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "042.wav",
                        44100,
                        new LoopRegion(43,0,40,44),
                        new RangeFlag(82026,86528,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 21f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "043.wav",
                        44100,
                        new LoopRegion(48,0,45,48),
                        new RangeFlag(99441,102477,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 21f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "044.wav",
                        44100,
                        new LoopRegion(53,0,49,54),
                        new RangeFlag(47196,47448,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 14f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "045.wav",
                        44100,
                        new LoopRegion(60,0,55,61),
                        new RangeFlag(91398,93249,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 20f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "046.wav",
                        44100,
                        new LoopRegion(65,0,62,65),
                        new RangeFlag(36618,36997,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 11f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "047.wav",
                        44100,
                        new LoopRegion(71,0,66,71),
                        new RangeFlag(37383,39081,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 10f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "048.wav",
                        44100,
                        new LoopRegion(77,0,72,77),
                        new RangeFlag(30673,31873,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 8.5f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "049.wav",
                        44100,
                        new LoopRegion(86,0,78,86),
                        new RangeFlag(30172,30397,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 7f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "050.wav",
                        44100,
                        new LoopRegion(95,0,87,95),
                        new RangeFlag(20130,20576,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 7f, 0.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "051.wav",
                        44100,
                        new LoopRegion(96,0,96,Integer.MAX_VALUE),
                        new RangeFlag(35993,36753,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 6f, 0.5f)
                    )
                });

            // Both trailing SoundGroup arguments are null. When this assignment runs,
            // nextSampleIndex already reads 51, the first index the next block will hand out.
            sampleBank02 = new SoundGroup(perc_LightItems, null, null);
        }

        {
            // One PlaybackSettings object, with its own Size2D of 0.3 by 0.001, goes to all 14
            // descriptors. Entries in this group therefore differ only in file name, LoopRegion
            // and RangeFlag. An entry that needs different playback values must be given its own
            // instance, as is done for 110.wav in sampleBank06.
            final PlaybackSettings settings = new PlaybackSettings(3.6f,true, new Size2D(0.3f, 0.001f), 0f, 0f, 0.4f);
            // After the first range, 0–58, the ranges are mostly three wide (59–61, 62–64 and so
            // on), ending with 97–Integer.MAX_VALUE. The second LoopRegion argument varies from
            // -14 to 33, while the first two groups keep it at 0. All 14 RangeFlag flags are true.
            final List<TrackDescriptor> perc_ElectricItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "052.wav",
                        44100,
                        new LoopRegion(56,15,0,58),
                        new RangeFlag(55974,64117,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "053.wav",
                        44100,
                        new LoopRegion(59,12,59,61),
                        new RangeFlag(35549,43312,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "054.wav",
                        44100,
                        new LoopRegion(62,-3,62,64),
                        new RangeFlag(32545,41095,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "055.wav",
                        44100,
                        new LoopRegion(65,0,65,67),
                        new RangeFlag(50770,59099,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "056.wav",
                        44100,
                        new LoopRegion(68,-5,68,71),
                        new RangeFlag(48995,56729,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "057.wav",
                        44100,
                        new LoopRegion(74,-2,72,74),
                        new RangeFlag(67663,75312,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "058.wav",
                        44100,
                        new LoopRegion(77,-3,75,77),
                        new RangeFlag(43991,52239,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "059.wav",
                        44100,
                        new LoopRegion(80,4,78,80),
                        new RangeFlag(43283,50984,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "060.wav",
                        44100,
                        new LoopRegion(83,5,81,83),
                        new RangeFlag(58442,66326,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "061.wav",
                        44100,
                        new LoopRegion(86,-14,84,86),
                        new RangeFlag(57623,65394,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "062.wav",
                        44100,
                        new LoopRegion(89,-9,87,89),
                        new RangeFlag(50678,58339,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "063.wav",
                        44100,
                        new LoopRegion(92,-12,90,93),
                        new RangeFlag(42302,50100,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "064.wav",
                        44100,
                        new LoopRegion(95,33,94,96),
                        new RangeFlag(36584,44366,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "065.wav",
                        44100,
                        new LoopRegion(98,0,97,Integer.MAX_VALUE),
                        new RangeFlag(25376,33537,true),
                        settings
                    )
                });

            // After these 14 entries nextSampleIndex is 65. The next group's first descriptor,
            // 066.wav, takes that value.
            sampleBank03 = new SoundGroup(perc_ElectricItems, null, null);
        }

        {
            // The values match sampleBank03's shared settings except for the last argument, which
            // is 0.3 instead of 0.4. It is a separately built object, so the two groups never
            // share one instance.
            final PlaybackSettings settings = new PlaybackSettings(3.6f,true, new Size2D(0.3f, 0.001f), 0f, 0f, 0.3f);
            // After the opening range 0–50, every range is three wide and the first LoopRegion
            // argument sits in its middle. For example, 067.wav uses 52 within 51–53, and 080.wav
            // uses 91 at the start of 90–Integer.MAX_VALUE. The second argument ranges from -32 to
            // 28.
            final List<TrackDescriptor> perc_ElectricBaseItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "066.wav",
                        44100,
                        new LoopRegion(49,12,0,50),
                        new RangeFlag(36843,45479,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "067.wav",
                        44100,
                        new LoopRegion(52,15,51,53),
                        new RangeFlag(42146,51077,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "068.wav",
                        44100,
                        new LoopRegion(55,-5,54,56),
                        new RangeFlag(66034,75036,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "069.wav",
                        44100,
                        new LoopRegion(58,28,57,59),
                        new RangeFlag(49724,59159,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "070.wav",
                        44100,
                        new LoopRegion(61,-11,60,62),
                        new RangeFlag(49149,58810,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "071.wav",
                        44100,
                        new LoopRegion(64,3,63,65),
                        new RangeFlag(62228,70671,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "072.wav",
                        44100,
                        new LoopRegion(67,7,66,68),
                        new RangeFlag(34406,42770,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "073.wav",
                        44100,
                        new LoopRegion(70,8,69,71),
                        new RangeFlag(57759,67076,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "074.wav",
                        44100,
                        new LoopRegion(73,8,72,74),
                        new RangeFlag(51662,61506,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "075.wav",
                        44100,
                        new LoopRegion(76,-7,75,77),
                        new RangeFlag(42782,52378,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "076.wav",
                        44100,
                        new LoopRegion(79,3,78,80),
                        new RangeFlag(38163,46360,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "077.wav",
                        44100,
                        new LoopRegion(82,10,81,83),
                        new RangeFlag(65932,73825,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "078.wav",
                        44100,
                        new LoopRegion(85,0,84,86),
                        new RangeFlag(30442,38338,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "079.wav",
                        44100,
                        new LoopRegion(88,5,87,89),
                        new RangeFlag(31360,39169,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "080.wav",
                        44100,
                        new LoopRegion(91,-32,90,Integer.MAX_VALUE),
                        new RangeFlag(53774,61846,true),
                        settings
                    )
                });

            // At this point nextSampleIndex reads 80, the index the first sampleBank05 entry will
            // take.
            sampleBank04 = new SoundGroup(perc_ElectricBaseItems, null, null);
        }

        {
            // This 0.3 by 0.001 Size2D is shared by 18 separately built PlaybackSettings. All of
            // them read (4.8, true, Size2D, 0, 0, 0.4), except 087.wav and 088.wav, which pass 4
            // as the first argument, and 095.wav, which passes 2. Building them per entry is what
            // lets those three differ.
            final Size2D envelope = new Size2D(0.3f, 0.001f);
            // The first LoopRegion argument sits at the upper bound of its range for the first six
            // entries: 29 in 0–29 through 44 in 42–44. It falls inside the range for 087.wav and
            // 088.wav. From 089.wav on it sits at the lower bound, ending with 79 at the start of
            // 79–Integer.MAX_VALUE.
            final List<TrackDescriptor> perc_MilitaryItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "081.wav",
                        44100,
                        new LoopRegion(29,11,0,29),
                        new RangeFlag(42549,52721,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "082.wav",
                        44100,
                        new LoopRegion(32,6,30,32),
                        new RangeFlag(34085,44327,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "083.wav",
                        44100,
                        new LoopRegion(35,-7,33,35),
                        new RangeFlag(36446,47123,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "084.wav",
                        44100,
                        new LoopRegion(38,22,36,38),
                        new RangeFlag(39414,49148,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "085.wav",
                        44100,
                        new LoopRegion(41,14,39,41),
                        new RangeFlag(31369,42575,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "086.wav",
                        44100,
                        new LoopRegion(44,14,42,44),
                        new RangeFlag(40659,53505,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "087.wav",
                        44100,
                        new LoopRegion(47,13,45,48),
                        new RangeFlag(33761,43838,true),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "088.wav",
                        44100,
                        new LoopRegion(50,6,49,51),
                        new RangeFlag(29290,38035,true),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "089.wav",
                        44100,
                        new LoopRegion(52,10,52,54),
                        new RangeFlag(37671,46021,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "090.wav",
                        44100,
                        new LoopRegion(55,3,55,57),
                        new RangeFlag(55160,64645,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "091.wav",
                        44100,
                        new LoopRegion(58,0,58,60),
                        new RangeFlag(52797,62449,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "092.wav",
                        44100,
                        new LoopRegion(61,15,61,63),
                        new RangeFlag(70634,78678,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "093.wav",
                        44100,
                        new LoopRegion(64,4,64,66),
                        new RangeFlag(76431,84995,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "094.wav",
                        44100,
                        new LoopRegion(67,0,67,69),
                        new RangeFlag(58773,66648,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "095.wav",
                        44100,
                        new LoopRegion(70,4,70,72),
                        new RangeFlag(43542,51990,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "096.wav",
                        44100,
                        new LoopRegion(73,-5,73,75),
                        new RangeFlag(42371,50482,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "097.wav",
                        44100,
                        new LoopRegion(76,16,76,78),
                        new RangeFlag(53584,61366,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "098.wav",
                        44100,
                        new LoopRegion(79,14,79,Integer.MAX_VALUE),
                        new RangeFlag(49141,57720,true),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 0.4f)
                    )
                });

            // With 18 entries added, nextSampleIndex reads 98 here.
            sampleBank05 = new SoundGroup(perc_MilitaryItems, null, null);
        }

        {
            // This 0.05 by 0.05 Size2D feeds two PlaybackSettings: the group-wide one built on the
            // next line, and the one built inline for 110.wav.
            final Size2D envelope = new Size2D(0.05f, 0.05f);
            // Twelve of the 13 entries share this object. 110.wav gets a separate PlaybackSettings
            // with the same Size2D and the same remaining values, except that its first argument
            // is 2 instead of 0.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, envelope, 0f, 0f, 0.6f);
            // The integer after the file name varies by entry, from 28800 to 30002, instead of the
            // 44100 used by every earlier entry. The second LoopRegion argument is 0 throughout.
            // The ranges run without gaps from 0–38 through 73–Integer.MAX_VALUE.
            final List<TrackDescriptor> perc_LowItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "099.wav",
                        29998,
                        new LoopRegion(37,0,0,38),
                        new RangeFlag(33927,40451,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "100.wav",
                        30000,
                        new LoopRegion(39,0,39,40),
                        new RangeFlag(34772,40922,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "101.wav",
                        30002,
                        new LoopRegion(41,0,41,42),
                        new RangeFlag(27314,33461,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "102.wav",
                        28800,
                        new LoopRegion(44,0,43,45),
                        new RangeFlag(30352,37035,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "103.wav",
                        30002,
                        new LoopRegion(47,0,46,48),
                        new RangeFlag(27012,33342,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "104.wav",
                        29999,
                        new LoopRegion(51,0,49,52),
                        new RangeFlag(27178,33150,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "105.wav",
                        30000,
                        new LoopRegion(54,0,53,56),
                        new RangeFlag(27625,33588,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "106.wav",
                        29999,
                        new LoopRegion(59,0,57,60),
                        new RangeFlag(30991,36700,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "107.wav",
                        30001,
                        new LoopRegion(64,0,61,64),
                        new RangeFlag(21772,27375,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "108.wav",
                        29998,
                        new LoopRegion(65,0,65,66),
                        new RangeFlag(17504,23548,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "109.wav",
                        29999,
                        new LoopRegion(69,0,67,69),
                        new RangeFlag(23859,29664,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "110.wav",
                        30002,
                        new LoopRegion(71,0,70,72),
                        new RangeFlag(24489,29852,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.6f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "111.wav",
                        30001,
                        new LoopRegion(75,0,73,Integer.MAX_VALUE),
                        new RangeFlag(29323,35139,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 111.
            sampleBank06 = new SoundGroup(perc_LowItems, null, null);
        }

        {
            // This Size2D holds the same 0.02 by 0.001 values as the one in sampleBank01's block.
            // It is a new object, so changing one block's values does not affect the other group.
            final Size2D envelope = new Size2D(0.02f, 0.001f);
            // The first, second and last PlaybackSettings arguments are 4, false and 2 for all ten
            // entries. The fourth argument drops from 1 to 0.2, and the fifth from 45 to 6. The
            // RangeFlag spans are a few hundred apart; for 112.wav it is 193345 minus 192810,
            // which is 535. The ranges run from 0–43 to 84–Integer.MAX_VALUE.
            final List<TrackDescriptor> perc_ScratchItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "112.wav",
                        44100,
                        new LoopRegion(40,-5,0,43),
                        new RangeFlag(192810,193345,true),
                        new PlaybackSettings(4f,false, envelope, 1f, 45f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "113.wav",
                        44100,
                        new LoopRegion(45,6,44,48),
                        new RangeFlag(141308,141711,true),
                        new PlaybackSettings(4f,false, envelope, 1f, 42f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "114.wav",
                        44100,
                        new LoopRegion(50,0,49,53),
                        new RangeFlag(198834,200036,true),
                        new PlaybackSettings(4f,false, envelope, 1f, 39f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "115.wav",
                        44100,
                        new LoopRegion(55,12,54,58),
                        new RangeFlag(87577,88257,true),
                        new PlaybackSettings(4f,false, envelope, 1f, 37f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "116.wav",
                        44100,
                        new LoopRegion(59,-3,59,62),
                        new RangeFlag(62185,62542,true),
                        new PlaybackSettings(4f,false, envelope, 1f, 35f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "117.wav",
                        44100,
                        new LoopRegion(64,2,63,67),
                        new RangeFlag(39342,39879,true),
                        new PlaybackSettings(4f,false, envelope, 1f, 32f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "118.wav",
                        44100,
                        new LoopRegion(69,-8,68,70),
                        new RangeFlag(36509,37008,true),
                        new PlaybackSettings(4f,false, envelope, 0.7f, 23f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "119.wav",
                        44100,
                        new LoopRegion(71,-10,71,75),
                        new RangeFlag(26621,27065,true),
                        new PlaybackSettings(4f,false, envelope, 0.7f, 18f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "120.wav",
                        44100,
                        new LoopRegion(76,-13,76,83),
                        new RangeFlag(30993,31458,true),
                        new PlaybackSettings(4f,false, envelope, 0.5f, 8f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "121.wav",
                        44100,
                        new LoopRegion(84,-13,84,Integer.MAX_VALUE),
                        new RangeFlag(19524,19817,true),
                        new PlaybackSettings(4f,false, envelope, 0.2f, 6f, 2f)
                    )
                });

            // This passes null where sampleBank01 passes a TalvaVikHelpers, but still supplies a
            // Point2D: (1, 0.4) instead of sampleBank01's (0.08, 0.85). Afterwards nextSampleIndex
            // reads 121.
            sampleBank07 = new SoundGroup(perc_ScratchItems, null, new Point2D(1f, 0.4f));
        }

        {
            // All 14 descriptors of this group share this PlaybackSettings, including its 0.01 by
            // 0.01 Size2D.
            final PlaybackSettings settings = new PlaybackSettings(1.2f,true, new Size2D(0.01f, 0.01f), 0f, 0f, 0.3f);
            // The ranges run 0–53, 54–56, 57–59, 60–62, 63–65 and 66–68, then two wide from 69–70,
            // and the last one stops at 127 rather than Integer.MAX_VALUE. RangeFlag spans shrink
            // to as little as 53, for 133.wav (4131 minus 4078).
            final List<TrackDescriptor> perc_SoftItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "122.wav",
                        44100,
                        new LoopRegion(52,-4,0,53),
                        new RangeFlag(26055,27123,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "123.wav",
                        44100,
                        new LoopRegion(56,-13,54,56),
                        new RangeFlag(30862,32549,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "124.wav",
                        44100,
                        new LoopRegion(59,-9,57,59),
                        new RangeFlag(15327,17460,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "125.wav",
                        44100,
                        new LoopRegion(61,-13,60,62),
                        new RangeFlag(14070,14386,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "126.wav",
                        44100,
                        new LoopRegion(65,-18,63,65),
                        new RangeFlag(6475,7225,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "127.wav",
                        44100,
                        new LoopRegion(68,-1,66,68),
                        new RangeFlag(9362,10105,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "128.wav",
                        44100,
                        new LoopRegion(70,-12,69,70),
                        new RangeFlag(4010,4104,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "129.wav",
                        44100,
                        new LoopRegion(72,-22,71,72),
                        new RangeFlag(8814,9064,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "130.wav",
                        44100,
                        new LoopRegion(74,-16,73,74),
                        new RangeFlag(5866,6238,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "131.wav",
                        44100,
                        new LoopRegion(76,-17,75,76),
                        new RangeFlag(5193,5458,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "132.wav",
                        44100,
                        new LoopRegion(78,11,77,78),
                        new RangeFlag(1943,2003,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "133.wav",
                        44100,
                        new LoopRegion(80,-4,79,80),
                        new RangeFlag(4078,4131,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "134.wav",
                        44100,
                        new LoopRegion(82,-12,81,82),
                        new RangeFlag(3530,3671,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "135.wav",
                        44100,
                        new LoopRegion(84,4,83,127),
                        new RangeFlag(3629,3798,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 135.
            sampleBank08 = new SoundGroup(perc_SoftItems, null, null);
        }

        {
            // One PlaybackSettings is shared by the 9 entries. It has 0 as its first argument and
            // 0.5 as its last, with a 0.001 by 0.001 Size2D.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 0.5f);
            // The ranges are 0–62, 63–65, 66–68, 69–71, 72–75, 76–78, 79–81, 82–84 and
            // 85–Integer.MAX_VALUE. The last entry's first LoopRegion argument, 90, lies inside
            // its open-ended range. The second argument ranges from 11 down to -32.
            final List<TrackDescriptor> rpg_type1Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "136.wav",
                        44100,
                        new LoopRegion(61,0,0,62),
                        new RangeFlag(29084,40192,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "137.wav",
                        44100,
                        new LoopRegion(64,11,63,65),
                        new RangeFlag(31993,43009,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "138.wav",
                        44100,
                        new LoopRegion(67,0,66,68),
                        new RangeFlag(28411,38401,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "139.wav",
                        44100,
                        new LoopRegion(71,2,69,71),
                        new RangeFlag(16790,27137,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "140.wav",
                        44100,
                        new LoopRegion(74,-10,72,75),
                        new RangeFlag(44803,55297,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "141.wav",
                        44100,
                        new LoopRegion(78,-11,76,78),
                        new RangeFlag(19435,29952,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "142.wav",
                        44100,
                        new LoopRegion(80,-11,79,81),
                        new RangeFlag(11271,22016,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "143.wav",
                        44100,
                        new LoopRegion(84,-21,82,84),
                        new RangeFlag(22529,32513,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "144.wav",
                        44100,
                        new LoopRegion(90,-32,85,Integer.MAX_VALUE),
                        new RangeFlag(18767,29952,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 144.
            sampleBank09 = new SoundGroup(rpg_type1Items, null, null);
        }

        {
            // This Size2D is shared by 7 separately built PlaybackSettings. They differ only in
            // the first argument: 2 for 146.wav and 147.wav, and 3.2 for the rest.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // The ranges are 0–63, 64–65, 66–68, 69–71, 72–75, 76–79 and 80–Integer.MAX_VALUE. The
            // second LoopRegion argument is negative in every entry except the last, which is 2.
            final List<TrackDescriptor> rpg_type2Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "145.wav",
                        44100,
                        new LoopRegion(63,-8,0,63),
                        new RangeFlag(29362,38401,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "146.wav",
                        44100,
                        new LoopRegion(64,-27,64,65),
                        new RangeFlag(20857,29697,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "147.wav",
                        44100,
                        new LoopRegion(67,-26,66,68),
                        new RangeFlag(20252,28673,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "148.wav",
                        44100,
                        new LoopRegion(70,-17,69,71),
                        new RangeFlag(30219,38912,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "149.wav",
                        44100,
                        new LoopRegion(74,-26,72,75),
                        new RangeFlag(18961,26880,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "150.wav",
                        44100,
                        new LoopRegion(79,-32,76,79),
                        new RangeFlag(19434,28161,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.4f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "151.wav",
                        44100,
                        new LoopRegion(82,2,80,Integer.MAX_VALUE),
                        new RangeFlag(19744,28928,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.4f)
                    )
                });

            // After this group nextSampleIndex is 151.
            sampleBank10 = new SoundGroup(rpg_type2Items, null, null);
        }

        {
            // All 8 entries share this PlaybackSettings, whose first argument is 5.4 and last is
            // 0.5.
            final PlaybackSettings settings = new PlaybackSettings(5.4f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 0.5f);
            // Each entry's first LoopRegion argument equals its upper bound: 76 for 0–76, 78 for
            // 77–78, and so on to 92 for 89–92. The exception is the last entry, which uses 96
            // inside 93–Integer.MAX_VALUE.
            final List<TrackDescriptor> soundling_type1Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "152.wav",
                        44100,
                        new LoopRegion(76,0,0,76),
                        new RangeFlag(22894,33281,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "153.wav",
                        44100,
                        new LoopRegion(78,0,77,78),
                        new RangeFlag(24651,35584,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "154.wav",
                        44100,
                        new LoopRegion(80,5,79,80),
                        new RangeFlag(31586,43226,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "155.wav",
                        44100,
                        new LoopRegion(82,5,81,82),
                        new RangeFlag(22530,33536,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "156.wav",
                        44100,
                        new LoopRegion(84,-32,83,84),
                        new RangeFlag(24235,35328,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "157.wav",
                        44100,
                        new LoopRegion(88,-40,85,88),
                        new RangeFlag(22591,33280,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "158.wav",
                        44100,
                        new LoopRegion(92,-21,89,92),
                        new RangeFlag(29297,39937,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "159.wav",
                        44100,
                        new LoopRegion(96,-20,93,Integer.MAX_VALUE),
                        new RangeFlag(28519,39168,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 159.
            sampleBank11 = new SoundGroup(soundling_type1Items, null, null);
        }

        {
            // All 6 entries share this PlaybackSettings. Its Size2D is 0.05 by 0.01 and its last
            // argument is 0.24.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.05f, 0.01f), 0f, 0f, 0.24f);
            // The six ranges are 0–66, 67–71, 72–75, 76–83, 84–90 and 91–108, so this group stops
            // at 108. The second LoopRegion argument is 0 throughout.
            final List<TrackDescriptor> soundling_type2Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "160.wav",
                        44100,
                        new LoopRegion(64,0,0,66),
                        new RangeFlag(7185,18296,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "161.wav",
                        44100,
                        new LoopRegion(67,0,67,71),
                        new RangeFlag(8026,16794,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "162.wav",
                        44100,
                        new LoopRegion(72,0,72,75),
                        new RangeFlag(14270,23202,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "163.wav",
                        44100,
                        new LoopRegion(79,0,76,83),
                        new RangeFlag(10629,19860,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "164.wav",
                        44100,
                        new LoopRegion(88,0,84,90),
                        new RangeFlag(11853,18555,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "165.wav",
                        44100,
                        new LoopRegion(96,0,91,108),
                        new RangeFlag(9248,18910,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 165.
            sampleBank12 = new SoundGroup(soundling_type2Items, null, null);
        }

        {
            // All 13 entries share this PlaybackSettings, whose Size2D is 0.1 by 0.01.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.1f, 0.01f), 0f, 0f, 0.4f);
            // The ranges run without gaps from 0–43 to 73–Integer.MAX_VALUE. RangeFlag spans lie
            // between 210 (178.wav, 9772 minus 9562) and 1133 (167.wav, 20417 minus 19284).
            final List<TrackDescriptor> soundling_type3Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "166.wav",
                        44100,
                        new LoopRegion(43,10,0,43),
                        new RangeFlag(28139,28592,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "167.wav",
                        44100,
                        new LoopRegion(46,-4,44,46),
                        new RangeFlag(19284,20417,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "168.wav",
                        44100,
                        new LoopRegion(48,16,47,48),
                        new RangeFlag(20650,21331,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "169.wav",
                        44100,
                        new LoopRegion(51,8,49,51),
                        new RangeFlag(11373,11658,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "170.wav",
                        44100,
                        new LoopRegion(53,-5,52,54),
                        new RangeFlag(23050,23554,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "171.wav",
                        44100,
                        new LoopRegion(58,-6,55,58),
                        new RangeFlag(19822,20388,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "172.wav",
                        44100,
                        new LoopRegion(60,-11,59,60),
                        new RangeFlag(16107,16442,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "173.wav",
                        44100,
                        new LoopRegion(63,8,61,63),
                        new RangeFlag(21423,22135,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "174.wav",
                        44100,
                        new LoopRegion(65,2,64,65),
                        new RangeFlag(12406,12659,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "175.wav",
                        44100,
                        new LoopRegion(67,3,66,67),
                        new RangeFlag(17950,18514,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "176.wav",
                        44100,
                        new LoopRegion(70,-6,68,70),
                        new RangeFlag(8944,9227,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "177.wav",
                        44100,
                        new LoopRegion(72,8,71,72),
                        new RangeFlag(8911,9250,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "178.wav",
                        44100,
                        new LoopRegion(75,-23,73,Integer.MAX_VALUE),
                        new RangeFlag(9562,9772,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 178.
            sampleBank13 = new SoundGroup(soundling_type3Items, null, null);
        }

        {
            // All 8 entries share this PlaybackSettings, with 0 as its first argument and 0.4 as
            // its last.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 0.4f);
            // After 0–24, every range is five wide (25–29, 30–34 and so on to 50–54), followed by
            // 55–Integer.MAX_VALUE. The first LoopRegion argument equals the upper bound in the
            // first seven entries.
            final List<TrackDescriptor> soundling_type4Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "179.wav",
                        44100,
                        new LoopRegion(24,13,0,24),
                        new RangeFlag(27190,35347,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "180.wav",
                        44100,
                        new LoopRegion(29,20,25,29),
                        new RangeFlag(16955,19001,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "181.wav",
                        44100,
                        new LoopRegion(34,13,30,34),
                        new RangeFlag(8475,10001,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "182.wav",
                        44100,
                        new LoopRegion(39,1,35,39),
                        new RangeFlag(7866,9001,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "183.wav",
                        44100,
                        new LoopRegion(44,16,40,44),
                        new RangeFlag(5572,6001,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "184.wav",
                        44100,
                        new LoopRegion(49,8,45,49),
                        new RangeFlag(4361,5001,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "185.wav",
                        44100,
                        new LoopRegion(54,-15,50,54),
                        new RangeFlag(5528,6001,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "186.wav",
                        44100,
                        new LoopRegion(59,-16,55,Integer.MAX_VALUE),
                        new RangeFlag(6824,7001,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 186.
            sampleBank14 = new SoundGroup(soundling_type4Items, null, null);
        }

        {
            // All 7 entries share this PlaybackSettings. Its first argument is 0.8, its last is
            // 0.6, and its Size2D is 0.01 by 0.01.
            final PlaybackSettings settings = new PlaybackSettings(0.8f,true, new Size2D(0.01f, 0.01f), 0f, 0f, 0.6f);
            // After 0–40, every range is six wide until 71–Integer.MAX_VALUE. The first LoopRegion
            // argument is one below the upper bound in the first six entries; for example, 45 for
            // 41–46. RangeFlag spans are long. For 189.wav it is 135206 minus 41611, which is
            // 93595.
            final List<TrackDescriptor> melody_type1Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "187.wav",
                        32000,
                        new LoopRegion(39,0,0,40),
                        new RangeFlag(45473,93048,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "188.wav",
                        32000,
                        new LoopRegion(45,0,41,46),
                        new RangeFlag(38855,95853,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "189.wav",
                        32000,
                        new LoopRegion(51,0,47,52),
                        new RangeFlag(41611,135206,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "190.wav",
                        32000,
                        new LoopRegion(57,0,53,58),
                        new RangeFlag(22154,79737,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "191.wav",
                        32000,
                        new LoopRegion(63,0,59,64),
                        new RangeFlag(67304,160869,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "192.wav",
                        32000,
                        new LoopRegion(69,0,65,70),
                        new RangeFlag(36851,84204,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "193.wav",
                        32000,
                        new LoopRegion(75,0,71,Integer.MAX_VALUE),
                        new RangeFlag(23034,99197,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 193.
            sampleBank15 = new SoundGroup(melody_type1Items, null, null);
        }

        {
            // This Size2D is shared by 8 separately built PlaybackSettings. They keep 20 as the
            // fifth argument and 0.3 as the last, and vary the first: 5.2, 4, 4, 4, 0, 2, 2, 2.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // The ranges are 0–52, 53–55, 56–58, 59–61, 62–64, 65–68, 69–72 and 73–127, so the
            // group ends at 127, not Integer.MAX_VALUE.
            final List<TrackDescriptor> melody_type2Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "194.wav",
                        44100,
                        new LoopRegion(52,-15,0,52),
                        new RangeFlag(69323,78359,true),
                        new PlaybackSettings(5.2f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "195.wav",
                        44100,
                        new LoopRegion(55,-16,53,55),
                        new RangeFlag(45528,54679,true),
                        new PlaybackSettings(4f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "196.wav",
                        44100,
                        new LoopRegion(59,-9,56,58),
                        new RangeFlag(97277,106538,true),
                        new PlaybackSettings(4f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "197.wav",
                        44100,
                        new LoopRegion(60,-24,59,61),
                        new RangeFlag(77909,85562,true),
                        new PlaybackSettings(4f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "198.wav",
                        44100,
                        new LoopRegion(66,-22,62,64),
                        new RangeFlag(55217,66655,true),
                        new PlaybackSettings(0f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "199.wav",
                        44100,
                        new LoopRegion(67,-25,65,68),
                        new RangeFlag(48324,65627,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "200.wav",
                        44100,
                        new LoopRegion(71,-40,69,72),
                        new RangeFlag(59340,67458,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 20f, 0.3f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "201.wav",
                        44100,
                        new LoopRegion(74,-35,73,127),
                        new RangeFlag(57763,66147,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 20f, 0.3f)
                    )
                });

            // After this group nextSampleIndex is 201.
            sampleBank16 = new SoundGroup(melody_type2Items, null, null);
        }

        {
            // All 14 entries share this PlaybackSettings, with 4 as its first argument and 0.4 as
            // its last.
            final PlaybackSettings settings = new PlaybackSettings(4f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 0.4f);
            // Every entry passes 22050 after the file name. The second LoopRegion argument is
            // negative in all entries except 212.wav, where it is 7, and ranges down to -34. After
            // 0–35, the ranges are two or three wide and end with 71–Integer.MAX_VALUE.
            final List<TrackDescriptor> melody_type3Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "202.wav",
                        22050,
                        new LoopRegion(35,-30,0,35),
                        new RangeFlag(23746,29755,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "203.wav",
                        22050,
                        new LoopRegion(37,-19,36,37),
                        new RangeFlag(6143,11747,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "204.wav",
                        22050,
                        new LoopRegion(40,-34,38,40),
                        new RangeFlag(14135,19907,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "205.wav",
                        22050,
                        new LoopRegion(43,-15,41,43),
                        new RangeFlag(17207,23229,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "206.wav",
                        22050,
                        new LoopRegion(46,-15,44,46),
                        new RangeFlag(23346,28970,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "207.wav",
                        22050,
                        new LoopRegion(49,-25,47,49),
                        new RangeFlag(10955,16136,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "208.wav",
                        22050,
                        new LoopRegion(52,-30,50,52),
                        new RangeFlag(17000,22532,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "209.wav",
                        22050,
                        new LoopRegion(55,-25,53,55),
                        new RangeFlag(23936,29696,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "210.wav",
                        22050,
                        new LoopRegion(58,-17,56,58),
                        new RangeFlag(17764,23658,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "211.wav",
                        22050,
                        new LoopRegion(61,-2,59,61),
                        new RangeFlag(10384,15946,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "212.wav",
                        22050,
                        new LoopRegion(64,7,62,64),
                        new RangeFlag(20220,26128,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "213.wav",
                        22050,
                        new LoopRegion(67,-32,65,67),
                        new RangeFlag(16370,21725,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "214.wav",
                        22050,
                        new LoopRegion(70,-4,68,70),
                        new RangeFlag(17526,22530,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "215.wav",
                        22050,
                        new LoopRegion(73,-27,71,Integer.MAX_VALUE),
                        new RangeFlag(15802,21136,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 215.
            sampleBank17 = new SoundGroup(melody_type3Items, null, null);
        }

        {
            // All 16 entries share this PlaybackSettings. It is among the shared settings that
            // pass a non-zero fifth argument, 4, alongside a true second argument.
            final PlaybackSettings settings = new PlaybackSettings(1.6f,true, new Size2D(0.001f, 0.001f), 0f, 4f, 0.3f);
            // Every entry passes 32000 after the file name. After 0–51, every range is two wide
            // (52–53, 54–55 and so on to 78–79), then 80–Integer.MAX_VALUE. From the second entry
            // on, the first LoopRegion argument equals the lower bound.
            final List<TrackDescriptor> melody_type4Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "216.wav",
                        32000,
                        new LoopRegion(50,25,0,51),
                        new RangeFlag(14844,22589,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "217.wav",
                        32000,
                        new LoopRegion(52,30,52,53),
                        new RangeFlag(16555,23469,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "218.wav",
                        32000,
                        new LoopRegion(54,27,54,55),
                        new RangeFlag(27265,34829,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "219.wav",
                        32000,
                        new LoopRegion(56,27,56,57),
                        new RangeFlag(20916,28115,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "220.wav",
                        32000,
                        new LoopRegion(58,15,58,59),
                        new RangeFlag(27323,34389,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "221.wav",
                        32000,
                        new LoopRegion(60,17,60,61),
                        new RangeFlag(28901,36197,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "222.wav",
                        32000,
                        new LoopRegion(62,32,62,63),
                        new RangeFlag(20411,27514,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "223.wav",
                        32000,
                        new LoopRegion(64,25,64,65),
                        new RangeFlag(26043,32549,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "224.wav",
                        32000,
                        new LoopRegion(67,-8,66,67),
                        new RangeFlag(14118,21025,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "225.wav",
                        32000,
                        new LoopRegion(68,4,68,69),
                        new RangeFlag(12035,19310,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "226.wav",
                        32000,
                        new LoopRegion(70,14,70,71),
                        new RangeFlag(10310,17299,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "227.wav",
                        32000,
                        new LoopRegion(72,2,72,73),
                        new RangeFlag(13185,19691,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "228.wav",
                        32000,
                        new LoopRegion(74,8,74,75),
                        new RangeFlag(15408,22254,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "229.wav",
                        32000,
                        new LoopRegion(76,0,76,77),
                        new RangeFlag(11266,17289,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "230.wav",
                        32000,
                        new LoopRegion(78,5,78,79),
                        new RangeFlag(20531,27151,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "231.wav",
                        32000,
                        new LoopRegion(80,23,80,Integer.MAX_VALUE),
                        new RangeFlag(17038,23650,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 231.
            sampleBank18 = new SoundGroup(melody_type4Items, null, null);
        }

        {
            // This has the same values as sampleBank18's shared settings except for the first
            // argument, which is 0 here instead of 1.6.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.001f, 0.001f), 0f, 4f, 0.3f);
            // After 0–47, the ranges are two wide and end with 74–Integer.MAX_VALUE. The first
            // LoopRegion argument sometimes takes the upper bound (49 in 48–49) and sometimes the
            // lower (52 in 52–53). The last entry, 246.wav, is repeated at the end of
            // sampleBank20.
            final List<TrackDescriptor> melody_type5Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "232.wav",
                        32000,
                        new LoopRegion(47,0,0,47),
                        new RangeFlag(52484,59757,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "233.wav",
                        32000,
                        new LoopRegion(49,0,48,49),
                        new RangeFlag(63798,71187,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "234.wav",
                        32000,
                        new LoopRegion(51,-5,50,51),
                        new RangeFlag(48435,55821,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "235.wav",
                        32000,
                        new LoopRegion(52,-10,52,53),
                        new RangeFlag(42874,49633,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "236.wav",
                        32000,
                        new LoopRegion(55,-5,54,55),
                        new RangeFlag(58042,65528,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "237.wav",
                        32000,
                        new LoopRegion(56,-4,56,57),
                        new RangeFlag(61913,69606,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "238.wav",
                        32000,
                        new LoopRegion(58,-2,58,59),
                        new RangeFlag(66853,75077,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "239.wav",
                        32000,
                        new LoopRegion(60,-15,60,61),
                        new RangeFlag(50730,58129,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "240.wav",
                        32000,
                        new LoopRegion(62,-13,62,63),
                        new RangeFlag(87615,95520,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "241.wav",
                        32000,
                        new LoopRegion(65,-8,64,65),
                        new RangeFlag(82333,89533,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "242.wav",
                        32000,
                        new LoopRegion(66,-13,66,67),
                        new RangeFlag(71375,78323,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "243.wav",
                        32000,
                        new LoopRegion(69,-6,68,69),
                        new RangeFlag(61594,69190,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "244.wav",
                        32000,
                        new LoopRegion(71,-3,70,71),
                        new RangeFlag(73510,81351,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "245.wav",
                        32000,
                        new LoopRegion(73,-2,72,73),
                        new RangeFlag(84624,92348,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "246.wav",
                        32000,
                        new LoopRegion(75,0,74,Integer.MAX_VALUE),
                        new RangeFlag(60813,68987,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 246, so the next block's first entry, 247.wav,
            // gets index 246.
            sampleBank19 = new SoundGroup(melody_type5Items, null, null);
        }

        {
            // All 18 entries share this PlaybackSettings. It differs from sampleBank19's only in
            // the first argument, 2.6.
            final PlaybackSettings settings = new PlaybackSettings(2.6f,true, new Size2D(0.001f, 0.001f), 0f, 4f, 0.3f);
            // The last entry repeats 246.wav with the same LoopRegion (75, 0, 73,
            // Integer.MAX_VALUE) and RangeFlag as the end of sampleBank19. It takes this group's
            // settings and its own index, 263. Because 263.wav ends at 72, that entry closes the
            // group at Integer.MAX_VALUE. Entry 255.wav covers the single value 52.
            final List<TrackDescriptor> melody_type6Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "247.wav",
                        32000,
                        new LoopRegion(37,3,0,37),
                        new RangeFlag(68903,77238,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "248.wav",
                        32000,
                        new LoopRegion(38,3,38,39),
                        new RangeFlag(65862,73299,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "249.wav",
                        32000,
                        new LoopRegion(40,-4,40,41),
                        new RangeFlag(63057,71194,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "250.wav",
                        32000,
                        new LoopRegion(43,0,42,43),
                        new RangeFlag(90880,99062,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "251.wav",
                        32000,
                        new LoopRegion(45,0,44,45),
                        new RangeFlag(67499,75074,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "252.wav",
                        32000,
                        new LoopRegion(47,0,46,47),
                        new RangeFlag(65890,73408,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "253.wav",
                        32000,
                        new LoopRegion(48,-4,48,49),
                        new RangeFlag(85419,92758,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "254.wav",
                        32000,
                        new LoopRegion(50,0,50,51),
                        new RangeFlag(82074,90367,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "255.wav",
                        32000,
                        new LoopRegion(52,0,52,52),
                        new RangeFlag(76315,83880,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "256.wav",
                        32000,
                        new LoopRegion(54,-5,53,54),
                        new RangeFlag(72851,80790,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "257.wav",
                        32000,
                        new LoopRegion(55,-3,55,56),
                        new RangeFlag(100861,108524,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "258.wav",
                        32000,
                        new LoopRegion(57,-9,57,58),
                        new RangeFlag(93578,100971,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "259.wav",
                        32000,
                        new LoopRegion(59,-9,59,60),
                        new RangeFlag(79163,86391,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "260.wav",
                        32000,
                        new LoopRegion(62,-5,61,62),
                        new RangeFlag(72351,79304,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "261.wav",
                        32000,
                        new LoopRegion(64,-6,63,64),
                        new RangeFlag(120358,127994,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "262.wav",
                        32000,
                        new LoopRegion(66,-5,65,66),
                        new RangeFlag(90141,97999,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "263.wav",
                        32000,
                        new LoopRegion(68,-3,67,72),
                        new RangeFlag(71617,79741,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "246.wav",
                        32000,
                        new LoopRegion(75,0,73,Integer.MAX_VALUE),
                        new RangeFlag(60813,68987,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 264, which matches the next file number,
            // 264.wav.
            sampleBank20 = new SoundGroup(melody_type6Items, null, null);
        }

        {
            // All 8 entries share this PlaybackSettings, with 2.8 as the first argument, 1.3 as
            // the fifth and 0.4 as the last.
            final PlaybackSettings settings = new PlaybackSettings(2.8f,true, new Size2D(0.001f, 0.001f), 0f, 1.3f, 0.4f);
            // The integer after the file name differs per entry: 26000, 24000, 38000, 40000,
            // 44100, 32000, 44100, 38000. After 0–54, the ranges are six wide. RangeFlag spans are
            // tiny; for 265.wav it is 2062 minus 1970, which is 92.
            final List<TrackDescriptor> melody_type7Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "264.wav",
                        26000,
                        new LoopRegion(54,0,0,54),
                        new RangeFlag(3092,3373,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "265.wav",
                        24000,
                        new LoopRegion(60,0,55,60),
                        new RangeFlag(1970,2062,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "266.wav",
                        38000,
                        new LoopRegion(66,0,61,66),
                        new RangeFlag(3011,3216,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "267.wav",
                        40000,
                        new LoopRegion(72,0,67,72),
                        new RangeFlag(2831,3137,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "268.wav",
                        44100,
                        new LoopRegion(78,0,73,78),
                        new RangeFlag(3103,3282,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "269.wav",
                        32000,
                        new LoopRegion(84,0,79,84),
                        new RangeFlag(971,1124,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "270.wav",
                        44100,
                        new LoopRegion(90,0,85,90),
                        new RangeFlag(1457,1576,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "271.wav",
                        38000,
                        new LoopRegion(96,0,91,Integer.MAX_VALUE),
                        new RangeFlag(2080,2298,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 272.
            sampleBank21 = new SoundGroup(melody_type7Items, null, null);
        }

        {
            // All 21 entries share this PlaybackSettings. Its first argument is 4 and its last is
            // 1.
            final PlaybackSettings settings = new PlaybackSettings(4f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 1f);
            // Every entry passes 22050 after the file name, and the second LoopRegion argument is
            // 0 throughout. After 0–36, every range is three wide with the first argument at the
            // upper bound, until 94–Integer.MAX_VALUE. RangeFlag spans lie between 27494 (285.wav)
            // and 62855 (278.wav).
            final List<TrackDescriptor> melody_type8Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "272.wav",
                        22050,
                        new LoopRegion(36,0,0,36),
                        new RangeFlag(24522,61248,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "273.wav",
                        22050,
                        new LoopRegion(39,0,37,39),
                        new RangeFlag(43654,83215,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "274.wav",
                        22050,
                        new LoopRegion(42,0,40,42),
                        new RangeFlag(46262,91741,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "275.wav",
                        22050,
                        new LoopRegion(45,0,43,45),
                        new RangeFlag(31693,92224,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "276.wav",
                        22050,
                        new LoopRegion(48,0,46,48),
                        new RangeFlag(57336,109969,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "277.wav",
                        22050,
                        new LoopRegion(51,0,49,51),
                        new RangeFlag(47046,97886,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "278.wav",
                        22050,
                        new LoopRegion(54,0,52,54),
                        new RangeFlag(30714,93569,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "279.wav",
                        22050,
                        new LoopRegion(57,0,55,57),
                        new RangeFlag(48853,91800,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "280.wav",
                        22050,
                        new LoopRegion(60,0,58,60),
                        new RangeFlag(45472,90380,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "281.wav",
                        22050,
                        new LoopRegion(63,0,61,63),
                        new RangeFlag(22722,69120,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "282.wav",
                        22050,
                        new LoopRegion(66,0,64,66),
                        new RangeFlag(21118,55305,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "283.wav",
                        22050,
                        new LoopRegion(69,0,67,69),
                        new RangeFlag(47913,78779,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "284.wav",
                        22050,
                        new LoopRegion(72,0,70,72),
                        new RangeFlag(13747,57984,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "285.wav",
                        22050,
                        new LoopRegion(75,0,73,75),
                        new RangeFlag(34925,62419,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "286.wav",
                        22050,
                        new LoopRegion(78,0,76,78),
                        new RangeFlag(27869,61623,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "287.wav",
                        22050,
                        new LoopRegion(81,0,79,81),
                        new RangeFlag(26065,63167,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "288.wav",
                        22050,
                        new LoopRegion(84,0,82,84),
                        new RangeFlag(13633,54975,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "289.wav",
                        22050,
                        new LoopRegion(87,0,85,87),
                        new RangeFlag(31911,71007,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "290.wav",
                        22050,
                        new LoopRegion(90,0,88,90),
                        new RangeFlag(15110,42911,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "291.wav",
                        22050,
                        new LoopRegion(93,0,91,93),
                        new RangeFlag(14156,70007,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "292.wav",
                        22050,
                        new LoopRegion(96,0,94,Integer.MAX_VALUE),
                        new RangeFlag(17894,51289,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 293.
            sampleBank22 = new SoundGroup(melody_type8Items, null, null);
        }

        {
            // All 17 entries share this PlaybackSettings. Its Size2D is 0.5 by 0.5, the largest
            // Size2D values in this class, and its fifth and last arguments are both 1.
            final PlaybackSettings settings = new PlaybackSettings(1.2f,true, new Size2D(0.5f, 0.5f), 0f, 1f, 1f);
            // Every entry passes 32000 after the file name. The ranges run without gaps from 0–31
            // to 82–Integer.MAX_VALUE, mostly three wide. The second LoopRegion argument is 0
            // except for 296.wav (2), 301.wav (6), 305.wav (5), 308.wav (-2) and 309.wav (2).
            final List<TrackDescriptor> melody_type9Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "293.wav",
                        32000,
                        new LoopRegion(31,0,0,31),
                        new RangeFlag(41234,109223,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "294.wav",
                        32000,
                        new LoopRegion(34,0,32,34),
                        new RangeFlag(11873,76641,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "295.wav",
                        32000,
                        new LoopRegion(37,0,35,37),
                        new RangeFlag(28385,101792,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "296.wav",
                        32000,
                        new LoopRegion(40,2,38,40),
                        new RangeFlag(39284,102005,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "297.wav",
                        32000,
                        new LoopRegion(43,0,41,43),
                        new RangeFlag(46601,97557,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "298.wav",
                        32000,
                        new LoopRegion(47,0,44,47),
                        new RangeFlag(22677,75671,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "299.wav",
                        32000,
                        new LoopRegion(49,0,48,51),
                        new RangeFlag(54610,101241,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "300.wav",
                        32000,
                        new LoopRegion(52,0,52,54),
                        new RangeFlag(33204,124597,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "301.wav",
                        32000,
                        new LoopRegion(58,6,55,59),
                        new RangeFlag(54814,148735,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "302.wav",
                        32000,
                        new LoopRegion(61,0,60,62),
                        new RangeFlag(38140,68984,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "303.wav",
                        32000,
                        new LoopRegion(64,0,63,65),
                        new RangeFlag(44337,115562,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "304.wav",
                        32000,
                        new LoopRegion(67,0,66,68),
                        new RangeFlag(36459,73133,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "305.wav",
                        32000,
                        new LoopRegion(70,5,69,71),
                        new RangeFlag(29011,60239,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "306.wav",
                        32000,
                        new LoopRegion(73,0,72,74),
                        new RangeFlag(10595,41648,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "307.wav",
                        32000,
                        new LoopRegion(76,0,75,77),
                        new RangeFlag(20892,48406,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "308.wav",
                        32000,
                        new LoopRegion(79,-2,78,81),
                        new RangeFlag(6483,24774,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "309.wav",
                        32000,
                        new LoopRegion(83,2,82,Integer.MAX_VALUE),
                        new RangeFlag(20239,43523,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 310.
            sampleBank23 = new SoundGroup(melody_type9Items, null, null);
        }

        {
            // This Size2D goes to 11 separately built PlaybackSettings. They differ only in the
            // fifth argument, which drops by 2 per entry, from 26 for 310.wav to 6 for 320.wav.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // After 0–31, the range widths alternate between 5 and 7: 32–36, 37–43, 44–48 and so
            // on to 80–84, then 85–Integer.MAX_VALUE. In every entry but the last, the first
            // LoopRegion argument equals the upper bound.
            final List<TrackDescriptor> ui_softItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "310.wav",
                        44100,
                        new LoopRegion(31,0,0,31),
                        new RangeFlag(8438,9340,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 26f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "311.wav",
                        44100,
                        new LoopRegion(36,0,32,36),
                        new RangeFlag(8819,9490,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 24f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "312.wav",
                        44100,
                        new LoopRegion(43,0,37,43),
                        new RangeFlag(7456,7906,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 22f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "313.wav",
                        44100,
                        new LoopRegion(48,0,44,48),
                        new RangeFlag(8935,9272,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 20f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "314.wav",
                        44100,
                        new LoopRegion(55,0,49,55),
                        new RangeFlag(8370,8594,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 18f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "315.wav",
                        44100,
                        new LoopRegion(60,0,56,60),
                        new RangeFlag(7456,7624,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 16f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "316.wav",
                        44100,
                        new LoopRegion(67,0,61,67),
                        new RangeFlag(7453,7678,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 14f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "317.wav",
                        44100,
                        new LoopRegion(72,0,68,72),
                        new RangeFlag(7462,7546,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 12f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "318.wav",
                        44100,
                        new LoopRegion(79,0,73,79),
                        new RangeFlag(9054,9279,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "319.wav",
                        44100,
                        new LoopRegion(84,0,80,84),
                        new RangeFlag(7441,7736,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 8f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "320.wav",
                        44100,
                        new LoopRegion(91,0,85,Integer.MAX_VALUE),
                        new RangeFlag(8391,8644,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 6f, 0.3f)
                    )
                });

            // After this group nextSampleIndex is 321.
            sampleBank24 = new SoundGroup(ui_softItems, null, null);
        }

        {
            // This Size2D goes to 10 PlaybackSettings that all pass 0, false and 0.2. Their fourth
            // argument drops from 1.5 to 0.45 and their fifth from 29 to 7.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // 326.wav appears twice with the same RangeFlag and first LoopRegion argument, 54. The
            // two entries split 47–54 into 47–50 and 51–54, and their fourth and fifth
            // PlaybackSettings arguments differ: 0.9 and 10 versus 0.8 and 8.3. Entry 322.wav
            // covers only the value 29.
            final List<TrackDescriptor> ui_elect_pianoItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "321.wav",
                        44100,
                        new LoopRegion(28,0,0,28),
                        new RangeFlag(76560,78701,true),
                        new PlaybackSettings(0f,false, envelope, 1.5f, 29f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "322.wav",
                        44100,
                        new LoopRegion(29,0,29,29),
                        new RangeFlag(90123,91133,true),
                        new PlaybackSettings(0f,false, envelope, 1.3f, 25f, 0.2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "323.wav",
                        44100,
                        new LoopRegion(36,0,30,36),
                        new RangeFlag(51742,52417,true),
                        new PlaybackSettings(0f,false, envelope, 1.2f, 22f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "324.wav",
                        44100,
                        new LoopRegion(41,0,37,41),
                        new RangeFlag(52903,53409,true),
                        new PlaybackSettings(0f,false, envelope, 1.1f, 17f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "325.wav",
                        44100,
                        new LoopRegion(46,0,42,46),
                        new RangeFlag(43947,44705,true),
                        new PlaybackSettings(0f,false, envelope, 1f, 13.5f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "326.wav",
                        44100,
                        new LoopRegion(54,0,47,50),
                        new RangeFlag(36227,36704,true),
                        new PlaybackSettings(0f,false, envelope, 0.9f, 10f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "326.wav",
                        44100,
                        new LoopRegion(54,0,51,54),
                        new RangeFlag(36227,36704,true),
                        new PlaybackSettings(0f,false, envelope, 0.8f, 8.3f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "327.wav",
                        44100,
                        new LoopRegion(60,0,55,60),
                        new RangeFlag(42151,42657,true),
                        new PlaybackSettings(0f,false, envelope, 0.65f, 8.2f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "328.wav",
                        44100,
                        new LoopRegion(66,0,61,66),
                        new RangeFlag(37190,37667,true),
                        new PlaybackSettings(0f,false, envelope, 0.55f, 8.1f, 0.2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "329.wav",
                        44100,
                        new LoopRegion(72,0,67,Integer.MAX_VALUE),
                        new RangeFlag(24106,24696,true),
                        new PlaybackSettings(0f,false, envelope, 0.45f, 7f, 0.2f)
                    )
                });

            // After this group nextSampleIndex is 331, one above the next file number, 330.
            sampleBank25 = new SoundGroup(ui_elect_pianoItems, null, null);
        }

        {
            // This Size2D goes to 8 PlaybackSettings. Each of them has 0.1 as the fourth argument
            // and 1.5 as the last, with the fifth falling from 6 to 2.5.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // After 0–59, every range is six wide up to 90–95, and the last is 96–108, so the
            // group stops at 108. From the second entry on, the first LoopRegion argument equals
            // the lower bound.
            final List<TrackDescriptor> ui_blipItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "330.wav",
                        44100,
                        new LoopRegion(54,0,0,59),
                        new RangeFlag(25359,26312,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 6f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "331.wav",
                        44100,
                        new LoopRegion(60,0,60,65),
                        new RangeFlag(19225,19562,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 5.5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "332.wav",
                        44100,
                        new LoopRegion(66,0,66,71),
                        new RangeFlag(24481,24958,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "333.wav",
                        44100,
                        new LoopRegion(72,0,72,77),
                        new RangeFlag(22571,23245,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 4.6f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "334.wav",
                        44100,
                        new LoopRegion(78,0,78,83),
                        new RangeFlag(21396,21873,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 4f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "335.wav",
                        44100,
                        new LoopRegion(84,0,84,89),
                        new RangeFlag(19665,20126,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 3.5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "336.wav",
                        44100,
                        new LoopRegion(90,0,90,95),
                        new RangeFlag(9497,9884,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 3f, 1.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "337.wav",
                        44100,
                        new LoopRegion(96,0,96,108),
                        new RangeFlag(11684,11705,true),
                        new PlaybackSettings(0f,false, envelope, 0.1f, 2.5f, 1.5f)

                    )
                });

            // After this group nextSampleIndex is 339.
            sampleBank26 = new SoundGroup(ui_blipItems, null, null);
        }

        {
            // This 0.008 by 0.008 Size2D goes to 13 PlaybackSettings. Each of them starts with 2
            // and false and ends with 1, and the fifth argument falls from 7.6 to 1.5.
            final Size2D envelope = new Size2D(0.008f, 0.008f);
            // The ranges run without gaps from 0–57 to 104–108, ending at 108. The last entry's
            // first LoopRegion argument, 107, lies just inside that final range.
            final List<TrackDescriptor> ui_rpgItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "338.wav",
                        44100,
                        new LoopRegion(57,0,0,57),
                        new RangeFlag(14677,17684,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 7.6f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "339.wav",
                        44100,
                        new LoopRegion(63,0,58,63),
                        new RangeFlag(8998,9423,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 7f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "340.wav",
                        44100,
                        new LoopRegion(66,0,64,66),
                        new RangeFlag(9361,9600,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 6.3f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "341.wav",
                        44100,
                        new LoopRegion(71,0,67,71),
                        new RangeFlag(6939,7028,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 5.9f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "342.wav",
                        44100,
                        new LoopRegion(78,0,72,78),
                        new RangeFlag(6006,6125,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 5.5f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "343.wav",
                        44100,
                        new LoopRegion(81,0,79,81),
                        new RangeFlag(4376,4627,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 4.5f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "344.wav",
                        44100,
                        new LoopRegion(85,0,82,85),
                        new RangeFlag(5155,5314,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 4f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "345.wav",
                        44100,
                        new LoopRegion(88,0,86,88),
                        new RangeFlag(4649,4716,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 3.6f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "346.wav",
                        44100,
                        new LoopRegion(94,0,89,94),
                        new RangeFlag(5096,5238,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 3f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "347.wav",
                        44100,
                        new LoopRegion(96,0,95,96),
                        new RangeFlag(4658,5079,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 2.7f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "348.wav",
                        44100,
                        new LoopRegion(99,0,97,99),
                        new RangeFlag(5202,5343,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 2.1f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "349.wav",
                        44100,
                        new LoopRegion(103,0,100,103),
                        new RangeFlag(4954,4968,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 1.8f, 1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "350.wav",
                        44100,
                        new LoopRegion(107,0,104,108),
                        new RangeFlag(5894,6005,true),
                        new PlaybackSettings(2f,false, envelope, 0f, 1.5f, 1f)

                    )
                });

            // After this group nextSampleIndex is 352.
            sampleBank27 = new SoundGroup(ui_rpgItems, null, null);
        }

        {
            // This Size2D goes to 10 PlaybackSettings that pass 2, false, 0.1 and 2.5. Their fifth
            // argument falls from 6 to 0 along the list.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // This is the first group whose RangeFlag flags are false. In every entry the
            // RangeFlag starts at 8. After 0–59, every range is six wide (60–65 through 102–107),
            // then 108–Integer.MAX_VALUE, and the first LoopRegion argument equals the lower
            // bound.
            final List<TrackDescriptor> ui_bellItems =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "351.wav",
                        44100,
                        new LoopRegion(54,0,0,59),
                        new RangeFlag(8,64161,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 6f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "352.wav",
                        44100,
                        new LoopRegion(60,0,60,65),
                        new RangeFlag(8,71032,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 5.7f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "353.wav",
                        44100,
                        new LoopRegion(66,0,66,71),
                        new RangeFlag(8,53880,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 5.3f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "354.wav",
                        44100,
                        new LoopRegion(72,0,72,77),
                        new RangeFlag(8,56631,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 4.8f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "355.wav",
                        44100,
                        new LoopRegion(78,0,78,83),
                        new RangeFlag(8,46584,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 4.2f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "356.wav",
                        44100,
                        new LoopRegion(84,0,84,89),
                        new RangeFlag(8,43952,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 3.5f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "357.wav",
                        44100,
                        new LoopRegion(90,0,90,95),
                        new RangeFlag(8,33528,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 2.7f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "358.wav",
                        44100,
                        new LoopRegion(96,0,96,101),
                        new RangeFlag(8,29160,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 1.8f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "359.wav",
                        44100,
                        new LoopRegion(102,0,102,107),
                        new RangeFlag(8,24056,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 0.8f, 2.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "360.wav",
                        44100,
                        new LoopRegion(108,0,108,Integer.MAX_VALUE),
                        new RangeFlag(8,23032,false),
                        new PlaybackSettings(2f,false, envelope, 0.1f, 0f, 2.5f)

                    )
                });

            // After this group nextSampleIndex is 362.
            sampleBank28 = new SoundGroup(ui_bellItems, null, null);
        }

        {
            // All 6 entries share this PlaybackSettings, with 0 as its first argument and 0.4 as
            // its last.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 0.4f);
            // Every entry passes 22050 after the file name, and after 0–60 the ranges are six
            // wide. RangeFlag spans shrink along the list, from 145608 (361.wav, 182237 minus
            // 36629) to 21378 (366.wav).
            final List<TrackDescriptor> bg_type1Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "361.wav",
                        22050,
                        new LoopRegion(60,0,0,60),
                        new RangeFlag(36629,182237,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "362.wav",
                        22050,
                        new LoopRegion(66,0,61,66),
                        new RangeFlag(43688,141064,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "363.wav",
                        22050,
                        new LoopRegion(72,0,67,72),
                        new RangeFlag(35370,99592,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "364.wav",
                        22050,
                        new LoopRegion(78,0,73,78),
                        new RangeFlag(23733,71964,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "365.wav",
                        22050,
                        new LoopRegion(84,0,79,84),
                        new RangeFlag(7893,59440,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "366.wav",
                        22050,
                        new LoopRegion(90,0,85,Integer.MAX_VALUE),
                        new RangeFlag(3415,24793,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 368.
            sampleBank29 = new SoundGroup(bg_type1Items, null, null);
        }

        {
            // All 8 entries share this PlaybackSettings. It is the only shared settings object in
            // this class with a non-zero fourth argument, 0.35, and it also passes 10 as the fifth
            // and 0.17 as the last.
            final PlaybackSettings settings = new PlaybackSettings(4.8f,true, new Size2D(0.001f, 0.001f), 0.35f, 10f, 0.17f);
            // The ranges are 0–60, 61–65, 66–69, 70–72, 73–76, 77–80, 81–84 and
            // 85–Integer.MAX_VALUE. The first entry's LoopRegion argument, 48, lies well inside
            // its wide opening range. RangeFlag spans are under 1400.
            final List<TrackDescriptor> bg_type2Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "367.wav",
                        44100,
                        new LoopRegion(48,0,0,60),
                        new RangeFlag(16175,16849,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "368.wav",
                        44100,
                        new LoopRegion(64,0,61,65),
                        new RangeFlag(16326,17664,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "369.wav",
                        44100,
                        new LoopRegion(67,0,66,69),
                        new RangeFlag(16294,16856,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "370.wav",
                        44100,
                        new LoopRegion(72,0,70,72),
                        new RangeFlag(17099,17352,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "371.wav",
                        44100,
                        new LoopRegion(76,0,73,76),
                        new RangeFlag(15704,16507,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "372.wav",
                        44100,
                        new LoopRegion(79,0,77,80),
                        new RangeFlag(15496,15721,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "373.wav",
                        44100,
                        new LoopRegion(84,0,81,84),
                        new RangeFlag(16500,16879,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "374.wav",
                        44100,
                        new LoopRegion(88,0,85,Integer.MAX_VALUE),
                        new RangeFlag(16280,16748,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 376.
            sampleBank30 = new SoundGroup(bg_type2Items, null, null);
        }

        {
            // This Size2D goes to 14 PlaybackSettings of the form (4, false, Size2D, 0, fifth,
            // 1.5). The fifth argument falls from 13 to 5.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // The ranges run without gaps from 0–39 to 102–108 and end at 108. One of them, 82–98,
            // is much wider than its neighbours.
            final List<TrackDescriptor> bg_type3Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "375.wav",
                        44100,
                        new LoopRegion(34,0,0,39),
                        new RangeFlag(52377,53889,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 13f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "376.wav",
                        44100,
                        new LoopRegion(44,0,40,46),
                        new RangeFlag(46854,48129,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 11f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "377.wav",
                        44100,
                        new LoopRegion(49,0,47,50),
                        new RangeFlag(44187,44505,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 11f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "378.wav",
                        44100,
                        new LoopRegion(54,0,51,55),
                        new RangeFlag(51328,52278,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "379.wav",
                        44100,
                        new LoopRegion(56,0,56,59),
                        new RangeFlag(44800,45651,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "380.wav",
                        44100,
                        new LoopRegion(61,0,60,62),
                        new RangeFlag(30340,30977,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 9f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "381.wav",
                        44100,
                        new LoopRegion(63,0,63,65),
                        new RangeFlag(18560,18985,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 8.5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "382.wav",
                        44100,
                        new LoopRegion(68,0,66,68),
                        new RangeFlag(22767,23297,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 8f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "383.wav",
                        44100,
                        new LoopRegion(70,0,69,71),
                        new RangeFlag(25472,25851,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 7.5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "384.wav",
                        44100,
                        new LoopRegion(73,0,72,75),
                        new RangeFlag(22848,23246,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 7f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "385.wav",
                        44100,
                        new LoopRegion(78,0,76,81),
                        new RangeFlag(18866,19105,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 6.5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "386.wav",
                        44100,
                        new LoopRegion(83,0,82,98),
                        new RangeFlag(14176,14621,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 6f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "387.wav",
                        44100,
                        new LoopRegion(99,0,99,101),
                        new RangeFlag(10894,11233,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 5.5f, 1.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "388.wav",
                        44100,
                        new LoopRegion(102,0,102,108),
                        new RangeFlag(8909,9264,true),
                        new PlaybackSettings(4f,false, envelope, 0f, 5f, 1.5f)
                    )
                });

            // After this group nextSampleIndex is 390.
            sampleBank31 = new SoundGroup(bg_type3Items, null, null);
        }

        {
            // This Size2D has the same 0.008 by 0.008 values as sampleBank27's, but it is a
            // separate object.
            final Size2D envelope = new Size2D(0.008f, 0.008f);
            // Each of the three entries passes 32000 after the file name. Their RangeFlag starts
            // at 5, 5 and 4 with a false flag. The fifth PlaybackSettings argument is 17, 9 and
            // 12, and the last entry uses 1.5 as the final argument instead of 2.
            final List<TrackDescriptor> bg_type5Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "389.wav",
                        32000,
                        new LoopRegion(36,12,0,36),
                        new RangeFlag(5,120904,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 17f, 2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "390.wav",
                        32000,
                        new LoopRegion(38,0,37,42),
                        new RangeFlag(5,104251,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 9f, 2f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "391.wav",
                        32000,
                        new LoopRegion(43,0,43,Integer.MAX_VALUE),
                        new RangeFlag(4,112499,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 12f, 1.5f)
                    )
                });

            // After this group nextSampleIndex is 393.
            sampleBank32 = new SoundGroup(bg_type5Items, null, null);
        }

        {
            // This 0.01 by 0.01 Size2D goes to 15 PlaybackSettings of the form (first, true,
            // Size2D, 0, 0, 0.5). The first argument is 4, 2.8, 5.2, 0 or 6.
            final Size2D envelope = new Size2D(0.01f, 0.01f);
            // Every entry passes 32000 after the file name. After 0–39, every range is three wide
            // with the first LoopRegion argument at the upper bound, until 79–Integer.MAX_VALUE.
            // The second argument ranges from -3 to 39.
            final List<TrackDescriptor> bg_type4Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "392.wav",
                        32000,
                        new LoopRegion(39,37,0,39),
                        new RangeFlag(38712,65958,true),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "393.wav",
                        32000,
                        new LoopRegion(42,19,40,42),
                        new RangeFlag(21521,73053,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "394.wav",
                        32000,
                        new LoopRegion(45,12,43,45),
                        new RangeFlag(28992,89051,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "395.wav",
                        32000,
                        new LoopRegion(48,20,46,48),
                        new RangeFlag(45568,96481,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "396.wav",
                        32000,
                        new LoopRegion(51,39,49,51),
                        new RangeFlag(44077,100673,true),
                        new PlaybackSettings(5.2f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "397.wav",
                        32000,
                        new LoopRegion(54,28,52,54),
                        new RangeFlag(34198,97101,true),
                        new PlaybackSettings(5.2f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "398.wav",
                        32000,
                        new LoopRegion(57,33,55,57),
                        new RangeFlag(29258,83485,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "399.wav",
                        32000,
                        new LoopRegion(60,12,58,60),
                        new RangeFlag(41654,81848,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "400.wav",
                        32000,
                        new LoopRegion(63,19,61,63),
                        new RangeFlag(33664,78736,true),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "401.wav",
                        32000,
                        new LoopRegion(66,12,64,66),
                        new RangeFlag(17951,88029,true),
                        new PlaybackSettings(6f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "402.wav",
                        32000,
                        new LoopRegion(69,-3,67,69),
                        new RangeFlag(21023,77588,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "403.wav",
                        32000,
                        new LoopRegion(72,3,70,72),
                        new RangeFlag(17992,53127,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "404.wav",
                        32000,
                        new LoopRegion(75,28,73,75),
                        new RangeFlag(23488,73396,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "405.wav",
                        32000,
                        new LoopRegion(78,10,76,78),
                        new RangeFlag(15002,55210,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "406.wav",
                        32000,
                        new LoopRegion(81,14,79,Integer.MAX_VALUE),
                        new RangeFlag(26607,74266,true),
                        new PlaybackSettings(2.8f,true, envelope, 0f, 0f, 0.5f)
                    )
                });

            // After this group nextSampleIndex is 408.
            sampleBank33 = new SoundGroup(bg_type4Items, null, null);
        }

        {
            // All 7 entries share this PlaybackSettings, with 2 as its first argument and 1.2 as
            // its last.
            final PlaybackSettings settings = new PlaybackSettings(2f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 1.2f);
            // The integer after the file name differs per entry: 17000, 28000, 20000, 28000,
            // 38000, 40000, 30000. After 0–53, the ranges are six wide with the first LoopRegion
            // argument at the lower bound.
            final List<TrackDescriptor> bg_type6Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "407.wav",
                        17000,
                        new LoopRegion(48,0,0,53),
                        new RangeFlag(23105,35457,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "408.wav",
                        28000,
                        new LoopRegion(54,0,54,59),
                        new RangeFlag(26026,41472,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "409.wav",
                        20000,
                        new LoopRegion(60,0,60,65),
                        new RangeFlag(26793,43464,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "410.wav",
                        28000,
                        new LoopRegion(66,0,66,71),
                        new RangeFlag(45263,61687,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "411.wav",
                        38000,
                        new LoopRegion(72,0,72,77),
                        new RangeFlag(25364,41274,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "412.wav",
                        40000,
                        new LoopRegion(78,0,78,83),
                        new RangeFlag(36096,47937,true),
                        settings
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "413.wav",
                        30000,
                        new LoopRegion(84,0,84,Integer.MAX_VALUE),
                        new RangeFlag(23818,38671,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 415.
            sampleBank34 = new SoundGroup(bg_type6Items, null, null);
        }

        {
            // This Size2D goes to two PlaybackSettings that differ only in the first argument: 1.6
            // for 414.wav and 2 for 415.wav.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // Both entries have a RangeFlag starting at 8 with a false flag. Their ranges split at
            // 68/69. The second entry's first LoopRegion argument, 80, lies inside
            // 69–Integer.MAX_VALUE.
            final List<TrackDescriptor> bg_type7Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "414.wav",
                        44100,
                        new LoopRegion(68,0,0,68),
                        new RangeFlag(8,37084,false),
                        new PlaybackSettings(1.6f,false, envelope, 3f, 30f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "415.wav",
                        44100,
                        new LoopRegion(80,0,69,Integer.MAX_VALUE),
                        new RangeFlag(8,22264,false),
                        new PlaybackSettings(2f,false, envelope, 3f, 30f, 2f)
                    )
                });

            // After this group nextSampleIndex is 417.
            sampleBank35 = new SoundGroup(bg_type7Items, null, null);
        }

        {
            // This Size2D goes to 8 PlaybackSettings. The first argument is 3.2 for 416.wav to
            // 420.wav and 2 for 421.wav to 423.wav.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // The ranges are 0–72, 73–74, 75–76, 77–77, 78–79, 80–81, 82–83 and
            // 84–Integer.MAX_VALUE. The second LoopRegion argument of 419.wav, -58, is the lowest
            // second argument in this class.
            final List<TrackDescriptor> bg_type8Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "416.wav",
                        44100,
                        new LoopRegion(72,-10,0,72),
                        new RangeFlag(14176,24886,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "417.wav",
                        44100,
                        new LoopRegion(74,23,73,74),
                        new RangeFlag(35411,46447,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "418.wav",
                        44100,
                        new LoopRegion(76,0,75,76),
                        new RangeFlag(45748,57187,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "419.wav",
                        44100,
                        new LoopRegion(77,-58,77,77),
                        new RangeFlag(14442,26154,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "420.wav",
                        44100,
                        new LoopRegion(79,-15,78,79),
                        new RangeFlag(18274,28749,true),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "421.wav",
                        44100,
                        new LoopRegion(81,5,80,81),
                        new RangeFlag(26123,36547,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "422.wav",
                        44100,
                        new LoopRegion(83,10,82,83),
                        new RangeFlag(23089,36226,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.3f)
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "423.wav",
                        44100,
                        new LoopRegion(86,9,84,Integer.MAX_VALUE),
                        new RangeFlag(16881,28130,true),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 0.3f)
                    )
                });

            // After this group nextSampleIndex is 425.
            sampleBank36 = new SoundGroup(bg_type8Items, null, null);
        }

        {
            // All 8 entries share this PlaybackSettings, with 3.6 as its first argument and 0.2 as
            // its last.
            final PlaybackSettings settings = new PlaybackSettings(3.6f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 0.2f);
            // The integer after the file name rises from 18000 through 24000, 28000 and 30000 to
            // 44100 for the last four entries. Each entry's first LoopRegion argument is one below
            // the upper bound; for example, 54 in 0–55 and 60 in 56–61.
            final List<TrackDescriptor> bg_type9Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "424.wav",
                        18000,
                        new LoopRegion(54,0,0,55),
                        new RangeFlag(14173,21278,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "425.wav",
                        24000,
                        new LoopRegion(60,0,56,61),
                        new RangeFlag(11619,21346,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "426.wav",
                        28000,
                        new LoopRegion(66,0,62,67),
                        new RangeFlag(7833,13511,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "427.wav",
                        30000,
                        new LoopRegion(72,0,68,73),
                        new RangeFlag(11255,23468,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "428.wav",
                        44100,
                        new LoopRegion(78,0,74,79),
                        new RangeFlag(16460,25882,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "429.wav",
                        44100,
                        new LoopRegion(84,0,80,85),
                        new RangeFlag(14246,23068,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "430.wav",
                        44100,
                        new LoopRegion(90,0,86,91),
                        new RangeFlag(8929,17934,true),
                        settings
                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "431.wav",
                        44100,
                        new LoopRegion(96,0,92,Integer.MAX_VALUE),
                        new RangeFlag(7717,16552,true),
                        settings
                    )
                });

            // After this group nextSampleIndex is 433.
            sampleBank37 = new SoundGroup(bg_type9Items, null, null);
        }

        {
            // This Size2D goes to five PlaybackSettings that share 1.6, false and 0.008. The fifth
            // argument goes 12, 11, 9, 7, 5, and the last goes 2.5, 2, 1.5, 1, 1.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // All five entries name 432.wav, with LoopRegion arguments 84 and -18 and the same
            // RangeFlag. Only the ranges differ: 0–66, 67–75, 76–84, 85–94 and
            // 95–Integer.MAX_VALUE. So one file is split across five ranges, each with its own
            // playback values and its own index.
            final List<TrackDescriptor> bg_type10Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "432.wav",
                        44100,
                        new LoopRegion(84,-18,0,66),
                        new RangeFlag(61072,62484,true),
                        new PlaybackSettings(1.6f,false, envelope, 0.008f, 12f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "432.wav",
                        44100,
                        new LoopRegion(84,-18,67,75),
                        new RangeFlag(61072,62484,true),
                        new PlaybackSettings(1.6f,false, envelope, 0.008f, 11f, 2f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "432.wav",
                        44100,
                        new LoopRegion(84,-18,76,84),
                        new RangeFlag(61072,62484,true),
                        new PlaybackSettings(1.6f,false, envelope, 0.008f, 9f, 1.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "432.wav",
                        44100,
                        new LoopRegion(84,-18,85,94),
                        new RangeFlag(61072,62484,true),
                        new PlaybackSettings(1.6f,false, envelope, 0.008f, 7f, 1f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "432.wav",
                        44100,
                        new LoopRegion(84,-18,95,Integer.MAX_VALUE),
                        new RangeFlag(61072,62484,true),
                        new PlaybackSettings(1.6f,false, envelope, 0.008f, 5f, 1f)
                    )
                });

            // After this group nextSampleIndex is 438.
            sampleBank38 = new SoundGroup(bg_type10Items, null, null);
        }

        {
            // This Size2D goes to six PlaybackSettings that pass 0, false, 0.006 and 2.5. The
            // fifth argument steps 20, 17, 14, 11, 8, 6.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // The ranges are 0–52, 53–58, 59–62, 63–69, 70–73 and 74–Integer.MAX_VALUE. The second
            // LoopRegion argument lies between -32 and -8.
            final List<TrackDescriptor> bg_type11Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "433.wav",
                        44100,
                        new LoopRegion(50,-13,0,52),
                        new RangeFlag(71942,74025,true),
                        new PlaybackSettings(0f,false, envelope, 0.006f, 20f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "434.wav",
                        44100,
                        new LoopRegion(55,-13,53,58),
                        new RangeFlag(88184,88854,true),
                        new PlaybackSettings(0f,false, envelope, 0.006f, 17f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "435.wav",
                        44100,
                        new LoopRegion(59,-8,59,62),
                        new RangeFlag(78873,80297,true),
                        new PlaybackSettings(0f,false, envelope, 0.006f, 14f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "436.wav",
                        44100,
                        new LoopRegion(66,-32,63,69),
                        new RangeFlag(56507,56858,true),
                        new PlaybackSettings(0f,false, envelope, 0.006f, 11f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "437.wav",
                        44100,
                        new LoopRegion(62,-21,70,73),
                        new RangeFlag(71867,73055,true),
                        new PlaybackSettings(0f,false, envelope, 0.006f, 8f, 2.5f)
                    ),

                    new TrackDescriptor(
                        nextSampleIndex++,
                        "438.wav",
                        44100,
                        new LoopRegion(74,-21,74,Integer.MAX_VALUE),
                        new RangeFlag(35932,36527,true),
                        new PlaybackSettings(0f,false, envelope, 0.006f, 6f, 2.5f)
                    )
                });

            // After this group nextSampleIndex is 444.
            sampleBank39 = new SoundGroup(bg_type11Items, null, null);
        }

        {
            // All 4 entries share this PlaybackSettings. Its last argument, 2.5, is the highest
            // last argument among the shared settings objects.
            final PlaybackSettings settings = new PlaybackSettings(0f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 2.5f);
            // The integer after the file name is 24000, 34000, 44100 and 34000. Each RangeFlag
            // starts at 8 with a false flag. The ranges are 0–66, 67–72, 73–78 and
            // 79–Integer.MAX_VALUE.
            final List<TrackDescriptor> bg_type12Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "439.wav",
                        24000,
                        new LoopRegion(66,0,0,66),
                        new RangeFlag(8,14602,false),
                        settings

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "440.wav",
                        34000,
                        new LoopRegion(72,0,67,72),
                        new RangeFlag(8,14660,false),
                        settings

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "441.wav",
                        44100,
                        new LoopRegion(78,0,73,78),
                        new RangeFlag(8,13495,false),
                        settings

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "442.wav",
                        34000,
                        new LoopRegion(84,0,79,Integer.MAX_VALUE),
                        new RangeFlag(8,7390,false),
                        settings

                    )
                });

            // After this group nextSampleIndex is 448.
            sampleBank40 = new SoundGroup(bg_type12Items, null, null);
        }

        {
            // This one-entry group uses TalvaVikHelpers.singletonListOf instead of listOfVarargs,
            // yet still takes and increments the counter, giving index 448. Its file 443.wav and
            // RangeFlag (8, 13368, false) appear again in sampleBank42 with a different LoopRegion
            // and settings.
            final List<TrackDescriptor> bg_type13Items =
                TalvaVikHelpers.singletonListOf(
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "443.wav",
                        44100,
                        new LoopRegion(60,0,0,Integer.MAX_VALUE),
                        new RangeFlag(8,13368,false),
                        new PlaybackSettings(4f,true, new Size2D(0.001f, 0.001f), 0f, 0f, 1f)

                    )
                );

            // After this group nextSampleIndex is 449, the first index for sampleBank42.
            sampleBank41 = new SoundGroup(bg_type13Items, null, null);
        }

        {
            // This Size2D is the only object shared across all 61 PlaybackSettings in this group.
            // The first, second, fourth, fifth and last arguments vary by entry; for example,
            // 447.wav and 459.wav pass true while their neighbours pass false.
            final Size2D envelope = new Size2D(0.001f, 0.001f);
            // Every LoopRegion has the form (n, 0, n, n). Across the 61 entries, n takes each
            // value from 27 to 87 exactly once, listed out of order. Unlike the other groups, no
            // range here starts at 0 or reaches Integer.MAX_VALUE. Most RangeFlags start at 8 with
            // a false flag. The exceptions are 461.wav (1, 1556), 466.wav (3, 64), the first
            // 486.wav entry (70959, 72100, false), and the entries whose flag is true: the second
            // 486.wav and 489.wav.
            final List<TrackDescriptor> bg_type14Items =
                TalvaVikHelpers.listOfVarargs(new TrackDescriptor[] {
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "444.wav",
                        44100,
                        new LoopRegion(49,0,49,49),
                        new RangeFlag(8,375822,false),
                        new PlaybackSettings(5.2f,false, envelope, 7.8f, 45f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "445.wav",
                        44100,
                        new LoopRegion(51,0,51,51),
                        new RangeFlag(8,113912,false),
                        new PlaybackSettings(6f,false, envelope, 7.8f, 45f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "446.wav",
                        44100,
                        new LoopRegion(52,0,52,52),
                        new RangeFlag(8,157944,false),
                        new PlaybackSettings(5.2f,false, envelope, 7.8f, 40f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "447.wav",
                        44100,
                        new LoopRegion(53,0,53,53),
                        new RangeFlag(8,144888,false),
                        new PlaybackSettings(6f,true, envelope, 7.8f, 0f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "448.wav",
                        44100,
                        new LoopRegion(55,0,55,55),
                        new RangeFlag(8,118935,false),
                        new PlaybackSettings(4f,false, envelope, 7.8f, 40f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "449.wav",
                        44100,
                        new LoopRegion(57,0,57,57),
                        new RangeFlag(8,251258,false),
                        new PlaybackSettings(6.8f,false, envelope, 7.8f, 45f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "450.wav",
                        44100,
                        new LoopRegion(59,0,59,59),
                        new RangeFlag(8,129784,false),
                        new PlaybackSettings(6f,false, envelope, 7.8f, 45f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "451.wav",
                        44100,
                        new LoopRegion(60,0,60,60),
                        new RangeFlag(8,13880,false),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "452.wav",
                        44100,
                        new LoopRegion(61,0,61,61),
                        new RangeFlag(8,17144,false),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "453.wav",
                        44100,
                        new LoopRegion(62,0,62,62),
                        new RangeFlag(8,12024,false),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "454.wav",
                        44100,
                        new LoopRegion(63,0,63,63),
                        new RangeFlag(8,31253,false),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "455.wav",
                        44100,
                        new LoopRegion(64,0,64,64),
                        new RangeFlag(8,28152,false),
                        new PlaybackSettings(4f,false, envelope, 0f, 10f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "456.wav",
                        44100,
                        new LoopRegion(65,0,65,65),
                        new RangeFlag(8,65400,false),
                        new PlaybackSettings(2f,false, envelope, 0f, 10f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "457.wav",
                        44100,
                        new LoopRegion(66,0,66,66),
                        new RangeFlag(8,70648,false),
                        new PlaybackSettings(3.2f,false, envelope, 0f, 10f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "458.wav",
                        44100,
                        new LoopRegion(42,0,42,42),
                        new RangeFlag(8,31352,false),
                        new PlaybackSettings(6.8f,false, envelope, 0f, 1.5f, 1.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "459.wav",
                        44100,
                        new LoopRegion(44,0,44,44),
                        new RangeFlag(8,22520,false),
                        new PlaybackSettings(6.8f,true, envelope, 5f, 0f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "460.wav",
                        44100,
                        new LoopRegion(46,0,46,46),
                        new RangeFlag(8,139662,false),
                        new PlaybackSettings(2.8f,true, envelope, 5f, 0f, 5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "461.wav",
                        44100,
                        new LoopRegion(27,0,27,27),
                        new RangeFlag(1,1556,false),
                        new PlaybackSettings(6f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "462.wav",
                        44100,
                        new LoopRegion(28,0,28,28),
                        new RangeFlag(8,28766,false),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "463.wav",
                        44100,
                        new LoopRegion(29,0,29,29),
                        new RangeFlag(8,5430,false),
                        new PlaybackSettings(6f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "464.wav",
                        44100,
                        new LoopRegion(30,0,30,30),
                        new RangeFlag(8,5037,false),
                        new PlaybackSettings(6f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "465.wav",
                        44100,
                        new LoopRegion(31,0,31,31),
                        new RangeFlag(8,7997,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 0.5f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "466.wav",
                        44100,
                        new LoopRegion(32,0,32,32),
                        new RangeFlag(3,64,false),
                        new PlaybackSettings(8f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "467.wav",
                        44100,
                        new LoopRegion(33,0,33,33),
                        new RangeFlag(8,432,false),
                        new PlaybackSettings(3.2f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "468.wav",
                        44100,
                        new LoopRegion(34,0,34,34),
                        new RangeFlag(8,19716,false),
                        new PlaybackSettings(4.8f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "469.wav",
                        44100,
                        new LoopRegion(37,0,37,37),
                        new RangeFlag(8,63992,false),
                        new PlaybackSettings(4f,false, envelope, 0f, 3f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "470.wav",
                        44100,
                        new LoopRegion(39,0,39,39),
                        new RangeFlag(8,16888,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "471.wav",
                        44100,
                        new LoopRegion(54,0,54,54),
                        new RangeFlag(8,22648,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "472.wav",
                        44100,
                        new LoopRegion(56,0,56,56),
                        new RangeFlag(8,16952,false),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 2f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "473.wav",
                        44100,
                        new LoopRegion(58,0,58,58),
                        new RangeFlag(8,66841,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "474.wav",
                        44100,
                        new LoopRegion(67,0,67,67),
                        new RangeFlag(8,12387,false),
                        new PlaybackSettings(4.8f,false, envelope, 0f, 10f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "475.wav",
                        44100,
                        new LoopRegion(68,0,68,68),
                        new RangeFlag(8,17806,false),
                        new PlaybackSettings(6f,false, envelope, 0f, 10f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "476.wav",
                        44100,
                        new LoopRegion(69,0,69,69),
                        new RangeFlag(8,7684,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "477.wav",
                        44100,
                        new LoopRegion(70,0,70,70),
                        new RangeFlag(8,4606,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "478.wav",
                        44100,
                        new LoopRegion(71,0,71,71),
                        new RangeFlag(8,8440,false),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 0.1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "479.wav",
                        44100,
                        new LoopRegion(72,0,72,72),
                        new RangeFlag(8,19640,false),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 0.1f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "480.wav",
                        44100,
                        new LoopRegion(73,0,73,73),
                        new RangeFlag(8,9405,false),
                        new PlaybackSettings(4f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "481.wav",
                        44100,
                        new LoopRegion(74,0,74,74),
                        new RangeFlag(8,22034,false),
                        new PlaybackSettings(0.8f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "482.wav",
                        44100,
                        new LoopRegion(75,0,75,75),
                        new RangeFlag(8,4568,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "443.wav",
                        44100,
                        new LoopRegion(76,0,76,76),
                        new RangeFlag(8,13368,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "483.wav",
                        44100,
                        new LoopRegion(77,0,77,77),
                        new RangeFlag(8,14328,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "484.wav",
                        44100,
                        new LoopRegion(78,0,78,78),
                        new RangeFlag(8,69112,false),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "485.wav",
                        44100,
                        new LoopRegion(79,0,79,79),
                        new RangeFlag(8,82118,false),
                        new PlaybackSettings(2f,true, envelope, 0f, 0f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "486.wav",
                        44100,
                        new LoopRegion(80,0,80,80),
                        new RangeFlag(70959,72100,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 0.71f, 0.5f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "486.wav",
                        44100,
                        new LoopRegion(81,0,81,81),
                        new RangeFlag(70959,72100,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 10f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "487.wav",
                        44100,
                        new LoopRegion(82,0,82,82),
                        new RangeFlag(8,30420,false),
                        new PlaybackSettings(0.6f,true, envelope, 0f, 0f, 1.04f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "488.wav",
                        44100,
                        new LoopRegion(83,0,83,83),
                        new RangeFlag(8,88824,false),
                        new PlaybackSettings(0f,true, envelope, 0.138f, 0f, 1.3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "489.wav",
                        44100,
                        new LoopRegion(84,0,84,84),
                        new RangeFlag(249856,284673,true),
                        new PlaybackSettings(0f,false, envelope, 0f, 60f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "490.wav",
                        44100,
                        new LoopRegion(85,0,85,85),
                        new RangeFlag(8,2576,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "491.wav",
                        44100,
                        new LoopRegion(86,0,86,86),
                        new RangeFlag(8,63268,false),
                        new PlaybackSettings(0f,true, envelope, 0f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "492.wav",
                        44100,
                        new LoopRegion(87,0,87,87),
                        new RangeFlag(8,82687,false),
                        new PlaybackSettings(1f,true, envelope, 0f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "493.wav",
                        44100,
                        new LoopRegion(35,0,35,35),
                        new RangeFlag(8,15923,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 4f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "493.wav",
                        44100,
                        new LoopRegion(36,0,36,36),
                        new RangeFlag(8,15923,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 4f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "494.wav",
                        44100,
                        new LoopRegion(38,0,38,38),
                        new RangeFlag(8,15000,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 4f, 3f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "495.wav",
                        44100,
                        new LoopRegion(40,0,40,40),
                        new RangeFlag(8,15448,false),
                        new PlaybackSettings(0f,false, envelope, 0f, 4f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "496.wav",
                        44100,
                        new LoopRegion(41,0,41,41),
                        new RangeFlag(8,43768,false),
                        new PlaybackSettings(2.8f,true, envelope, 10f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "497.wav",
                        44100,
                        new LoopRegion(43,0,43,43),
                        new RangeFlag(8,36728,false),
                        new PlaybackSettings(2.8f,true, envelope, 10f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "498.wav",
                        44100,
                        new LoopRegion(45,0,45,45),
                        new RangeFlag(8,51320,false),
                        new PlaybackSettings(0f,true, envelope, 10f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "499.wav",
                        44100,
                        new LoopRegion(47,0,47,47),
                        new RangeFlag(8,44536,false),
                        new PlaybackSettings(0f,true, envelope, 10f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "500.wav",
                        44100,
                        new LoopRegion(48,0,48,48),
                        new RangeFlag(8,41787,false),
                        new PlaybackSettings(0f,true, envelope, 10f, 0f, 4f)

                    ),
                    new TrackDescriptor(
                        nextSampleIndex++,
                        "501.wav",
                        44100,
                        new LoopRegion(50,0,50,50),
                        new RangeFlag(8,44152,false),
                        new PlaybackSettings(0f,true, envelope, 10f, 0f, 4f)

                    )
                });

            // The duplicates in this list each take their own index. 443.wav at 76 repeats
            // sampleBank41's file and RangeFlag. 486.wav at 80 and 81 differs in RangeFlag flag
            // and settings, and 493.wav at 35 and 36 differs only in n. After this assignment
            // nextSampleIndex is 510.
            sampleBank42 = new SoundGroup(bg_type14Items, null, null);
        }
    }
}
