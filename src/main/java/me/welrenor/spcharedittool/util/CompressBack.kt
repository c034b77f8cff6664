/*
 * Defines the callback for compress: the compressed file on success, or an error code and message.
 */
package me.welrenor.spcharedittool.util

import java.io.File

interface CompressBack {
    fun onSuccess(file: File)

    fun onFailure(errCode: Int, errMsg: String?)
}
