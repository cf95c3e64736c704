package com.solnetra.hatchspin;

import java.util.TimerTask;

/**
 * Reads the stored game state and may post reminder notifications: one set while the egg is
 * unhatched, one when it has hatched but the pet is unrevealed, and one once the pet is out.
 */
class PetNotificationTask extends TimerTask {
    final EggService service;

    PetNotificationTask(EggService eggService) {
        this.service = eggService;
    }

    @Override
    public void run() {
        PreferencesReader reader = new PreferencesReader(this.service);
        int secondsSinceLastNotification = EggService.secondsSince(reader.getInt("app_notification_last_shown_timestamp", 0));
        int lastRunTimestamp = reader.getInt("app_last_run_timestamp", 0);

        if (lastRunTimestamp == 0) {
            // Fall back to the older millisecond value stored in the app preferences.
            lastRunTimestamp = (int) (this.service.getSharedPreferences("app_preferences", 0).getLong("last_run_time", 0) / 1000);
            // With no run time stored in either place there is no baseline to measure idleness
            // from, so nothing is sent.
            if (lastRunTimestamp == 0) {
                return;
            }
        }

        // The default of 1000000 makes a missing value count as an egg that has not hatched.
        int remaining = reader.getInt("remaining", 1000000);
        boolean petWasRevealed = reader.getBoolean("pet_was_revealed", false);

        if (remaining > 0) {
            // The egg has not hatched yet.
            if (secondsSinceLastNotification > 172800) {
                // It has been at least two days since the last notification. Send another.
                if (EggService.secondsSince(lastRunTimestamp) >= 345600) {
                    // The user has not played the app for at least four days.
                    this.service.showNotification(R.drawable.notification_egg_icon, this.service.getString(R.string.notification_msg_egg_almost_hatched_for_you), "egg_almost_hatched_for_you");
                }
                // This is not an else: past four idle days this notification is posted as well as
                // the one above.
                if (EggService.secondsSince(lastRunTimestamp) >= 172800) {
                    // The user has not played the app for at least two days.
                    this.service.showNotification(R.drawable.notification_egg_icon, this.service.getString(R.string.notification_msg_egg_tap_bonus), "remove_egg_taps");
                }
            }
        }
        else if (remaining == 0 && !petWasRevealed) {
            // The egg has hatched but the user hasn't revealed the pet yet.
            if (secondsSinceLastNotification > 345600 && EggService.secondsSince(lastRunTimestamp) > 86400) {
                // It's been at least four days since the last notification, and the user has not played the app in the last day. Send another.
                this.service.showNotification(R.drawable.notification_egg_icon, this.service.getString(R.string.notification_msg_reveal_pet), "reveal_pet");
            }
        }
        else {
            // The pet has hatched.
            float shower_score_delta = reader.getFloat("pet_shower_score", 1.0f);
            // A missing update timestamp defaults to the current time, meaning zero elapsed
            // seconds for that score.
            int shower_score_timestamp = reader.getInt("pet_shower_score_update_timestamp", (int) (System.currentTimeMillis() / 1000));
            shower_score_delta = EggService.computeHatchProgress(shower_score_delta, shower_score_timestamp);

            float happiness_score_delta = reader.getFloat("pet_happiness_score", 1.0f);
            int happiness_score_timestamp = reader.getInt("pet_happiness_score_update_timestamp", (int) (System.currentTimeMillis() / 1000));
            happiness_score_delta = EggService.computeHatchProgress(happiness_score_delta, happiness_score_timestamp);

            // We have to do energy differently. Instead of using the absolute value of the energy at normal speed, we need to compute
            // the delta between how much time has passed, see how much of the energy meter would have refilled or drained in that
            // time, and then add or subtract that from the current energy.
            float energy_score_delta;

            boolean isAsleep = reader.getBoolean("pet_is_asleep", false);
            float pet_energy_score = reader.getFloat("pet_energy_score", 1.0f);
            int pet_energy_score_timestamp = reader.getInt("pet_energy_score_update_timestamp", (int) (System.currentTimeMillis() / 1000));
            if (isAsleep) {
                // The pet was asleep. Compute how much energy should have been restored while it was asleep.
                float hours = (float) (Math.max((int)(System.currentTimeMillis()/1000) - pet_energy_score_timestamp, 0) / 3600.0);
                // Energy refills at 0.25 per hour, so an empty meter is full after 4 hours. For
                // example, 0.4 plus 2 hours gives 0.9. A clock set back gives zero hours, not a
                // drain.
                float energy_delta_while_asleep = 0.25f * hours;
                energy_score_delta = EggService.clamp01(pet_energy_score + energy_delta_while_asleep);
            }
            else {
                // The pet was awake. Just compute the current energy.
                energy_score_delta = EggService.computeHatchProgress(pet_energy_score, pet_energy_score_timestamp);
            }

            // Whole idle days, rounded down and never negative. For example, 200000 seconds gives
            // 2.
            int daysSinceLastRun = (int) Math.max(Math.floor(EggService.secondsSince(lastRunTimestamp) / 86400), 0);
            // The threshold is max(1, 2 * sqrt(days)): 0 days gives 1, 4 days gives 4, and 9 days
            // gives 6.
            if (secondsSinceLastNotification > Math.max(1, Math.sqrt(daysSinceLastRun * 4))) {
                // We have to send a notification. Choose the appropriate type. If the user hasn't played in over a week, send the gold reward reminder.
                // Otherwise, remind about the first stat at 0, checked in the order shower, energy, happiness.
                if (daysSinceLastRun > 7) {
                    this.service.showNotification(R.drawable.notification_pet_icon, this.service.getString(R.string.notification_msg_gold_coins_10), "gold_coins_10");
                }
                else if (shower_score_delta == 0) {
                    // Only an exactly zero stat matches; a small positive value sends nothing.
                    this.service.showNotification(R.drawable.notification_pet_icon, this.service.getString(R.string.notification_msg_needs_shower), "pet_needs_shower");
                }
                else if (energy_score_delta == 0) {
                    this.service.showNotification(R.drawable.notification_pet_icon, this.service.getString(R.string.notification_msg_needs_sleep), "pet_needs_sleep");
                }
                else if (happiness_score_delta == 0) {
                    this.service.showNotification(R.drawable.notification_pet_icon, this.service.getString(R.string.notification_msg_needs_happiness), "pet_needs_happiness");
                }
            }
        }
    }
}
