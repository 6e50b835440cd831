/*
 * Retrofit interface for the login call: username and password go form-encoded in a POST to
 * login.php, answered as a LoginResponse.
 */
package com.yourcompany.mewms.data

import com.yourcompany.mewms.data.models.LoginResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    @FormUrlEncoded
    @POST("login.php")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<LoginResponse>

}
