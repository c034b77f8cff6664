/*
 * Declares AuthenticatorBean as another name for BallBean, so both denote the same type.
 */
package me.welrenor.spcharedittool.bean

typealias AuthenticatorBean = BallBean
