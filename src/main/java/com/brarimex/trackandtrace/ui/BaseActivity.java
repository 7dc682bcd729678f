/*
 * Base for the app's MVP activities. The context is wrapped by ViewPump before it is attached,
 * Crashlytics collection is switched on in onCreate, and the subclass's presenter is released in
 * onDestroy. Strings are translated by resource entry name through the injected ConfigManager,
 * which BaseActivity_MembersInjector assigns, so translate works only after injection. A tap
 * outside a focused EditText clears its focus and hides the keyboard. Back presses, including the
 * toolbar up button, go first to the attached BaseFragments.
 */
package com.brarimex.trackandtrace.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.util.ViewUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public abstract class BaseActivity<T extends BaseMvp.Presenter> extends RxAppCompatActivity implements BaseMvp.View {

    /**
     * When true, dispatchTouchEvent skips all focus and keyboard handling; it is toggled through
     * setDisableFocusChange.
     */
    private boolean disableFocusChange = false;
    /**
     * Tag value for an EditText that keeps its focus when tapped outside; any tap only hides the
     * keyboard.
     */
    public static final String UNFOCUSABLE_EDIT_TEXT = "unfocusable";

    @Inject
    ConfigManager configManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract T presenter();

    @Override
    protected void onDestroy() {
        presenter().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A failure while hiding the keyboard is swallowed so that the up button still
            // navigates back.
            try {
                ViewUtils.hideKeyboard(BaseActivity.this);
            } catch (Exception e) {
                // ignored
            }
            // Up is routed through onBackPressed so that BaseFragments get the first chance to
            // consume it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected AppComponent getComponent() {
        return ((TrackAndTraceApp) getApplication()).component();
    }

    public String translate(int resourceId) {
        // The id is turned into its entry name, for example R.string.foo into "foo", and that name
        // is looked up; an unknown id throws Resources.NotFoundException.
        return configManager.getTranslation(getResources().getResourceEntryName(resourceId));
    }

    public String translate(String resourceEntryName) {
        return configManager.getTranslation(resourceEntryName);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!disableFocusChange) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                android.view.View currentFocus = getCurrentFocus();
                if (currentFocus instanceof EditText) {
                    EditText editText = (EditText) currentFocus;
                    // A tagged field keeps its focus, and only the keyboard is hidden, on every
                    // ACTION_DOWN.
                    if (editText.getTag() != null && editText.getTag().equals(UNFOCUSABLE_EDIT_TEXT)) {
                        if (editText.getTag().equals(UNFOCUSABLE_EDIT_TEXT)) {
                            ViewUtils.hideKeyboard(this);
                        }
                    } else {
                        Rect outRect = new Rect();
                        currentFocus.getGlobalVisibleRect(outRect);
                        // Raw touch coordinates are tested against the field's visible rectangle.
                        // For example, a field at (0,100)-(1080,250) does not contain a tap at
                        // (500,600), so focus is cleared and the keyboard is closed.
                        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                            currentFocus.clearFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(event);
    }

    public void setDisableFocusChange(boolean disableFocusChange) {
        this.disableFocusChange = disableFocusChange;
    }

    @Override
    public void onBackPressed() {
        boolean isBackPressProcessed = false;
        // Fragments are asked in the manager's list order. The first BaseFragment that returns
        // true ends the loop, and other fragment types are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                isBackPressProcessed = ((BaseFragment) fragment).onBackPressed();
                if (isBackPressProcessed) {
                    break;
                }
            }
        }
        // The default back handling runs only when no BaseFragment consumed the press.
        if (!isBackPressProcessed) {
            super.onBackPressed();
        }
    }
}
