/*
 * Shows the terms text on a screen with a toolbar and up navigation. onAttach builds a
 * per-fragment component and injects the presenter. onCreateView sets up the action bar and calls
 * presenter().create(), which later calls back showFragmentTerms with the raw HTML. That callback
 * swaps the progress view for the content and renders the HTML, using a tag handler that writes
 * its own bullet or number markers for li tags.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

import org.xml.sax.XMLReader;

public class TermsFragment
    extends BaseFragment<TermsFragmentMvp.Presenter>
        implements TermsFragmentMvp.View {

    private static final String EXTRA_NEEDS_TO_BE_ACCEPTED = "is_first_load";
    private boolean termsAccepted;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.terms) TranslatableTV terms;
    @BindView(R.id.content) View content;
    @BindView(R.id.progress) View progress;

    @Inject
    TermsFragmentMvp.Presenter presenter;

    private MenuItem accept;

    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView, because onCreateView calls
        // presenter(), which returns the injected field.
        TermsFragmentComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar field is read right after this call, so it must already be bound when the
        // base call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.help_terms));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
        presenter().create();
        return view;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_terms;
    }

    @Override
    protected TermsFragmentMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void showFragmentTerms(String rawText) {
        // Progress is hidden and content is shown even when rawText is null or empty; in that case
        // the text view keeps whatever it held before.
        progress.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(rawText)) {
            //noinspection deprecation
            terms.setText(Html.fromHtml(rawText, null, new Html.TagHandler() {
                // first starts true and flips on every li callback, so a marker is written only
                // for opening tags. parent names the last list tag seen, and index is the next
                // number for an ordered list.
                boolean first = true;
                String parent = null;
                int index = 1;

                @Override
                public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {

                    // parent is set on both opening and closing tags, so after a list closes it
                    // still names that list.
                    if (tag.equals("ul") || tag.equals("ol")) parent = tag;
                    // Numbering restarts at 1 for each new ol; for example,
                    // <ol><li>a</li><li>b</li></ol> produces "\n\t1. a" and then "\n\t2. b".
                    if (opening && tag.equals("ol")) index = 1;

                    if (tag.equals("li")) {
                        // the handler is called for both the opening and the closing tag
                        if (first) {
                            // The marker follows the most recent list tag: ul gives a newline, a
                            // tab and a bullet, while anything else gives a newline, a tab, the
                            // index and a dot, and then advances the index.
                            if (parent.equals("ul")) {
                                output.append("\n\t\u2022 ");
                            } else {
                                output.append("\n\t" + index + ". ");
                                index++;
                            }
                        }
                        first = !first;
                    }
                }
            }));
        }
    }


}
