/*
 * Extends Wiring with the search chain, so tests get the same web service and repository objects
 * that the app's component provides. Each function goes through Wiring.single under its own fixed
 * key. multiSearchRepository reaches the web service through searchWebService() rather than
 * building its own. Both the search and the index-list services are built on refreshClient.
 */
package com.galladex.app.ekplight.data.search

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.search.cloud.GetAllIndexesCloudSourceImpl
import com.galladex.app.ekplight.data.search.cloud.GetQueryImpl
import com.galladex.app.ekplight.data.search.cloud.MultiSearchCloudSourceMeiliImpl
import com.galladex.app.ekplight.data.search.repository.MultiSearchRepositoryMeiliImpl
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideGetQueryFactory
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideIndexSearchSourceFactory
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideIndexesSearchFactory
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideMeiliSearchRepositoryFactory
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideMeiliSearchSourceFactory
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideMultiSearchFactory

/** The search chain as the component builds it (SwitchingProvider cases 39-44), each a singleton. */
fun Wiring.searchWebService() = single("SearchWebService") {
    // The multi-search web service, built on refreshClient.
    MultiSearchModule_ProvideMultiSearchFactory.provideMultiSearch(refreshClient)
}

fun Wiring.multiSearchRepository() = single("MultiSearchRepository") {
    // The repository takes two sources. One runs the multi-search through searchWebService with
    // queries built by GetQueryImpl; the other lists indexes through its own service on
    // refreshClient.
    MultiSearchModule_ProvideMeiliSearchRepositoryFactory.provideMeiliSearchRepository(
        MultiSearchRepositoryMeiliImpl(
            MultiSearchModule_ProvideMeiliSearchSourceFactory.provideMeiliSearchSource(
                MultiSearchCloudSourceMeiliImpl(
                    searchWebService(),
                    MultiSearchModule_ProvideGetQueryFactory.provideGetQuery(GetQueryImpl())
                )
            ),
            MultiSearchModule_ProvideIndexSearchSourceFactory.provideIndexSearchSource(
                GetAllIndexesCloudSourceImpl(MultiSearchModule_ProvideIndexesSearchFactory.provideIndexesSearch(refreshClient))
            )
        )
    )
}
