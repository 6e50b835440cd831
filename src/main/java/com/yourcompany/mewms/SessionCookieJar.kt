package com.yourcompany.mewms

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the server's session cookies in memory, one per name, so the cookie that login receives
 * rides on every later call, whichever of the backend's hosts it goes to.
 */
class SessionCookieJar : CookieJar {

    private val cookies = mutableMapOf<String, Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies[it.name] = it }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // A cookie the server expired (as logout may do) is dropped instead of sent.
        cookies.values.removeAll { it.expiresAt < System.currentTimeMillis() }
        return cookies.values.toList()
    }
}
