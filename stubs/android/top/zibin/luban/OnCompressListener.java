/*
 * Stand-in for Luban's top.zibin.luban.OnCompressListener (Luban is served by no reachable registry).
 * Written for this app from the listener it implements; called on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
