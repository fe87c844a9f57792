package app.mainhandler

import android.os.Handler

/** The context of a handler that MainThreadHandler builds for the main looper. */
internal class HandlerContext(val handler: Handler, val name: String?, val invokeImmediately: Boolean)
