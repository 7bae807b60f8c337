/*
 * Holds one EventList of buffered events, created with each buffer.
 */
package talvavik.midi;

import app.theory.EventList;

public final class EventBuffer
{


    public final EventList bufferedEvents = new EventList();
}
