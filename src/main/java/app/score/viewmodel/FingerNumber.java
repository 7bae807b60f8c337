/*
 * Lists the finger numbers zero to five, plus NONE for no fingering.
 */
package app.score.viewmodel;

public enum FingerNumber {
    NONE, FINGER_0, FINGER_1, FINGER_2, FINGER_3, FINGER_4, FINGER_5
}
