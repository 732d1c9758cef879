/*
 * Holds app-wide state in one lazily created instance. It keeps the open count used by Screen1,
 * the Tapjoy balance written by DestroyAdmod, the ad-free threshold, and the ad and Tapjoy keys.
 * Callers reach it through getSingletonMedia, so values set in one activity are seen by the
 * others.
 */
package net.evlatix.beautifulphotos;

public class Media {
	private int open_time=0;
	private int tap_point=0;

	public final int ADS_FREE_THRESTHOLD=40;
	public String admob_pubID="YOUR_ADMOB_PUBLISHER_ID";
	public String mobfox_pubID="YOUR_MOBFOX_PUBLISHER_ID";
	public String tapjoyKey = "YOUR_TAPJOY_APP_ID";
	public String tapjoySecret = "YOUR_TAPJOY_SECRET_KEY";
	
	private static Media ref;
	private Media() {
	}
	public static Media getSingletonMedia()
	{
		   if (ref == null)
		        // it's ok, we can call this constructor
		        ref = new Media();
		    return ref;
	}
	
	
	
	public void setTapPoints(int tap_point){
		this.tap_point = tap_point;
	}
	
	public int getTapPoints(){
		return this.tap_point;
	}
	public void setOpen_time(int open_time){
		this.open_time = open_time;
	}
	
	public int getOpen_time(){
		return this.open_time;
	}
}
