package com.yourcompany.mewms

import okhttp3.OkHttpClient

/**
 * This is a singleton object that provides a single, configured instance of OkHttpClient
 * for the entire application, with cookies kept by a SessionCookieJar.
 */
object NetworkClient {

    /**
     * One shared client keeps one cookie jar, so session cookies carry across requests.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(SessionCookieJar())
        .build()
}
