/*
 * Provides a repeating-key character XOR and a hex-encoded message digest. The XOR's string and
 * byte entry points both funnel into xorChars. hashString turns text into UTF-8 bytes for digest,
 * which picks the algorithm.
 */
package app.util3

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HexCrypto {

	private fun toHex(bts: ByteArray): String {

		var des = ""
		for (bt in bts) {
			val tmp = Integer.toHexString(0xFF and bt.toInt())
			// Pads single-digit bytes, so 0x0A becomes "0a" and every byte takes two characters.
			if (tmp.length == 1) {
				des += "0"
			}
			des += tmp
		}
		return des
	}

	@JvmStatic
	@Throws(UnsupportedEncodingException::class)
	fun xorString(source: String, key: String): String {

        return xorChars(source.toCharArray(), key)
	}

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun xorBytes(source: ByteArray, key: String): String {

        // The bytes are decoded as UTF-8 first, so the XOR works on chars, not raw bytes.
        return xorString(String(source, offset = 0, length = source.size, charset = Charsets.UTF_8), key)
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun xorChars(source: CharArray, key: String): String {

        val k = key.toCharArray()
        var data: Char
        val deCode = CharArray(source.size)
        for (i in source.indices) {
            data = source[i]
            // The key cycles by index: with a 3-char key, position 4 uses k[1]; an empty key makes
            // the modulo throw ArithmeticException.
            data = (data.code xor k[i % k.size].code).toChar()
            deCode[i] = data
        }
        return String(deCode, offset = 0, length = deCode.size)

    }


	fun hashString(strSrc: String, encName: String?): String? {

        val bt = strSrc.toByteArray(charset = Charsets.UTF_8)
		return digest(bt, encName)
	}

	// Hex digest of the bytes, MD5 when no algorithm is given
	fun digest(bt: ByteArray?, encName: String?): String? {

        try {
			var algorithm = encName
			if (algorithm == null || algorithm == "") {
				algorithm = "MD5"
			}
			// An unknown algorithm name lands in the empty catch, so the method returns null.
			val md = MessageDigest.getInstance(algorithm)
			md.update(bt)
			val bs = md.digest()
			return toHex(bs)
		} catch (e: NoSuchAlgorithmException) {
		}
		return null
	}

}
