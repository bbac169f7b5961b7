// Stand-in for Google Play's review info: what a review request hands to the review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
