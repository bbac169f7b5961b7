package com.veldenia.smma.view;

import com.veldenia.vvutils.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The feedback of each status that the recognizer reports, by status value: noise (0 quiet,
 * 1 too loud), light (0 usable, 1 too dark) and face (0 found, 1 not found). Each map holds one
 * instance per status, so views can compare entries by identity.
 */
public class FeedbackInfoFactory {

    public Map<Integer, FeedbackInfo> makeNoiseFeedbackInfo() {
        Map<Integer, FeedbackInfo> map = new HashMap<>();
        map.put(0, new FeedbackInfo(R.drawable.ic_success, 0, R.color.feedback_good, 25));
        map.put(1, new FeedbackInfo(R.drawable.ic_warning, R.string.feedback_too_noisy, R.color.feedback_bad, 90));
        return map;
    }

    public Map<Integer, FeedbackInfo> makeLightFeedbackInfo() {
        Map<Integer, FeedbackInfo> map = new HashMap<>();
        map.put(0, new FeedbackInfo(R.drawable.ic_success, 0, R.color.feedback_good, 75));
        map.put(1, new FeedbackInfo(R.drawable.ic_warning, R.string.feedback_too_dark, R.color.feedback_bad, 10));
        return map;
    }

    public Map<Integer, FeedbackInfo> makeFaceFeedbackInfo() {
        Map<Integer, FeedbackInfo> map = new HashMap<>();
        map.put(0, new FeedbackInfo(R.drawable.ic_success, 0, R.color.feedback_good, 100));
        map.put(1, new FeedbackInfo(R.drawable.ic_warning, R.string.feedback_no_face, R.color.feedback_bad, 0));
        return map;
    }
}
