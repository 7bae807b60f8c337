package lyrics.edit

import android.view.KeyEvent
import android.view.View

/**
 * The key listener ChordLyricsEditor sets first on the sheet-music edit text. The editor replaces
 * it at once with its ActionKeyListener, so it only leaves every key to the default handling.
 */
class HashCombiner(val instance: ChordLyricsEditor) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean = false
}
