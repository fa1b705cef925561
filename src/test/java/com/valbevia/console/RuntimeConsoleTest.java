/*
 * Checks that RuntimeConsole forwards logged lines, tagged by level, to the game through
 * UnityPlayer.UnitySendMessage, and that it forwards nothing after stop. Standard output is
 * swapped for a buffer before each test and restored after it, so the stub's printed messages can
 * be searched. The received helper polls that buffer while repeating a step.
 */
package com.valbevia.console;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Unity's messages are read from what the UnityPlayer stand-in prints.
@RunWith(RobolectricTestRunner.class)
public class RuntimeConsoleTest {

    /**
     * Kept so tearDown can put the real stream back.
     */
    private final PrintStream _Stdout = System.out;
    private final ByteArrayOutputStream _Unity = new ByteArrayOutputStream();
    private final RuntimeConsole _Console = new RuntimeConsole();

    @Before
    public void setUp() {
        System.setOut(new PrintStream(_Unity, true));
    }

    @After
    public void tearDown() {
        // Runs after every test, so a test that failed before calling stop still ends its console.
        _Console.stop();
        System.setOut(_Stdout);
    }

    // Runs step, then looks for the line, for about ten seconds.
    private boolean received(String line, Runnable step) throws InterruptedException {
        // 100 tries of 100 ms each give the ten seconds; a step that logs may log several times
        // before a match.
        for (int i = 0; i < 100; i++) {
            step.run();
            Thread.sleep(100);
            // The stub prints object, method and message, so the prefix also checks the target.
            if (_Unity.toString().contains("RuntimeConsole.OnMessage: " + line)) return true;
        }
        return false;
    }

    @Test
    public void startForwardsEachLevel() throws InterruptedException {
        _Console.start();
        // Lines logged before the reader runs are not seen: the first is repeated until it arrives.
        assertTrue(received("D/Unity1: hello", () -> _Console.log("hello")));
        _Console.warring("careful");
        _Console.error("broken");
        // The reader is running by now, so these lines are logged once and only waited for.
        assertTrue(received("W/Unity1: careful", () -> {}));
        assertTrue(received("E/Unity1: broken", () -> {}));
    }

    @Test
    public void stopRightAfterStartForwardsNothingLater() throws InterruptedException {
        _Console.start();
        _Console.stop();
        // Waits well past start, so a reader still starting would be running when the later line
        // is logged.
        Thread.sleep(2000);
        _Console.log("after-stop");
        Thread.sleep(1000);
        assertFalse(_Unity.toString().contains("after-stop"));
    }
}
