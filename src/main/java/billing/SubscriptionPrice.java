package billing;

/**
 * One subscription plan as the purchase dialog shows it: the store's formatted price (e.g. "$4.99")
 * and its free trial period as ISO-8601 text (e.g. "P7D").
 */
public final class SubscriptionPrice {
    public final String price;
    public final String freeTrialPeriod;

    public SubscriptionPrice(String price, String freeTrialPeriod) {
        this.price = price;
        this.freeTrialPeriod = freeTrialPeriod;
    }
}
