/*
 * Keeps the list of services and the user's navigation bar in two local caches and brings them in
 * line with the cloud sources. Each public call first fetches an access token from
 * keycloakRepositoryImpl and passes its string on to the cloud calls. Navigation bar edits are
 * sent to the cloud first, and the local bar is rewritten only after the cloud returns Success.
 * checkUpdateServices compares the cached services and bar with the cloud copies using the two
 * nested comparators, and rewrites only the cache that differs.
 */
package com.galladex.app.ekplight.data.services.repository

import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.data.services.cache.NavBarDatabaseSourceImpl
import com.galladex.app.ekplight.data.services.cache.NavBarItemTable
import com.galladex.app.ekplight.data.services.cache.ServiceDataTable
import com.galladex.app.ekplight.data.services.cache.WebServicesDatabaseSourceImpl
import com.galladex.app.ekplight.data.services.cloud.GetServicesCloudSourceImpl
import com.galladex.app.ekplight.data.services.cloud.NavigationBarCloudSourceImpl
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.domain.services.ServicesRepository
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.custom.layouts.EditNavBarResult

import javax.inject.Inject

class ServicesRepositoryImpl @Inject constructor(
    private val databaseSource: WebServicesDatabaseSourceImpl,
    private val cloudSourceServices: GetServicesCloudSourceImpl,
    private val navBarCache: NavBarDatabaseSourceImpl,
    private val editableNavBarDataSource: EditableNavBarDataSource,
    private val navBarCloud: NavigationBarCloudSourceImpl,
    private val keycloakRepositoryImpl: KeycloakRepositoryImpl,
) : ServicesRepository {
    /**
     * Returns the cached services when there are any; otherwise it returns the cloud list without
     * saving it to the cache.
     */
    override suspend fun getLocalServices(): List<ServiceData> {
        val token = keycloakRepositoryImpl.getAccessToken()
        val tokenString = token?.accessToken ?: ""
        val listLocal = databaseSource.getAll().map { it.toServiceData() }
        if (listLocal.isNotEmpty())
            return listLocal
        return cloudSourceServices.invoke(tokenString).second.map { it.toServiceData() }
    }

    /**
     * Refuses when three or more ids are already fixed, so the bar holds at most three after a
     * successful add: with 2 ids cached, the new id is appended and 3 ids are sent.
     */
    override suspend fun addServiceToNavBar(id: Int): EditNavBarResult {
        val keycloak = keycloakRepositoryImpl.getAccessToken()
        val token = keycloak?.accessToken ?: ""
        val currentServices = getListFixedIdServices().toMutableList()
        if (currentServices.size > 2) {
            return EditNavBarResult.Error(ResponseCodeException(403, 200))
        } else {
            currentServices.add(id)
            return execute(token, currentServices)
        }
    }

    /**
     * Sends the complete new id list to the cloud, and on Success replaces the whole cached bar
     * with one editable row per id in list order. A failed or thrown call leaves the cache
     * unchanged, and both exception branches produce the same Error.
     */
    private suspend fun execute(
        token: String,
        currentServices: MutableList<Int>
    ): EditNavBarResult {
        return try {
            val result = navBarCloud.sendNewNavigationBar(token, currentServices)
            when (result) {
                is EditNavBarResult.Success -> {
                    navBarCache.clearNavBar()
                    navBarCache.saveNavBar(currentServices.map {
                        NavBarItemTable(
                            0,
                            idApi = it,
                            isEditable = true
                        )
                    })
                    result
                }

                else -> {
                    result
                }
            }
        } catch (e: ResponseCodeException) {
            EditNavBarResult.Error(e)
        } catch (e: Exception) {
            EditNavBarResult.Error(e)
        }
    }

    /**
     * remove takes out the first matching id; if the id is not in the bar, the unchanged list is
     * still sent through execute.
     */
    override suspend fun deleteServiceToNavBar(id: Int): EditNavBarResult {
        val keycloak = keycloakRepositoryImpl.getAccessToken()
        val token = keycloak?.accessToken ?: ""
        val currentServices = getListFixedIdServices().toMutableList()
        if (currentServices.isEmpty()) {
            return EditNavBarResult.Error(ResponseCodeException(400, 200))
        } else {
            currentServices.remove(id)
            return execute(token, currentServices)
        }
    }

    override suspend fun clearDb() {
        databaseSource.clearData()
        navBarCache.clearNavBar()
    }

    override suspend fun updateOrderOfServices(newList: List<ServiceData>) {
        databaseSource.updateOrderOfServices(list = newList.map {
            it.toServiceDataTable()
        })
    }

    /**
     * Returns Error when any fetch or write throws; writes finished before the throw stay in
     * place.
     */
    override suspend fun checkUpdateServices(): UpdateServices {
        var isSameServices = false
        var isSameNavBar = false
        val token = keycloakRepositoryImpl.getAccessToken()
        try {
            val tokenString = token?.accessToken ?: ""

            // Each cloud service gets its position in the cloud response as its order, so the rows
            // saved below keep the cloud order.
            val cloudServices =
                cloudSourceServices.invoke(tokenString).second.mapIndexed { index, serviceData ->
                    val data = serviceData.toServiceData().toServiceDataTable()
                    data.order = index
                    data
                }
            val cacheServices = databaseSource.getAll()


            val servicesForNavBar = navBarCloud.getNavigationBar(tokenString)
            val cloudNavBar = servicesForNavBar.toNavBarItemTable()
            val navBarLocal = navBarCache.getNavBar()

            // Either cache being empty while its cloud copy is not triggers a full refill of both
            // caches.
            if ((cacheServices.isEmpty() && cloudServices.isNotEmpty()) || (navBarLocal.isEmpty() && cloudNavBar.isNotEmpty())) {
                // Local cache is empty: fill it entirely from the cloud
                databaseSource.clearData()
                databaseSource.saveServices(cloudServices)
                navBarCache.clearNavBar()
                // Keeps only bar items whose idApi matches a cloud service, so getNavBarCache can
                // resolve each saved item.
                navBarCache.saveNavBar(cloudNavBar.filter {
                    cloudServices.map { it.idOnApi }.contains(it.idApi)
                })
                return UpdateServices.ServicesFromEmpty
            } else {
                isSameServices =
                    EKPServicesComparator().compare(cacheServices, cloudServices)
                isSameNavBar = EKPNavigationComparator().compare(navBarLocal, cloudNavBar)

                if (!isSameServices) {
                    databaseSource.clearData()
                    databaseSource.saveServices(cloudServices)
                }

                if (!isSameNavBar) {
                    navBarCache.clearNavBar()
                    navBarCache.saveNavBar(cloudNavBar.filter {
                        cloudServices.map { it.idOnApi }.contains(it.idApi)
                    })
                }
            }
        } catch (e: ResponseCodeException) {
            return UpdateServices.Error(msg = e.message)
        } catch (e: Exception) {
            return UpdateServices.Error(msg = e.message ?: "")
        }

        // ServicesTheSame needs both comparisons to pass; a refill returns earlier with
        // ServicesFromEmpty.
        return if (isSameServices && isSameNavBar) {
            UpdateServices.ServicesTheSame
        } else {
            UpdateServices.ServicesIsNew
        }
    }

    /**
     * Pairs each bar item with its cached service, looked up by idApi (0 when null). Items with no
     * matching service are dropped, and a null isEditable becomes false.
     */
    override suspend fun getNavBarCache(): List<Pair<Boolean, ServiceData>> {
        return navBarCache.getNavBar().mapNotNull {
            databaseSource.getServiceDataByIdApi(it.idApi ?: 0)?.toServiceData()
                ?.let { serviceData ->
                    (it.isEditable ?: false) to serviceData
                }
        }
    }

    override suspend fun getListFixedIdServices(): List<Int> {
        // A null idApi becomes 0, which keeps the list size equal to the number of cached bar
        // rows.
        return navBarCache.getNavBar().map { it.idApi ?: 0 }
    }

    /**
     * compare returns true when the two lists count as the same, so the cache needs no rewrite.
     */
    interface EKPComparator<T> {
        fun compare(oldList: List<T>, newList: List<T>): Boolean
    }

    class EKPNavigationComparator : EKPComparator<NavBarItemTable> {
        override fun compare(
            oldList: List<NavBarItemTable>,
            newList: List<NavBarItemTable>
        ): Boolean {
            // When the new bar has any non-editable item, both lists must match element by element
            // in order. Otherwise the result is false if old has a non-editable item while new has
            // an editable one, and true whenever old is non-empty. For example, old [editable 5]
            // and new [editable 7] counts as the same.
            return if (newList.any { it.isEditable == false }) {
                if (oldList.size == newList.size) {
                    oldList == newList
                } else {
                    false
                }
            } else {
                if (oldList.any { it.isEditable == false } && newList.any { it.isEditable == true })
                    false
                else if (oldList.isNotEmpty()) true
                else false
            }
        }
    }

    class EKPServicesComparator : EKPComparator<ServiceDataTable> {
        override fun compare(
            oldList: List<ServiceDataTable>,
            newList: List<ServiceDataTable>
        ): Boolean {
            // Equal size plus containsAll ignores order. Old [A, B] with new [B, A] is the same,
            // while a list that is empty on only one side is not.
            return if (oldList.isEmpty() && newList.isEmpty()) true
            else if (oldList.isNotEmpty() && newList.isNotEmpty() && (oldList.size == newList.size))
                oldList.containsAll(newList)
            else false
        }
    }
}
