/*
 * Home screen of the app: it shows the main layout and sends each of its three buttons to another
 * screen through one shared click handler, start to Screen1, top apps to TopApps and remove ads to
 * DestroyAdmod. It never finishes itself, so it stays below the screen it starts.
 */
package net.evlatix.beautifulphotos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainScreen extends Activity implements View.OnClickListener
{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.bt_start).setOnClickListener(this);
        findViewById(R.id.bt_topapps).setOnClickListener(this);
        findViewById(R.id.bt_removeads).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    	// An id with no case here does nothing.
    	switch(v.getId()) {
    		case R.id.bt_start: {
    			startActivity(new Intent(this, Screen1.class));
    			break;
    		}
    		case R.id.bt_topapps: {
    			startActivity(new Intent(this, TopApps.class));
    			break;
    		}
    		case R.id.bt_removeads: {
    			startActivity(new Intent(this, DestroyAdmod.class));
    			break;
    		}
    	}
    }
}
