// Stand-in for Play Core's com.google.android.play.core.review.ReviewManagerFactory. The app store
// is not rebuilt, so the manager is the fake one, whose review flow completes without a dialog.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
