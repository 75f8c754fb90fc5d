// Stand-in for the Cocos2d-x engine's activity, which no registry serves: a plain Activity,
// as the engine's GL view and renderer are not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
