/*
 * Stand-in for Google Mobile Ads' AdView, which no registry here serves. It fetches no ad: a loaded
 * request shows a plain grey banner in its place.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context,AttributeSet attrs){
		super(context,attrs);
	}

	public void loadAd(AdRequest request){
		setBackgroundColor(Color.LTGRAY);
	}

	public void pause(){
	}

	public void resume(){
	}

	public void destroy(){
		setBackground(null);
	}
}
