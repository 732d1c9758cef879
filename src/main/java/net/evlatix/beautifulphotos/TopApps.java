/*
 * Opens the Tapjoy offer wall as soon as the activity is created, after connecting with the keys
 * from Media. The back key returns to MainScreen and finishes this screen.
 */
package net.evlatix.beautifulphotos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.tapjoy.TapjoyConnect;

public class TopApps extends Activity
{
    WebView mWebView;
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final Media media = Media.getSingletonMedia();
        TapjoyConnect.requestTapjoyConnect(getApplicationContext(), media.tapjoyKey, media.tapjoySecret);
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
    }
    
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
