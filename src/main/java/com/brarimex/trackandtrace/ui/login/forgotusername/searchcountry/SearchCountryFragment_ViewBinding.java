/*
 * Finds the fragment's views in the given source view, assigns them to its fields and routes text
 * changes of the search field to onSearchTextChanged. The constructor does all the binding at
 * once. unbind undoes it: it nulls every bound field and detaches the text watcher. The target
 * field marks whether bindings are live, so unbind works only once.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SearchCountryFragment_ViewBinding implements Unbinder {
	private SearchCountryFragment target;

	private View searchView;

	private TextWatcher searchTextWatcher;

	public SearchCountryFragment_ViewBinding(SearchCountryFragment target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view has the wrong type, and the
		// quoted text names the field in the error.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		View view;
		// The raw view is kept in searchView so that unbind can remove this exact watcher later.
		view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchTextChanged'");
		target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
		searchView = view;
		searchTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				// Only onTextChanged forwards, and it passes the whole current text rather than
				// the changed range; the other two callbacks do nothing.
				target.onSearchTextChanged(p0);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(searchTextWatcher);
		target.clear = Utils.findRequiredView(source, R.id.clear, "field 'clear'");
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
		target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", RecyclerViewScroller.class);
		target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
		target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
	}

	@Override
	public void unbind() {
		SearchCountryFragment target = this.target;
		// A null target means unbind already ran, so a second call throws instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.search = null;
		target.clear = null;
		target.list = null;
		target.scroller = null;
		target.empty = null;
		target.progress = null;

		((TextView) searchView).removeTextChangedListener(searchTextWatcher);
		searchTextWatcher = null;
		searchView = null;
	}
}
