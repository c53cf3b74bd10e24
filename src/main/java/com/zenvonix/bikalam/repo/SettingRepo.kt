/*
 * Wraps ApiService calls for news, tickets, ticket replies, new tickets, discounts and password
 * changes in flows that each emit one response to whoever collects them.
 */
package com.zenvonix.bikalam.repo

import com.zenvonix.bikalam.api.ApiService
import com.zenvonix.bikalam.model.GetDiscountList
import com.zenvonix.bikalam.model.GetNewsModel
import com.zenvonix.bikalam.model.GetReplyModel
import com.zenvonix.bikalam.model.GetTicketsModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SettingRepo @Inject constructor(private val apiService: ApiService) {

    /**
     * Calling this function sends no request. The request runs when the returned flow is
     * collected, and again on each new collection. An exception from apiService reaches the
     * collector instead of an emission.
     */
    suspend fun getAllNews(): Flow<GetNewsModel> = flow {
        emit(apiService.getAllNews())
    }

    suspend fun getAllTickets(user_id: String): Flow<GetTicketsModel> = flow {
        emit(apiService.getAllTickets(user_id))
    }

    suspend fun getReply(ticket_id: String): Flow<GetReplyModel> = flow {
        emit(apiService.getTicketReply(ticket_id))
    }

    /**
     * The arguments go through unchanged, in the order ApiService.newTicket takes them. The date
     * is neither formatted nor checked here.
     */
    suspend fun newTicket(date: String, title: String, text: String, customer_id: String): Flow<SimpleResponseModel> = flow {
        emit(apiService.newTicket(date, title, text, customer_id))
    }

    suspend fun getDiscount(): Flow<GetDiscountList> = flow {
        emit(apiService.getDiscounts())
    }

    suspend fun changePassword(id: String, password: String): Flow<SimpleResponseModel> = flow {
        emit(apiService.changePassword(id, password))
    }
}
