package app.core2;

/** Something that subscribes to a publisher. */
public interface SubscriptionTarget {
}
