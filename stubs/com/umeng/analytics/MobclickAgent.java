// Stand-in for the UMeng analytics service: it logs what it is given and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static class UMAnalyticsConfig {
		final String appKey;
		final String channelId;

		public UMAnalyticsConfig(Context context, String appKey, String channelId) {
			this.appKey = appKey;
			this.channelId = channelId;
		}
	}

	public static void startWithConfigure(UMAnalyticsConfig config) {
		Log.i(TAG, "startWithConfigure appKey=" + config.appKey + " channel=" + config.channelId);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}
}
