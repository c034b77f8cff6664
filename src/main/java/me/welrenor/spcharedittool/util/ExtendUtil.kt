package me.welrenor.spcharedittool.util

import android.text.TextUtils
import android.util.Log
import me.welrenor.spcharedittool.SpApplication

/**
 * 是否空字符串
 */
fun String?.isNull(): Boolean {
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

fun <T> Boolean.yes(back: () -> T) = if (this) Success(back()) else OtherWise

/**
 * 条件不成立时返回block的结果
 */
fun <T> BooleanExt<T>.otherwise(block: () -> T) = when (this) {
    is Success -> data
    OtherWise -> block()
}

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
