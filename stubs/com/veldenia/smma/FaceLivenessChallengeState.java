// Stand-in for the recognizer engine's face liveness challenge state (face and voice recognition engine).
package com.veldenia.smma;

/**
 * This engine runs no liveness challenge: the status stays 0 (not started) and the target 0.
 */
public class FaceLivenessChallengeState {
    public int getChallengeStatus() {
        return 0;
    }

    public int getChallengeTarget() {
        return 0;
    }

    public String getChallengeStatusString() {
        return "none";
    }

    public String getChallengeTargetString() {
        return "none";
    }

    public String getChallengeFeedbackString() {
        return "none";
    }

    public String getChallengeFailureStatusString() {
        return "none";
    }
}
