/*
 * Opens a number input dialog for the tempo. TempoRangeValidator checks the input,
 * ShowTempoRangeError reports rejected input, and TempoSelectedHandler applies an accepted value
 * to the owning dialog.
 */
package app.ui.handlers;

import appcontext.AppContext;
import app.dialog.NumberInputDialog;
import app.media.AppStore;
import app.project.state.ProjectHistory;

import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TempoPickerAction extends Lambda<Unit> implements Function0<Unit> {
  public final NumberSelectorView view;

  public final PieceTempoDialog owner;

  public TempoPickerAction(NumberSelectorView view, PieceTempoDialog owner) {
    super(0);
    this.view = view;
    this.owner = owner;
  }

  @Override
  public Unit invoke() {
    // The dialog starts at the selector's current value, or at the project's stored tempo when the
    // selector has no value yet.
    Integer value = view.getValue();
    NumberInputDialog dialog = new NumberInputDialog(
        AppContext.getMainActivity(),
        value != null
            ? value.intValue()
            : ProjectHistory.getCurrentProject()
                .getPlayback()
                .getTempoDefinition()
                .getTempoValue(),
        TempoRangeValidator.INSTANCE,
        ShowTempoRangeError.INSTANCE,
        new TempoSelectedHandler(owner));

    AppStore.showWithoutFlicker(dialog, AppContext.getMainActivity());

    return Unit.INSTANCE;
  }
}
