/*
 * Hosts the bundled Cordova web page and surrounds it with ads that depend on shared Media state.
 * Each onCreate raises the open count, and from the fourth opening on, AppBrain may show an
 * interstitial. A banner is added only while the Tapjoy balance is below Media's threshold.
 */
package net.evlatix.beautifulphotos;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.apache.cordova.DroidGap;

public class Screen1 extends DroidGap
{
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
          setContentView(R.layout.screen1);
          final Media media=Media.getSingletonMedia();
          media.setOpen_time(media.getOpen_time()+1);
// kiem tra lan thu du so lan de hien thi quang cao full
       	 if(media.getOpen_time()>3){
       		AppBrain.init(this);
       		AppBrain.getAds().maybeShowInterstitial(this);
       	 }
       	//loading cordova
       	super.setStringProperty("loadingDialog", "Loading please wait...");
       	
       	//tapjoy -xu
       	if (media.getTapPoints()<media.ADS_FREE_THRESTHOLD){
	        // With 39 points the banner is shown; at 40 or more, which can be reached by earning
	        // in DestroyAdmod, it is left out. It is added to Cordova's root layout before the
	        // page loads.
	        AdView AdViewAdmob = new AdView(this, AdSize.BANNER, media.admob_pubID);
	        root.addView(AdViewAdmob);
	        root.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
	        AdRequest adRequest = new AdRequest();
	        AdViewAdmob.loadAd(adRequest);
       	}      
     super.loadUrl("file:///android_asset/www/index.html");
    }
    /**
     * Back returns to MainScreen and finishes this activity instead of passing the key on to the
     * default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){ 	
    	
    	if (keyCode == KeyEvent.KEYCODE_BACK) {

 		 Intent intentL = new Intent(this,MainScreen.class);
 	     startActivity(intentL);
 	     finish();
         return false;
    	}
    	
    	return super.onKeyDown(keyCode,event);
    }

    
}
