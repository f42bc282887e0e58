/*
 * Builds a Retrofit ProfileApi on an OkHttp client whose interceptor adds the session and secret
 * headers. Gson parses the answers and RxJava 2 Observables return them.
 */
package com.norrevex.http

import com.norrevex.yiper.base.YiperPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the backend API; every request carries the stored session and secret. */
object ApiClient {
    fun create(baseUrl: String): ProfileApi {
        // The headers are read when each request is sent, so a newly stored session applies to
        // later calls; a missing value goes out as an empty header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("session", YiperPreferences.getSession() ?: "")
                    .header("secret", YiperPreferences.getSecretKey() ?: "")
                    .build()
            )
        }.build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ProfileApi::class.java)
    }
}
