/*
 * Declares the backend calls as suspend Retrofit methods. Each is a form-encoded POST, so Retrofit
 * sends its fields as a FormBody, which is the body type EncryptionInterceptor rewrites field by
 * field. Every result is wrapped in BaseResponse.
 */
package com.bean.edu.toefl.words.repository.remote

import com.bean.edu.toefl.words.models.BaseResponse
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WordService {

    /**
     * Fetches one page of words for a lang and src. Page and limit go out as form text, and the
     * decrypted data array is read as the list of Word.
     */
    @FormUrlEncoded
    @POST("/lang")
    suspend fun fetchWords(@Field("lang") lang: String,
                           @Field("src") src: String,
                           @Field("page") page: Int,
                           @Field("limit") limit: Int): BaseResponse<List<Word>>

    /**
     * Reports a word by its id together with a url and the src value. Only BaseResponse<Any> comes
     * back, so no typed payload is read.
     */
    @FormUrlEncoded
    @POST("/report")
    suspend fun reportWord(@Field("wordId") wordId: Long,
                           @Field("url") url: String,
                           @Field("src") src: String): BaseResponse<Any>

    /**
     * Sends a feedback message along with a device string and the src value.
     */
    @FormUrlEncoded
    @POST("/feedback")
    suspend fun sendFeedback(@Field("message") message: String,
                             @Field("device") device: String,
                             @Field("src") src: String): BaseResponse<Any>
}
