/*
 * Callback with three outcomes: success, failed permission names, or rejectPart.
 */
package me.welrenor.spcharedittool.util

interface PermissionsBack {
    fun onSuccess()
    fun onFail(permissions: List<String>)
    fun rejectPart()
}
