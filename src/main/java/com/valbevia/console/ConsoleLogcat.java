/*
 * Runs logcat on its own thread and passes each output line to an IConsoleReceive callback until
 * stop() clears the shared running flag. After each capture ends, it waits a second and, if still
 * running, starts a fresh one.
 */
package com.valbevia.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConsoleLogcat implements Runnable {

    /**
     * Volatile so the reading thread sees a stop() call made from another thread.
     */
    private volatile boolean _Running = true;

    private IConsoleReceive _Receive;

    public ConsoleLogcat(IConsoleReceive receive) {
        _Receive = receive;
    }

    @Override
    public void run() {
        try {
            Process process;

            while (_Running) {
                // Clears the log buffer and waits for that to finish, so each pass forwards only
                // lines written after it starts.
                Runtime.getRuntime().exec("logcat -c").waitFor();
                process = Runtime.getRuntime().exec("logcat");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                // logcat never ends on its own, so the running flag is checked per line
                while (_Running && (line = bufferedReader.readLine()) != null) {
                    _Receive.OnLogReceived(line);
                }
                // Ends this logcat process before the next pass starts another.
                process.destroy();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        _Running = false;
    }
}
