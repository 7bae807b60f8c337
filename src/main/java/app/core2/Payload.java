package app.core2;

/** An item passed on to a listener. */
public interface Payload {
}
