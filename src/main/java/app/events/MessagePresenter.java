package app.events;

import functions.Callback;

/**
 * Shows a message to the user, or runs onConfirm at once when messages are suppressed.
 */
public interface MessagePresenter {
    void showMessage(String title, String message, Callback onConfirm);
}
