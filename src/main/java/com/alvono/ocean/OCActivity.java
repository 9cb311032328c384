/*
 * Hosts the Cocos2d-x game view and connects it to analytics and the WindPPUtil helpers. onCreate
 * stores the instance and a WebView in static fields, and the static methods backButtonClicked and
 * info use them, so those methods must not run before onCreate. Codes of 2000 and above passed to
 * info go straight to DaTingUtil, while lower codes go through aHandler to WindPPUtil. onPause and
 * onResume report the lifecycle to the analytics agent and use a shared counter to decide when to
 * pause or resume native sound through ControlSound.
 */
package com.alvono.ocean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.norvazo.comm.WindPPUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class OCActivity extends Cocos2dxActivity {

	public static Activity _activity;
	public static WebView _webView;

	private final static String mid= "YOUR_MI_APP_ID";
	private final static String qid_appid= "YOUR_QQ_APP_ID";

	private final static String midcha= "YOUR_MI_INTERSTITIAL_ID";
	private final static String qidcha= "YOUR_QQ_INTERSTITIAL_ID";

	private final static String midbanner_= "YOUR_MI_BANNER_ID";
	private final static String qid_banner= "YOUR_QQ_BANNER_ID";

	private final static String midkai= "YOUR_MI_SPLASH_ID";
	private final static String qidkai= "YOUR_QQ_SPLASH_ID";

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
	
	@Override
	public void onBackPressed() {
		backButtonClicked();
	}

	public static void backButtonClicked() {
		// Posts to the UI thread so the AlertDialog is built there, whichever thread calls this
		// static method.
		_activity.runOnUiThread(new Runnable() {



			@Override
			public void run() {
				WindPPUtil.dialog(_activity, R.drawable.icon);
			}

		});
	}

	/**
	 * Returns 0 only when WindPPUtil.canShow is true, otherwise the fixed constant.
	 */
	public static int getOpenday() {
		if (WindPPUtil.canShow()) {
			return 0;
		} else {
			return 30201025;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		_activity = this;
		_webView = new WebView(_activity);

		MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(_activity, "YOUR_UMENG_APP_KEY", WindPPUtil.getUMengName(this));
		MobclickAgent.startWithConfigure(config);
	}


	/**
	 * Codes fall into three ranges: 2000 and up go straight to DaTingUtil, codes below 1000 become
	 * 1000, and 1000 to 1999 pass unchanged. For example, info(5) sends 1000, which runs ProcessAd
	 * and then HidBanner(false), while info(1500) reaches the handler but matches no case and does
	 * nothing.
	 */
	public static void info(int parm) {
		if (parm >= 2000)
			DaTingUtil.info(_activity,parm);
		else {
			Message msg = aHandler.obtainMessage();
			if (parm < 1000)
				msg.what = 1000;
			else msg.what = parm;
			msg.sendToTarget();
		}

	}

	private static Handler aHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1000:
					WindPPUtil.ProcessAd(_activity);
					WindPPUtil.HidBanner(false);
					break;
				case 1001:
					WindPPUtil.HidBanner(true);
					break;
				case 1002:
					WindPPUtil.HidBanner(false);
					break;
			}
		}
	};


	/*************************************************
	 *            NATIVE METHODS DECLARE             *
	 ************************************************/

	public static native void ControlSound(int opr);  //0 pause, 1 resume

	/*************************************************
	 *          PAUSE AND RESUME FOR CPP             *
	 ************************************************/


	// the first resume after start leaves sound and banner alone
	private static int icount = 0;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		WindPPUtil.onRequestPermissionsResult(requestCode,  permissions,grantResults,this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// icount grows on every pause and every resume. Because the first onResume already raises
		// it to 1, the first pause after it sees 1 and pauses sound.
		if (icount++ >0)
			ControlSound(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (icount++ >=1) {
			WindPPUtil.SplashInitBanner(_activity);
			ControlSound(1);
		}
	}

}
