// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo (type only).
package com.google.android.play.core.review;

public class ReviewInfo {
}
