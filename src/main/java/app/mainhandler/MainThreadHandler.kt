/*
 * Builds an asynchronous Handler for a Looper, whose messages are not held back by synchronization
 * barriers, and at load time tries to create a main-thread HandlerContext from one.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    internal val Looper.asHandler: Handler
        get(): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the public factory exists. A reflection failure here is not caught,
                // though init absorbs it.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            } else {
                try {
                    // Older releases have a hidden constructor whose last argument marks the
                    // handler async.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                        .newInstance(this, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(this)
                }
            }
        }

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The main-thread context is built and not kept; a failure is swallowed
        runCatching { HandlerContext(Looper.getMainLooper().asHandler, null, false) }.getOrNull()
    }
}
