/*
 * Orders ball beans ascending by number, and compareValues places null numbers first.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.bean.BallBean

class MainActivity3InitColorFromComparator<T> : Comparator<BallBean> {
    override fun compare(o: BallBean, o1: BallBean): Int =
        compareValues(o.number, o1.number)
}
