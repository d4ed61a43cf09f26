/*
 * Notified with the ad's name when the user earns a reward.
 */
package com.common.ads;

public interface IRewardCallback {
    public void rewarded(String adName);
}
