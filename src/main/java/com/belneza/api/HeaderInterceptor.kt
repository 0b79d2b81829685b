/*
 * Adds headers to every outgoing OkHttp request: always the device language. It also adds JSON
 * headers, timezone and the stored auth token, unless the request carries the "@" header with
 * value "S3Request". That marker header is then removed, so it never reaches the server. Each
 * final URL is logged at debug level.
 */
package com.belneza.api

import android.content.Context
import android.util.Log
import com.belneza.managers.PreferencesManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale
import java.util.TimeZone

class HeaderInterceptor(private val mContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val builder = originalRequest.newBuilder()
        addCurrentLanguage(builder)

        // Requests marked as S3 uploads skip the JSON and auth headers
        if (!originalRequest.headers.values("@").contains("S3Request")) {
            builder.addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("timezone", TimeZone.getDefault().id)
                .addHeader("Authorization", getAuthorizationToken())
        }

        // This must run after the check above, which reads the marker.
        builder.removeHeader("@")

        val request = builder.build()
        val requestUrl = request.url.toString()

        Log.d("com.test", "requestUrl> $requestUrl")

        return chain.proceed(request)
    }

    /**
     * A missing token becomes an empty Authorization value, because addHeader does not accept
     * null.
     */
    private fun getAuthorizationToken(): String { return PreferencesManager.getInstance(mContext).authToken ?: ""
    }

    private fun addCurrentLanguage(builder: Request.Builder) {
        // This takes the language code of the default locale, for example "en".
        val currentLanguage = Locale.getDefault().language
        builder.addHeader("language", currentLanguage)
    }
}
