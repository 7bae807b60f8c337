/*
 * Abstract base for throwable handlers that also serve as a job state.
 */
package app.coroutines;

public abstract class BaseHandler extends ThrowableHandler implements JobState {
}
