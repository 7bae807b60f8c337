package app.events;

/**
 * A line drawn with a note, such as the arc of a tie.
 */
public interface LineShape {
}
