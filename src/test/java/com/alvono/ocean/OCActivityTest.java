/*
 * Robolectric tests that run OCActivity through launch, the back-key dialog, pause and resume, and
 * native requests, and that check WindPPUtil's channel lookup. Most checks read the log lines that
 * the stubbed analytics, DaTing and native-sound layers write, through the logs helper, so the
 * exact message strings are what the tests compare. Two tests reach private statics of OCActivity
 * (icount, aHandler) by reflection, so renaming those fields breaks them. Tests that switch on
 * WindPPUtil logging call ShadowLog.clear() first, so only the lines under test are compared.
 */
package com.alvono.ocean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Process;
import android.view.ViewGroup;

import com.norvazo.comm.WindPPUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OCActivityTest {

	/**
	 * Keeps only the message text of each captured entry for the tag, in logged order, so tests
	 * can compare plain string lists.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void launchShowsGameViewAndStartsAnalytics() {
		OCActivity activity = Robolectric.setupActivity(OCActivity.class);

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, OCActivity._activity);
		assertNotNull(OCActivity._webView);
		// The MobclickAgent stub logs the key and channel it is given, so matching this line
		// checks the config passed at launch.
		assertTrue(logs("MobclickAgent").contains("startWithConfigure appKey=YOUR_UMENG_APP_KEY channel=Ocean_null_4.8fg"));
	}

	@Test
	public void backKeyAsksBeforeQuitting() {
		OCActivity activity = Robolectric.setupActivity(OCActivity.class);

		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shown = shadowOf(dialog);
		assertEquals(R.drawable.icon, shown.getIconId());
		assertEquals("Exit", shown.getTitle());
		assertEquals("Do you want to quit the game?", shown.getMessage());
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// Cancel must close the dialog and leave the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the posted click and dismiss work before the asserts read
		// the state.
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// The static entry point opens the confirm dialog again, so the latest dialog is fetched
		// anew.
		OCActivity.backButtonClicked();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// OK is expected to request transient music audio focus, then finish the activity and kill
		// the process.
		ShadowAudioManager.AudioFocusRequest focus = shadowOf(activity.getSystemService(AudioManager.class)).getLastAudioFocusRequest();
		assertEquals(AudioManager.STREAM_MUSIC, focus.streamType);
		assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, focus.durationHint);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void pauseAndResumeControlTheGameSound() {
		ActivityController<OCActivity> controller = Robolectric.buildActivity(OCActivity.class).setup();
		// Drops the log lines from setup, so only the pause and resume pair is compared.
		ShadowLog.clear();

		controller.pause();
		controller.resume();
		// Pause is expected to log ControlSound 0 and resume ControlSound 1 under the native
		// library's tag.
		assertEquals(List.of("ControlSound 0", "ControlSound 1"), logs("cocos2dcpp"));
		assertEquals(List.of("onPause com.alvono.ocean.OCActivity", "onResume com.alvono.ocean.OCActivity"), logs("MobclickAgent"));
	}

	@Test
	public void firstLifecycleCallbackLeavesSoundAlone() throws Exception {
		// Forces the private static counter to 0 by reflection before setup, so the activity
		// starts from that state.
		Field icount = OCActivity.class.getDeclaredField("icount");
		icount.setAccessible(true);
		icount.setInt(null, 0);

		ActivityController<OCActivity> controller = Robolectric.buildActivity(OCActivity.class).setup();
		// With the counter at 0, the resume inside setup must not touch sound, while the next
		// pause must.
		assertEquals(List.of(), logs("cocos2dcpp"));
		controller.pause();
		assertEquals(List.of("ControlSound 0"), logs("cocos2dcpp"));
	}

	@Test
	public void gameRequestsFromTwoThousandGoToDaTing() {
		Robolectric.setupActivity(OCActivity.class);

		// 2000 is the lowest request this test expects to reach the DaTing stub, which logs it.
		OCActivity.info(2000);
		assertEquals(List.of("info 2000"), logs("DaTingUtil"));
	}

	@Test
	public void gameRequestsBelowTwoThousandAreFoldedOntoTheMainLooper() throws Exception {
		Robolectric.setupActivity(OCActivity.class);
		// Reads the private static handler to check its looper and the messages queued on it.
		Field aHandler = OCActivity.class.getDeclaredField("aHandler");
		aHandler.setAccessible(true);
		Handler handler = (Handler) aHandler.get(null);
		assertSame(getMainLooper(), handler.getLooper());

		// 999 is expected to be queued as message 1000, not 999, while 1001 and 1999 keep their
		// own codes, and none of them reach DaTing.
		OCActivity.info(999);
		assertTrue(handler.hasMessages(1000));
		assertFalse(handler.hasMessages(999));
		OCActivity.info(1001);
		assertTrue(handler.hasMessages(1001));
		OCActivity.info(1999);
		assertTrue(handler.hasMessages(1999));
		assertEquals(List.of(), logs("DaTingUtil"));

		// Idling the main looper must use up the queued message 1000.
		shadowOf(getMainLooper()).idle();
		assertFalse(handler.hasMessages(1000));
	}

	@Test
	public void openDayIsFixedWhileAdsCannotShow() {
		// Only the exact number is matched, and no activity is set up first.
		assertEquals(30201025, OCActivity.getOpenday());
	}

	@Test
	public void channelNameComesFromTheManifest() {
		OCActivity activity = Robolectric.setupActivity(OCActivity.class);
		assertEquals("Ocean_null_4.8fg", WindPPUtil.getUMengName(activity));

		// Logging is switched on so that the failure line can be checked under WindLogUtil's tag.
		WindPPUtil.LogOnOff(true);
		ShadowLog.clear();
		// Removing the app's own package makes the lookup fail, so getUMengName must return an
		// empty string and log an error.
		shadowOf(activity.getPackageManager()).removePackage(activity.getPackageName());
		assertEquals("", WindPPUtil.getUMengName(activity));
		assertTrue(logs("WindLogUtil").get(0).startsWith("getUMengName error"));
	}

	@Test
	public void logSwitchSilencesWindLog() {
		OCActivity activity = Robolectric.setupActivity(OCActivity.class);

		WindPPUtil.LogOnOff(true);
		ShadowLog.clear();
		WindPPUtil.getUMengName(activity);
		// With logging on, exactly one line records the two parts the channel name is built from.
		assertEquals(List.of("getUMengName:Ocean,4.8fg"), logs("WindLogUtil"));

		ShadowLog.clear();
		// Turning the switch off must silence WindLogUtil completely.
		WindPPUtil.LogOnOff(false);
		WindPPUtil.getUMengName(activity);
		assertEquals(List.of(), logs("WindLogUtil"));
	}
}
