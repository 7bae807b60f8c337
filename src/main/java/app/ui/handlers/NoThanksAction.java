/*
 * Handler for the microphone dialog's "No thanks" button; it does nothing and returns Unit, so
 * declining leaves state untouched.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoThanksAction extends Lambda<Unit> implements Function0<Unit> {
  public static final NoThanksAction INSTANCE = new NoThanksAction();

  public NoThanksAction() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
