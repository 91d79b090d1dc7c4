package com.bean.edu.toefl.words.repository.remote

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.utils.WordTextUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import timber.log.Timber
import java.io.IOException

/**
 * Check the network connectivity & whether the user has an internet connection or not.
 *
 */

class ConnectivityInterceptor(private val context: Context) : Interceptor, KoinComponent {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Check network connection; only warns, the request still proceeds
        if (!WordTextUtils.isNetworkAvailable(context, false)) {
            Timber.d("Disconnect")
            // OkHttp may run this on a background thread, and a Toast must be shown from the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, context.getString(R.string.warn_check), Toast.LENGTH_LONG).show()
            }
        }
        val request = chain.request()
        // The request passes on unchanged; a missing connection only produces a warning.
        val builder = request.newBuilder()
        return chain.proceed(builder.build())
    }
}
