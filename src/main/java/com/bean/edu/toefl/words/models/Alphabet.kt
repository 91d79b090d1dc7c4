/*
 * Holds a letter and its position; equality and hashing use only the letter, so entries with the
 * same letter but different positions count as duplicates.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

@Keep
data class Alphabet(val letter:String,
                    val position: Int = 0){
    override fun equals(other: Any?): Boolean {
        return if(other?.javaClass == Alphabet::class.java){
            letter == (other as Alphabet).letter
        }else{
            false
        }
    }
    override fun hashCode(): Int {
        return letter.hashCode()
    }
}
