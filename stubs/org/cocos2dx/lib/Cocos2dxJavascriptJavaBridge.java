// Stand-in for the Cocos2d-x engine's Java to script bridge: there is no script engine here, so
// it logs each script it is given under its own tag, showing what the game is told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
