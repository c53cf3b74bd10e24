package com.zenvonix.bikalam.utils

import com.zenvonix.bikalam.model.Ticket

/**
 * Single callback that hands a clicked Ticket to its implementer.
 */
interface OnTicketsClick {
    fun onTicket(data:Ticket)
}
