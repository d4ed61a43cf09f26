package org.cocos2dx.javascript;

import android.os.Bundle;

import com.common.ads.AdManage;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The app's launcher activity: starts the ad layer and forwards pause and resume to it.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManage.getInstance().initActivity(this);
		AdManage.getInstance().initAd();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdManage.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManage.getInstance().onResume();
	}
}
