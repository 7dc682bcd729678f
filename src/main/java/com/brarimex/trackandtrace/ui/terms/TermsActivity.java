/*
 * Screen that shows the terms text. onCreate binds the views, injects the presenter through
 * TermsComponent, styles the window and toolbar, and then calls presenter.create(). The presenter
 * later calls back showTerms with HTML, which swaps the progress view for the content and renders
 * the HTML into the terms view. A custom tag handler draws list items as bullets or numbers.
 */
package com.brarimex.trackandtrace.ui.terms;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

import org.xml.sax.XMLReader;

public class TermsActivity extends BaseActivity<TermsMvp.Presenter> implements TermsMvp.View {

    private static final String EXTRA_NEEDS_TO_BE_ACCEPTED = "is_first_load";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.terms)
    TranslatableTV terms;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.progress)
    View progress;

    @Inject
    TermsMvp.Presenter presenter;

    private MenuItem accept;
    private boolean termsAccepted;

    /**
     * Launches this screen with isFirstLoad stored as an intent extra.
     */
    public static void start(Context context, boolean isFirstLoad) {
        Intent intent = new Intent(context, TermsActivity.class);
        intent.putExtra(EXTRA_NEEDS_TO_BE_ACCEPTED, isFirstLoad);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        // Views are bound before injection, so they already exist by the time presenter.create()
        // can call back into showTerms.
        ButterKnife.bind(this);
        TermsComponent.Initializer.init(getComponent(), this)
                .inject(this);

        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.gradient);

        // setStatusBarColor only takes effect when this flag is set. The transparent bar then
        // shows the gradient window background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(translate(R.string.help_terms));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Runs last, so that injection, views and toolbar are all ready when the terms arrive.
        presenter.create();
    }

    @Override
    protected TermsMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showTerms(String termsHtml) {
        progress.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);

        // Empty or null HTML leaves the terms view unchanged, although content is already made
        // visible.
        if (!TextUtils.isEmpty(termsHtml)) {
            this.terms.setText(Html.fromHtml(termsHtml, null, new Html.TagHandler() {
                // Html calls handleTag for both the opening and the closing li, and first flips on
                // each call. As a result, only every other li call writes a marker.
                boolean first = true;
                String parent = null;
                int index = 1;

                @Override
                public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

                    // parent keeps the most recent ul or ol tag seen, opening or closing alike,
                    // and decides whether li gets a bullet or a number.
                    parent = tag.equals("ul") || tag.equals("ol") ? tag : parent;
                    if (opening && tag.equals("ol")) {
                        index = 1;
                    }
                    if(tag.equals("li")){
                        if(first){
                            if (parent.equals("ul")) {
                                output.append("\n\t\u2022 ");
                            }else{
                                // index restarts at one whenever an ol opens, so each separate
                                // list is numbered from 1.
                                output.append("\n\t"+index+". ");
                                // For example, <ol><li>a</li><li>b</li></ol> renders as "\n\t1.
                                // a\n\t2. b".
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
