/*
 * Shows the tempo range error through the UI controller. TempoPickerAction passes it to the number
 * input dialog alongside TempoRangeValidator, whose bounds this message states.
 */
package app.ui.handlers;

import app.services2.AppServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTempoRangeError extends Lambda<Unit> implements Function0<Unit> {
  public static final ShowTempoRangeError INSTANCE = new ShowTempoRangeError();

  public ShowTempoRangeError() {
    super(0);
  }

  @Override
  public Unit invoke() {
    AppServices.getUiController().showMessage(
        "Please enter a number between 30 and 240.");
    return Unit.INSTANCE;
  }
}
