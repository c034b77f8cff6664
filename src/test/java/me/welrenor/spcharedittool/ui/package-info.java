/** The screens' tests measure texts as drawn (and run in a 360x720dp window, robolectric.properties), so taps need real sizes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package me.welrenor.spcharedittool.ui;

import org.robolectric.annotation.GraphicsMode;
