// Stand-in for the Cocos2d-x engine's helper: without the renderer there is no GL thread, so
// the task runs at once on the calling thread.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    /**
     * The engine's own helper queues the task for the GL thread instead.
     */
    public static void runOnGLThread(Runnable task) {
        task.run();
    }
}
