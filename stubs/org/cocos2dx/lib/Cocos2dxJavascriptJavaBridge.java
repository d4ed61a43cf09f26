package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's bridge into the game's JavaScript. With no script engine
 * here, it logs each script, so a run can read what the game is told.
 */
public class Cocos2dxJavascriptJavaBridge {
	private static final String TAG = "Cocos2dxJavascriptJavaBridge";

	public static void evalString(String value) {
		Log.i(TAG, value);
	}
}
