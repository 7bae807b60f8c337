package app.score.layout2

import app.core2.ax1
import app.core2.fb_2
import app.core2.ik
import app.core2.ja2
import app.core2.kf1
import app.core2.px1
import app.core2.r72
import app.core2.xt0
import f4.ra_2
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import app.runtime.a2_2
import app.runtime.y1_2
import z2.Releasable

/**
 * Outside SDKs' code that the release build had merged into KeyboardUtil: an object pool and lock,
 * a keyset reader, a cipher block doubling and a releasing callback. Nothing in the program calls
 * it; it stays out of the build.
 */
class KeyboardUtilSdkParts : kf1, ax1, y1_2 {

    companion object {
        val pool = ik(2)
        var activeHandler: KeyboardHandler? = null
        val lock = xt0()
        val defaultInstance = KeyboardUtilSdkParts()
        val fallbackInstance = KeyboardUtilSdkParts()

        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(keysetSource: fb_2): px1 {
            // The stream is closed even when parsing throws.
            val keySet = try {
                r72.B(
                    keysetSource.b as InputStream,
                    ja2.c
                )
            } finally {
                (keysetSource.b as InputStream).close()
            }
            return px1.a(keySet)
        }

        /**
         * Doubles a 16-byte block as one big-endian number. A set top bit is folded back by
         * XOR-ing 135 into the last byte, so 0x80 followed by fifteen zeros gives fifteen zeros
         * then 0x87.
         */
        fun doubleBlock(value: ByteArray): ByteArray {
            require(value.size == 16) {
                "value must be a block."
            }
            val s = ByteArray(16)
            for (i in 0..15) s[i] = (value[i] * 2 and 0xfe).toByte()
            for (i in 0..14) s[i] = (s[i].toInt() or (value[i + 1].toInt() shr 7 and 0x1)).toByte()
            // value[0] shr 7 is -1 when its top bit is set and 0 otherwise, so 135 is applied only
            // on overflow.
            s[15] = (s[15].toInt() xor (135 and (value[0].toInt() shr 7))).toByte()
            return s
        }

    }

    override fun a(): Any {
        val defaults: List<*> = a2_2.a
        return ra_2.b.a().m()
    }

    override fun e(`object`: Any) {
        (`object` as Releasable).release()
    }
}
