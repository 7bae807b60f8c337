package app.score.viewmodel

/**
 * What a refresh of the sheet music does with the cursor, and what the cursor shows over the
 * sheet: the controller rebuilds the page layout for CursorVisible, clears note references for
 * CursorSelected and only redraws for CursorHidden.
 */
sealed class CursorState {
    object CursorHidden : CursorState()
    object CursorSelected : CursorState()
    object CursorShown : CursorState()
    object CursorVisible : CursorState()
    object OverBarItem : CursorState()
    object OverConnectingObject : CursorState()
    object Plain : CursorState()
}
