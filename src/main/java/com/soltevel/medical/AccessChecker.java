package com.soltevel.medical;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks for the free version: which subject a list shows and whether a quiz may open.
 */
public class AccessChecker {

	public static boolean matchesSubject(String subjectKey,String subjectTitle){
		return subjectKey.equals(subjectTitle);
	}
	
	/**
	 * The free quizzes are paid for by their ads, so they need a connected network.
	 */
	public static boolean checkAccess(Activity activity){
		ConnectivityManager manager=(ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network=manager.getActiveNetworkInfo();
		return network!=null && network.isConnected();
	}
	
	/**
	 * Reason 1: no internet connection. Reason 3: the quiz is in the Pro version.
	 */
	public static void showAccessDialog(Activity activity,int reason){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (reason==1){
			builder.setTitle("No internet connection");
			builder.setMessage("The free quizzes need an internet connection. Please connect, or get the Pro version.");
		} else {
			builder.setTitle("Pro version");
			builder.setMessage("This quiz is in the Pro version.");
		}
		builder.setPositiveButton("OK",null);
		builder.create().show();
	}
}
