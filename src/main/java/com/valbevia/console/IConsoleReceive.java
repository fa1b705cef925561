/*
 * Callback that receives each line read from logcat.
 */
package com.valbevia.console;

public interface IConsoleReceive {
    public void OnLogReceived(String log);
}
