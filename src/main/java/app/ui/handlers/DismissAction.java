/*
 * Zero-argument callback that does nothing and returns Unit; the shared INSTANCE is used as a
 * dialog button action with no effect.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
  public static final DismissAction INSTANCE = new DismissAction();

  public DismissAction() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
