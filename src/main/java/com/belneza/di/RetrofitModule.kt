/*
 * Wires the app's HTTP stack into Koin. One OkHttpClient is built from the injected Context. Each
 * API service interface is then created by a Retrofit that uses this client, a Gson converter with
 * custom deserializers, and a base URL read from preferences. Because the services are singletons,
 * each one keeps the base URL it saw when it was first resolved.
 */
package com.belneza.di

import android.content.Context
import com.belneza.BelnezaApp
import com.belneza.api.APIService
import com.belneza.api.CouponsService
import com.belneza.api.HeaderInterceptor
import com.belneza.api.SeasonService
import com.belneza.api.SquadService
import com.belneza.api.gsonfactory.UserPreMatchJsonDeserializer
import com.belneza.api.responses.teams.StandingsDeserializer
import com.belneza.api.responses.teams.StandingsWrapper
import com.belneza.managers.BaseUrlPreferencesManager
import com.belneza.vo.UserPreMatch
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val retrofitModule = module {

    single<OkHttpClient> { okHttp(get()) }

    single<Retrofit> { retrofit(get()) }

    // Each service calls retrofit() itself, so it gets its own Retrofit around the shared
    // OkHttpClient instead of the Retrofit single above.
    single<APIService> { retrofit(get()).create(APIService::class.java) }

    single<SquadService> { retrofit(get()).create(SquadService::class.java) }

    single<SeasonService> { retrofit(get()).create(SeasonService::class.java) }

    single<CouponsService> { retrofit(get()).create(CouponsService::class.java) }
}

internal  fun retrofit(client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(BaseUrlPreferencesManager(BelnezaApp.applicationContext()).getBaseUrl())
        .client(client)
        .addConverterFactory(gsonConverterFactory())
        .build()
}

private fun gsonConverterFactory(): GsonConverterFactory {
    // Responses typed as UserPreMatch or StandingsWrapper go through the registered deserializers,
    // and every other type uses Gson's default reflective mapping.
    return GsonConverterFactory.create(GsonBuilder()
        .registerTypeAdapter(UserPreMatch::class.java, UserPreMatchJsonDeserializer())
        .registerTypeAdapter(StandingsWrapper::class.java, StandingsDeserializer())
        .create())
}

private fun getRequestBodyLoggerInterceptor(): Interceptor {
    val interceptor = HttpLoggingInterceptor()
    // With level NONE, this interceptor passes requests through without logging anything.
    interceptor.level = HttpLoggingInterceptor.Level.NONE
    return interceptor
}

private fun getRequestHeaderLoggerInterceptor(): Interceptor {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.NONE
    return interceptor
}

internal fun okHttp(context: Context): OkHttpClient {
    // Interceptors run in the order they are added, so headers are set before the logging
    // interceptors see the request. The connect timeout keeps OkHttp's default.
    return OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(context))
        .addInterceptor(getRequestBodyLoggerInterceptor())
        .addInterceptor(getRequestHeaderLoggerInterceptor())
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
