package network

import app.database.factory.ApiUrls
import com.obrodex.audiototext.di.PostInterceptor
import java.util.concurrent.TimeUnit
import network.interceptor.LocalServerInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of network.api: one shared OkHttp client (its PostInterceptor sends
 * form posts as signed JSON; it honours the `app.server` setting) and a Gson converter, against
 * the base URL the caller names.
 */
object RetrofitFactory {

    @JvmStatic
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(PostInterceptor())
            .addInterceptor(LocalServerInterceptor)
            .build()
    }

    @JvmStatic
    @JvmOverloads
    fun retrofit(baseUrl: String = ApiUrls.APP_BASE_URL): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmStatic
    @JvmOverloads
    fun <T> create(service: Class<T>, baseUrl: String = ApiUrls.APP_BASE_URL): T =
        retrofit(baseUrl).create(service)
}
