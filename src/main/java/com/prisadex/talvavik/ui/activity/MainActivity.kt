package com.prisadex.talvavik.ui.activity

import android.transition.Transition
import app.core2.ScoreUtils
import app.core2.SheetMusicHelper
import app.core2.CanvasShapes
import editor.EditorState
import app.project.state.ProjectHistory
import app.score.viewmodel.Offset2D
import app.services2.AppServices
import appsupport.CommonUtils
import address.BarAddress
import address.ChordAddress
import address.LayerAddress
import com.prisadex.talvavik.model.ValuesModel

class MainActivity {
    /**
     * Only onTransitionEnd does any work. It runs under AppServices.lock, so the cursor, project
     * and page layout are read and changed as one consistent step.
     */
    class CameraFitTransitionListener : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {
            synchronized(AppServices.lock) {
                SheetMusicHelper.selectCurrentChord()
                val currentCursor = ProjectHistory.getCurrentCursor()
                // If the cursor's chord has no bounds in the current layout, the listener returns
                // and leaves the cursor unchanged.
                val noteBounds =
                    ScoreUtils.findChordBounds(
                        ProjectHistory.getCurrentPageLayout(),
                        currentCursor
                    )
                        ?: return

                val s = AppServices.getScreenProvider().getScale()
                // Factor from layout units to camera space. For example, zoom 2 and screen scale 3
                // give 2 * 3 / 4 = 1.5.
                val notesCurrentLine = EditorState.zoom * s / 4f

                // The chord counts as off screen only when both of its corners are outside the
                // camera, so a partly visible chord keeps the cursor.
                val chordTopLeft =
                    CommonUtils.scalePoint(
                        Offset2D(noteBounds.first.toFloat(), noteBounds.second.toFloat()),
                        notesCurrentLine
                    )
                val chordBottomRight =
                    CommonUtils.scalePoint(
                        Offset2D(noteBounds.third.toFloat(), noteBounds.fourth.toFloat()),
                        notesCurrentLine
                    )

                // When the cursor's chord is off screen, move the cursor to the first bar fully in view
                if (!CanvasShapes.isPointInCamera(
                        chordBottomRight,
                        ValuesModel.cameraPosition,
                        EditorState.cameraWidth,
                        EditorState.cameraHeight
                    )
                    && !CanvasShapes.isPointInCamera(
                        chordTopLeft,
                        ValuesModel.cameraPosition,
                        EditorState.cameraWidth,
                        EditorState.cameraHeight
                    )
                ) {
                    // Scans column by column, and staff by staff within each column. The first bar
                    // found wins, so earlier columns and upper staffs take priority.
                    for (column in 0 until ProjectHistory.getCurrentProject().sheetMusic.barColumns.size) {
                        for (staffIndex in 0 until SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().sheetMusic)) {
                            // Hidden staffs are never chosen.
                            if (ProjectHistory.getCurrentProject().sheetMusic.staffs[staffIndex].show
                            ) {
                                val barAddress = BarAddress(staffIndex, column)
                                // A bar without bounds ends the whole search, not just this bar,
                                // and the cursor stays where it was.
                                val barBounds =
                                    ScoreUtils.findBarBounds(
                                        ProjectHistory.getCurrentPageLayout(),
                                        barAddress
                                    )
                                        ?: return
                                val barTopLeft =
                                    CommonUtils.scalePoint(
                                        Offset2D(barBounds.first.toFloat(), barBounds.second.toFloat()),
                                        notesCurrentLine
                                    )
                                val barBottomRight =
                                    CommonUtils.scalePoint(
                                        Offset2D(barBounds.third.toFloat(), barBounds.fourth.toFloat()),
                                        notesCurrentLine
                                    )
                                // Both corners must be inside the camera, so partly visible bars
                                // are skipped.
                                if (CanvasShapes.isPointInCamera(
                                        barTopLeft,
                                        ValuesModel.cameraPosition,
                                        EditorState.cameraWidth,
                                        EditorState.cameraHeight
                                    )
                                    && CanvasShapes.isPointInCamera(
                                        barBottomRight,
                                        ValuesModel.cameraPosition,
                                        EditorState.cameraWidth,
                                        EditorState.cameraHeight
                                    )
                                ) {
                                    // The cursor goes to chord 0 of the default layer in that bar.
                                    // If no bar qualifies, the loops finish without moving it.
                                    ProjectHistory.setCurrentCursor(
                                        ChordAddress(
                                            LayerAddress(
                                                barAddress,
                                                EditorState.defaultLayer
                                            ), 0
                                        )
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
