package me.welrenor.spcharedittool.bean

import me.welrenor.spcharedittool.data.MentionUser

/**
 * 聊天室@的用户.
 */
class User(val id: Long, name: String) : MentionUser(name)
