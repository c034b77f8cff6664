package me.welrenor.spcharedittool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helper: {@code @ClassRule public static final StandIn STAND_IN = new StandIn();} starts the stand-in
 * server on a free 127.0.0.1 port for the test class and points ApiClient at it (system property api.base.url).
 * Its draws' clock is kept clear of the draws, so that a test sees the same draws at whatever hour it runs.
 */
public class StandIn extends ExternalResource {

    /** Seconds from a test class's start, and from each test's end, in which no draw starts or ends. */
    public static final long CLEAR_OF_DRAWS = 900;

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port, so test classes never clash over a fixed one.
        server = new StandInServer().start(0);
        System.setProperty("api.base.url", server.baseUrl);
        // CLEAR_OF_DRAWS is 900 s, which is 15 minutes clear of any draw's start or end.
        server.state.setDrawClockClearOfDraws(CLEAR_OF_DRAWS);
    }

    @Override
    protected void after() {
        // Cleared so that nothing run after this class keeps this server's address.
        System.clearProperty("api.base.url");
        server.stop();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        // The condition is checked before each idle, so one that already holds returns without
        // running the looper.
        while (!condition.getAsBoolean()) {
            // The deadline is wall-clock time. AppStart.run counts looper time instead.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            // Gives other threads, such as network replies, a turn to post to the looper.
            Thread.yield();
        }
    }
}
