/*
 * Function from Throwable to Unit with an abstract handleThrowable hook.
 */
package app.coroutines;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler implements Function1<Throwable, Unit> {
   public abstract void handleThrowable(Throwable cause);
}
