/*
 * Orders elements by BallBean number, casting both, so non-BallBean elements throw
 * ClassCastException.
 */
package me.welrenor.spcharedittool.fragment

import me.welrenor.spcharedittool.bean.BallBean

class WholeNetworkFragmentBallNumberComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as BallBean).number, (o2 as BallBean).number)
    }
}
