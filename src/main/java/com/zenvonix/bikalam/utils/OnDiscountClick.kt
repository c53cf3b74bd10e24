package com.zenvonix.bikalam.utils

import com.zenvonix.bikalam.model.Discount

/**
 * Single callback that hands the clicked Discount to its implementer.
 */
interface OnDiscountClick {
    fun onDiscClick(data: Discount)

}
