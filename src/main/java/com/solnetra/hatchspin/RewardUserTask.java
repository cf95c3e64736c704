/*
 * Holds a reward string and, when run, hands it unchanged to the activity's gameLogicRewardUser.
 * This task does not check or parse the string.
 */
package com.solnetra.hatchspin;

class RewardUserTask implements Runnable {
    final AppActivity activity;

    private final String reward;

    RewardUserTask(AppActivity activity, String reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public void run() {
        this.activity.gameLogicRewardUser(this.reward);
    }
}
