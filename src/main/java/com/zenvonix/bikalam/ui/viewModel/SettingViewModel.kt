/*
 * Runs the settings-screen requests (news, tickets, ticket replies, new ticket, discounts,
 * password change) through SettingRepo and exposes each result as an observable state holder.
 * Every public method launches a coroutine in viewModelScope, posts a loading state, collects the
 * repository flow and posts a success for each emitted value, or an error if the flow throws. It
 * then returns its holder straight away. Each holder is one private field reused across calls, so
 * repeated calls post into the same object the caller already observes.
 */
package com.zenvonix.bikalam.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetDiscountList
import com.zenvonix.bikalam.model.GetNewsModel
import com.zenvonix.bikalam.model.GetReplyModel
import com.zenvonix.bikalam.model.GetTicketsModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.repo.SettingRepo
import com.zenvonix.bikalam.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(private val repo: SettingRepo) : ViewModel() {

    /**
     * The first two holders are plain MutableLiveData, so a newly attached observer receives the
     * last posted state; the other four are SingleLiveEvent.
     */
    private val getNewsLd = MutableLiveData<Resource<GetNewsModel>>()
    private val getTicketsLd = MutableLiveData<Resource<GetTicketsModel>>()
    private val newTicketLd = SingleLiveEvent<Resource<SimpleResponseModel>>()
    private val getReplyLd = SingleLiveEvent<Resource<GetReplyModel>>()
    private val getDiscountLd = SingleLiveEvent<Resource<GetDiscountList>>()
    private val changePasswordLd = SingleLiveEvent<Resource<SimpleResponseModel>>()

    //getAll news
    fun getAllNews(): MutableLiveData<Resource<GetNewsModel>> {
        viewModelScope.launch {
            // postValue hands the value to the main thread asynchronously, so if several values
            // are posted before it runs, observers may see only the latest.
            getNewsLd.postValue(Resource.loading())
            // flowOn changes only the context of the upstream repository flow; catch handles
            // exceptions thrown upstream, posts them as an error and ends the flow.
            repo.getAllNews().flowOn(Dispatchers.Main).catch {
                getNewsLd.postValue(Resource.error(it))
            }.collect {
                getNewsLd.postValue(Resource.success(it))
            }
        }
        // Returned before any result arrives; the launched coroutine is cancelled if the ViewModel
        // is cleared.
        return getNewsLd
    }

    //getAll tickets
    fun getAllTickets(user_id: String): MutableLiveData<Resource<GetTicketsModel>> {
        // Two quick calls with different user_id values both post into getTicketsLd, so the last
        // success posted wins.
        viewModelScope.launch {
            getTicketsLd.postValue(Resource.loading())
            repo.getAllTickets(user_id).flowOn(Dispatchers.Main).catch {
                getTicketsLd.postValue(Resource.error(it))
            }.collect {
                getTicketsLd.postValue(Resource.success(it))
            }
        }
        return getTicketsLd
    }

    //getReply
    fun getReply(ticket_id: String): MutableLiveData<Resource<GetReplyModel>> {
        viewModelScope.launch {
            getReplyLd.postValue(Resource.loading())
            repo.getReply(ticket_id).flowOn(Dispatchers.Main).catch {
                getReplyLd.postValue(Resource.error(it))
            }.collect {
                getReplyLd.postValue(Resource.success(it))
            }
        }
        return getReplyLd
    }

    //new Ticket
    fun newTicket(
        date: String,
        title: String,
        text: String,
        customer_id: String
    ): MutableLiveData<Resource<SimpleResponseModel>> {
        viewModelScope.launch {
            newTicketLd.postValue(Resource.loading())
            repo.newTicket(date, title, text, customer_id).flowOn(Dispatchers.Main).catch {
                newTicketLd.postValue(Resource.error(it))
            }.collect {
                newTicketLd.postValue(Resource.success(it))
            }
        }
        return newTicketLd
    }

    fun getDiscount(): MutableLiveData<Resource<GetDiscountList>> {
        viewModelScope.launch {
            getDiscountLd.postValue(Resource.loading())
            // Here the upstream runs on Dispatchers.IO, unlike news, tickets, reply and new
            // ticket, which use Dispatchers.Main.
            repo.getDiscount().flowOn(Dispatchers.IO).catch {
                getDiscountLd.postValue(Resource.error(it))
            }.collect {
                getDiscountLd.postValue(Resource.success(it))
            }
        }
        return getDiscountLd
    }

    //change Password
    fun changePassword(id: String, password: String): MutableLiveData<Resource<SimpleResponseModel>> {
        viewModelScope.launch {
            changePasswordLd.postValue(Resource.loading())
            // The id and password are passed to the repository unchanged.
            repo.changePassword(id, password).flowOn(Dispatchers.IO).catch {
                changePasswordLd.postValue(Resource.error(it))
            }.collect {
                changePasswordLd.postValue(Resource.success(it))
            }
        }
        return changePasswordLd
    }

}
