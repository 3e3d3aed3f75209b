package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.data.search.cloud.GetAllIndexesCloudSourceImpl
import com.galladex.app.ekplight.data.search.cloud.GetQueryImpl
import com.galladex.app.ekplight.data.search.cloud.MultiSearchCloudSourceMeiliImpl
import com.galladex.app.ekplight.data.search.repository.MultiSearchRepositoryMeiliImpl
import com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource
import com.galladex.app.ekplight.domain.search.cloud.GetQuery
import com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource
import com.galladex.app.ekplight.domain.search.cloud.ResultsSearchCloud
import com.galladex.app.ekplight.domain.search.cloud.ResultsSearchDeserializer
import com.galladex.app.ekplight.domain.search.cloud.SearchIndexesWeb
import com.galladex.app.ekplight.domain.search.cloud.SearchWebService
import com.galladex.app.ekplight.domain.search.repository.MultiSearchRepository
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object MultiSearchModule {

    @Provides
    @Singleton
    fun provideMeiliSearchRepository(multiSearchRepositoryMeiliImpl: MultiSearchRepositoryMeiliImpl): MultiSearchRepository =
        multiSearchRepositoryMeiliImpl

    @Provides
    @Singleton
    fun provideMeiliSearchSource(multiSearchCloudSourceMeiliImpl: MultiSearchCloudSourceMeiliImpl): MultiSearchCloudSource =
        multiSearchCloudSourceMeiliImpl

    @Provides
    @Singleton
    fun provideMultiSearch(@Named("RefreshClient") client: OkHttpClient): SearchWebService =
        searchRetrofit(client).create(SearchWebService::class.java)

    @Provides
    @Singleton
    fun provideGetQuery(getQueryImpl: GetQueryImpl): GetQuery = getQueryImpl

    @Provides
    @Singleton
    fun provideIndexSearchSource(getAllIndexesCloudSourceImpl: GetAllIndexesCloudSourceImpl): GetAllIndexesCloudSource =
        getAllIndexesCloudSourceImpl

    @Provides
    @Singleton
    fun provideIndexesSearch(@Named("RefreshClient") client: OkHttpClient): SearchIndexesWeb =
        searchRetrofit(client).create(SearchIndexesWeb::class.java)

    /** The search service takes its own key, not the user's token; hits are typed by index uid. */
    private fun searchRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.URL_SEARCH)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(ResultsSearchCloud::class.java, ResultsSearchDeserializer())
                        .create()
                )
            )
            .client(client)
            .build()
}
