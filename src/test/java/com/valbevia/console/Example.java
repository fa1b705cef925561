/*
 * Starts a RuntimeConsole, waits, logs one line at each of three levels, waits again so the lines
 * can be forwarded, then stops it.
 */
package com.valbevia.console;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Does the Unity game's part, as its C# script does; not a test. Run: mvn test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws InterruptedException {
        RuntimeConsole console = new RuntimeConsole();
        console.start();
        Thread.sleep(1000);
        console.log("level loaded");
        console.warring("low memory");
        console.error("texture missing");
        // Without this pause, stop could end forwarding before the three lines arrive.
        Thread.sleep(1000);
        console.stop();
    }
}
