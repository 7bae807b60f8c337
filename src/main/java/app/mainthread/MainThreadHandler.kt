/*
 * Builds a Handler on a Looper whose messages are asynchronous. When the companion is first
 * initialized it wraps one for the main looper as a coroutine dispatcher, leaving holder null if
 * that throws.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        private val holder: HandlerDispatcher? = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()

        fun createMainHandler(looper: Looper): Handler {
            // API 28 and later use Handler.createAsync. Older versions try the three-argument
            // constructor with true for async, and fall back to a plain Handler when that
            // constructor is missing.
            return if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
