/*
 * Keeps two untyped slots, primary and secondary, whose contents depend on mode. The Context
 * constructor sets mode 0 with the app's resources and their package name, which getString uses to
 * look up strings by name. The other constructor sets mode 2 with two arguments, which b passes on
 * to its result. In mode 1, toString closes the two streams and returns the buffer's text.
 */
package musicxml.importer

import app.core2.bw1
import app.core2.q30
import app.core2.q70
import app.core2.ug1
import app.core2.yg1
import android.content.Context
import android.content.res.Resources
import android.util.Base64OutputStream
import com.prisadex.talvavik.R
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Outside SDKs' code that the release build had merged into MusicXmlImporter: a string resource
 * reader (mode 0), a Base64 hash (mode 1), a callback (mode 2) and a pair of strings (3). Nothing
 * in the program calls it; it stays out of the build.
 */
class MusicXmlImporterSdkParts : bw1 {
    /**
     * Each method casts primary and secondary to the types its mode puts there; called in another
     * mode, the cast throws ClassCastException.
     */
    @JvmField
    val mode: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(firstArgument: ug1?, secondArgument: yg1?) {
        mode = 2
        primary = firstArgument
        secondary = secondArgument
    }

    constructor(context: Context) {
        mode = 0
        l_2.h(context)
        val resources = context.resources
        primary = resources
        // The package owning this resource is the one getString searches.
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    override fun b(result: Any?) {
        (result as q70).R0(primary as ug1, secondary as yg1)
    }

    fun getString(name: String?): String? {
        val identifier = (primary as Resources).getIdentifier(name, "string", secondary as String)
        // getIdentifier gives 0 when the package has no string of that name, so getString returns
        // null instead of throwing.
        if (identifier == 0) {
            return null
        }
        return (primary as Resources).getString(identifier)
    }

    override fun i(error: Throwable?) {}

    override fun toString(): String {
        return when (mode) {
            1 -> {
                // The Base64 stream is closed first so its last encoded bytes reach the buffer
                // before the buffer's text is read. The finally block then clears both slots.
                try {
                    (secondary as Base64OutputStream).close()
                } catch (e: IOException) {
                    q30.e("HashManager: Unable to convert to Base64.", e)
                }
                try {
                    (primary as ByteArrayOutputStream).close()
                    (primary as ByteArrayOutputStream).toString()
                } catch (e: IOException) {
                    q30.e("HashManager: Unable to convert to Base64.", e)
                    ""
                } finally {
                    primary = null
                    secondary = null
                }
            }
            else -> super.toString()
        }
    }
}
