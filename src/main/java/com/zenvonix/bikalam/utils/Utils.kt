package com.zenvonix.bikalam.utils

import android.content.Context
import android.util.DisplayMetrics

// The one backend address; a run or test points it elsewhere with -Dbikalam.base_url=...
val base_url: String = System.getProperty("bikalam.base_url") ?: "https://api.musicapp.example/"
const val image_base_url= "https://api.musicapp.example/public/upload/files/"
const val music_base_url = "https://api.musicapp.example/public/upload/audio/"

/**
 * Converts dp to px: 16 at 480 dpi gives 16*480/160 = 48, and integer division truncates.
 */
fun Int.toPx(context: Context):Int {
    return (this * context.resources.displayMetrics.densityDpi) / DisplayMetrics.DENSITY_DEFAULT
}
