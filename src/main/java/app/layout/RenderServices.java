/*
 * Bundles one instance of each layout and rendering helper, each created when a RenderServices is
 * constructed, so callers reach them all through a single object.
 */
package app.layout;

import app.core2.PieceStore;
import app.core2.SpacingHelper;
import app.core2.MusicLayoutHelper;
import app.media.NotationUtils;
import app.media.StaffCallbackHolder;
import app.runtime.LayoutEngine;

import androidx.lifecycle.p_2;

public final class RenderServices {

	public final LayoutEngine layoutEngine = new LayoutEngine();

	public final SpacingHelper spacingHelper = new SpacingHelper(14);

	public final MusicLayoutHelper musicLayoutHelper = new MusicLayoutHelper();

	public final p_2 columnLayout = new p_2(18);

	public final StaffCallbackHolder lineHelper = new StaffCallbackHolder(9);

	public final PieceStore selectionCache = new PieceStore();

	public final NotationUtils symbolLayout = new NotationUtils();

	/**
	 * TempoRenderer declares only static methods and no fields, so this instance holds no state.
	 */
	public final TempoRenderer tempoHelper = new TempoRenderer();
}
