/*
 * Zero-argument callback that only returns Unit; the shared INSTANCE serves wherever a do-nothing
 * dismiss handler is required.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda<Unit> implements Function0<Unit> {
  public static final DismissCallback INSTANCE = new DismissCallback();

  public DismissCallback() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
