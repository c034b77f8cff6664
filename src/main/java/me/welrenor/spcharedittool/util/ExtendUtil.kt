/*
 * Null-safe string checks, a log helper, a domain-prefix rewrite, and a Boolean chain where yes
 * wraps a block result in Success or gives OtherWise, and otherwise unwraps it or runs its
 * fallback.
 */
package me.welrenor.spcharedittool.util

import android.text.TextUtils
import android.util.Log
import me.welrenor.spcharedittool.SpApplication

/**
 * 是否空字符串
 */
fun String?.isNull(): Boolean {
    // TextUtils.isEmpty is true for null or length zero, so a blank string such as " " counts as
    // non-empty.
    return TextUtils.isEmpty(this)
}

/**
 * 是否非空字符串
 */
fun String?.isNotNull(): Boolean {
    return !this.isNull()
}

/**
 * 当字符串为空时候默认值
 */
inline val String?.value get() = (this.isNotNull()).yes { this }.otherwise { "" }

/**
 * 自定义log输出工具
 */
fun String.loge(tag: String) {
    Log.e(tag, this)
}

/**
 * 是否空字符串
 */
@JvmName("isNullString")
fun isNull(s: String?): Boolean = s.isNull()

fun <T> Boolean.yes(back: () -> T) = if (this) Success(back()) else OtherWise

/**
 * 条件成立时执行block，同 yes
 */
fun <T> Boolean.success(block: () -> T): BooleanExt<T> = yes(block)

/**
 * 字符串非空时执行block
 */
fun <T> String?.notEmpty(block: () -> T): BooleanExt<T> = (!isNullOrEmpty()).yes(block)

/**
 * 集合非空时执行block
 */
fun <T> Collection<*>?.notEmpty(block: () -> T): BooleanExt<T> = (!isNullOrEmpty()).yes(block)

/**
 * 条件不成立时返回block的结果
 */
fun <T> BooleanExt<T>.otherwise(block: () -> T) = when (this) {
    is Success -> data
    OtherWise -> block()
}

/**
 * 同 otherwise
 */
fun <T> BooleanExt<T>.otherWise(block: () -> T): T = otherwise(block)

/**
 * 同 otherwise
 */
fun <T> BooleanExt<T>.no(block: () -> T): T = otherwise(block)

/**
 * 替换域名
 */
fun String.transition(): String = when {
    this.startsWith("domain:///") -> {
        replace("domain:///", SpApplication.instance.baseDomain!!)
    }
    else -> {
        replace("domain://", SpApplication.instance.baseDomain!!)
    }
}
