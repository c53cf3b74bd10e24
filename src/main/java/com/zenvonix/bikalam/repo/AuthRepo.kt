/*
 * Wraps each call on an injected ApiService in a cold Flow that emits that call's single result.
 * Calling a method sends nothing; the request runs when the flow is collected, runs again on every
 * collection, and any exception it throws reaches the collector.
 */
package com.zenvonix.bikalam.repo

import com.zenvonix.bikalam.api.ApiService
import com.zenvonix.bikalam.model.AuthResponseModel
import com.zenvonix.bikalam.model.GetUserModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.model.VerifyOtpResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * Holds no state besides the injected service, so its methods can be called in any order.
 */
class AuthRepo @Inject constructor(
    private val apiService: ApiService
) {

    suspend fun Register(username:String, password:String, mobile:String) :Flow<AuthResponseModel> = flow {
        emit(apiService.Register(username,password,mobile))
    }

    suspend fun refreshToken() : Flow<SimpleResponseModel> = flow {
        emit(apiService.refreshToken())
    }

    suspend fun Login(username:String, password: String) : Flow<AuthResponseModel> = flow {
        emit(apiService.Login(username,password))
    }

    suspend fun verifyOtp(mobile: String) : Flow<VerifyOtpResponseModel> = flow {
        emit(apiService.verifyOtp(mobile))
    }

    suspend fun forgotPass(mobile: String) : Flow<AuthResponseModel> = flow {
        emit(apiService.forgotPass(mobile))
    }

    suspend fun getUserInfo(user_id: String) : Flow<GetUserModel> = flow {
        emit(apiService.getUserInfo(user_id))
    }

    /**
     * The request body is passed on unchanged, so the caller builds its contents.
     */
    suspend fun updateUserInfo(user_id: String,body: RequestBody) : Flow<SimpleResponseModel> = flow {
        emit(apiService.updateUserInfo(user_id,body))
    }

}
