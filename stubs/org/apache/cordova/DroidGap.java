/* Small working replacement for old Cordova's DroidGap, which no registry here serves, written from
 * Screen1's calls: a WebView put in the root layout, with a progress dialog while the page loads. */
package org.apache.cordova;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.HashMap;

public class DroidGap extends Activity
{
	protected LinearLayout root;
	private final HashMap<String, String> properties = new HashMap<String, String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
	}

	public void setStringProperty(String name, String value) {
		properties.put(name, value);
	}

	public void loadUrl(String url) {
		final ProgressDialog dialog = ProgressDialog.show(this, null, properties.get("loadingDialog"));
		// A plain WebView with JavaScript off by default and no Cordova plugin bridge, unlike
		// DroidGap, whose pages can call Cordova plugins.
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				dialog.dismiss();
			}
		});
		root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		setContentView(root);
		webView.loadUrl(url);
	}
}
