/*
 * Shows a screen where the user earns and checks Tapjoy points, which are kept in the shared Media
 * object. onCreate connects to Tapjoy with Media's keys and requests the point balance, a display
 * ad and a featured app. Tapjoy answers through the notifier callbacks below. Those callbacks only
 * record results in fields and post mUpdateResults to mHandler, and updateResultsInUi then applies
 * the pending ad or text to the views. A featured app that arrives while the window lacks focus is
 * held back until onResume, and the back key returns to MainScreen.
 */
package net.evlatix.beautifulphotos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapjoy.TJCVirtualGoods;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyFeaturedAppNotifier;
import com.tapjoy.TapjoyFeaturedAppObject;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.VGStoreItem;

import java.util.ArrayList;

public class DestroyAdmod extends Activity implements View.OnClickListener, 
TapjoyNotifier, TapjoyFeaturedAppNotifier,TapjoyDisplayAdNotifier
{
	/**
	 * Shared singleton. getUpdatePoints writes the balance here, so other screens read the latest
	 * value, such as Screen1 when it decides whether to show its banner.
	 */
	final Media media = Media.getSingletonMedia();
	TextView tapjoySDKVersionView;
	TextView pointsTextView;
	RelativeLayout relativeLayout;
	LinearLayout adLinearLayout;

		
	View adView;
	
	String currency_name;
	int point_total;
	String displayText;
	boolean update_text = false;
	boolean update_display_ad = false;
	boolean show_featured_ad_on_resume = false;
	ArrayList<VGStoreItem> purchasedItems;
	/**
	 * Created with the activity on the thread that constructs it, the main thread. Every post
	 * therefore runs updateResultsInUi there, and the views are changed on that thread whatever
	 * thread a callback arrives on.
	 */
	final Handler mHandler = new Handler();
	final Runnable mUpdateResults = new Runnable() {
	  public void run() {
	    updateResultsInUi();
	  }
	};
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.destroy_admod);
        
        TapjoyLog.enableLogging(true);       
        // The instance used by the getTapjoyConnectInstance calls below is the one this call sets
        // up. Each get* call passes this activity, so the answer comes back through the notifier
        // methods of this class.
        TapjoyConnect.requestTapjoyConnect(getApplicationContext(), media.tapjoyKey, media.tapjoySecret);
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
        TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
        TapjoyConnect.getTapjoyConnectInstance().getFeaturedApp(this);
        
        TapjoyConnect.getTapjoyConnectInstance().setUserDefinedColor(0x00005599);
        TapjoyConnect.getTapjoyConnectInstance().checkForVirtualGoods(null);
        TapjoyConnect.getTapjoyConnectInstance().setFocusListener(new ExtendedFocusListener());
        
        // set views
        relativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayout01);
        adLinearLayout = (LinearLayout) findViewById(R.id.AdLinearLayout); 

        // set listeners
        Button offers = (Button) findViewById(R.id.OffersButton);
        offers.setOnClickListener(this);

        Button getTapPoints = (Button) findViewById(R.id.TapPointsButton);
        getTapPoints.setOnClickListener(this);   
        pointsTextView = (TextView) findViewById(R.id.PointsTextView);
	    // Shows the balance cached in Media until the reply to getTapPoints replaces it with the
	    // currency name and total.
	    pointsTextView.setText("Point: "+String.valueOf(media.getTapPoints())); 
    }//end onCreate
    
    @Override
    public void onClick(View v) {
    	// Only buttons are handled. The switch sends the offers button to the offer wall and the
    	// points button to a fresh balance request, whose answer arrives later through
    	// getUpdatePoints or getUpdatePointsFailed.
    	if(v instanceof Button){
    		Button button = (Button)v;
    		int id = button.getId();
		
    		switch(id) {
	    		case R.id.OffersButton: {
				TapjoyConnect.getTapjoyConnectInstance().showOffers();
	    		
	    		break;
	    	}
	    		
	    	case R.id.TapPointsButton: {
				TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
	    		
	    		break;
	    	}
	    	
    
	   
   
			default: {
    			break;
    		}
    		}//end switch
    	}
    }//end onClick
    
    @Override
    protected void onDestroy() {
    	super.onDestroy(); 
    }
    
    @Override
    protected void onResume() {
    	// Shows a featured app that getFeaturedAppResponse received while the window had no focus,
    	// then clears the flag so the app is shown once.
    	if (show_featured_ad_on_resume) {
    		TapjoyConnect.getTapjoyConnectInstance().showFeaturedAppFullScreenAd();
    		show_featured_ad_on_resume = false;
    	}
    	
        super.onResume();
    }
    
    // Applies pending ad and text updates on the UI thread.
    private synchronized void updateResultsInUi() { 
    	
    	
  	  // Each flag is set before a post and cleared once applied, so several posts before the first
  	  // run still apply the update only once. Callbacks that set them hold the same lock, so none
  	  // lands between applying an update and clearing its flag.
  	  if(update_display_ad){
  		  adLinearLayout.removeAllViews();
  		  adLinearLayout.addView(adView);
  		  update_display_ad = false;
  	  }
  	 
  	  if(pointsTextView != null){ 
  	    if (update_text) {
  	      pointsTextView.setText(displayText);
  	      update_text = false;          
  	    }
  	  } 	  
  	}
  	 
  	/**
  	 * Balance callback. It builds the text, for example currency "Points" and total 25 give
  	 * "Points: 25", stores the total in Media and queues the UI update.
  	 */
  	public synchronized void getUpdatePoints(String currencyName, int pointTotal)
  	{
  	    currency_name = currencyName;
  	    point_total = pointTotal;
  	    
  	      update_text = true;
  	      displayText = currency_name + ": " + pointTotal;
  	      media.setTapPoints(point_total);
  	      mHandler.post(mUpdateResults);
  	}
  	
  	/**
  	 * Replaces the points text with an error message. The balance in Media keeps its last value.
  	 */
  	public synchronized void getUpdatePointsFailed(String error)
  	{
  	    Log.i("EASY_APP", "getTapPoints error: " + error);
  	    
  	    update_text = true;
  	    displayText = "Unable to retrieve tap points from server.";
  	    
  	    mHandler.post(mUpdateResults);
  	}
   
    @Override
    public void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredApObject) {
    	// The full-screen ad is shown at once only when this window has focus; otherwise onResume
    	// shows it later.
    	if (hasWindowFocus()) {
    		Log.i("EASY_APP", "Displaying Featured App..");
    		TapjoyConnect.getTapjoyConnectInstance().showFeaturedAppFullScreenAd();
    	} else {
    		show_featured_ad_on_resume = true;
    	}
    }
    
    @Override
    public synchronized void getFeaturedAppResponseFailed(String error) {
    	Log.i("EASY_APP", "No Featured App to display: " + error);
    	
    	update_text = true;
        displayText = "No Featured App to display.";
        
        mHandler.post(mUpdateResults);
    }
    
    @Override
    public synchronized void getDisplayAdResponse(View view) {
    	adView = view;
    	
    	// The ad keeps its aspect ratio while its width is capped at the container's measured
    	// width, and the width never grows past the ad's own. For a 320x50 ad in a 240-pixel-wide
    	// layout, desired_width becomes 240 and the height 50*240/320 = 12000/320, truncated to
    	// 37. In a 480-pixel layout the width stays 320 and the height stays 50.
    	int ad_width = adView.getLayoutParams().width;
    	int ad_height = adView.getLayoutParams().height;
    	
        Log.i("EASY_APP", "adView dimensions: " + ad_width + "x" + ad_height);
        
        // Resize adView to fit linear layout.
        int desired_width = adLinearLayout.getMeasuredWidth();
        
        if (desired_width > ad_width) {
        	desired_width = ad_width;
        }
        
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(desired_width, (ad_height * desired_width)/ad_width);
        adView.setLayoutParams(layout);
        
        Log.i("EASY_APP", "adLinearLayout dimensions: " + adLinearLayout.getMeasuredWidth() + "x" + adLinearLayout.getMeasuredHeight());
    	
    	// Set only after adView and its new size are stored, so updateResultsInUi adds the resized
    	// view.
    	update_display_ad = true;
    	
        mHandler.post(mUpdateResults);
    }
    
    @Override
    public synchronized void getDisplayAdResponseFailed(String error) {
    	Log.i("EASY_APP", "getDisplayAd error: " + error);
    	
    	update_text = true;
        // Ad errors are shown on the shared text line, not in the ad area.
        displayText = "Display Ads: " + error;
        
        mHandler.post(mUpdateResults);
    }
    
    /**
     * Registered in onCreate as Tapjoy's focus listener. It only logs focus gains and losses.
     */
    public class ExtendedFocusListener implements TJCVirtualGoods.FocusListener {
		public void onFocusGain()
		{
			Log.i("EASYAPP", "onFocusGain");
		}

		public void onFocusLost()
		{
			Log.i("EASYAPP", "onFocusLost");
		}
	}
    
    
    /**
     * Back starts MainScreen and finishes this activity. Because super is not called on this path,
     * the default back handling is skipped.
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
