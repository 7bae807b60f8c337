/*
 * Enumerates note durations from whole to sixty-fourth, each tied to a duration unit and flagged
 * as dotted or not. It maps between the dotted and plain forms of the same base value. The dotted
 * and plain members of one base sit side by side, dotted first, and the sixty-fourth has no dotted
 * member.
 */
package app.score.viewmodel;

import com.prisadex.talvavik.model.DurationUnit_54;

import kotlin.NoWhenBranchMatchedException;

public enum DottedDuration {
    WHOLE_DOTTED(DurationUnit_54.WHOLE_DOTTED, true),
    WHOLE(DurationUnit_54.WHOLE, false),
    HALF_DOTTED(DurationUnit_54.HALF_DOTTED, true),
    HALF(DurationUnit_54.HALF, false),
    QUARTER_DOTTED(DurationUnit_54.QUARTER_DOTTED, true),
    QUARTER(DurationUnit_54.QUARTER, false),
    EIGHTH_DOTTED(DurationUnit_54.EIGHTH_DOTTED, true),
    EIGHTH(DurationUnit_54.EIGHTH, false),
    SIXTEENTH_DOTTED(DurationUnit_54.SIXTEENTH_DOTTED, true),
    SIXTEENTH(DurationUnit_54.SIXTEENTH, false),
    THIRTY_SECOND_DOTTED(DurationUnit_54.THIRTY_SECOND_DOTTED, true),
    THIRTY_SECOND(DurationUnit_54.THIRTY_SECOND, false),
    SIXTY_FOURTH(DurationUnit_54.SIXTY_FOURTH, false);

    /**
     * The duration unit of the same name, supplied by each constant.
     */
    public final DurationUnit_54 durationUnit;
    public final boolean dotted;

    DottedDuration(DurationUnit_54 durationUnit, boolean dotted) {
        this.durationUnit = durationUnit;
        this.dotted = dotted;
    }

    /**
     * Returns the dotted member of this base value, and already dotted values map to themselves;
     * for example, HALF and HALF_DOTTED both give HALF_DOTTED. SIXTY_FOURTH has no dotted form and
     * comes back unchanged.
     */
    public final DottedDuration toDotted() {
        switch (this) {
            case WHOLE_DOTTED:
            case WHOLE:
                return WHOLE_DOTTED;
            case HALF_DOTTED:
            case HALF:
                return HALF_DOTTED;
            case QUARTER_DOTTED:
            case QUARTER:
                return QUARTER_DOTTED;
            case EIGHTH_DOTTED:
            case EIGHTH:
                return EIGHTH_DOTTED;
            case SIXTEENTH_DOTTED:
            case SIXTEENTH:
                return SIXTEENTH_DOTTED;
            case THIRTY_SECOND_DOTTED:
            case THIRTY_SECOND:
                return THIRTY_SECOND_DOTTED;
            case SIXTY_FOURTH:
                return SIXTY_FOURTH;
        }
        // Reached only if a constant has no case in the switch. Every current constant has one, so
        // this throws only if a new constant is added without a case.
        throw new NoWhenBranchMatchedException();
    }

    public final DottedDuration toUndotted() {
        switch (this) {
            case WHOLE_DOTTED:
            case WHOLE:
                return WHOLE;
            case HALF_DOTTED:
            case HALF:
                return HALF;
            case QUARTER_DOTTED:
            case QUARTER:
                return QUARTER;
            case EIGHTH_DOTTED:
            case EIGHTH:
                return EIGHTH;
            case SIXTEENTH_DOTTED:
            case SIXTEENTH:
                return SIXTEENTH;
            case THIRTY_SECOND_DOTTED:
            case THIRTY_SECOND:
                return THIRTY_SECOND;
            case SIXTY_FOURTH:
                return SIXTY_FOURTH;
        }
        throw new NoWhenBranchMatchedException();
    }
}
