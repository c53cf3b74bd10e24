/*
 * Three quality levels; ordinal follows declared order, Karaoke first, Excellent last.
 */
package com.zenvonix.bikalam.utils

enum class QualityEnum {
    Karaoke,
    Good,
    Excellent,
}
