/*
 * Wraps a MethodChannel.Result so that success, error and notImplemented each run on the main
 * thread, which lets code on any thread reply through it.
 */
package com.brarimex.trackandtrace.maerskshipment_trackandtrace

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.MethodChannel

class MethodResultWrapper(private val methodResult: MethodChannel.Result) : MethodChannel.Result {
    /**
     * Bound to the main looper; each call returns at once and the reply follows later.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun success(result: Any?) {
        handler.post { methodResult.success(result) }
    }

    override fun error(
        errorCode: String, errorMessage: String?,
        errorDetails: Any?
    ) {
        handler.post { methodResult.error(errorCode, errorMessage, errorDetails) }
    }

    override fun notImplemented() {
        handler.post { methodResult.notImplemented() }
    }
}
