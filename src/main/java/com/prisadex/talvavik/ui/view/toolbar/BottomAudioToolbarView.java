/*
 * Sets up the audio-staff bottom toolbar with record, stop, select, cut, join and delete buttons.
 * Choosing select, record, cut or join runs setActiveTool first, and so does delete. setActiveTool
 * highlights just that button and, for every tool except select, deselects each audio part of the
 * current project and shows the cursor. Next, the matching SelectionAction is stored in
 * EditorState2 and the audio-tool-changed event is posted through the UI controller. setRecording
 * swaps which of stop and record is visible, and stop's clicks go to a ClickActionListener built
 * with 8.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.AudioPart_292_293_294;

import editor.EditorState;
import app.editor.EditorState2;

import intro.ClickActionListener;

import app.project.state.ProjectHistory;

import app.services2.AppServices;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.SelectionAction;

public final class BottomAudioToolbarView extends ToolbarRelativeLayout {
	public static final int NO_SELECTION = 0;
	public final View recordButton;
	public final View selectButton;
	public final View stopButton;
	public final View cutButton;
	public final View joinButton;
	public final View deleteButton;

	public BottomAudioToolbarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.layout_bottom_audio_toolbar, this);

		stopButton = findViewById(R.id.button_toolbar_bottom_audio_stop);
		recordButton = findViewById(R.id.button_toolbar_bottom_audio_record);
		selectButton = findViewById(R.id.button_toolbar_bottom_audio_select);
		cutButton = findViewById(R.id.button_toolbar_bottom_audio_cut);
		joinButton = findViewById(R.id.button_toolbar_bottom_audio_join);
		deleteButton = findViewById(R.id.button_toolbar_bottom_audio_delete);

		// Select is the starting tool, but only its highlight is set here.
		// EditorState2.selectionAction is not written until a tool is chosen or resetToSelectTool
		// runs.
		selectButton.setSelected(true);

		stopButton.setOnClickListener(new ClickActionListener(8, this));
		recordButton.setOnClickListener(v -> onRecordClick(this));
		selectButton.setOnClickListener(v -> {
			setActiveTool(selectButton);
			setSelectedAudioTool(SelectionAction.SELECT);
		});
		cutButton.setOnClickListener(view -> onCutClick(this));
		joinButton.setOnClickListener(view -> onJoinClick(this));
		deleteButton.setOnClickListener(view -> onDeleteClick(this));
	}

	/**
	 * Each helper updates the highlight before storing the action, so the button state has already
	 * changed when the event is posted.
	 */
	public static void onRecordClick(BottomAudioToolbarView view) {
		view.setActiveTool(view.recordButton);
		view.setSelectedAudioTool(SelectionAction.RECORD);
	}

	public static void onCutClick(BottomAudioToolbarView view) {
		view.setActiveTool(view.cutButton);
		view.setSelectedAudioTool(SelectionAction.CUT);
	}

	public static void onJoinClick(BottomAudioToolbarView view) {
		view.setActiveTool(view.joinButton);
		view.setSelectedAudioTool(SelectionAction.JOIN);
	}

	public static void onDeleteClick(BottomAudioToolbarView view) {
		view.setActiveTool(view.deleteButton);
		view.setSelectedAudioTool(SelectionAction.DELETE);
	}

	private void setSelectedAudioTool(SelectionAction action) {
		// touches EditorState before writing to it
		int state = EditorState.instance;

		EditorState2.selectionAction = action;

		AppServices.getUiController().postEvent(EditorState.audioToolChangedEvent);
	}

	/**
	 * Choosing select leaves the current audio-part selection alone; any other tool clears it. All
	 * five tool buttons are cleared and then one is set, so exactly one stays highlighted. Stop is
	 * not part of this group.
	 */
	public void setActiveTool(View view) {
		if (!view.equals(selectButton)) {
			for (AudioPart_292_293_294 audioPart : ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff().getAudioParts()) {
				audioPart.setSelected(false);
			}

			AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
		}

		recordButton.setSelected(false);
		selectButton.setSelected(false);
		cutButton.setSelected(false);
		joinButton.setSelected(false);
		deleteButton.setSelected(false);

		view.setSelected(true);
	}

	public void resetToSelectTool() {
		setActiveTool(selectButton);
		setSelectedAudioTool(SelectionAction.SELECT);
	}

	/**
	 * Exactly one of stop and record is visible at a time. GONE also frees the hidden button's
	 * space, and record cannot be tapped while recording.
	 */
	public void setRecording(boolean isRecording) {
		stopButton.setVisibility(isRecording ? VISIBLE : GONE);
		recordButton.setVisibility(isRecording ? GONE : VISIBLE);
	}

}
