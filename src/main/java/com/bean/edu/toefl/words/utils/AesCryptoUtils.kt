/*
 * Encrypts and decrypts strings and byte arrays with AES, using a key made by hashing a fixed seed
 * with MD5. The string methods wrap the byte methods. Decryption turns Base64 text into bytes,
 * decrypts them and reads the result as UTF-8. Encryption runs the same path in reverse. Every
 * public method catches any exception and returns its input unchanged, so a failure gives back the
 * original value rather than an error.
 */
package com.bean.edu.toefl.words.utils

import android.util.Base64
import com.bean.edu.toefl.words.CryptoSeeds
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCryptoUtils {

    private val keySeed = CryptoSeeds.seedBytes

    //-----------------------------------------------------------------------------------------
    // Crypto Helpers
    //-----------------------------------------------------------------------------------------
    private fun createKey(): Key {
        // A new key is built on every call. MD5 always yields 16 bytes, which gives an AES-128
        // key. A missing MD5 provider is rethrown as an Error, which the callers' Exception
        // handlers do not catch.
        try {
            val md = MessageDigest.getInstance("MD5")
            @Suppress("UsePropertyAccessSyntax")
            val key = md.digest(keySeed) // 16 bytes => 128 bits
            return SecretKeySpec(key, "AES")
        } catch (e: NoSuchAlgorithmException) {
            throw Error("failed to get encryption key", e)
        }
    }

    fun decryptBase64String(str: String): String {
        return try {
            // ISO-8859-1 maps each character below 256 to one byte, so Base64 text converts to
            // bytes without change.
            val encryptedBytes: ByteArray = str.toByteArray(charset("ISO-8859-1"))
            val decoded: ByteArray = Base64.decode(encryptedBytes, Base64.DEFAULT)
            val decryptedBytes: ByteArray = decryptBytes(decoded)
            String(decryptedBytes, charset("UTF-8"))
        } catch (e: Exception) {
            str
        }
    }

    fun decryptBytes(data: ByteArray): ByteArray {
        return try {
            // Each call gets a fresh Cipher. With PKCS5 padding the ciphertext must be a whole
            // number of 16-byte blocks; otherwise doFinal throws and the input bytes are returned
            // as they came.
            Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                init(Cipher.DECRYPT_MODE, createKey())
            }.doFinal(data)
        } catch (e: Exception) {
            data
        }
    }

    fun encryptToBase64String(str: String): String {
        return try {
            val decryptedBytes: ByteArray = str.toByteArray(charset("UTF-8"))
            val encryptedBytes: ByteArray = encrypt(decryptedBytes)
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, and
            // decoding with the same flag accepts them. For example, a 5-byte input pads to one
            // 16-byte block and encodes to 24 characters plus the newline.
            val encoded: ByteArray = Base64.encode(encryptedBytes, Base64.DEFAULT)
            String(encoded, charset("ISO-8859-1"))
        } catch (e: Exception) {
            str
        }
    }

    fun encrypt(data: ByteArray): ByteArray {
        return try {
            Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                init(Cipher.ENCRYPT_MODE, createKey())
            }.doFinal(data)
        } catch (e: Exception) {
            data
        }
    }


}
