package com.vellanex.dentalref;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the purchase screen of the kindle market: the Amazon store is a billing service
 * that can't be had here, so this screen answers unpaid. It returns RESULT_CANCELED and writes no
 * purchase flag.
 */
public class InAppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is set before finish() so the caller receives RESULT_CANCELED.
		setResult(RESULT_CANCELED);
		finish();
	}
}
