/*
 * Decrypts successful backend responses. It lets the request run first, parses the body as a JSON
 * object, and replaces its base64 "data" string with the JSON array that AesCryptoUtils decrypts
 * from it. It then rebuilds the body under the original content type, or "application/json" if
 * none was set. Responses that are not successful are returned as received.
 */
package com.bean.edu.toefl.words.repository.remote

import android.text.TextUtils
import androidx.annotation.Keep
import com.bean.edu.toefl.words.utils.AesCryptoUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException

/**
 * Interceptor that decrypts the data from backend
 *
 */

@Keep
class DecryptionInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("===============DECRYPTING RESPONSE===============")
        // Proceeding first means the decryption acts on the response that comes back from the rest
        // of the chain.
        val response = chain.proceed(chain.request())
        try {
            if (response.isSuccessful) {
                val responseBuilder = response.newBuilder()
                var contentType: String? = response.header("Content-Type")
                // A missing or empty Content-Type header is treated like JSON, so the rebuilt body
                // always gets a media type string.
                if (TextUtils.isEmpty(contentType)) {
                    contentType = "application/json"
                }
                // string() reads the whole body, which can be read only once, so a new body has to
                // be built for the returned response.
                val responseBodyString = response.body?.string()
                val responseBody = JSONObject(responseBodyString ?: "")
                // If "data" is missing, fails to decrypt or is not a JSON array, the error is only
                // logged. The object is then re-emitted exactly as parsed.
                try {
                    val encryptedStrBody = responseBody.getString("data")
                    val decrypted = AesCryptoUtils.decryptBase64String(encryptedStrBody)
                    val jsonDecrypted = JSONArray(decrypted)
                    // Example: {"code":0,"data":"<base64>"} becomes {"code":0,"data":[...]}, so
                    // the data field holds a real array rather than a string.
                    responseBody.put("data", jsonDecrypted)
                    Timber.d("Response string => %s", jsonDecrypted)
                    Timber.d("Response size: ${jsonDecrypted.length()}")
                } catch (e: Exception) {
                    Timber.d("Exception ${e.localizedMessage}")
                    e.printStackTrace()
                }
                return responseBuilder
                    .body(responseBody.toString().toResponseBody(contentType?.toMediaTypeOrNull()))
                    .build()
            }
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
            e.printStackTrace()
        }
        return response
    }
}
