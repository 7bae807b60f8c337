/*
 * Callback for receiving batches of pitch alterations and a final completion signal.
 */
package bravora;

import java.util.List;

public interface AlterationListener {
    void onAlterations(List<PitchAlteration> alterations);

    void onFinished();
}
