/*
 * One-argument function that takes a composer name, logs an analytics event, writes the name into
 * the current project's piece metadata, then refreshes the score view with the cursor visible,
 * returning Unit. The shared instance can be passed wherever a Function1 is expected.
 */
package app.ui.handlers;

import analytics.EventParams;
import java.util.HashMap;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.score.viewmodel.CursorState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stores the composer name entered in the piece composer dialog.
public final class PieceComposerSetter extends Lambda implements Function1 {
	public static final PieceComposerSetter instance = new PieceComposerSetter();

	public PieceComposerSetter() {
		// Arity 1 matches the single argument that invoke casts to String.
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		// A null name is rejected here, before the event is logged or any metadata changes; a
		// non-String argument has already failed the cast.
		Intrinsics.checkNotNullParameter(str, "newPieceComposer");

		HashMap map = EventParams.create();
		AppServices.analytics().logEvent("piece_composer_changed_score", map);
		ProjectHistory.getCurrentProject().getPieceMetadata().setPieceComposer(str);
		// Refresh runs only after the metadata write.
		AppServices.getScoreView().refresh(CursorState.CursorVisible.INSTANCE, false);

		return kotlin.Unit.INSTANCE;
	}
}
