/*
 * Registers the app's ViewModels with Koin so that activities and fragments can get them through
 * Koin's viewModel helpers. Each definition is a factory lambda that Koin runs only when a
 * ViewModel owner asks for that type and has no instance yet. The Android ViewModel store then
 * keeps the result across configuration changes. Constructor arguments come from get(), which
 * looks up a definition for the parameter type at that position in the modules loaded alongside
 * this one.
 */
package com.belneza.di

import com.belneza.ui.awardedpoints.AwardedPointsViewModel
import com.belneza.ui.bonus.BonusViewModel
import com.belneza.ui.fantazy.createSquad.CreateSquadViewModel
import com.belneza.ui.fantazy.createSquad.playerProfile.PlayerProfileViewModel
import com.belneza.ui.fantazy.createSquad.selectFormation.SelectFormationViewModel
import com.belneza.ui.fantazy.createSquadName.CreateSquadNameViewModel
import com.belneza.ui.fantazy.home.FantasyHomeViewModel
import com.belneza.ui.fantazy.myPoints.MyPointsViewModel
import com.belneza.ui.fantazy.roundMatches.RoundMatchesViewModel
import com.belneza.ui.fantazy.selectPlayers.SelectPlayersViewModel
import com.belneza.ui.fantazy.selectPlayers.search.SelectPlayerSearchViewModel
import com.belneza.ui.fantazy.topPlayers.TopPlayersViewModel
import com.belneza.ui.findfriend.FindFriendViewModel
import com.belneza.ui.firstplayertoscore.FirstPlayerToScorePagerVM
import com.belneza.ui.firstplayertoscore.firstplayertoscoreteam.FirstPlayerToScoreTeamVM
import com.belneza.ui.home.HomeViewModel
import com.belneza.ui.marketPlace.MarketPlaceViewModel
import com.belneza.ui.marketPlace.brandDetails.BrandDetailsViewModel
import com.belneza.ui.playPredict.PredictViewModel
import com.belneza.ui.rankingleaguelist.RankingsLeaguesListViewModel
import com.belneza.ui.rankingleaguelist.userrankings.UserRankingsListViewModel
import com.belneza.ui.rankingleaguelistfilter.RankingsLeaguesListFilterVM
import com.belneza.ui.teams.TeamsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to Koin at startup. A get() whose type no loaded
 * module provides fails when that ViewModel is first requested, not when this module is built.
 */
val viewModelsModule = module {
    // The number of get() calls must match the constructor's parameter count. Adding, removing or
    // reordering constructor parameters means editing the matching line here, because each get()
    // is resolved by the type at its position.
    viewModel { AwardedPointsViewModel(get(), get()) }
    viewModel { RankingsLeaguesListViewModel(get(), get()) }
    viewModel { UserRankingsListViewModel(get(),get(),get()) }
    viewModel { FindFriendViewModel(get(),get()) }
    viewModel { RankingsLeaguesListFilterVM(get(),get()) }
    viewModel { FirstPlayerToScorePagerVM(get()) }
    viewModel { FirstPlayerToScoreTeamVM(get(),get()) }
    viewModel { BonusViewModel(get()) }


    // These definitions create separate instances and share nothing with each other through this
    // module. Any state shared across the squad screens must come from the dependencies they
    // receive.
    viewModel { CreateSquadNameViewModel(get()) }
    viewModel { SelectPlayersViewModel(get(),get(),get()) }
    viewModel { CreateSquadViewModel(get(),get()) }
    viewModel { PlayerProfileViewModel(get(),get()) }
    viewModel { SelectFormationViewModel(get()) }
    viewModel { SelectPlayerSearchViewModel(get(),get()) }
    viewModel { MyPointsViewModel(get(),get()) }
    viewModel { TopPlayersViewModel(get()) }
    viewModel { RoundMatchesViewModel(get(),get()) }
    viewModel { FantasyHomeViewModel(get(),get(),get(),get()) }

    viewModel { MarketPlaceViewModel(get(),get(),get()) }
    viewModel { BrandDetailsViewModel(get()) }

    // A new HomeViewModel resolves all four dependencies each time a new owner requests one.
    viewModel { HomeViewModel(get(),get(),get(),get()) }
    viewModel { PredictViewModel(get(),get()) }
    viewModel { TeamsViewModel(get(),get()) }
}
