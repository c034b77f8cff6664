/*
 * Callback that reports a list position together with its OpenMainBean.
 */
package me.welrenor.spcharedittool.myinterface;

import me.welrenor.spcharedittool.bean.OpenMainBean;

public interface HomeAdapterOnBack {
    void onBackTime(int position, OpenMainBean openMainBean);
}
