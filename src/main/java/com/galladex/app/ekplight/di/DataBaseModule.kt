package com.galladex.app.ekplight.di

import android.content.Context
import androidx.room.Room
import com.galladex.app.ekplight.data.room.DatabaseEKP
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DataBaseModule {

    /** The one Room database of the app; its sources run their queries off the main thread. */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): DatabaseEKP =
        Room.databaseBuilder(context, DatabaseEKP::class.java, "ekp_light_database").build()
}
