// Stands in for Unity's own UnityPlayer, which a Unity project brings: prints each message sent to the game.
package com.unity3d.player;

public class UnityPlayer {

    /**
     * Only prints; Unity's version delivers the message to a method on the named GameObject.
     */
    public static void UnitySendMessage(String objName, String methodName, String message) {
        System.out.println(objName + "." + methodName + ": " + message);
    }
}
