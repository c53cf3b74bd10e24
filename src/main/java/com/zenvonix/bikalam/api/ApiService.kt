/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions for accounts, songs, playlists,
 * favorites, baskets, payments, discounts, news and support tickets. Retrofit builds the
 * implementation from the annotations, and each call suspends until the JSON body is decoded into
 * its model by the Gson converter set up in ApiProvider. On a non-2xx status the call throws
 * instead of returning, so callers wrap it, for example with Resource.error.
 */
package com.zenvonix.bikalam.api

import com.zenvonix.bikalam.model.AuthResponseModel
import com.zenvonix.bikalam.model.GetBasketModel
import com.zenvonix.bikalam.model.GetDiscountList
import com.zenvonix.bikalam.model.GetDiscountModel
import com.zenvonix.bikalam.model.GetNewsModel
import com.zenvonix.bikalam.model.GetReplyModel
import com.zenvonix.bikalam.model.GetSongCategory
import com.zenvonix.bikalam.model.GetSongModel
import com.zenvonix.bikalam.model.GetTicketsModel
import com.zenvonix.bikalam.model.GetUserModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.model.VerifyOtpResponseModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of base_url and drops
 * any path segment the base URL carries.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("/public/api/auth/register")
    suspend fun Register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("mobile") mobile: String
    ) : AuthResponseModel

    @FormUrlEncoded
    @POST("/public/api/auth/login")
    suspend fun Login(
        @Field("username") username: String,
        @Field("password") password: String
    ) : AuthResponseModel

    @FormUrlEncoded
    @POST("/public/api/auth/forgot_pass")
    suspend fun forgotPass(@Field("mobile") mobile: String) : AuthResponseModel

    @FormUrlEncoded
    @POST("/public/api/auth/send_otp")
    suspend fun verifyOtp(@Field("mobile") mobile: String) : VerifyOtpResponseModel

    /**
     * Sends no parameters at all, so anything that identifies the caller must come from the
     * client's interceptors, such as TokenHeader in ApiProvider.
     */
    @GET("/public/api/auth/refresh")
    suspend fun refreshToken() : SimpleResponseModel

    /**
     * Same URL as updateUserInfo; only the HTTP method, GET here and POST there, separates reading
     * from updating.
     */
    @GET("/public/api/auth/{user_id}")
    suspend fun getUserInfo(@Path("user_id") user_id: String): GetUserModel

    /**
     * The RequestBody is sent unchanged with no form encoding, so the caller chooses its content
     * type and layout.
     */
    @POST("/public/api/auth/{user_id}")
    suspend fun updateUserInfo(@Path("user_id") user_id: String, @Body requestBody: RequestBody): SimpleResponseModel

    @GET("/public/api/songs/newest")
    suspend fun getNewestSongs(): GetSongModel

    @GET("/public/api/songs/special")
    suspend fun getSpecialSongs(): GetSongModel

    @GET("/public/api/songs/category/{category}")
    suspend fun getSongCategory(@Path("category") category: String): GetSongCategory

    @GET("/public/api/songs/albums/{album_id}")
    suspend fun getAlbumsSong(@Path("album_id") album_id: String) : GetSongModel

    @GET("/public/api/songs/songwriter/{songwriter_id}")
    suspend fun getSongWritersSong(@Path("songwriter_id") songwriter_id: String): GetSongModel

    @GET("/public/api/songs/singer/{singer_id}")
    suspend fun getSingersSong(@Path("singer_id") singer_id: String): GetSongModel

    @GET("/public/api/songs/composer/{composer_id}")
    suspend fun getComposersSongs(@Path("composer_id") composer_id: String): GetSongModel

    /**
     * Retrofit matches on the annotation value, so the Kotlin parameter named user_id fills the
     * {customer_id} segment.
     */
    @GET("/public/api/songs/playlist/{customer_id}")
    suspend fun getHomePlayList(@Path("customer_id") user_id: String) : GetSongModel

    @GET("/public/api/songs/fav_songs")
    suspend fun getFavSongs(): GetSongModel

    @GET("/public/api/songs/all")
    suspend fun getAllSongs(): GetSongModel

    @FormUrlEncoded
    @POST("/public/api/songs/password")
    suspend fun changePassword(@Field("id") id: String, @Field("password") password: String) : SimpleResponseModel

    @FormUrlEncoded
    @POST("/public/api/songs/discount/check")
    suspend fun checkDiscount(@Field("name") name: String) : GetDiscountModel

    /**
     * Int fields are written as their decimal text, e.g. playlist = 1 goes out as playlist=1.
     */
    @FormUrlEncoded
    @POST("/public/api/songs/update_playlist")
    suspend fun updatePlayList(
        @Field("song_id") song_id: String,
        @Field("customer_id") customer_id: String,
        @Field("playlist") playlist: Int
    ) : SimpleResponseModel

    @FormUrlEncoded
    @POST("/public/api/songs/update_fav")
    suspend fun updateFavorites(
        @Field("song_id") song_id: String,
        @Field("fav") fav: Int
    ): SimpleResponseModel

    @GET("/public/api/songs/playlist_value/{song_id}/{customer_id}")
    suspend fun getPlayListValue(
        @Path("song_id") song_id: String,
        @Path("customer_id") customer_id: String
    ) : SimpleResponseModel

    @GET("/public/api/news/all")
    suspend fun getAllNews() : GetNewsModel

    @GET("/public/api/admin/discount")
    suspend fun getDiscounts() : GetDiscountList

    @GET("/public/api/songs/purchased/{customer_id}")
    suspend fun getPurchasedSong(@Path ("customer_id") customer_id: String): GetSongModel

    @FormUrlEncoded
    @POST("/public/api/songs/basket")
    suspend fun addSongsToBasket(
        @Field("song_id") song_id: String,
        @Field("customer_id") customer_id: String
    ): SimpleResponseModel

    /**
     * DELETE with no body; the basket entry is picked only by the basket_id segment, not by song
     * or customer.
     */
    @DELETE("/public/api/songs/basket/{basket_id}")
    suspend fun deleteSongsFromBasket(@Path("basket_id") basket_id: String): SimpleResponseModel

    @GET("/public/api/songs/basket/{user_id}")
    suspend fun getAllBaskets(@Path("user_id") user_id: String): GetBasketModel

    @GET("/public/api/songs/payment/{song_id}/{customer_id}")
    suspend fun checkSongPayment(
        @Path("song_id") song_id: String,
        @Path("customer_id") customer_id: String
    ): SimpleResponseModel

    @FormUrlEncoded
    @POST("/public/api/songs/ticket")
    suspend fun newTicket(
        @Field("date") date: String,
        @Field("title") title: String,
        @Field("text") text: String,
        @Field("customer_id") customer_id: String
    ): SimpleResponseModel

    @GET("/public/api/songs/ticket/{user_id}")
    suspend fun getAllTickets(@Path("user_id") user_id: String): GetTicketsModel

    @GET("/public/api/songs/ticket/reply/{ticket_id}")
    suspend fun getTicketReply(@Path("ticket_id") ticket_id: String): GetReplyModel
}
