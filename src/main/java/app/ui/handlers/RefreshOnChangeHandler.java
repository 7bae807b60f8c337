/*
 * Change handler for an integer value; it ignores the number it receives and tells the owning
 * tempo dialog to refresh its tempo value text.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final PieceTempoDialog owner;

  public RefreshOnChangeHandler(PieceTempoDialog owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(Integer integer) {
    integer.intValue();
    owner.updateTempoValueText();
    return Unit.INSTANCE;
  }
}
