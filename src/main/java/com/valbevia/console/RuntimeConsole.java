/*
 * Bridges Android logging and Unity. start() launches a logcat capture thread whose lines go to
 * Unity's RuntimeConsole object through its OnMessage method, while log, warring and error write
 * messages to the Android log under the Unity1 tag.
 */
package com.valbevia.console;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class RuntimeConsole  {

    private static final String _ObjName = "RuntimeConsole";
    private static final String _MethodName = "OnMessage";

    private ConsoleLogcat _Logcat;

    private IConsoleReceive _IConsoleReceive = new IConsoleReceive() {
        @Override
        public void OnLogReceived(String log) {
            UnityPlayer.UnitySendMessage(_ObjName, _MethodName, log);
        }
    };

    public void start(){
        Log.d("Unity","Android start");
        // Signals any earlier capture to end before replacing it.
        stop();
        _Logcat = new ConsoleLogcat(_IConsoleReceive);
        new Thread(_Logcat).start();
    }

    public void stop(){
        Log.d("Unity","Android stop");
        if(_Logcat != null){
            _Logcat.stop();
            _Logcat = null;
        }
    }

    public void log(String msg){
        Log.d("Unity1",msg);
    }

    public void warring(String msg){
        Log.w("Unity1",msg);
    }

    public void error(String msg){
        Log.e("Unity1",msg);
    }
}
