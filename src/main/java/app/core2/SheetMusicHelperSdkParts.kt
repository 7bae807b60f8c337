/*
 * Groups unrelated helpers behind static companion entry points, plus three interface callbacks.
 * awaitTask blocks a thread on a PendingTask through latch listeners, and resumeWithResult turns a
 * DispatchTask's completed state into a Result for a continuation. detectNativeAbi reads the ELF
 * header of the first .so under the app's lib directory. When no library can be read, it falls
 * back to the ABI the device reports, and it sends each failure and its final choice to the
 * DiagnosticLogger, with logArchDiagnostics building the detailed record. The instance methods
 * supply a config limit, release a finished task's result and log asset-pack sync failures.
 */
package app.core2

import app.config.AppConfigHolder
import app.coroutines.DispatchTask
import app.coroutines2.NO_THREAD_ELEMENTS
import app.coroutines2.ThreadContinuation
import app.coroutines2.prepareThreadContext
import app.coroutines2.restoreThreadContext
import app.runtime.ValueSupplier
import app.score.layout2.LayoutLogs
import app.tasks.FailureLatchListener
import app.tasks.LatchHolder
import app.tasks.PendingTask
import app.tasks.SuccessLatchListener
import app.tasks.TaskCallback
import app.tasks.TaskExecutors
import android.content.Context
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Outside SDKs' code that the release build had merged into SheetMusicHelper: a task await, a
 * coroutine resume, a dependency-injection check, native-library ABI detection and logging, and the
 * callbacks these SDKs call. Nothing in the program calls it; it stays out of the build.
 */
class SheetMusicHelperSdkParts : ResultHandler, ValueSupplier<Int>, TaskCallback {

    companion object {

        @JvmField
        val defaultTracker = Tracker(0)

        @JvmField
        val dispatchQueue = DispatchQueue(3)

        @JvmField
        val noDecisionMarker = Marker("NO_DECISION")

        /** Blocks until the task has completed and returns its result */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: PendingTask<*>?): Any? {
            // A null task is rejected up front with a message, before anything touches task.lock.
            if (task == null) {
                throw NullPointerException("Task must not be null")
            }
            // Only the complete flag is read under the task's lock; success and the result are
            // then read through the task's own accessors.
            val completed = synchronized(task.lock) { task.complete }
            if (completed) {
                if (task.isSuccessful()) {
                    return task.getResult()
                }
                // The stored exception is read under the same lock and wrapped, so a failed task
                // reaches the caller as ExecutionException.
                val exception = synchronized(task.lock) { task.exception }
                throw ExecutionException(exception)
            }

            // Both listeners registered below share this one holder, and the thread later waits on
            // the holder's latch. Each add is followed by its own flushListeners call on the task.
            val latchHolder = LatchHolder(null)
            val directExecutor = TaskExecutors.direct
            task.listeners.addListener(SuccessLatchListener(directExecutor, latchHolder))
            task.flushListeners()

            task.listeners.addListener(FailureLatchListener(directExecutor, latchHolder))
            task.flushListeners()

            val latch: CountDownLatch = latchHolder.latch as CountDownLatch
            // Blocks the calling thread with no timeout; an interrupt surfaces as
            // InterruptedException, which @Throws declares for Java callers.
            latch.await()
            // After the wait, the outcome is read again from the task itself, not taken from the
            // listeners.
            if (task.isSuccessful()) {
                return task.getResult()
            }
            val exception = synchronized(task.lock) { task.exception }
            throw ExecutionException(exception)
        }

        /** Resumes the continuation with the completed state of the task, optionally within the task's thread context */
        @JvmStatic
        fun resumeWithResult(task: DispatchTask<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The state is read once, and both the failure check and the result come from that
            // same snapshot, so they describe the same completion.
            val completedState = task.currentState()
            val exception = task.getFailureResult(completedState)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getResult(completedState))
            }

            // With undispatched set, the continuation must be a ThreadContinuation; any other type
            // fails the cast with ClassCastException.
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = continuation as ThreadContinuation<Any?>
                val coroutine: Continuation<Any?> = dispatched.continuation
                val countOrElement = dispatched.value
                val context: CoroutineContext = coroutine.context
                // The inner coroutine's thread context is installed before resuming, and the
                // finally block restores it even when resumeWith throws.
                val preparedContext = prepareThreadContext(context, countOrElement)

                val undispatchedCoroutine = if (preparedContext !== NO_THREAD_ELEMENTS) {
                    CoroutineHelper.createUndispatched(coroutine, context)
                } else {
                    null
                }

                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCoroutine != null) {
                        throw NullPointerException()
                    }
                    restoreThreadContext(context, preparedContext)
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /** Detects the ABI from the first native library, falling back to the device ABI */
        @JvmStatic
        fun detectNativeAbi(context: Context, httpLogger: DiagnosticLogger): Int {
            val baseDir = File(context.applicationInfo.dataDir)
            val libDir = File(baseDir, "lib")

            // The labelled run block yields a code. 1000 means no library was found and triggers
            // the device fallback below, 1 means unsupported, and 3, 5, 6 and 7 are the ABIs named
            // by the table at the end.
            var result = run libAbi@{
                if (!libDir.exists()) {
                    httpLogger.log(5017, "No lib/")
                    return@libAbi 1000
                }

                // Matches names ending in .so in any letter case; only files[0] is examined,
                // whichever file the listing returns first.
                val p = Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)
                val files = libDir.listFiles(NativeLibFilter(p))

                if (files == null || files.size == 0) {
                    httpLogger.log(5017, "No .so")
                    return@libAbi 1000
                }

                try {
                    FileInputStream(files[0]).use { stream ->
                        val buf = ByteArray(20)
                        // The first 20 bytes cover the ELF identification and the machine field at
                        // offsets 18 and 19. A shorter file counts as unsupported and logs no
                        // diagnostic.
                        if (stream.read(buf) != 20) {
                            return@libAbi 1
                        }
                        val out = byteArrayOf(0, 0)
                        // Byte 5 is the ELF data-encoding byte; a big-endian library has its
                        // header logged and counts as unsupported.
                        if (buf[5].toInt() == 2) {  // big-endian ELF
                            logArchDiagnostics(buf, null, httpLogger)
                            return@libAbi 1
                        }

                        // ELF machine type, stored little-endian
                        out[0] = buf[19]
                        // Swapping the two bytes into out lets the big-endian ByteBuffer read them
                        // as a little-endian short. For example, byte 18 = 0xB7 and byte 19 = 0x00
                        // become out {0x00, 0xB7}, which reads as 183 and returns 6 for ARM64.
                        out[1] = buf[18]
                        val machine: Short = ByteBuffer.wrap(out).getShort()
                        when (machine) {
                            3.toShort() -> return@libAbi 5 // X86
                            40.toShort() -> return@libAbi 3 // ARM7
                            62.toShort() -> return@libAbi 7 // X86_64
                            183.toShort() -> return@libAbi 6 // ARM64
                        }
                        // Any other machine number logs the header bytes and falls through to
                        // unsupported.
                        logArchDiagnostics(buf, null, httpLogger)
                        1
                    }
                } catch (e: IOException) {
                    // A read failure logs the exception text instead of header bytes, and also
                    // yields unsupported.
                    logArchDiagnostics(null, e.toString(), httpLogger)
                    1
                }
            }

            // Only the missing-library case enters here; every other code keeps what the header
            // gave.
            if (result == 1000) {
                // No native library could be read, so use the device ABI

                val validKeys: MutableSet<String> = HashSet(Arrays.asList("i686", "armv71"))

                // A system property value is kept only if it is one of the two accepted names.
                // Otherwise the first entry of Build.SUPPORTED_ABIS is tried, read by reflection
                // so that a missing or inaccessible field is caught and logged as 2024.
                var devArch: String? = System.getProperty(StringTable.get(21))
                if (devArch.isNullOrEmpty() || !validKeys.contains(devArch)) {
                    var error = true
                    try {
                        val field = Build::class.java.getField("SUPPORTED_ABIS")

                        val supportedABIs = field.get(null) as Array<String>?
                        if (supportedABIs != null && supportedABIs.size > 0) {
                            devArch = supportedABIs[0]
                            error = false
                        }
                    } catch (e: NoSuchFieldException) {
                        httpLogger.logError(2024, 0L, e)
                    } catch (e: IllegalAccessException) {
                        httpLogger.logError(2024, 0L, e)
                    }

                    // error stays true when reflection failed or the array was null or empty;
                    // CPU_ABI is then used, or CPU_ABI2 when CPU_ABI is null.
                    if (error) {
                        devArch = Build.CPU_ABI ?: Build.CPU_ABI2
                    }
                }

                // Names compare ignoring case, so X86_64 and x86_64 both give 7; an empty or
                // unrecognised name is logged and becomes 1.
                if (devArch.isNullOrEmpty()) {
                    logArchDiagnostics(null, "Empty dev arch", httpLogger)
                    result = 1
                } else if ("i686".equals(devArch, ignoreCase = true)
                    || "x86".equals(devArch, ignoreCase = true)
                ) {
                    result = 5
                } else if ("x86_64".equals(devArch, ignoreCase = true)) {
                    result = 7
                } else if ("arm64-v8a".equals(devArch, ignoreCase = true)) {
                    result = 6
                } else if ("armeabi-v7a".equals(devArch, ignoreCase = true)
                    || "armv71".equals(devArch, ignoreCase = true)
                ) {
                    result = 3
                } else {
                    logArchDiagnostics(null, devArch, httpLogger)
                    result = 1
                }
            }

            val abi: String
            // The code is turned into a name only for the 5018 log entry; the method returns the
            // numeric code.
            when (result) {
                1 -> abi = "UNSUPPORTED"
                3 -> abi = "ARM7"
                5 -> abi = "X86"
                6 -> abi = "ARM64"
                7 -> abi = "X86_64"
                else -> abi = "null"
            }

            httpLogger.log(5018, abi)

            return result
        }

        /**
         * Builds one semicolon-separated record of the ABI sources it reads, in the form
         * os.arch:…;supported_abis:…;CPU_ABI:…;CPU_ABI2:…;, followed by ELF: and dbg: parts when
         * given, and logs it as 4007.
         */
        @JvmStatic
        fun logArchDiagnostics(buf: ByteArray?, saMsg: String?, httpLogger: DiagnosticLogger) {
            val sb = StringBuilder()
            sb.append("os.arch:").append(System.getProperty(StringTable.get(21))).append(";")
            // A missing or inaccessible SUPPORTED_ABIS field only drops that part, so the record
            // is still logged.
            try {
                val field = Build::class.java.getField("SUPPORTED_ABIS")
                val ss = field.get(null) as Array<String>?
                if (ss != null) {
                    sb.append("supported_abis:").append(Arrays.toString(ss)).append(";")
                }
            } catch (e: NoSuchFieldException) {
            } catch (e: IllegalAccessException) {
            }
            sb.append("CPU_ABI:").append(Build.CPU_ABI)
                .append(";CPU_ABI2:").append(Build.CPU_ABI2)
                .append(";")
            // buf holds the raw header from detectNativeAbi and prints as signed decimal byte
            // values; saMsg carries an exception text or the unmatched arch name.
            if (buf != null) {
                sb.append("ELF:").append(Arrays.toString(buf)).append(";")
            }
            if (saMsg != null) {
                sb.append("dbg:").append(saMsg).append(";")
            }
            httpLogger.log(4007, sb.toString())
        }

        @JvmStatic
        fun requireNonNullProvides(instance: Any?) {
            // A null provider result throws NullPointerException with a fixed message; any other
            // value returns with no effect.
            if (instance == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /** Removes the matching items after end, then all items from start up to end */
        @JvmStatic
        fun removeRangeIf(list: MutableList<Any>, filter: ItemPredicate, start: Int, end: Int) {
            // Indexes are walked from the top down, so each removeAt leaves the indexes still to
            // visit unchanged. Example: with size 6, start 1 and end 3, indexes 5 and 4 are
            // tested, then 2 and 1 are removed, and index 3 is neither tested nor removed. When
            // start is at or above end, the second loop removes nothing.
            var i = list.size
            while (--i > end) {
                if (filter.test(list[i])) list.removeAt(i)
            }
            var j = end
            while (--j >= start) {
                list.removeAt(j)
            }
        }

    }

    override fun get2(): Int {
        // Reads the limit from the current config on each call and narrows it with toInt.
        return AppConfigHolder.config.get().getLimit().toInt()
    }

    /**
     * The task result must be a Releasable; any other value, null included, fails the cast.
     */
    override fun onTaskSuccess(o: Any?) {
        (o as Releasable).release()
    }

    /**
     * %s writes the exception's toString text, or null when e is null, after the fixed message.
     */
    override fun onSyncFailure(e: Exception?) {
        LayoutLogs.logger
            .warn(String.format("Could not sync active asset packs. %s", e))
    }
}
