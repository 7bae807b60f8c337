/*
 * Draws the score page and turns touch, mouse and scroll input into changes to the shared editor
 * state. On each frame, onDraw refills one reused RenderConfig from the camera, zoom, page style
 * and current project, draws the layout layers while holding AppServices.lock, then draws the
 * cursor symbol and the selection region on top. onTouchEvent maps screen pixels to score
 * coordinates with the same spacing formula (zoom * scale / 4) and camera. It then dispatches on
 * transportController.mode, the current ToolType and the event action, switching modes through
 * applyMode as a gesture moves forward. onMeasure records the viewport size in EditorState2 and
 * scales the piano control buttons to the available width, and onSizeChanged runs a pending
 * one-shot adjustment. Project data is read and edited under AppServices.lock on both the draw and
 * the input paths.
 */
package com.prisadex.talvavik.ui.view.sheetmusic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import appcontext.AppContext
import com.prisadex.talvavik.R
import com.prisadex.talvavik.model.PageStyle_92
import com.prisadex.talvavik.model.ValuesModel
import common.GestureHandler
import common.MouseInputHandler
import app.core2.TalvaVikHelpers
import app.core2.ScoreHelpers
import common.SelectionPainter
import app.core2.SheetMusicHelper
import app.core.AppContainer
import app.ui.notation.CursorSymbolRenderer
import app.ui.dialog.DisplayMetricsHelper
import app.ui.text.TextBoxRenderer
import app.events.FloatQuad
import filter.DurationUtilsKt as DurationUtils
import app.editor.EditorState2
import appsupport.CommonUtils
import app.input.TapEvent
import app.project.state.ProjectHistory
import app.draw.LineWidthHolder
import app.draw.RenderConfig
import app.draw.SheetMusicRenderer
import app.drawables.DrawableUtils
import app.selection.SelectionManager
import app.services2.AppServices
import app.sydarix.CameraController
import app.transport.TransportController
import app.core2.HitList
import score.layout.LineItem
import score.layout.MeasureElement
import score.layout.SystemLayoutItem
import score.layout.TempoItem
import app.score.viewmodel.Offset
import geometry.OffsetMath
import app.score.viewmodel.Offset2D
import app.score.viewmodel.CursorState
import app.score.viewmodel.SpanningMarkType
import app.score.viewmodel.ToolType

/**
 * Renderers, painters and gesture handlers are created once per view and reused on every frame and
 * input event.
 */
class SheetMusicView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Draws the cursor symbol in onDraw, but only when TransportController.resolveMode() is 1 and
     * the controller's mode is 3.
     */
    val cursorRenderer = CursorSymbolRenderer()
    /**
     * Holds one Paint and region shape; onDraw changes the paint's color and style twice per
     * frame, fill first and border second.
     */
    val selectionPainter = SelectionPainter()
    val sheetRenderer = SheetMusicRenderer()
    /**
     * Its tracker carries per-gesture state across onTouchEvent calls: down time, last raw touch
     * point, recent score positions and the pending delayed mode switch.
     */
    val touchHandler = GestureHandler()
    val motionHandler = MouseInputHandler()

    /**
     * Reused across frames: onDraw overwrites transform, color, bar width, scale, zoom, staff
     * lines, bar numbers, cursor shadow, viewport size and stroke width before every draw, so only
     * the constructor values onDraw leaves alone last.
     */
    val renderConfig = RenderConfig(
        Offset.ZERO,
        AppContainer.colors.foregroundColor(),
        0f,
        0f,
        0f,
        true,
        true,
        0,
        0,
        false,
        true,
        true,
        LineWidthHolder(340f)
    )
    /**
     * Its canvas is set only for the span of onDraw and set back to null at the end.
     */
    val drawingContext = TextBoxRenderer()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Tablets use the dark foreground color; the same color is later passed to the cursor
        // renderer.
        val foregroundColor = if (AppContainer.deviceHelper.isTablet()) AppContainer.colors.darkForegroundColor() else AppContainer.colors.foregroundColor()
        val cameraPos = ValuesModel.cameraSheetMusicPosition()

        renderConfig.apply {
            transform = cameraPos
            this.foregroundColor = foregroundColor
            barWidth = EditorState2.zoom
            scale = AppServices.screenProvider.scale()
            // Pixels per score unit, e.g. bar width 40 at scale 2 gives 40 * 2 / 4 = 20.
            // onTouchEvent divides by this same value, so the two formulas must stay in step.
            zoom = barWidth * scale / 4f
            // As an expression this when must cover every PageStyle_92 value, so adding a style
            // needs a branch here; only the vertical styles draw staff lines.
            showStaffLines = when (AppServices.pageStyleProvider.pageStyle()) {
                PageStyle_92.VERTICAL_WITH_PAGE_BREAK,
                PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK -> true
                PageStyle_92.HORIZONTAL -> false
            }

            ScoreHelpers.prepareRender()

            viewportHeight = EditorState2.viewportHeight
            viewportWidth = EditorState2.viewportWidth
            // Bar numbers follow the project's own page style and are shown only in horizontal
            // layout.
            showBarNumbers = ProjectHistory.getCurrentProject().ui.pageStyle == PageStyle_92.HORIZONTAL
            showCursorShadow = !ProjectHistory.getCurrentProject().isSample
            // The value inside the existing LineWidthHolder is replaced in place, so the holder
            // passed to the constructor stays the one the config uses.
            strokeWidth.value = i0_2.l(ProjectHistory.getCurrentProject().ui.sheetMusicLayout)
        }

        SheetMusicHelper.beginDraw()
        drawingContext.canvas = canvas

        // Drawing holds the same lock that the touch path holds while tapping, entering notes or
        // dragging audio parts, so the page layout is not edited mid-draw.
        synchronized(AppServices.lock) {
            sheetRenderer.drawSheetLayers(ProjectHistory.getCurrentPageLayout(), drawingContext, renderConfig)
        }
        val transportController = AppServices.transportController
        if (TransportController.resolveMode() == 1 && transportController.mode == 3) {
            val scale = AppServices.screenProvider.scale()
            // Same spacing as renderConfig.zoom, recomputed from the current zoom and screen
            // scale.
            val staffSpacing = EditorState2.zoom * scale / 4f
            cursorRenderer.draw2(EditorState2.cursorDownPosition, foregroundColor, cameraPos, staffSpacing, canvas)
        }

        // Selected region, drawn as a filled area with a border
        val regionCameraPosition = ValuesModel.cameraSheetMusicPosition(renderConfig.zoom)
        val selectionManager = AppServices.selectionManager
        // Both region corners are shifted by the camera position taken at the current zoom before
        // drawing.
        val regionStart = OffsetMath.plus(selectionManager.regionStart, regionCameraPosition)
        val regionEnd = OffsetMath.plus(selectionManager.regionEnd, regionCameraPosition)
        // The region is drawn only while one is being dragged out or is already selected.
        if (i0_2.o(
                selectionManager.selectionState,
                arrayOf(SelectionManager.SelectionState.REGION_SELECTING, SelectionManager.SelectionState.REGION_SELECTED)
            )
        ) {
            val rect = FloatQuad(regionStart.x, regionStart.y, regionEnd.x, regionEnd.y)
            // Fill is drawn before the border so the border stays visible; the paint keeps the
            // stroke settings until the next frame sets color and style again.
            selectionPainter.paint.color = DrawableUtils.getColor(R.color.color_selected_area_background)
            selectionPainter.paint.style = Paint.Style.FILL
            selectionPainter.region.draw(rect, selectionPainter.paint, renderConfig.zoom, canvas)
            selectionPainter.paint.color = DrawableUtils.getColor(R.color.color_selected_area_border)
            selectionPainter.paint.style = Paint.Style.STROKE
            selectionPainter.paint.strokeWidth = DrawableUtils.dpToPx(1.5f)
            selectionPainter.region.draw(rect, selectionPainter.paint, renderConfig.zoom, canvas)
        }

        // Detaching the canvas keeps the text renderer from holding a canvas between frames.
        drawingContext.canvas = null
    }

    /**
     * Handles hover and scroll from mouse or touchscreen sources and always returns true, so every
     * generic motion event counts as consumed.
     */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if (i0_2.o(event.buttonState, arrayOf(MotionEvent.BUTTON_TERTIARY))) {
            if (i0_2.o(event.source, arrayOf(InputDevice.SOURCE_MOUSE, InputDevice.SOURCE_TOUCHSCREEN))) {
                // With the middle button, the cursor jumps to the pointer, the mode switches to 2
                // and the cursor is hidden.
                EditorState2.cursorDownPosition = Offset2D(
                    event.x,
                    event.y
                )
                AppServices.transportController.applyMode(2, TalvaVikHelpers.getPointerInfo(event))
                AppServices.getUiController().setMeasure(CursorState.CursorHidden, false)
            }
        } else if (!i0_2.o(event.buttonState, arrayOf(MotionEvent.BUTTON_PRIMARY)) &&
            i0_2.o(event.source, arrayOf(InputDevice.SOURCE_MOUSE, InputDevice.SOURCE_TOUCHSCREEN))
        ) {
            // Any other event without the primary button moves the cursor to the pointer, then
            // picks a mode from what lies under it.
            EditorState2.cursorDownPosition = Offset2D(
                event.x,
                event.y
            )
            val covering = AppContext.cursorCovering
            covering.checkCoveringOnBackground()
            val transportController = AppServices.transportController
            // No covering object gives mode 1; with something covered, mode 3 unless the
            // controller is already in mode 2, which is kept.
            val mode = when {
                covering.covering == null -> 1
                transportController.mode != 2 -> 3
                else -> 2
            }
            transportController.applyMode(mode, TalvaVikHelpers.getPointerInfo(event))
            AppServices.getUiController().setMeasure(CursorState.CursorSelected, false)

            if (event.action == MotionEvent.ACTION_SCROLL) {
                val scrollY = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
                if (EditorState2.invertScroll) {
                    // With inverted scrolling the signed wheel amount goes to g0_2.e: a negative
                    // reading is passed as positive and the reverse.
                    if (scrollY < 0f) g0_2.e(Math.abs(scrollY), true)
                    else g0_2.e(-Math.abs(scrollY), true)
                } else {
                    // Without inversion the camera moves a fixed 10 units per event; only the sign
                    // of the wheel value matters, not its size.
                    if (scrollY < 0f) ValuesModel.cameraPosition.y += -10f
                    else ValuesModel.cameraPosition.y += 10f
                    // After the camera moves, what is under the cursor is checked again and the
                    // cursor is hidden.
                    AppContext.cursorCovering.checkCoveringOnBackground()
                    AppServices.getUiController().setMeasure(CursorState.CursorHidden, false)
                }
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Old sizes are kept to decide at the end whether width or only height changed.
        val oldWidth = EditorState2.viewportWidth
        val oldHeight = EditorState2.viewportHeight
        // The viewport is stored before the zero-width return, so EditorState2 always holds the
        // latest measured size.
        EditorState2.viewportWidth = width
        EditorState2.viewportHeight = height
        // With zero width the controls keep whatever size they last had.
        if (width == 0) return

        val pianoControls = AppContext.getMainActivity().pianoControlButtons
        // 160 dpi is Android's baseline density, so densityDpi / 160 is pixels per dp.
        val dpiBase = 160f
        val margin = 75f
        // Width in dp left for the controls once both side margins are taken off
        val available = EditorState2.viewportWidth.toFloat() /
            (DisplayMetricsHelper.getDisplayMetrics2().densityDpi.toFloat() / dpiBase) - margin - margin
        // Controls shrink only when less than 630 dp remain. E.g. 1080 px at 480 dpi is 360 dp,
        // minus 150 gives 210, so ratio = 210 / 630 ≈ 0.33; at 630 dp or more the ratio is 1.
        val ratio = if (630f > available) available / 630f else 1f

        listOf<View>(
            pianoControls.cursorLeftButton,
            pianoControls.cursorRightButton
        ).forEach { button ->
            button.layoutParams.width = (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / dpiBase * 35f * ratio).toInt()
            button.layoutParams.height = (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / dpiBase * 40f * ratio).toInt()
        }
        listOf<View>(
            pianoControls.cursorUpButton,
            pianoControls.cursorDownButton
        ).forEach { button ->
            button.layoutParams.width = (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / dpiBase * 40f * ratio).toInt()
            button.layoutParams.height = (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / dpiBase * 20f * ratio).toInt()
        }
        listOf<View>(
            pianoControls.lineDirectionButton,
            pianoControls.beamConnectionButton
        ).forEach { button ->
            button.layoutParams.width = (DrawableUtils.dpToPx(40f) * ratio).toInt()
            button.layoutParams.height = (DrawableUtils.dpToPx(40f) * ratio).toInt()
            val padding = (DrawableUtils.dpToPx(7f) * ratio).toInt()
            button.setPadding(padding, padding, padding, padding)
        }
        listOf<View>(
            pianoControls.restHalfButton,
            pianoControls.restQuarterButton,
            pianoControls.restEighthButton,
            pianoControls.restSixteenthButton,
            pianoControls.restThirtySecondButton,
            pianoControls.restSixtyFourthButton
        ).forEach { button ->
            button.layoutParams.width = (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / dpiBase * 35f * ratio).toInt()
            button.layoutParams.height = (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / dpiBase * 40f * ratio).toInt()
        }
        listOf<View>(
            pianoControls.insertButton,
            pianoControls.deleteButton
        ).forEach { button ->
            button.layoutParams.width = (DrawableUtils.dpToPx(55f) * ratio).toInt()
            button.layoutParams.height = (DrawableUtils.dpToPx(40f) * ratio).toInt()
            val padding = (DrawableUtils.dpToPx(5f) * ratio).toInt()
            button.setPadding(padding, padding, padding, padding)
        }
        listOf<TextView>(
            pianoControls.insertButtonText,
            pianoControls.deleteButtonText
        ).forEach { button -> button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * ratio) }
        pianoControls.backspaceButton.let { button ->
            button.layoutParams.width = (DrawableUtils.dpToPx(55f) * ratio).toInt()
            button.layoutParams.height = (DrawableUtils.dpToPx(40f) * ratio).toInt()
            // Backspace gets left, top and bottom padding but none on the right.
            val paddingLeft = (DrawableUtils.dpToPx(15f) * ratio).toInt()
            val paddingTop = (DrawableUtils.dpToPx(10f) * ratio).toInt()
            val paddingRight = 0
            val paddingBottom = (DrawableUtils.dpToPx(10f) * ratio).toInt()
            button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        pianoControls.lockButton.let { button ->
            button.layoutParams.width = (DrawableUtils.dpToPx(35f) * ratio).toInt()
            button.layoutParams.height = (DrawableUtils.dpToPx(40f) * ratio).toInt()
            val paddingLeft = (DrawableUtils.dpToPx(5f) * ratio).toInt()
            val paddingTop = (DrawableUtils.dpToPx(10f) * ratio).toInt()
            val paddingRight = (DrawableUtils.dpToPx(5f) * ratio).toInt()
            val paddingBottom = (DrawableUtils.dpToPx(10f) * ratio).toInt()
            button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        // A pending refresh resets the camera, clears the flag so it runs once, and shows the
        // cursor.
        if (EditorState2.needsRefresh) {
            CameraController.resetCamera()
            EditorState2.needsRefresh = false
            AppServices.getUiController().setMeasure(CursorState.CursorVisible, false)
        }
        else if (width != oldWidth) AppServices.getUiController().setMeasure(CursorState.CursorVisible, false)
        else if (height != oldHeight) AppServices.getUiController().setMeasure(CursorState.CursorHidden, false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        AppContext.layout

        // Runs a pending adjustment that has not expired yet.
        val prefs = AppContext.preferences
        val now = System.currentTimeMillis()
        val adjuster = prefs.adjuster
        // lastAdjustTime works as a deadline: the adjuster runs only before it, then both fields
        // are cleared so it runs at most once. An expired adjuster is left in place.
        if (adjuster != null && now < prefs.lastAdjustTime) {
            adjuster.invoke()
            prefs.adjuster = null
            prefs.lastAdjustTime = 0L
        }
        // Both services receive the new and old heights on every size change.
        AppServices.threadPool.onHeightChanged(h, oldh)
        AppServices.fileHelper.onHeightChanged(h, oldh)
    }

    /**
     * Always returns true, so the view keeps receiving the rest of each gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = touchHandler.tracker

        val tool = ToolType.MOVE_EDIT_PIANO
        val tool1 = ToolType.MOVE_EDIT

        // Every return@touch leaves only this block: the gesture detectors and invalidation below
        // still run for each event.
        run touch@{
            // Middle-button input is left to the gesture detectors
            if (i0_2.o(event.buttonState, arrayOf(MotionEvent.BUTTON_TERTIARY))) return@touch

            // popupShowing is captured before dismissing, so the rest of this event still treats
            // the popup as open.
            val score = AppContext.score
            val popupShowing = score.popupWindow != null
            if (popupShowing) score.dismiss()

            val pointerInfo = TalvaVikHelpers.getPointerInfo(event)

            val px = event.x
            val py = event.y
            val currentBarWidth = EditorState2.zoom
            val dx = AppServices.screenProvider.scale() * currentBarWidth / 4f
            val camera = ValuesModel.cameraSheetMusicPosition()
            // The inverse of the draw mapping. E.g. zoom 40, scale 2 gives dx = 20; px 300 with
            // camera.x 5 gives x = 300 / 20 - 5 = 10.
            val position = Offset2D(px / dx - camera.x, py / dx - camera.y)

            val transportController = AppServices.transportController
            // In mode 2 only the lift matters: a lift within 300 ms of the recorded down time,
            // with no popup, taps with gesture 1. Every lift returns to mode 1.
            if (transportController.mode == 2) {
                if (event.action == MotionEvent.ACTION_UP && !popupShowing) {
                    if (System.currentTimeMillis() - tracker.downTime < 300L) {
                        val uiHelper = AppServices.uiHelper
                        synchronized(AppServices.lock) {
                            uiHelper.handleTap(position, 1, pointerInfo)
                        }
                    }
                    transportController.applyMode(1, pointerInfo)
                }
                return@touch
            }

            // Multi-touch and cancelled pointers stop here, so the history below only ever holds
            // single-pointer positions.
            if (event.pointerCount != 1 || pointerInfo.cancelled) return@touch

            // History is capped at 100 entries with the oldest dropped; the lift handler picks its
            // tap position from it.
            tracker.history.addLast(Pair(System.currentTimeMillis(), position))
            if (tracker.history.size > 100) tracker.history.removeFirst()

            // The pointer tool does region selection only: down resets the selection and starts
            // one, move extends it, up finishes it.
            if (EditorState2.toolType == ToolType.POINTER) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val selectionManager = AppServices.selectionManager
                    selectionManager.selectionState = SelectionManager.SelectionState.NONE
                    transportController.applyMode(3, TapEvent(false, false, false, false))
                    selectionManager.handleTap(position, false, pointerInfo)
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    AppServices.selectionManager.updateRegionSelection(position, false)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    AppServices.selectionManager.handleTap(position, true, pointerInfo)
                }
                AppServices.getUiController().setMeasure(CursorState.CursorSelected, false)
                return@touch
            }

            // Raw screen pixels are stored here, unlike position, which is in score units.
            EditorState2.cursorDownPosition = Offset2D(event.x, event.y)

            // A tap on a single selected audio part starts dragging it
            if (event.action == MotionEvent.ACTION_DOWN && transportController.mode != 4) {
                val audioParts = ProjectHistory.getCurrentProject().sheetMusic.audioStaff.audioParts
                if (audioParts.any { it.selected }) {
                    val covering = AppContext.cursorCovering
                    // Hits are computed under the lock because they read the page layout that
                    // drawing also reads.
                    val result = synchronized(AppServices.lock) {
                        covering.computeCovering()
                    }
                    if (result != null) {
                        // Only part-position items inside tempo groups are counted, and exactly
                        // one must be hit for a drag to start.
                        val audioPartTapModels = (result.value as HitList).items
                            .filterIsInstance<TempoItem.TempoGroup>()
                            .flatMap { it.elements }
                            .filterIsInstance<SystemLayoutItem.PartPositionItem>()
                            .map { it.partPosition }
                        if (audioPartTapModels.size == 1) {
                            val audioPartTapModel = audioPartTapModels.first()
                            val audioPart = ProjectHistory.getCurrentProject().sheetMusic.audioStaff.audioParts
                                .find { it.audioPartId == audioPartTapModel.audioPartId }
                            if (audioPart != null && audioPart.selected) {
                                val drag = AppServices.audioPartDrag
                                drag.audioPartId = audioPartTapModel.audioPartId
                                drag.position = position
                                // Mode 4 marks the drag: it is checked for move and up handling
                                // and also skips the delayed mode switch and the background hit
                                // check below.
                                AppServices.transportController.applyMode(4, pointerInfo)
                            }
                        } else if (EditorState2.toolType == ToolType.AUDIO) {
                            AppServices.documentLoader.loadWith(ToolType.EDIT, false)
                        }
                    }
                }
            }

            val dragController = AppServices.transportController
            if (dragController.mode == 4) {
                if (event.action == MotionEvent.ACTION_MOVE) {
                    val drag = AppServices.audioPartDrag
                    if (drag.audioPartId != null) {
                        synchronized(AppServices.lock) {
                            // position is set together with audioPartId at drag start and cleared
                            // together on lift; it advances after each applied move, so diff is
                            // the change since the last move.
                            val diff = CommonUtils.subtractFloatPoint(position, drag.position!!)
                            val audioPart = ProjectHistory.getCurrentProject().sheetMusic.audioStaff.audioParts
                                .find { it.audioPartId == drag.audioPartId }
                            if (audioPart != null) {
                                val currentPartStartTimeMetrical = TalvaVikHelpers.fractionFromLong(audioPart.startTimeMetrical.toLong())
                                val barColumnIndex = DurationUtils.barIndexAt(currentPartStartTimeMetrical, ProjectHistory.getCurrentProject().sheetMusic)
                                // If any lookup of bar index, address or bar model fails, the move
                                // is ignored and drag.position is not advanced.
                                if (barColumnIndex != null) {
                                    val barColumn = ProjectHistory.getCurrentProject().sheetMusic.barColumns[barColumnIndex]
                                    val barColumnId = barColumn.barColumnId
                                    val barColumnAddress = i0_2.h(ProjectHistory.getCurrentPageLayout(), barColumnId)
                                    if (barColumnAddress != null) {
                                        val barViewModel = i0_2.e(ProjectHistory.getCurrentPageLayout(), barColumnAddress)
                                        if (barViewModel != null) {
                                            val timeMap = barViewModel.barColumn.timeMaps
                                            val barStart = DurationUtils.barStart(barColumnIndex, ProjectHistory.getCurrentProject().sheetMusic)
                                            // Adds the horizontal drag to a value derived from the
                                            // part's offset inside its bar and that bar's column
                                            // map.
                                            val xCandidate = i0_2.n(
                                                TalvaVikHelpers.subtractFractions(currentPartStartTimeMetrical, barStart),
                                                timeMap.columnsByTime
                                            ) + diff.x
                                            // A negative candidate gives a shift of -1. Otherwise
                                            // the shift is barStart plus the column-map time minus
                                            // the current start; e.g. start 8, bar start 8 and map
                                            // time 1.5 give a shift of 1.5.
                                            val timeShift = if (xCandidate < 0f) -1f else {
                                                val time = i0_2.m(xCandidate, timeMap.columnsByTime)
                                                TalvaVikHelpers.fractionToFloat(barStart) + time - TalvaVikHelpers.fractionToFloat(currentPartStartTimeMetrical)
                                            }
                                            val newStart = audioPart.startTimeMetrical + timeShift
                                            // New starts below 0 snap to 0, and starts at or after
                                            // the score's last bar end minus 4 are dropped. E.g.
                                            // with last bar end 32, only starts below 28 are
                                            // stored.
                                            if (newStart < 0f) {
                                                audioPart.startTimeMetrical = 0f
                                            } else if (newStart < TalvaVikHelpers.fractionToFloat(
                                                    DurationUtils.barEnd(
                                                        ProjectHistory.getCurrentProject().sheetMusic.barColumns.size - 1,
                                                        ProjectHistory.getCurrentProject().sheetMusic
                                                    )
                                                ) - 4f
                                            ) {
                                                audioPart.startTimeMetrical = newStart
                                            }
                                            drag.position = position
                                            AppServices.getUiController().setMeasure(CursorState.CursorVisible, false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // The lift ends the drag and returns to mode 1.
                    val drag = AppServices.audioPartDrag
                    drag.audioPartId = null
                    drag.position = null
                    dragController.applyMode(1, pointerInfo)
                }
            }

            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!popupShowing) {
                    // Down time and touch point are recorded only without a popup; with one, the
                    // touch switches to mode 2 and stops.
                    tracker.downTime = System.currentTimeMillis()
                    tracker.lastTouchPosition = Offset2D(event.x, event.y)
                    EditorState2.cursorDownPosition = tracker.lastTouchPosition
                }
                if (popupShowing) {
                    AppServices.transportController.applyMode(2, pointerInfo)
                    return@touch
                }
                // True when the tap hits nothing that can be edited, so the touch pans instead
                val empty = run empty@{
                    // The hit test runs only when no pointer flag is set or a move-edit tool is
                    // active, and not in resolve mode 2; otherwise the touch counts as empty.
                    if (!CommonUtils.isEitherFlagSet(pointerInfo) || i0_2.o(EditorState2.toolType, arrayOf(tool1, tool))) {
                        if (TransportController.resolveMode() != 2) {
                            val covering = AppContext.cursorCovering
                            val result = synchronized(AppServices.lock) {
                                covering.computeCovering()
                            }
                            if (result != null) {
                                val items = (result.value as HitList).items
                                if (items.isNotEmpty()) {
                                    val sheetMusicTapModels = items.filterIsInstance<TempoItem.TempoGroup>()
                                    if (sheetMusicTapModels.isNotEmpty()) {
                                        val objects = sheetMusicTapModels.first().elements
                                        if (objects.isNotEmpty()) {
                                            when (val tapped = objects.first()) {
                                                is SystemLayoutItem.SystemGroup -> {
                                                    val staffObjects = tapped.lines
                                                    if (staffObjects.isNotEmpty()) {
                                                        if (!staffObjects.all { it is LineItem.BarItem }) return@empty false
                                                        val barObjects = staffObjects
                                                            .map { it as LineItem.BarItem }
                                                            .map { it.layout }
                                                            .flatMap { it.elements }
                                                        if (!barObjects.all { it is MeasureElement.SystemBreakElement }) {
                                                            if (!barObjects.all { it is MeasureElement.SpacedElement }) return@empty false
                                                            val staffLines = barObjects
                                                                .map { it as MeasureElement.SpacedElement }
                                                                .map { it.voice }
                                                            if (!staffLines.all { it < -1 }) {
                                                                if (!staffLines.all { it > 13 }) return@empty false
                                                            }
                                                        }
                                                    }
                                                }
                                                is SystemLayoutItem.LayoutComparator -> return@empty tapped.layout.elements.isEmpty()
                                                is SystemLayoutItem.PartPositionItem -> {
                                                    val audioPartId = tapped.partPosition.audioPartId
                                                    val audioPart = ProjectHistory.getCurrentProject().sheetMusic.audioStaff.audioParts
                                                        .find { it.audioPartId == audioPartId }
                                                    // A hit audio part counts as empty only if it exists
                                                    // and is not selected; a missing part is not empty.
                                                    return@empty if (audioPart != null) !audioPart.selected else false
                                                }
                                                is SystemLayoutItem.InstrumentBracketItem -> {}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No hits, an empty hit list or a bracket all fall through to empty.
                    true
                }
                // An empty tap switches to mode 2 and pans instead of editing.
                if (empty) {
                    AppServices.transportController.applyMode(2, pointerInfo)
                    return@touch
                }
                // Unless dragging, mode 3 starts 70 ms after the press. While that is pending,
                // tracker.handler is set, so moves do not drag the cursor and no background hit
                // check runs.
                if (AppServices.transportController.mode != 4) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // The handler is cleared first, so moves after the switch see no pending
                        // delay.
                        tracker.handler = null
                        AppServices.transportController.applyMode(3, pointerInfo)
                    }, 70L)
                    tracker.handler = handler
                }
            }

            if (i0_2.o(EditorState2.toolType, arrayOf(tool1, tool))) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val input = AppServices.midiPlayer
                    synchronized(AppServices.lock) {
                        val currentToolType = EditorState2.toolType
                        // The tool is read again under the lock, because it may have changed since
                        // the check outside.
                        if (currentToolType == tool1 || currentToolType == tool) {
                            input.applyNoteInput(position)
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    val input = AppServices.midiPlayer
                    if (input.selectedNote != null) {
                        synchronized(AppServices.lock) {
                            val currentToolType = EditorState2.toolType
                            if (currentToolType == tool1 || currentToolType == tool) {
                                input.selectNoteAtPosition(position)
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Lifting clears all note-input state and the highlight, so the next press
                    // starts fresh.
                    val input = AppServices.midiPlayer
                    input.selectedNote = null
                    input.selectedNoteCopy = null
                    input.anchorBarIndex = null
                    input.anchorStaffIndex = null
                    input.hoveredNote = null
                    EditorState2.highlightedNote = null
                }
            } else if (EditorState2.toolType == ToolType.CONNECTING_EXPRESSION) {
                // Crescendo and decrescendo return on every action, skipping cursor movement and
                // the tap-on-lift below; other spanning marks fall through.
                val expressionType = EditorState2.spanningMarkType
                if (expressionType == SpanningMarkType.CRESCENDO || expressionType == SpanningMarkType.DECRESCENDO) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        AppServices.crescendoTool.onPress(position)
                        return@touch
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        val crescendoTool = AppServices.crescendoTool
                        val pendingStart = crescendoTool.pendingStart
                        if (pendingStart != null) {
                            pendingStart.offset = position
                            AppServices.getUiController().setMeasure(CursorState.CursorVisible, false)
                        }
                        return@touch
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        // The delayed mode switch scheduled on press is cancelled before the mark
                        // is finished.
                        tracker.handler?.removeCallbacksAndMessages(null)
                        tracker.handler = null
                        AppServices.crescendoTool.onRelease(position)
                        AppServices.transportController.applyMode(1, pointerInfo)
                    }
                    return@touch
                }
            }

            // Moves the cursor with the finger and scrolls the camera when it leaves the view
            if (event.action == MotionEvent.ACTION_MOVE && tracker.handler == null) {
                // A NaN cursor is reset to zero so the arithmetic below stays finite.
                if (EditorState2.cursorDownPosition.x.isNaN() || EditorState2.cursorDownPosition.y.isNaN()) {
                    EditorState2.cursorDownPosition = Offset2D.ZERO
                }
                val crr = Offset2D(event.x, event.y)
                // The finger's pixel movement since the last event is added to the cursor, and y
                // is kept at -1 or above.
                val diff2 = CommonUtils.subtractIntPoint(crr, tracker.lastTouchPosition)
                var newPosition = Offset2D(
                    CommonUtils.addIntPoint(EditorState2.cursorDownPosition, diff2).x,
                    Math.max(-1f, CommonUtils.addIntPoint(EditorState2.cursorDownPosition, diff2).y)
                )
                val cursorX = EditorState2.cursorDownPosition.x
                // Bounds are checked on the old cursor. If it was outside the view, it is clamped
                // in and the camera pans against the finger; e.g. width 1000, x 1010 and a 12 px
                // move give x 1000 and camera x -12.
                if (cursorX < 0f || cursorX > EditorState2.viewportWidth) {
                    newPosition = Offset2D(
                        EditorState2.cursorDownPosition.x.coerceIn(0f, EditorState2.viewportWidth.toFloat()),
                        newPosition.y
                    )
                    val cameraPosition = ValuesModel.cameraPosition
                    val shift = -diff2.x
                    ValuesModel.cameraPosition = Offset2D(cameraPosition.x + shift, cameraPosition.y + 0f)
                }
                val cursorY = EditorState2.cursorDownPosition.y
                if (cursorY < 0f || cursorY > EditorState2.viewportHeight) {
                    newPosition = Offset2D(
                        newPosition.x,
                        EditorState2.cursorDownPosition.y.coerceIn(0f, EditorState2.viewportHeight.toFloat())
                    )
                    val cameraPosition = ValuesModel.cameraPosition
                    val shift = -diff2.y
                    ValuesModel.cameraPosition = Offset2D(cameraPosition.x + 0f, cameraPosition.y + shift)
                }
                // Clamping runs after both possible pans, so the camera stays within its limits.
                CameraController.clampCameraPosition()
                EditorState2.cursorDownPosition = newPosition
                // The raw touch point is advanced only when the cursor moves, so the next diff is
                // measured from here.
                tracker.lastTouchPosition = crr
            }

            // The background hit check is skipped while a delayed switch is pending, on lift, and
            // while dragging.
            if (tracker.handler == null && event.action != MotionEvent.ACTION_UP && AppServices.transportController.mode != 4) {
                AppContext.cursorCovering.checkCoveringOnBackground()
            }

            if (event.action == MotionEvent.ACTION_UP) {
                synchronized(AppServices.lock) {
                    AppContext.cursorCovering.cancelJobs()
                    SheetMusicHelper.clearHighlights(ProjectHistory.getCurrentProject().sheetMusic, false)
                }
                // A lift within 300 ms of the press taps with gesture 3, and a longer hold with
                // gesture 2.
                val gesture = if (System.currentTimeMillis() - tracker.downTime < 300L) 3 else 2
                // Position from the last 150 ms, so the finger lifting off does not move the tap
                val tappedPosition = tracker.history.firstOrNull { System.currentTimeMillis() - it.first < 150L }?.second
                    ?: tracker.history.last().second
                val uiHelper = AppServices.uiHelper
                synchronized(AppServices.lock) {
                    uiHelper.handleTap(tappedPosition, gesture, pointerInfo)
                }
                // Every lift returns to mode 1 and cancels any mode switch still pending.
                AppServices.transportController.applyMode(1, pointerInfo)
                tracker.handler?.removeCallbacksAndMessages(null)
                tracker.handler = null
            }
        }

        // Both detectors see every event, including those returned early above, so pinch and fling
        // keep complete streams.
        touchHandler.gestureDetector.onTouchEvent(event)
        touchHandler.scaleGestureDetector.onTouchEvent(event)
        invalidate()
        // The zoom view is redrawn with this one, so both show the same state.
        val view = AppContext.getMainActivity().sheetMusicZoomView
        view.invalidate()
        return true
    }
}
