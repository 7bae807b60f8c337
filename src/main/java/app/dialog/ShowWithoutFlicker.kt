package app.dialog

import android.app.Activity
import android.app.Dialog
import app.media.AppStore

/** Shows this dialog over [activity] without the system bars flickering, as AppStore does. */
fun Dialog.showWithoutFlicker(activity: Activity) = AppStore.showWithoutFlicker(this, activity)
