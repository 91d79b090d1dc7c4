/*
 * Encrypts outgoing request values with AesCryptoUtils before they are sent. For POST form fields
 * and GET query parameters, each value is replaced by its base64 ciphertext, while names and order
 * stay the same. The rebuilt request is then passed down the chain. Other methods go through
 * unchanged. If an exception is thrown while rewriting, it is printed and the request is sent in
 * whatever form the request variable holds at that point.
 */
package com.bean.edu.toefl.words.repository.remote

import androidx.annotation.Keep
import com.bean.edu.toefl.words.utils.AesCryptoUtils
import com.bean.edu.toefl.words.utils.JsonUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

/**
 * Interceptor that encrypts the request data sent to backend
 *
 */

@Keep
class EncryptionInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("===============ENCRYPTING REQUEST===============")
        var request = chain.request()
        try {
            if (request.method == "POST") {
                // A POST whose body is not a FormBody makes this cast throw. The catch below then
                // sends the request without encryption.
                val body = request.body as FormBody
                val builder = FormBody.Builder()
                // encrypt body of POST request
                for (i in 0 until body.size) {
                    val unencryptedContent = body.value(i)
                    val encryptedContent = AesCryptoUtils.encryptToBase64String(unencryptedContent)
                    builder.add(body.name(i), encryptedContent)
                }
                Timber.d(JsonUtils.toJson(builder))

                val requestBuilder = request.newBuilder()
                requestBuilder.addHeader("Content-Type", body.contentType().toString())
                requestBuilder.addHeader("Content-Length", body.contentLength().toString())
                requestBuilder.method(request.method, builder.build())
                request = requestBuilder.build()
                return chain.proceed(request)
            } else if (request.method == "GET") {
                // encrypt query params of GET request
                val url = request.url
                val urlBuilder = url.newBuilder()
                // The loop reads names and values from the original url, so a value is never
                // encrypted twice. A name given twice, as in ?a=1&a=2, ends up with only its last
                // value, because each pass removes every entry of that name before adding one.
                for (i in 0 until url.querySize) {
                    val name = url.queryParameterName(i)
                    // A parameter with no value, as in ?flag, is encrypted as an empty string.
                    val value = url.queryParameterValue(i) ?: ""
                    urlBuilder.removeAllQueryParameters(name)
                    urlBuilder.addQueryParameter(name, AesCryptoUtils.encryptToBase64String(value))
                }

                val requestBuilder = request.newBuilder()
                requestBuilder.url(urlBuilder.build())
                // GET carries no body, so the method is reset with a null body.
                requestBuilder.method(request.method, null)
                request = requestBuilder.build()
                return chain.proceed(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chain.proceed(request)
    }
}
