/*
 * Gives NoticeBean a second name; the two names refer to the same type.
 */
package me.welrenor.spcharedittool.bean

typealias NoticeHistoryBean = NoticeBean
