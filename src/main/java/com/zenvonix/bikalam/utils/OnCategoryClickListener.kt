package com.zenvonix.bikalam.utils

import com.zenvonix.bikalam.model.Category

/**
 * Single callback that hands the clicked Category to its implementer.
 */
interface OnCategoryClickListener {
    fun onCategoryClick(data:Category)
}
