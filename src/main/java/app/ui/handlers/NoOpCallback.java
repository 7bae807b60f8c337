/*
 * Callback that takes no arguments and only returns Unit; use the shared INSTANCE where a no-op
 * action is needed.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  public NoOpCallback() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
