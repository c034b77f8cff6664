/*
 * True branch of BooleanExt, carrying the block result that otherwise returns.
 */
package me.welrenor.spcharedittool.util

class Success<T>(val data: T) : BooleanExt<T>()
