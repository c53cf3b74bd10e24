/*
 * Runs a block once after delay milliseconds on the calling thread's Looper.
 */
package com.zenvonix.bikalam.utils

import android.os.Handler

class Run {
    companion object {
        fun after(delay: Long, process: () -> Unit) {
            Handler().postDelayed({
                process()
            }, delay)
        }
    }
}
