/*
 * A text view whose text and hint come from the config manager's translations rather than straight
 * from string resources. Each constructor injects the config manager through the application's
 * component, then, when attributes are given, translates the text and hint ids. The lookup key is
 * each resource's entry name. Formatted text falls back to the local resource when formatting the
 * translation fails.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.ConfigManager;

import javax.inject.Inject;

public class TranslatableTV extends AppCompatTextView {

	@Inject
	public ConfigManager configmanager;

	public TranslatableTV(Context context) {
		super(context);
		((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
	}

	public TranslatableTV(Context context, AttributeSet attrs) {
		super(context, attrs);
		((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
		// Runs after injection, because translate and translateHint read configmanager.
		translateAttrs(context, attrs);
	}

	public TranslatableTV(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
		translateAttrs(context, attrs);
	}

	protected void translateAttrs(Context context, AttributeSet attrs) {
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TranslatableTV, 0, 0);

		try {
			// A result of 0 means the attribute is unset, so only the attributes actually given
			// are translated.
			int textId = a.getResourceId(0, 0);
			if (textId != 0) {
				translate(textId);
			}

			int hintId = a.getResourceId(1, 0);
			if (hintId != 0) {
				translateHint(hintId);
			}
		} finally {
			// Recycled in finally so the typed array is returned even when a lookup throws.
			a.recycle();
		}
	}

	public String translate(int id) {
		String key = getResources().getResourceEntryName(id);
		String translated = configmanager.getTranslation(key);
		// The translated string is set as is and also returned, so callers can reuse it without
		// reading the view.
		setText(translated);
		return translated;
	}

	public void translateHint(int id) {
		String key = getResources().getResourceEntryName(id);
		setHint(configmanager.getTranslation(key));
	}

	public void translate(int id, Object... formatArgs) {
		String key = getResources().getResourceEntryName(id);
		String translated = configmanager.getTranslation(key);

		// The local string resource is the fallback when the translation is not a valid format
		// string for these arguments.
		try {
			setText(String.format(translated, formatArgs));
		}catch (Exception e){
			Log.e("MultiLanguage", "key ("+getResources().getResourceEntryName(id)+") + translated ("+translated+") + arguments ("+formatArgs.toString()+")");
			setText(String.format(getResources().getString(id), formatArgs));
		}
	}

	public void setBoldText(CharSequence text) {
		// Null or empty text keeps the current text and only resets the typeface to normal.
		if (text != null && text.length() > 0) {
			setText(text);
			setTypeface(null, Typeface.BOLD);
		} else {
			setTypeface(null, Typeface.NORMAL);
		}
	}

	public void setMediumText(CharSequence text) {
		if (text != null && text.length() > 0) {
			setText(text);
			// API 21 and up use the medium sans-serif family; earlier versions fall back to bold.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
			}else{
				setTypeface(null, Typeface.BOLD);
			}
		} else {
			setTypeface(null, Typeface.NORMAL);
		}
	}

	public void setActive(){
		setTypeface(null, Typeface.BOLD);
		// Pairs a bold typeface with the selected state, which setInactive undoes.
		setSelected(true);
	}

	public void setInactive(){
		setTypeface(null, Typeface.NORMAL);
		setSelected(false);
	}
}
