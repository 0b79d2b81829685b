package com.taltator.addapptr.internal

import com.taltator.addapptr.internal.config.AbstractAdConfig
import com.taltator.addapptr.internal.config.AdConfig

internal class AdConfigPicker {
    var configurations: ArrayList<AbstractAdConfig>? = null
        set(value) {
            // A new list drops the previous pick, so pickedConfig never refers to a config from an
            // older list.
            field = value
            pickedConfig = null
        }

    var pickedConfig: AbstractAdConfig? = null
        private set

    fun pickAdConfig(stats: PlacementStats): AbstractAdConfig? {
        return configurations?.let {
            pickedConfig = pickAd(it, stats)
            pickedConfig
        }
    }

    /**
     * Runs the same selection without storing the result in pickedConfig.
     */
    fun canPickConfig(stats: PlacementStats): Boolean {
        return configurations?.let {
            pickAd(it, stats)
        } != null
    }

    fun removeConfig(config: AbstractAdConfig?) {
        config?.let { configurations?.remove(it) }
    }

    /**
     * Returns null when the list is empty or every config is skipped as a disabled network; the
     * first eligible config always wins, because the starting priority is higher than any real
     * one.
     */
    private fun pickAd(configs: ArrayList<AbstractAdConfig>, stats: PlacementStats): AbstractAdConfig? {
        var winnerPercentage = 0
        var winnerPriority = 999999
        var lastTime = 0L
        var winner: AbstractAdConfig? = null
        var winnerScore = 0f
        for (config in configs) {
            if (config is AdConfig) {
                if (!SupportedNetworks.isNetworkEnabled(config.network)) continue
            }
            var swap = false
            val actualPercentage = config.percentage
            // A zero percentage always scores 0, so such a config can win only on priority, never
            // on share.
            val score: Float = if (actualPercentage == 0) 0f else {
                if (stats.totalImpressionsCount == 0) {
                    // With no impressions yet, the score is just the share scaled, e.g. 50% gives
                    // 1.0 and 20% gives 0.4.
                    config.percentage / 50f
                } else {
                    // total impressions
                    val totalCount = stats.totalImpressionsCount
                    // goal impressions
                    val goalCount = totalCount * config.percentage / 100f

                    // actual impressions
                    var config_impressions = stats.getImpressionsCount(config)
                    // solution for empty touples
                    if (config_impressions == 0f) {
                        // A zero count is replaced by 0.8 so the division stays finite and an
                        // unserved config scores above one that is exactly on goal.
                        config_impressions = 0.8f
                    }
                    // Goal over actual impressions: 1000 total at 30% gives a goal of 300, so 150
                    // impressions score 2.0 and the config is behind its share.
                    goalCount / config_impressions
                }
            }
            // A lower priority number wins outright, whatever the score.
            if (config.priority < winnerPriority) {
                // zawsze wygrywa adapter o wyzszym priorytecie -- nawet jesli ma miejsce na mniejszy procent
                swap = true
            }
            // A higher score wins only at equal or lower priority number; at a higher number it
            // cannot take over.
            if (score > winnerScore) {
                // trigger missed impressions mechanism !
                if (config.priority <= winnerPriority) {
                    swap = true
                }
            }
            // punkty zostaja przyznane tym, ktorzy w danym priorytecie maja wieksze pctg
            if (config.priority == winnerPriority && score == winnerScore && config.percentage > winnerPercentage) {
                // "Found more points for equality in networks!"
                swap = true
            }
            // jesli ma taki sam priorytet i score i pctg to wygrywa ten z wiekszym success ratio
            var config_success_ratio = 100
            var winner_success_ratio = 100
            if (config.priority == winnerPriority && score == winnerScore && config.percentage == winnerPercentage) {
                val configStats = stats.totalNetworksStatistics[config]
                val winnerStats = if (winner != null) stats.totalNetworksStatistics[winner] else null
                // success ratio is based on requests count
                if (configStats != null && configStats.numRequests > 0) {
                    // Integer math gives a percentage, e.g. 7 responses to 10 requests gives 70;
                    // with no requests it stays 100.
                    config_success_ratio = config_success_ratio * configStats.numResponses / configStats.numRequests
                }
                if (winnerStats != null && winnerStats.numRequests > 0) {
                    winner_success_ratio = winner_success_ratio * winnerStats.numResponses / winnerStats.numRequests
                }
                if (config_success_ratio > winner_success_ratio) {
                    swap = true
                }
            }
            // jesli ma taki sam priorytet i score i pctg i to samo sucess ratio to wygra ten z najstarszym ostatnim strzalem
            if (config.priority == winnerPriority && score == winnerScore && config.percentage == winnerPercentage
                    && config_success_ratio == winner_success_ratio && config.lastTryTimestamp < lastTime) {
                // "Found older timestamp!"
                swap = true
            }
            if (swap) {
                winnerPercentage = config.percentage
                lastTime = config.lastTryTimestamp
                winnerPriority = config.priority
                winner = config
                winnerScore = score
            }
        }
        return winner
    }
}
