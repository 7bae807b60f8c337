/*
 * Job that also exposes a CancellationException through a getter.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {
   CancellationException getCancellationException();
}
