package com.bean.edu.toefl.words.models

/**
 * Failure extends Outcome<Nothing>. Because T is covariant, a Failure fits any Outcome<T>.
 */
sealed class Outcome<out T> {
    class Success<T>(val data: T) : Outcome<T>()

    // The message is accepted but not kept.
    class Failure(val exception: Throwable,
                  message: String = exception.localizedMessage) : Outcome<Nothing>()
}
