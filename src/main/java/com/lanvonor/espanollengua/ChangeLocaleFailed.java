/*
 * Activity that shows the failure layout and makes its textView visible when showCommand is called
 * with any view.
 */
package com.lanvonor.espanollengua;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ChangeLocaleFailed extends Activity {

	public TextView mTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_locale_failed);

		mTextView = findViewById(R.id.textView);
	}

	public void showCommand(View v) {
		mTextView.setVisibility(View.VISIBLE);
	}
}
