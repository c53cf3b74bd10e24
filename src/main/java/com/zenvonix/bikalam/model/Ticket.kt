package com.zenvonix.bikalam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable because it is the reply screen's navigation argument. reply is 1 once answered;
 * file is the attachment URL, null or "" when there is none.
 */
@Parcelize
data class Ticket(
    val id: String,
    val title: String,
    val text: String,
    val date: String,
    val file: String?,
    val reply: Int
) : Parcelable
