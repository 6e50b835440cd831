package com.yourcompany.mewms

import com.yourcompany.mewms.data.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This is a singleton object that provides a single, configured instance of OkHttpClient
 * for the entire application, with cookies kept by a SessionCookieJar.
 */
object ApiClient {

    private const val BASE_URL = "https://wms-backend.example/api/"

    /**
     * One shared client keeps one cookie jar, so session cookies carry across requests.
     * When the system property wms.server is set (for example http://127.0.0.1:8080), every request
     * goes to that server with its path and query kept.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val server = System.getProperty("wms.server")?.toHttpUrlOrNull()
            if (server == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .cookieJar(SessionCookieJar())
        .build()

    /**
     * The Retrofit service for the calls declared in ApiService, on the same client and cookies.
     */
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
