/*
 * Both methods hex-encode the SHA-256 digest of the current date as yyyyMMdd, so output is the
 * same all day; each returns null if any exception is thrown.
 */
package me.welrenor.spcharedittool.util

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

class StringGenUtil {
    companion object {
        /**
         * 根据当天日期生成10位十六进制字符串。
         *
         * @return 生成的字符串，失败时返回null。
         */
        fun generateString(): String? {
            try {
                // 以当天日期作为种子进行SHA-256哈希
                val seed = SimpleDateFormat("yyyyMMdd").format(Date())
                val messageDigest = MessageDigest.getInstance("SHA-256")
                val hashedBytes = messageDigest.digest(seed.toByteArray())

                // 取哈希结果前5个字节转换为十六进制字符串
                val stringBuilder = StringBuilder()
                for (i in 0 until 5) {
                    // Java formats a negative Byte as unsigned, so each byte gives exactly two
                    // lowercase chars, e.g. -1 becomes "ff", making 10 chars in total.
                    stringBuilder.append(String.format("%02x", hashedBytes[i]))
                }

                return stringBuilder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * 根据当天日期生成20位十六进制字符串。
         *
         * @return 生成的字符串，失败时返回null。
         */
        fun generateEmergencyString(): String? {
            try {
                // 以当天日期作为种子进行SHA-256哈希
                val seed = SimpleDateFormat("yyyyMMdd").format(Date())
                val messageDigest = MessageDigest.getInstance("SHA-256")
                val hashedBytes = messageDigest.digest(seed.toByteArray())

                // 取哈希结果前10个字节转换为十六进制字符串
                val stringBuilder = StringBuilder()
                // Same seed and digest as generateString, so its first 10 chars equal that day's
                // generateString result.
                for (i in 0 until 10) {
                    stringBuilder.append(String.format("%02x", hashedBytes[i]))
                }

                return stringBuilder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
