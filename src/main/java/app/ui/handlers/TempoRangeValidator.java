/*
 * Accepts tempos from 30 to 240 inclusive, because the upper check is below 241; for example, 240
 * passes while 29 and 241 fail.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TempoRangeValidator extends Lambda<Boolean> implements Function1<Integer, Boolean> {
  public static final TempoRangeValidator INSTANCE = new TempoRangeValidator();

  public TempoRangeValidator() {
    super(1);
  }

  @Override
  public Boolean invoke(Integer value) {
    return value >= 30 && value < 241;
  }
}
