/*
 * Each read of seedBytes fetches the crypto.seed setting again and encodes the text as UTF-8
 * bytes.
 */
package com.bean.edu.toefl.words

/** The seed of the key shared with the words server: the setting crypto.seed. */
object CryptoSeeds {
    val seedBytes: ByteArray get() = AppSettings["crypto.seed"].toByteArray()
}
