/*
 * Names a category by numeric id; image may be omitted and then defaults to null.
 */
package com.zenvonix.bikalam.model

data class Category(val id: Long, val name: String, val image: String? = null)
