/*
 * Declares BooleanExt as a sealed class covariant in T, so subclasses share its package and
 * module.
 */
package me.welrenor.spcharedittool.util

sealed class BooleanExt<out T>
