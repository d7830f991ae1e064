package com.taldetec.utilities

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 in CBC mode with PKCS#5 padding. The 32-character key is taken as UTF-8 bytes. The
 * message is Base64 of a fresh 16-byte IV followed by the ciphertext, so encrypt and decrypt
 * round-trip with the same key.
 */
object CryptoAES {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_LENGTH = 16

    @JvmStatic
    fun encrypt(key: String, plain: String): String {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(iv + encrypted)
    }

    @JvmStatic
    fun decrypt(key: String, cipherText: String): String {
        val bytes = Base64.getDecoder().decode(cipherText.trim())
        require(bytes.size > IV_LENGTH) { "Cipher text too short" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKey(key),
            IvParameterSpec(bytes.copyOfRange(0, IV_LENGTH))
        )
        val plain = cipher.doFinal(bytes.copyOfRange(IV_LENGTH, bytes.size))
        return String(plain, Charsets.UTF_8)
    }

    private fun secretKey(key: String): SecretKeySpec {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        require(keyBytes.size == 32) { "The key must be 32 bytes" }
        return SecretKeySpec(keyBytes, "AES")
    }
}
