package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): the reward a watched video grants.
 */
public class MMAdReward {
}
