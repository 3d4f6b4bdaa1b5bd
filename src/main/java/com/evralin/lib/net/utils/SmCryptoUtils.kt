/*
 * Builds request signatures from SM3 and SM2. getSign takes the payload and a timestamp, appends
 * the gateway check value between them, hashes the result with SM3, and signs that hash with the
 * stored key pair. It returns Base64 text. sm2Sign and sm2Verify do the same signing step directly
 * on BouncyCastle keys over the sm2p256v1 curve. They take those keys as parameters and do not use
 * the key strings below.
 */
package com.evralin.lib.net.utils

import android.util.Base64
import cn.hutool.crypto.asymmetric.SM2
import com.blankj.utilcode.util.LogUtils
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.bouncycastle.asn1.gm.GMNamedCurves
import org.bouncycastle.crypto.CryptoException
import org.bouncycastle.crypto.digests.SM3Digest
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.crypto.signers.SM2Signer
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey

object SmCryptoUtils {
    /**
     * The pattern yields 14 digits of local time with no zone. Each read formats the clock again.
     */
    val timestamp: String
        get() {
            LogUtils.e("data_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")))
            return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
        }

    // 签名data(明文) 签名密钥(checkVal) 时间戳
    fun getSign(data: String, timeStamp: String): String {
        // SM3(data+checkVal+timestamp)
        val digest = sm3Digest(data + checkVal + timeStamp)
        // 创建SM2实例
        val sm2 = SM2(prk, puk)
        // SM2私钥签名
        val sign = sm2.sign(digest)
        // SM2公钥验签
        sm2.verify(digest, sign)
        //编码 NO_WRAP 省略换行符
        return Base64.encodeToString(sign, Base64.NO_WRAP)
    }

    /**
     * SM3 摘要算法
     *
     * @param input 输入字符串
     * @return SM3 摘要结果
     */
    fun sm3Digest(input: String): ByteArray {
        // SM3 always yields 32 bytes, so an input such as "abc" becomes 3 UTF-8 bytes in and 32
        // bytes out.
        val data = input.toByteArray(Charsets.UTF_8)
        val sm3Digest = SM3Digest()
        sm3Digest.update(data, 0, data.size)

        val digest = ByteArray(sm3Digest.digestSize)
        sm3Digest.doFinal(digest, 0)
        return digest
    }


    // 签名
    @Throws(CryptoException::class)
    fun sm2Sign(privateKey: BCECPrivateKey, data: ByteArray): ByteArray {
        // The curve and its domain parameters are rebuilt on every call. They must match the curve
        // used in sm2Verify, or verification fails.
        val spec = GMNamedCurves.getByName("sm2p256v1")
        val domainParameters = ECDomainParameters(spec.curve, spec.g, spec.n, spec.h)
        //将BC私钥转换成标准参数
        val parameters = ECPrivateKeyParameters(privateKey.getD(), domainParameters)


        val signer = SM2Signer()
        // The fresh SecureRandom makes each signature differ, even for identical data.
        signer.init(true, ParametersWithRandom(parameters, SecureRandom()))

        signer.update(data, 0, data.size)
        return signer.generateSignature()
    }

    // 验证签名
    fun sm2Verify(publicKey: BCECPublicKey, data: ByteArray, signature: ByteArray): Boolean {
        val spec = GMNamedCurves.getByName("sm2p256v1")
        val domainParameters = ECDomainParameters(spec.curve, spec.g, spec.n, spec.h)
        //将BC公钥转换成标准参数
        val parameters = ECPublicKeyParameters(publicKey.getQ(), domainParameters)

        val verifier = SM2Signer()
        // Passing false sets up verification, which needs only the public point.
        verifier.init(false, parameters)

        verifier.update(data, 0, data.size)
        return verifier.verifySignature(signature)
    }


    // 实际应用中应安全存储此密钥
    // 验签值：网关
    const val checkVal = "CHECK_VALUE_PLACEHOLDER"

    // sm2私钥
    const val prk = "SM2_PRIVATE_KEY_PLACEHOLDER"

    // sm2公钥
    const val puk = "MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEZpXhInqk3ciGkLwap5WDBBOPrAU0wI2ibjqnSYWnVFbxAWoBg0GOjNPsDbN70uSzskTaLk/zBNV6eKxBY70NCg=="
}
