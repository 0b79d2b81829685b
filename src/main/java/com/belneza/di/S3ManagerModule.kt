/*
 * Registers one shared S3Manager in the Koin graph, built from a dependency resolved by type.
 */
package com.belneza.di

import com.belneza.managers.S3Manager
import org.koin.dsl.module

val awsManagerModule = module {
    single { S3Manager(get()) }
}
