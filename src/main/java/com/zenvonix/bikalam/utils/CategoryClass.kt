/*
 * Four category kinds; name() returns their lowercase names exactly as written.
 */
package com.zenvonix.bikalam.utils

enum class CategoryClass {
    singer,
    composer,
    songwriter,
    album
}
