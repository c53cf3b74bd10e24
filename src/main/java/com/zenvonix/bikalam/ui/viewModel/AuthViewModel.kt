/*
 * Connects the UI to AuthRepo for registration, login, token refresh, OTP verification, password
 * recovery and reading or updating a user's info. Every public method follows one pattern. It
 * launches a coroutine in viewModelScope, posts a loading Resource, asks the repository for a
 * Flow, runs that flow's upstream on Dispatchers.IO, and posts an error or success Resource to its
 * own SingleLiveEvent. Each method returns its holder at once, before any repository work
 * finishes, so callers must observe the returned object rather than read a value from it.
 */
package com.zenvonix.bikalam.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.AuthResponseModel
import com.zenvonix.bikalam.model.GetUserModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.model.VerifyOtpResponseModel
import com.zenvonix.bikalam.repo.AuthRepo
import com.zenvonix.bikalam.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class AuthViewModel @Inject constructor(private val repo: AuthRepo) : ViewModel() {

    /**
     * Each operation has its own holder, kept for the life of the ViewModel. Register, login and
     * forgotPass share the AuthResponseModel type but post to separate holders, so an observer of
     * one never receives another's result.
     */
    private val registerLd = SingleLiveEvent<Resource<AuthResponseModel>>()
    private val loginLd = SingleLiveEvent<Resource<AuthResponseModel>>()
    private val verifyOtpLd = SingleLiveEvent<Resource<VerifyOtpResponseModel>>()
    private val forgotPass = SingleLiveEvent<Resource<AuthResponseModel>>()
    private val getUserInfoLD = SingleLiveEvent<Resource<GetUserModel>>()
    private val updateUserInfoLD = SingleLiveEvent<Resource<SimpleResponseModel>>()
    private val refreshTokenLD = SingleLiveEvent<Resource<SimpleResponseModel>>()

    fun Register(
        username: String,
        password: String,
        mobile: String
    ): MutableLiveData<Resource<AuthResponseModel>> {
        // launch returns immediately, so the holder is handed back before even the loading state
        // is posted. postValue delivers updates later, on the main thread.
        viewModelScope.launch {
            registerLd.postValue(Resource.loading())
            val flow = repo.Register(username, password, mobile)
            // flowOn moves only the repository's upstream work to IO. catch posts an error only
            // for exceptions thrown upstream of it. collect posts a success for every emitted
            // value, so a flow that emits twice yields loading followed by two successes.
            flow.flowOn(Dispatchers.IO)
                .catch { registerLd.postValue(Resource.error(it)) }.collect {
                    registerLd.postValue(Resource.success(it))
                }
        }
        return registerLd
    }

    /**
     * Takes no arguments and posts a SimpleResponseModel rather than an auth response; otherwise
     * it follows the same loading, error and success sequence.
     */
    fun refreshToken() :MutableLiveData<Resource<SimpleResponseModel>> {
        viewModelScope.launch {
            refreshTokenLD.postValue(Resource.loading())
            val flow = repo.refreshToken()
            flow.flowOn(Dispatchers.IO)
                .catch { refreshTokenLD.postValue(Resource.error(it)) }.collect{
                    refreshTokenLD.postValue(Resource.success(it))
                }
        }
        return refreshTokenLD
    }

    fun Login(
        username: String,
        password: String
    ): MutableLiveData<Resource<AuthResponseModel>> {
        viewModelScope.launch {
            loginLd.postValue(Resource.loading())
            val flow = repo.Login(username, password)
            flow.flowOn(Dispatchers.IO)
                .catch { loginLd.postValue(Resource.error(it)) }
                .collect {
                    loginLd.postValue(Resource.success(it))
                }
        }
        return loginLd

    }

    /**
     * Only the mobile number is forwarded to the repository; no other value is sent from here.
     */
    fun verifyOtp(mobile: String): MutableLiveData<Resource<VerifyOtpResponseModel>> {
        viewModelScope.launch {
            verifyOtpLd.postValue(Resource.loading())
            val flow = repo.verifyOtp(mobile)
            flow.flowOn(Dispatchers.IO)
                .catch { verifyOtpLd.postValue(Resource.error(it)) }
                .collect { verifyOtpLd.postValue(Resource.success(it)) }

        }
        return verifyOtpLd
    }

    /**
     * The method shares its name with the field it posts to. Inside the body, forgotPass refers to
     * that field.
     */
    fun forgotPass(mobile: String): MutableLiveData<Resource<AuthResponseModel>> {
        viewModelScope.launch {
            forgotPass.postValue(Resource.loading())
            val flow = repo.forgotPass(mobile)
            flow.flowOn(Dispatchers.IO)
                .catch { forgotPass.postValue(Resource.error(it)) }
                .collect { forgotPass.postValue(Resource.success(it)) }

        }
        return forgotPass
    }

    fun getUserInfo(user_id: String): MutableLiveData<Resource<GetUserModel>> {
        viewModelScope.launch {
            getUserInfoLD.postValue(Resource.loading())
            val flow = repo.getUserInfo(user_id)
            flow.flowOn(Dispatchers.IO)
                .catch { getUserInfoLD.postValue(Resource.error(it)) }
                .collect {
                    getUserInfoLD.postValue(Resource.success(it))
                }
        }
        return getUserInfoLD
    }

    /**
     * The caller builds the okhttp RequestBody, so its content and media type are fixed before it
     * arrives. This method forwards it and user_id unchanged.
     */
    fun updateUserInfo(
        user_id: String,
        body: RequestBody
    ): MutableLiveData<Resource<SimpleResponseModel>> {
        viewModelScope.launch {
            updateUserInfoLD.postValue(Resource.loading())
            val flow = repo.updateUserInfo(user_id, body)
            flow.flowOn(Dispatchers.IO)
                .catch { updateUserInfoLD.postValue(Resource.error(it)) }
                .collect {
                    updateUserInfoLD.postValue(Resource.success(it))
                }

        }
        return updateUserInfoLD
    }


}
