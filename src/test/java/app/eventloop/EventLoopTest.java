package app.eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventLoopTest {
    /** A shared use is released by one, so the loop shuts down only when the last use is released. */
    @Test public void sharedLoopShutsDownAtItsLastRelease() {
        boolean[] shutDown = {false};
        EventLoop loop = new EventLoop() {
            @Override public void shutdown() {
                shutDown[0] = true;
            }
        };
        // Two shared uses followed by one release take the count from 2 to 1, so shutdown must not
        // run yet.
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertEquals(1, loop.getUseCount());
        assertFalse(shutDown[0]);
        // The second release brings the count to 0, which is what triggers shutdown.
        loop.decrementUseCount(false);
        assertTrue(shutDown[0]);
    }
}
