/*
 * Login gate keyed on a non-empty "token" read through SPUtil: when it is empty, LoginActivity is
 * started; otherwise true is returned or the callback runs.
 */
package me.welrenor.spcharedittool.util

import android.content.Context
import android.content.Intent
import me.welrenor.spcharedittool.ui.LoginActivity

fun isLogin(context: Context?): Boolean {
    if (context != null) {
        val spUtil = SPUtil.newInstance(context)
        val token = spUtil.getString("token", "")

        if (token.isNotEmpty()) {
            //已经登录
            return true
        } else {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
    return false
}

fun <T : Any?> Context.isLogin(back: () -> T) {
    val spUtil = SPUtil.newInstance(this)
    val token = spUtil.getString("token", "")
    if (token.isNotEmpty()) {
        //已经登录
        back()
    } else {
        startActivity(Intent(this, LoginActivity::class.java))
    }
}

@JvmName("isLoginThen")
fun <T : Any?> isLogin(context: Context?, back: () -> T) {
    // A null context skips both the callback and navigation, and the callback's result is
    // discarded.
    context?.isLogin(back)
}
