package app.core2;

/** Publishes to the targets that subscribe. */
public interface Publisher {
    void subscribe(SubscriptionTarget target);
}
