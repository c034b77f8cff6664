package me.welrenor.spcharedittool.fragment

import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter

internal object WholeNetworkFragmentMWholeNetworkClassificationAdapterClosure2: () -> WholeNetworkClassificationAdapter {
    override fun invoke(): WholeNetworkClassificationAdapter {
        return WholeNetworkClassificationAdapter(arrayListOf())
    }
}
