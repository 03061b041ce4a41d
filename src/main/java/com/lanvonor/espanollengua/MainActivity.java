/*
 * Main screen: it starts the ad setup and interstitialAd, lists the Spanish locales, and reacts to
 * a tap on a row by running tasks that change the system locale. onResume asks for write-settings
 * access on API 24 and up, and the options menu shows an About dialog. ChangeLocaleTask shows a
 * progress dialog and calls showInterstitialIfLoaded, sets the locale by reflection in the
 * background, saves it in preferences and reports the result in a dialog. GrantPermissionTask runs
 * a pm grant command and then starts ChangeLocaleTask. Both tasks and onDestroy share the
 * progressDialog field.
 */
package com.lanvonor.espanollengua;

import a.b.a.l;
import a.b.a.m;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

import app.locale.DismissListener;
import app.locale.FailedDismissListener;
import app.locale.InterstitialListener;
import app.locale.LocaleAdapter;
import app.locale.LocaleChangedDismissListener;
import app.locale.LocaleItemClickListener;
import app.locale.LocaleList;
import app.locale.ManageWriteSettingsListener;
import app.locale.OpenStoreFailedListener;
import app.locale.OpenStoreListener;

import b.b.b.a.a.d_2;
import b.b.b.a.a.i_2;
import b.b.b.a.f.a.Cca;
import b.b.b.a.f.a.Jca;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class MainActivity extends m {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        InterstitialListener adListener = new InterstitialListener(this);
        
        Jca.a().a(this, null, null, adListener); // start Ads
        
        interstitialAd = new i_2(this);
        interstitialAd.a(getString(R.string.IdInterstitial));
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        
        interstitialAd.a_5.a(new Cca(adRequestBuilder.a));


		// The row layout passed here is the same one getView inflates for new rows.
		LocaleAdapter adapter = new LocaleAdapter(this,
				R.layout.language_details, LocaleList.locales);
		ListView langList = findViewById(R.id.listLangs);
		langList.setAdapter(adapter);
		langList.setOnItemClickListener(new LocaleItemClickListener(this));
	}

    /**
     * Set in ChangeLocaleTask.onPreExecute, then dismissed in onPostExecute or in onDestroy,
     * whichever comes first.
     */
    public ProgressDialog progressDialog;
    public i_2 interstitialAd;

    public void showInterstitialIfLoaded() {
        if (interstitialAd.a_5.b()) {
            interstitialAd.a_5.c();
        }
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.menu_items, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// Any error while dismissing is printed so that super.onDestroy still runs; clearing the
		// field makes a later onPostExecute skip the dismiss.
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Throwable tr) {
			tr.printStackTrace();
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
        super.onResume();

        // canWrite exists from API 23, but this check starts at API 24, the same level from which
        // ChangeLocaleTask calls updatePersistentConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // required for Write Settings permission
            if (!Settings.System.canWrite(this)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);

                builder.setMessage(R.string.MsgWriteSetting);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                // Not cancelable, so the only way out is the button that opens the settings
                // screen; because this runs on every resume, the prompt returns until access is
                // granted.
                builder.setCancelable(false);
                builder.setTitle(R.string.titleWriteSetting);

                builder.setPositiveButton(R.string.okay, new ManageWriteSettingsListener(this));

                builder.create().show();
            }
        }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.action_about:

			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

			alertBuilder.setMessage(R.string.about_msg);
			alertBuilder.setIcon(android.R.drawable.ic_dialog_info);
			alertBuilder.setCancelable(true);

			alertBuilder.setTitle(getString(R.string.app_name) + " 2.1.0");

			alertBuilder.setPositiveButton(R.string.rate, new OpenStoreListener(this));

			alertBuilder.setNegativeButton(R.string.no_thanks, new DismissListener(this));

			alertBuilder.create().show();

			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}
	
	/**
	 * Sets the system locale through hidden platform methods by reflection; any failure clears
	 * succeeded and shows the failure dialog.
	 */
	public class ChangeLocaleTask extends AsyncTask<Void, Void, Void> {

		public Context context;
		public Locale locale;
		/**
		 * Starts true and is cleared only by the catch in doInBackground; onPostExecute uses it to
		 * choose between the failure and success dialogs.
		 */
		public boolean succeeded = true;
		// outer activity, for the dialog listeners declared outside this class
		public final MainActivity mainActivity = MainActivity.this;

		/**
		 * The context is used for the progress dialog, the success dialog and the preferences;
		 * both callers pass the activity itself.
		 */
		public ChangeLocaleTask(Context context, Locale locale) {
			this.context = context;
			this.locale = locale;
		}

		@Override
		public void onPreExecute() {
            // Runs on the UI thread before doInBackground, replacing whatever dialog the shared
            // field held.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.changing_locale_please_wait_));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            
            showInterstitialIfLoaded();
            
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {

			try {
				Object config, activityManager;

				// ActivityManagerNative and its methods are hidden platform APIs; if any lookup is
				// missing, it throws and the catch below marks the task as failed.
				Class<?> clsActivityManagerNative = Class
						.forName("android.app.ActivityManagerNative");
				Method mtdGetDefault = clsActivityManagerNative.getMethod("getDefault");
				activityManager = mtdGetDefault.invoke(clsActivityManagerNative);

				Method mtdGetConfiguration = activityManager.getClass().getMethod(
						"getConfiguration");
				// Reads the current global configuration, which is edited in place and then sent
				// back.
				config = mtdGetConfiguration.invoke(activityManager);

				Class<?> clsConfig = config.getClass();
				// Both fields are public on Configuration, so set works without setAccessible.
				Field fld = clsConfig.getDeclaredField("locale");
				fld.set(config, locale);
				fld = clsConfig.getDeclaredField("userSetLocale");
				fld.setBoolean(config, true);

				// setLayoutDirection needs API 17; it makes the text direction follow the new
				// locale.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
					((Configuration) config).setLayoutDirection(locale);
				}

				// API 24 and later use updatePersistentConfiguration, earlier ones
				// updateConfiguration; without CHANGE_CONFIGURATION either call throws and
				// succeeded becomes false.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					Method mtdUpdateConf = activityManager.getClass().getMethod(
							"updatePersistentConfiguration", Configuration.class);
					mtdUpdateConf.invoke(activityManager, config);
				} else {
					Method mtdUpdateConf = activityManager.getClass().getMethod(
							"updateConfiguration", Configuration.class);
					mtdUpdateConf.invoke(activityManager, config);
				}

				// Tells the backup service that the settings provider's data changed, so the new
				// locale is included in the next backup.
				BackupManager.dataChanged("com.android.providers.settings");

				// Two separate edits store the language and the country, for example es and MX for
				// es_MX, or es and an empty country for plain es; apply writes them
				// asynchronously.
				PreferenceManager.getDefaultSharedPreferences(context).edit()
						.putString("default_lang", locale.getLanguage())
						.apply();

				PreferenceManager.getDefaultSharedPreferences(context).edit()
						.putString("default_country", locale.getCountry())
						.apply();
			} catch (Throwable e) {
				e.printStackTrace();
				succeeded = false;
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);

			// progressDialog may already be null if onDestroy ran first.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			
			if (!succeeded) {

				l.a_2 failedBuilder = new l.a_2(MainActivity.this);

				// the dialog's message, buttons and listeners are set on its parameters
				AlertController.a_2 params = failedBuilder.a_5;
				params.h = params.a.getText(R.string.failedMessage);
				
                params.r = false;
                
                FailedDismissListener okListener = new FailedDismissListener(this);
                params.i = params.a.getText(R.string.okay);
                params.k = okListener;

                OpenStoreFailedListener storeListener = new OpenStoreFailedListener(this);
                params.l = params.a.getText(R.string.openPlayStore);
                params.n = storeListener;

                failedBuilder.a().show();

			} else {

				try {

					// Built on the task's context; any error while showing this dialog is dropped
					// without a trace.
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setCancelable(true);
					builder.setMessage(R.string.localeChanged);
					builder.setPositiveButton(R.string.okay,
							new LocaleChangedDismissListener(this));
					builder.show();
				} catch (Throwable tr) {
				}

			}

		}

	}
	
	/**
	 * Runs before ChangeLocaleTask on devices that LocaleItemClickListener found to look rooted,
	 * so that the reflection calls are made with CHANGE_CONFIGURATION granted.
	 */
	public class GrantPermissionTask extends AsyncTask<Void, Void, Void> {

		public Context context;
		public Locale locale;
		

		public GrantPermissionTask(Context context, Locale locale) {
			this.context = context;
			this.locale = locale;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {

			try {
				// A package-manager shell command that grants CHANGE_CONFIGURATION to this
				// package; it runs only when b.c.a.a.b_2.g.a() returns true, and any error is
				// ignored.
				String command = "pm grant com.lanvonor.espanollengua android.permission.CHANGE_CONFIGURATION";
				if (b.c.a.a.b_2.g.a()) {
					b.c.a.a.b_2.g.a(new String[]{command});
				}
			} catch (Throwable tr) {
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Always chains to ChangeLocaleTask, whether or not the grant ran or worked; if it did
			// not, that task fails and shows the failure dialog.
			MainActivity.this.new ChangeLocaleTask(context, locale).execute();

		}

	}

}
