/*
 * Drives AdManage through a Robolectric AppActivity whose onCreate starts the ad layer, and checks
 * its effects through logs: tagged lines for SDK and ad events, and the scripts the JavaScript
 * bridge logs for the game. @After clears the activity and the static ad platform list, because
 * AdManage state is shared and would otherwise carry into the next test.
 */
package com.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManageTest {
	private AppActivity activity;

	@Before
	public void start() {
		// setup() runs create, start and resume, so onCreate has already started the ad layer
		// before each test body.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void reset() {
		AdManage.getInstance().initActivity(null);
		AdManage.adPlatformList.clear();
	}

	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static List<String> scripts() {
		return messages("Cocos2dxJavascriptJavaBridge");
	}

	@Test
	public void startInitsTheSdkAndLoadsTheAds() {
		assertEquals(List.of("adSDKInitDone"), messages("IAD AdManage:"));
		assertTrue(messages("IAD 小米广告视频:").contains("广告加载成功"));
		assertTrue(messages("IAD 小米广告插屏:").contains("加载广告成功"));
		assertTrue(messages("IAD 小米横幅:").contains("展示"));
	}

	@Test
	public void showRewardRewardsFallsBackOnInterstitialOrFails() {
		// Three calls must yield exactly these four scripts in this order, ending with failure
		// code '1'.
		AdManage.showReward();
		AdManage.showReward();
		AdManage.showReward();
		assertEquals(List.of("window.rewardedCall('小米')", "window.interstitialShown('小米')",
				"window.rewardedCall('小米全屏')", "window.rewardShowFailed('1')"), scripts());
	}

	@Test
	public void showFullShowsOnceWithin30Seconds() {
		AdManage.showFull();
		// Idling runs anything the first show posted to the main looper, so the second call's
		// silence comes from the 30-second limit and not from an ad still loading.
		shadowOf(Looper.getMainLooper()).idle();
		AdManage.showFull();
		assertEquals(List.of("window.interstitialShown('小米')"), scripts());
	}

	@Test
	public void bannerShowsHidesAndMoves() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner strip is taken to be the last child added to the content view, and it starts
		// hidden.
		View strip = content.getChildAt(content.getChildCount() - 1);
		assertEquals(View.INVISIBLE, strip.getVisibility());
		AdManage.showBannerAd();
		assertEquals(View.VISIBLE, strip.getVisibility());
		AdManage.setBannerTop();
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) strip.getLayoutParams()).gravity);
		AdManage.setBannerBottom();
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) strip.getLayoutParams()).gravity);
		AdManage.hideBannerAd();
		assertEquals(View.INVISIBLE, strip.getVisibility());
	}

	@Test
	public void appInfoIsTheManifests() {
		assertEquals("org.cocos2dx.javascript", AdManage.s_getPackageName());
		assertEquals("1.0", AdManage.s_getVersionName());
		// With the activity cleared, the version name falls back to the marker "empty1".
		AdManage.getInstance().initActivity(null);
		assertEquals("empty1", AdManage.s_getVersionName());
	}

	@Test
	public void rateUsOpensTheStorePage() {
		AdManage.rateUs();
		// getNextStartedActivity returns the intent that rateUs passed to startActivity on this
		// activity.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=org.cocos2dx.javascript", intent.getDataString());
	}

	@Test
	public void requestBuyReachesTheInstance() {
		AdManage.requestBuy("coins");
		assertTrue(messages("IAP").contains("requestBuyInstance: coins"));
	}
}
