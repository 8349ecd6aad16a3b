/*
 * Hosts a single web view fragment and normalises the launch extras it receives. onCreate accepts
 * either a parcelled BaseItem or separate url and name strings. It copies url and name into that
 * same extras Bundle, which then goes to the fragment and to analytics. On back, a launch flagged
 * as coming from a notification returns to the home screen instead.
 */
package net.cyritro.features.webview.activities.mvvm;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.webview.fragments.mvvm.view.WebviewBaseFragment;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.navigation.NavigationManager;

public class WebViewActivity extends BaseActivity {

	public static final String TAG = "WebViewActivity";
	public static final String BASE_INFO_ITEM = "mBaseInfoItem";


	private BaseItem mBaseItem;
	private Bundle mActivityParameters;

	public BaseItem getBaseItem() {
		// Never returns null: with no item set, callers get a new empty BaseItem that is not
		// stored.
		return mBaseItem == null ? new BaseItem() : mBaseItem;
	}

	@SuppressLint("CommitTransaction")
	public FragmentTransaction getCustomTransaction(String... stringTag) {
		FragmentTransaction fragmentTransaction;

		fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_from_right, R.animator.slide_to_left, R.animator.slide_from_left,
				R.animator.slide_to_right);

		// Only the first tag names the back stack entry; with no tags the entry is unnamed.
		fragmentTransaction.addToBackStack(stringTag != null && stringTag.length > 0 ? stringTag[0] : null);
		return fragmentTransaction;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_content);

		mActivityParameters = getIntent().getExtras();

		if (mActivityParameters != null) {
			// ~~~> Set title and fragment.
			// Case baseitem in the intent extras.
			if (mActivityParameters.containsKey(BASE_INFO_ITEM)) {
				mBaseItem = (BaseItem) mActivityParameters.getParcelable(BASE_INFO_ITEM);

				String name = mBaseItem.getName();
				// Writing name and url back under nameKey and urlKey lets the fragment and
				// logAnalytics read them the same way in both launch cases.
				mActivityParameters.putString("nameKey", name);
				setTitle(name);
				mActivityParameters.putString("urlKey", mBaseItem.getUrl());
			}

			// Case only url and name in the intent extras.
			else {
				// Both keys must be present; with only one, mBaseItem stays null and no title is
				// set.
				if (mActivityParameters.containsKey("urlKey") && mActivityParameters.containsKey("nameKey")) {

					mBaseItem = new BaseItem();
					String name = mActivityParameters.getString("nameKey");
					mBaseItem.setName(name);
					mBaseItem.setUrl(mActivityParameters.getString("urlKey"));
					setTitle(name);
				}
			}
			logAnalytics(mActivityParameters);
		}
		// The fragment is shown even when there are no extras. It then receives null parameters. A
		// recreated activity keeps the fragment the system restored.
		if (savedInstanceState == null) {
			showWebviewFragment();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onBackPressed() {

		if (mActivityParameters != null) {
			if (mActivityParameters.containsKey("firebase_notification")) {
				NavigationManager.navigateToActivity(this, HomeActivity.class, null);
				this.finish();
			} else {

				// The fragment added in showWebviewFragment is itself one back stack entry, so at
				// one entry or fewer the activity finishes instead of popping to an empty
				// container.
				if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
					finish();
				} else {
					getSupportFragmentManager().popBackStack();
				}
			}
		} else {
			if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
				finish();
			} else {
				getSupportFragmentManager().popBackStack();
			}
		}
	}

	@Override
	public void logAnalytics(Bundle bundle, String... arguments) {

		Bundle wantedBundle = new Bundle();
		// Missing keys give null values in the analytics bundle.
		wantedBundle.putString("name", bundle.getString("nameKey"));
		wantedBundle.putString("url", bundle.getString("urlKey"));

		if (mActivityParameters.containsKey("idKey")) {
			// idKey may be an int, as setOpenParams stores it, or a String; any other type leaves
			// the identifier out. Without idKey, a message_id extra is used instead.
			if (mActivityParameters.get("idKey") instanceof Integer) {
				wantedBundle.putInt("identifier", bundle.getInt("idKey"));
			} else {
				if (mActivityParameters.get("idKey") instanceof String) {
					wantedBundle.putString("identifier", bundle.getString("idKey"));
				}
			}
		} else {
			if (mActivityParameters.containsKey("message_id")) {
				wantedBundle.putString("identifier", mActivityParameters.getString("message_id"));
			}
		}

		wantedBundle.putString("originItemType", bundle.getString("sourceKey"));
		wantedBundle.putString("screenName", "webview");
		Analytics.getInstance(this).logEvent("openScreen", wantedBundle, "Produccion");
	}


	public void showWebviewFragment() {
		WebviewBaseFragment webviewBaseFragment = (WebviewBaseFragment) WebviewBaseFragment.newInstance(mActivityParameters);
		FragmentTransaction fragmentTransaction = getCustomTransaction("WebviewBaseFragment");
		// commitAllowingStateLoss lets the transaction commit even after state has been saved, at
		// the cost that this change may be lost if the activity is recreated.
		fragmentTransaction.replace(R.id.fragWebViewcontainer, webviewBaseFragment, "WebviewBaseFragment").commitAllowingStateLoss();

	}

}
