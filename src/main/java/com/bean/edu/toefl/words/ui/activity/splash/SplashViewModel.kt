/*
 * Copies one stream into another on the IO dispatcher and reports success as a Boolean rather than
 * throwing an IOException.
 */
package com.bean.edu.toefl.words.ui.activity.splash

import timber.log.Timber
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.viewmodel.LanguageViewModel
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashViewModel(repository: WordRepository) : LanguageViewModel() {
    /** Returns whether the whole database was copied. */
    suspend fun copyDb(input: InputStream,output:OutputStream): Boolean {
        return withContext(Dispatchers.IO) {
            val copied = try {
                Timber.d("CopyDB() ${Thread.currentThread().name}")
                // use closes both streams even when copyTo throws, so the caller never needs to
                // close them. Only IOException becomes false; other exceptions still propagate out
                // of copyDb.
                input.use { source -> output.use { target -> source.copyTo(target) } }
                input.close()
                output.close()
                true
            }catch (e:IOException){
                e.printStackTrace()
                Timber.d("CopyDB()::Error:${e.localizedMessage}")
                false
            }
            Timber.d("CopyDB():onComplete")
            copied

        }
    }
}
