/*
 * An editable text field whose text and hint come from the config manager's translations, keyed by
 * each resource's entry name. Each constructor first injects the config manager through the
 * application's component. When XML attributes are present, it then reads the text and hint
 * resource ids and translates them. The formatted variant falls back to the local string resource
 * when formatting the translation throws. The typeface helpers switch between bold, medium and
 * normal.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.ConfigManager;

import javax.inject.Inject;

public class TranslatableET extends AppCompatEditText {

    @Inject
    public ConfigManager configmanager;

    public TranslatableET(Context context) {
        super(context);
        ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
    }

    public TranslatableET(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
        // Injection must come before this call, since translating reads configmanager.
        translateAttrs(context, attrs);
    }

    public TranslatableET(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
        translateAttrs(context, attrs);
    }

    protected void translateAttrs(Context context, AttributeSet attrs) {
        // Reads the TranslatableTV styleable, so this field accepts the same attributes as the
        // text view.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TranslatableTV, 0, 0);

        try {
            // The first styleable entry is read as the text id; a result of 0 means the attribute
            // is unset, so translation is skipped.
            int textId = a.getResourceId(0, 0);
            if (textId != 0) {
                translate(textId);
            }

            int hintId = a.getResourceId(1, 0);
            if (hintId != 0) {
                translateHint(hintId);
            }
        } finally {
            // Recycling in finally returns the array even if a translation lookup throws.
            a.recycle();
        }
    }

    public String translate(int id) {
        // The key is the entry name, not the text; for example, R.string.track_title gives the key
        // track_title.
        String key = getResources().getResourceEntryName(id);
        String translated = configmanager.getTranslation(key);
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

        // If formatting the translation throws, the error is logged and the local string resource
        // is formatted with the same arguments instead.
        try {
            setText(String.format(translated, formatArgs));
        }catch (Exception e){
            Log.e("MultiLanguage", "key ("+getResources().getResourceEntryName(id)+") + translated ("+translated+") + arguments ("+formatArgs.toString()+")");
            setText(String.format(getResources().getString(id), formatArgs));
        }
    }

    public void setBoldText(CharSequence text) {
        // Null or empty text leaves the current text unchanged and only resets the typeface to
        // normal.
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
            // API 21 and up get the medium sans-serif family; older devices use bold instead.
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
        setSelected(true);
    }

    public void setInactive(){
        setTypeface(null, Typeface.NORMAL);
        setSelected(false);
    }
}
