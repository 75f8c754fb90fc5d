/*
 * Sends events from Java into the game's script by handing a script string to the bridge to run on
 * the GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    public static void java2JsEvent(String event) {
        // The event goes between double quotes as given, so playADSuccess becomes
        // Jsni.java2JsEvent("playADSuccess").
        evalOnGLThread("Jsni.java2JsEvent(\"" + event + "\")");
    }

    public static void js_chaping() {
        evalOnGLThread("Jsni.js_chaping()");
    }

    private static void evalOnGLThread(final String script) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
