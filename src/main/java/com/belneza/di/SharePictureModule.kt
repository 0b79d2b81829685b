/*
 * Wires the share-picture screen into Koin: a view model plus repository factories, with each
 * get() resolved by type from the loaded modules at creation time.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.sharepicture.SharePictureVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sharePictureModule = module {
    viewModel { SharePictureVM(get(), get(), get()) }
    // A factory builds a fresh repository on every lookup rather than sharing one instance.
    factory<MatchesRepository> {
        MatchesRepositoryImp(
            get()
        )
    }
    factory<AuthRepository> {
        AuthRepositoryImpl(
            androidApplication(),
            get(),
            get()
        )
    }
}
