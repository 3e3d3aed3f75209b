/*
 * Creates a separate Retrofit, qualified "SocialApi", for the community API host and builds
 * ProfileDataWebService on it. It reuses the "CommonClient" OkHttp client, so only the base URL
 * and the converter instance differ from the "Common" one.
 */
package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.domain.profile.ProfileDataWebService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ProfileModule {

    @Singleton
    @Provides
    @Named("SocialApi")
    fun provideRetrofit(
        @Named("CommonClient") client: OkHttpClient,
    ): Retrofit {

        return Retrofit.Builder()
            .baseUrl(" https://api.community.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(client)
            .build()
    }

    /**
     * This qualifier must match the provider above, or Dagger would look for some other Retrofit
     * binding.
     */
    @Provides
    @Singleton
    fun provideWebProfileService(@Named("SocialApi") retrofit: Retrofit): ProfileDataWebService =
        retrofit.create(ProfileDataWebService::class.java)
}
