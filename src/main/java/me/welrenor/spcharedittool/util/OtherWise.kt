/*
 * Singleton false branch of BooleanExt, making otherwise run its fallback.
 */
package me.welrenor.spcharedittool.util

object OtherWise : BooleanExt<Nothing>()
