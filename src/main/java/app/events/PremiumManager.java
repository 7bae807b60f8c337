package app.events;

import kotlin.jvm.functions.Function0;

/**
 * Gate for Premium features: runs the action for a Premium user, else shows the Premium message
 * under the flow tag (the tag names where the purchase flow started).
 */
public interface PremiumManager {
    void requirePremium(String flow, String message, Function0 action);

    default void runPremiumFeature(String flow, String message, Function0 action) {
        requirePremium(flow, message, action);
    }

    default void showPremiumPrompt(String flow, String message, Function0 action) {
        requirePremium(flow, message, action);
    }

    default void showPremiumFeature(String flow, String message, Function0 action) {
        requirePremium(flow, message, action);
    }
}
