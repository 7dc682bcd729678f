/*
 * Base for MVP dialogs. The context is wrapped by ViewPump at construction, and the presenter is
 * released in onStop, which runs each time the dialog stops. The AppComponent is reached through
 * the application context, which must be a TrackAndTraceApp.
 */
package com.brarimex.trackandtrace.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.TrackAndTraceApp;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseDialog<T extends BaseMvp.Presenter> extends AppCompatDialog implements BaseMvp.View {

    public BaseDialog(Context context) {
        super(ViewPumpContextWrapper.wrap(context));
    }

    protected abstract T presenter();

    @Override
    protected void onStop() {
        // The presenter is released before the framework's own stop handling runs.
        presenter().onDestroy();
        super.onStop();
    }

    protected AppComponent getComponent() {
        return ((TrackAndTraceApp) getContext().getApplicationContext()).component();
    }
}
