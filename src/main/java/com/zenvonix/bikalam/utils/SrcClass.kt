/*
 * Nine source labels, several matching the song lists in OnSongClickListener's callbacks.
 */
package com.zenvonix.bikalam.utils

enum class SrcClass {
    ALL,
    PLAYLIST,
    NEWEST,
    FAVORITE,
    CATEGORY,
    PURCHASED,
    NOWPLAYING,
    SPECIAL,
    FAVORITE_DETAILS
}
