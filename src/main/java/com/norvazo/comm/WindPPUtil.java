/*
 * Groups static helpers used by the game activity: an exit confirmation dialog, an analytics
 * channel name built from the installed package, per-activity string storage in SharedPreferences,
 * and banner and ad switches held in static fields. All callers share that static state. On the
 * exit path, dialog runs first, and on confirmation it calls muteAudioFocus, then Activity.finish,
 * then a process kill, in that order.
 */
package com.norvazo.comm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.util.Log;
import android.widget.RelativeLayout;

public class WindPPUtil {

	public static void Init() {
	}
	
	public static void showOnOf(boolean isbanners,boolean isbannerTops,boolean isKais){
	}
	
	public static void BannerFull(boolean isShowFull){
	}

	/**
	 * Only the logging switch is passed on, and it sets WindLogUtil's debug flag.
	 */
	public static void LogOnOff(boolean isShowlog){
		WindLogUtil.setIsdebug(isShowlog);
	}
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity act) {
    }
    public static void SplashInitBanner(Activity act){
    }

	/**
	 * Starts as true and changes only through setIsbannerTop.
	 */
	private static boolean isbannerTop = true;
	public static boolean isIsbannerTop() {
		return isbannerTop;
	}

	public static void setIsbannerTop(boolean isbannerTop) {
		WindPPUtil.isbannerTop = isbannerTop;
	}



	private static RelativeLayout rlMain0 = null;

	private static boolean pinbiArea = true;
	public static void setPinbiArea(boolean ispinbi){
		pinbiArea = ispinbi;
	}
	

	
	public static boolean canShow() {
        return false;
    }

    public static void ProcessAd(Activity act){
    }


	@SuppressLint("NewApi")
	private static void Loaddata(Activity act){
	}

	
	private static void LoadWandoudata(Activity act){
    }
    private static void LoadDYDdata(Activity act){}

	/**
	 * Builds label + "_null_" + versionName, so an app labelled Ocean with version 1.2 gives
	 * Ocean_null_1.2. Any exception is caught, and the result is then "" if the label lookup
	 * failed, or the bare label if only the version lookup failed.
	 */
	public static String getUMengName(Activity act) {
		String appname = "";
		try {
			PackageManager manager = act.getPackageManager();
			ApplicationInfo applicationInfo = manager.getApplicationInfo(act.getPackageName(),
					0);
			appname = (String) manager.getApplicationLabel(applicationInfo);
			PackageInfo info = manager.getPackageInfo(act.getPackageName(), 0);
			String version = info.versionName;
			WindLogUtil.i("getUMengName:" + appname + "," + version);
			appname = appname + "_null_" + version;
		} catch (Exception e) {
			WindLogUtil.e("getUMengName error  " + e.getMessage());
			e.printStackTrace();
			WindLogUtil.i("getUMengName:" + appname);
		}
		return appname;
	}

	public static void HidBanner(boolean ishide) {
	}

	
	public static void ShowBanner(Activity act,RelativeLayout rl,boolean isfull){
	}
    
    private static void ShowBanner(Activity act ,boolean istop, boolean isfull){}

	/**
	 * R is unqualified here, so it resolves to com.norvazo.comm.R, and the title, message and
	 * button texts come from that package's string resources.
	 */
	public static void dialog(final Activity act,int icon) {
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setIcon(icon);
		builder.setTitle(R.string.exist);
		builder.setMessage(R.string.exist_sure);
		builder.setPositiveButton(R.string.exist_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Taking transient audio focus before exiting asks other players to pause. finish
				// then starts closing the activity before killProcess ends the whole process.
				muteAudioFocus(act, true);
				act.finish();
				android.os.Process.killProcess(android.os.Process.myPid());

			}
		});
		builder.setNegativeButton(R.string.exist_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	 @SuppressLint("NewApi")
	 private static boolean muteAudioFocus(Context context, boolean bMute) {
		   boolean bool = false;
		   try {
		     if (context == null)
		     {
		       Log.d("ANDROID_LAB", "context is null.");
		       return bool;
		     }
		     AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

		     String message;
		     if (bMute)
		     {
		       // No listener is given, so later focus changes are not observed.
		       int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		       if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
		        bool = true;
		       else {
		        bool = false;
		       }

		       message = "pauseMusic bMute=" + bMute + " result=" + bool;
		       Log.d("ANDROID_LAB", message);
		       return bool;
		     }
		     // Abandoning with a null listener releases the focus taken by the null-listener
		     // request above.
		     int result = am.abandonAudioFocus(null);
		     if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
		       bool = true;
		     else {
		       bool = false;
		     }

		     message = "pauseMusic bMute=" + bMute + " result=" + bool;
		     Log.d("ANDROID_LAB", message);
		   }catch (Exception e){
			 }

		   return bool;
	 }


    /**
     * getPreferences keys the file by the activity's class, so values saved from one activity
     * cannot be read from another. commit writes synchronously, and its result is ignored.
     */
    private static void SaveData(Activity act,String key,String value){
    	SharedPreferences pre = act.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(key, value);
		editor.commit();
    }
  
    private static String GetData(Activity act,String key,String defaultValue){
    	 SharedPreferences prefs = act.getPreferences(Context.MODE_PRIVATE);
         // Returns defaultValue when the key has never been saved.
         return prefs.getString(key, defaultValue);
    }

	private static int isOpen = -1;

	public static int IsAdOpen(Activity act){
		return 0;
	}

	private static String pname = "";
	/**
	 * Replaces any earlier value, and s is not checked, so null is stored too.
	 */
	public static void SetPname(String s){
        pname = s;
    }
}
