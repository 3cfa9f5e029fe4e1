/*
 * Wraps the JCA RSA primitives so that keys, ciphertext and signatures all travel as Base64
 * strings. generatePublicPrivateKeys makes a 2048-bit pair in the X.509 and PKCS#8 encodings,
 * which are the forms loadPublicKey and loadPrivateKey parse back into key objects.
 * encryptByPublicKeySection splits UTF-8 text into padded RSA blocks and joins the results.
 * decryptByPrivateKeySection walks that layout in fixed ciphertext-sized steps. sign and verify
 * work as a pair and take their digest from the signType string; main runs both round trips and
 * prints their timings.
 */
package com.renvaro.coaching.utils

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets

/**
 * RSA工具类
 */
object RsaUtil {
    /**
     * Key algorithm name for KeyPairGenerator and KeyFactory. sign and verify also compare
     * signType against it, so only the exact string "RSA" selects SHA1withRSA.
     */
    private const val RSA_KEY_ALGORITHM = "RSA"

    // RSA签名算法
    private const val RSA_SIGNATURE_ALGORITHM = "SHA1withRSA"

    // RSA2签名算法
    private const val RSA2_SIGNATURE_ALGORITHM = "SHA256withRSA"

    /**
     * A 2048-bit key gives a 256-byte modulus, and both block limits below depend on it: PKCS#1
     * v1.5 padding takes 11 bytes, so 256 − 11 = 245 plaintext bytes fit per block, and every
     * ciphertext block is exactly 256 bytes.
     */
    private const val KEY_SIZE = 2048 // 密钥大小

    /** 超过长度进行分段加密的阈值 */
    private const val MAX_ENCRYPT_BLOCK = 245

    /** 超过长度进行分段解密的阈值 */
    private const val MAX_DECRYPT_BLOCK = 256

    private const val IV_LENGTH = 16

    /**
     * Returns a two-entry map. "pubKey" holds the Base64 of the public key's X.509 encoding and
     * "priKey" the Base64 of the private key's PKCS#8 encoding, which is what loadPublicKey and
     * loadPrivateKey expect. Generation is randomised, so each call yields a new pair.
     */
    @Throws(Exception::class)
    fun generatePublicPrivateKeys(): HashMap<String, String> {
        val retVal = HashMap<String, String>(2)
        val keyPairGen: KeyPairGenerator
        try {
            keyPairGen = KeyPairGenerator.getInstance(RSA_KEY_ALGORITHM)
        } catch (e: NoSuchAlgorithmException) {
            // Only a missing RSA algorithm is turned into an unchecked exception here; failures
            // later in generation propagate as thrown.
            throw RuntimeException("RSA初始化密钥出现错误,算法异常")
        }

        // 密钥位数
        kotlin.run {
            val iv = ByteArray(IV_LENGTH)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(iv)
            // initialize must run before genKeyPair; it sets the 2048-bit size and a fresh
            // SecureRandom as the randomness source.
            keyPairGen.initialize(KEY_SIZE, secureRandom)
        }
        // 密钥对
        val keyPair = keyPairGen.genKeyPair()
        val publicKeyString = Base64Utils.encode(keyPair.public.encoded)
        val privateKeyString = Base64Utils.encode(keyPair.private.encoded)
        retVal["pubKey"] = publicKeyString
        retVal["priKey"] = privateKeyString
        return retVal
    }

    /**
     * 分段使用公钥加密
     *
     * @param content            原文
     * @param publicKeyString
     * 公钥Base64
     * @return base64编码后机密数据
     */
    fun encryptByPublicKeySection(content: String, publicKeyString: String): String? {
        // Any failure, such as a bad key or a cipher error, is printed and gives a null return
        // instead of an exception, so callers must check for null.
        try {
            val publicKey = loadPublicKey(publicKeyString)
            // ECB here means each block is encrypted on its own with PKCS#1 v1.5 padding, with no
            // chaining between blocks.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            // offSet moves forward as i * 245, so each pass encrypts the next slice of at most 245
            // bytes. For 600 bytes of UTF-8, the slices start at 0, 245 and 490, the last holding
            // 110 bytes. That gives three 256-byte blocks, 768 bytes before Base64.
            var offSet = 0
            var cache: ByteArray
            var i = 0
            // 对数据分段加密
            val contentByte = content.toByteArray(Charsets.UTF_8)
            // Lengths are counted in UTF-8 bytes, not characters, so multi-byte characters make
            // the text use more blocks than its character count suggests.
            val contentByteLength = contentByte.size
            val out = ByteArrayOutputStream()
            while (contentByteLength - offSet > 0) {
                cache = if (contentByteLength - offSet > MAX_ENCRYPT_BLOCK) {
                    cipher.doFinal(content.toByteArray(Charsets.UTF_8), offSet, MAX_ENCRYPT_BLOCK)
                } else {
                    cipher.doFinal(content.toByteArray(Charsets.UTF_8), offSet, contentByteLength - offSet)
                }
                out.write(cache, 0, cache.size)
                i++
                offSet = i * MAX_ENCRYPT_BLOCK
            }
            val encoder = out.toByteArray()
            out.close()
            return Base64Utils.encode(encoder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 使用私钥分段解密
     *
     * @param data              base64编码后机密数据
     * @param privateKeyString
     * 私钥Base64
     * @return 原文
     */
    fun decryptByPrivateKeySection(data: String, privateKeyString: String): String? {
        // Like the encrypt method, any failure is printed and null is returned.
        try {
            val privateKey = loadPrivateKey(privateKeyString)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // 对数据分段解密
            var inputLen: Int
            var cache: ByteArray
            var i = 0
            var offSet = 0
            // Expects the Base64 output of encryptByPublicKeySection. The decoded bytes are read
            // in 256-byte steps because each ciphertext block from a 2048-bit key has exactly that
            // length. For example, 768 bytes give blocks at offsets 0, 256 and 512, and their
            // plaintexts are appended in order.
            val contentByte = Base64Utils.decode(data)
            inputLen = contentByte.size
            val out = ByteArrayOutputStream()
            while (inputLen - offSet > 0) {
                cache = if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cipher.doFinal(contentByte, offSet, MAX_DECRYPT_BLOCK)
                } else {
                    cipher.doFinal(contentByte, offSet, inputLen - offSet)
                }
                out.write(cache, 0, cache.size)
                i++
                offSet = i * MAX_DECRYPT_BLOCK
            }
            out.close()
            return out.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 签名
     * @param data 待签名数据
     * @param priKey 私钥Base64
     * @param signType 签名方式
     * @return 签名
     */
    @Throws(Exception::class)
    fun sign(data: String, priKey: String, signType: String): String {
        // priKey must be the Base64 of a PKCS#8 encoding. Unlike loadPrivateKey, errors here are
        // not rewrapped and propagate as thrown.
        val encodedKeySpec = PKCS8EncodedKeySpec(Base64Utils.decode(priKey))
        val privateKey: PrivateKey
        privateKey = KeyFactory.getInstance(RSA_KEY_ALGORITHM).generatePrivate(encodedKeySpec)
        // "RSA" selects SHA1withRSA, and any other string, such as the "RSA2" used in main,
        // selects SHA256withRSA. The raw signature is returned as Base64.
        val signature = Signature.getInstance(
            if (RSA_KEY_ALGORITHM == signType) RSA_SIGNATURE_ALGORITHM else RSA2_SIGNATURE_ALGORITHM
        )
        signature.initSign(privateKey)
        signature.update(data.toByteArray(Charsets.UTF_8))
        val signd = signature.sign()
        return Base64Utils.encode(signd)
    }

    /**
     * 验签
     * @param data 待签名数据
     * @param sign 签名
     * @param pubKey 公钥
     * @param signType 签名方式
     * @return true验签通过，false验签不通过
     */
    @Throws(Exception::class)
    fun verify(data: String, sign: String, pubKey: String, signType: String): Boolean {
        // Uses the same digest choice as sign, so both sides must pass the same signType or the
        // signature will not match.
        val encodedKeySpec = X509EncodedKeySpec(Base64Utils.decode(pubKey))
        val keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM)
        val publicKey = keyFactory.generatePublic(encodedKeySpec)
        val signature = Signature.getInstance(
            if (RSA_KEY_ALGORITHM == signType) RSA_SIGNATURE_ALGORITHM else RSA2_SIGNATURE_ALGORITHM
        )
        signature.initVerify(publicKey)
        signature.update(data.toByteArray(Charsets.UTF_8))
        // The Base64 signature is decoded first; altered data or a non-matching key gives false.
        return signature.verify(Base64Utils.decode(sign))
    }

    /**
     * Decodes a Base64 X.509 public key. The three caught failures become a plain Exception with a
     * fixed message, and any other exception passes through unchanged. The cast holds because the
     * factory is an RSA one.
     */
    @Throws(Exception::class)
    fun loadPublicKey(publicKeyStr: String): PublicKey {
        try {
            val buffer = Base64Utils.decode(publicKeyStr)
            val keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM)
            val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(buffer)
            return keyFactory.generatePublic(keySpec) as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法")
        } catch (e: InvalidKeySpecException) {
            throw Exception("公钥非法")
        } catch (e: NullPointerException) {
            throw Exception("公钥数据为空")
        }
    }

    /**
     * Same pattern for PKCS#8 private keys; each wrapped exception keeps only its message, not the
     * original cause.
     */
    @Throws(Exception::class)
    fun loadPrivateKey(privateKeyStr: String): PrivateKey {
        try {
            val buffer = Base64Utils.decode(privateKeyStr)
            // 64位解码加密后的字符串
            val keySpec = PKCS8EncodedKeySpec(buffer)
            val keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM)
            return keyFactory.generatePrivate(keySpec) as RSAPrivateKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法")
        } catch (e: InvalidKeySpecException) {
            throw Exception("私钥非法")
        } catch (e: NullPointerException) {
            throw Exception("私钥数据为空")
        }
    }

    /**
     * Stand-alone demo. It generates a pair, encrypts and then decrypts one sample JSON string,
     * and signs and then verifies it with "RSA2", printing the elapsed milliseconds of each step.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun main(args: Array<String>) {
        val retVal = generatePublicPrivateKeys()
        val pubKey = retVal["pubKey"]
        val priKey = retVal["priKey"]
        println("-----------------加密和解密------------------------------")
        var startTime = System.currentTimeMillis()
        val encryptData =
            encryptByPublicKeySection(
                "{\"key1\":1001,\"key2\":\"呼哈啦\u0f0d\",\"key3\":1710840688939}",
                pubKey!!
            )
        println("加密 Millis: " + (System.currentTimeMillis() - startTime))
        startTime = System.currentTimeMillis()
        // The !! operators stop the demo with an exception if encryption returned null; a
        // successful round trip prints the original text.
        val decryptData = decryptByPrivateKeySection(encryptData!!, priKey!!)
        println("解密 Millis: " + (System.currentTimeMillis() - startTime))
        println(decryptData)
        println("-------------------------------------------------------")
        println()
        println("-----------------签名和验签------------------------------")
        startTime = System.currentTimeMillis()
        val sign = sign(
            "{\"key1\":1001,\"key2\":\"呼哈啦\u0f0d\",\"key3\":1710840688939}",
            priKey,
            "RSA2"
        )
        println("签名 Millis: " + (System.currentTimeMillis() - startTime))
        startTime = System.currentTimeMillis()
        val result = verify(
            "{\"key1\":1001,\"key2\":\"呼哈啦\u0f0d\",\"key3\":1710840688939}",
            sign,
            pubKey,
            "RSA2"
        )
        println("验签 Millis: " + (System.currentTimeMillis() - startTime))
        println("数字签名验证结果：$result")
        println("-------------------------------------------------------")
    }
}
