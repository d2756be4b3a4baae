/*
 * App-facing reward video events; TopOnTest expects a full play to report show, complete, reward
 * and close in that order.
 */
package com.meltefen.listener;

public interface NeoShowRewardVideoAdListener {
    void onRewardVideoShow();

    void onRewardVideoClick();

    void onRewardVideoClose();

    void onReward();

    void onVideoComplete();

    void onVideoError(String message);
}
