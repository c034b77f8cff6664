/*
 * Creates a WholeNetworkClassificationAdapter over a new empty list, so each call gives a separate
 * adapter with no items.
 */
package me.welrenor.spcharedittool.fragment

import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter

internal object WholeNetworkFragmentClassificationAdapterInitializer: () -> WholeNetworkClassificationAdapter {
    override fun invoke(): WholeNetworkClassificationAdapter {
        return WholeNetworkClassificationAdapter(arrayListOf())
    }
}
