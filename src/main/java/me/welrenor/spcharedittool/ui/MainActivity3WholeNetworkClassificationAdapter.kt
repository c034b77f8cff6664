/*
 * Creates a WholeNetworkClassificationAdapter that starts with an empty item list on each call.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter

class MainActivity3WholeNetworkClassificationAdapter() : () -> WholeNetworkClassificationAdapter {
    override fun invoke() = WholeNetworkClassificationAdapter(arrayListOf())
}
