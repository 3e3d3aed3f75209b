/*
 * Checks how the services repository fills and edits its database cache of services and navigation
 * bar from ServicesStub. It also checks how its two comparators decide whether cached lists match
 * fresh ones. Each test gets a new Wiring and a reset stub, and the database is closed afterwards.
 * Tests sign in so requests can be made, run checkUpdateServices to fill the cache, then read
 * through getLocalServices, getNavBarCache or the EKP object use case.
 */
package com.galladex.app.ekplight.data.services.repository

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.services.cache.NavBarItemTable
import com.galladex.app.ekplight.data.services.cache.ServiceDataTable
import com.galladex.app.ekplight.databaseEKP
import com.galladex.app.ekplight.getEKPObjectUseCase
import com.galladex.app.ekplight.servicesRepositoryImpl
import com.galladex.app.ekplight.signInForRequests
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.custom.layouts.EditNavBarResult
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ServicesStub

@RunWith(RobolectricTestRunner::class)
class ServicesRepositoryImplTest {

    /**
     * JUnit creates a new instance for each test, so the stub is reset before every test method.
     */
    private val wiring = Wiring().also { ServicesStub.reset() }

    /**
     * Replaces the stub's services with a copy that leaves out the given ids. The copy is read
     * from ServicesStub.services() before the replacement.
     */
    private fun stubServicesWithout(vararg ids: Int) =
        ServicesStub.setServices(JsonArray().apply {
            ServicesStub.services().filter { it.asJsonObject["id"].asInt !in ids }.forEach { add(it) }
        })

    /**
     * Closing the database lets the next test's Wiring start without an open handle.
     */
    @After
    fun closeDatabase() = wiring.databaseEKP().close()

    private suspend fun names() = wiring.servicesRepositoryImpl().getLocalServices().map { it.name }

    /**
     * The casts fail unless the result is an Error holding a ResponseCodeException, so they double
     * as type checks.
     */
    private fun errorCode(result: EditNavBarResult) =
        ((result as EditNavBarResult.Error).exception as ResponseCodeException).errorCode

    @Test
    fun checkFromEmptyCacheFillsServicesAndBarDroppingUnknownServices() = runBlocking {
        wiring.signInForRequests()
        stubServicesWithout(2) // Calendar, on the default bar, is no longer a service

        // Starting from an empty cache, the check reports ServicesFromEmpty.
        assertTrue(wiring.servicesRepositoryImpl().checkUpdateServices() is UpdateServices.ServicesFromEmpty)

        ServicesStub.setServices(JsonArray()) // the cache answers from now on
        assertEquals(listOf("Mail", "Contacts", "Documents", "News"), names())
        val bar = wiring.servicesRepositoryImpl().getNavBarCache()
        // Only Mail is left on the bar, paired with false; Calendar, no longer a service, was
        // dropped from the default bar.
        assertEquals(listOf(false to "Mail"), bar.map { it.first to it.second.name })
        // Four rows: the five stub services minus id 2.
        assertEquals(4, wiring.databaseEKP().serviceDataDao().observeServices().first().size)
    }

    /** Edits the bar cannot hold are refused before any request: a delete from an empty bar, a fourth service. */
    @Test
    fun editsTheBarCannotHoldAreRefusedBeforeAnyRequest() = runBlocking {
        wiring.signInForRequests()
        val repository = wiring.servicesRepositoryImpl()
        // Before checkUpdateServices the bar is empty, so a delete gives 400.
        assertEquals(400, errorCode(repository.deleteServiceToNavBar(1)))

        repository.checkUpdateServices()
        assertTrue(repository.addServiceToNavBar(3) is EditNavBarResult.Success)
        // With 1, 2 and 3 on the bar, a fourth service gives 403, and RECEIVED_BARS shows that
        // only the successful add reached the stub.
        assertEquals(403, errorCode(repository.addServiceToNavBar(4)))
        assertEquals(listOf(listOf(1, 2, 3)), ServicesStub.RECEIVED_BARS)
        assertEquals(listOf(1, 2, 3), repository.getListFixedIdServices())
    }

    @Test
    fun ekpObjectListsTheServicesAndMarksTheBarOnes() = runBlocking {
        wiring.signInForRequests()
        wiring.servicesRepositoryImpl().checkUpdateServices()

        // The use case is invoked as a function and returns a JSON array string, which is parsed
        // back to check its fields.
        val services = JsonParser.parseString(wiring.getEKPObjectUseCase()()).asJsonArray.map { it.asJsonObject }

        assertEquals(listOf(1, 2, 3, 4, 5), services.map { it["id"].asInt })
        assertEquals("https://cal.corp.example/", services[1]["link"].asString)
        // Only ids 1 and 2, the default bar, are marked fixed.
        assertEquals(listOf(true, true, false, false, false), services.map { it["fixed"].asBoolean })
    }

    @Test
    fun comparatorsIgnoreServiceOrderButNotTheOrderOfALockedBar() {
        fun service(id: Int, name: String) = ServiceDataTable(id, id, name, null, null, null, null, false, id)
        val services = listOf(service(1, "Mail"), service(2, "Calendar"))
        val compareServices = ServicesRepositoryImpl.EKPServicesComparator()
        // The same services in reverse order compare equal; a renamed service or a shorter list
        // does not.
        assertTrue(compareServices.compare(services, services.reversed()))
        assertFalse(compareServices.compare(services, listOf(service(1, "Mail"), service(2, "Agenda"))))
        assertFalse(compareServices.compare(services, services.take(1)))

        val locked = listOf(NavBarItemTable(1, 1, false), NavBarItemTable(2, 2, true))
        val compareBars = ServicesRepositoryImpl.EKPNavigationComparator()
        assertTrue(compareBars.compare(locked, locked.toList()))
        // locked holds an item whose last argument is false. Its order counts: the same list
        // matches, the reversed list does not.
        assertFalse(compareBars.compare(locked, locked.reversed()))
        // An all-editable bar counts as the same whenever one is cached, unless the cache was locked.
        val editable = listOf(NavBarItemTable(1, 3, true))
        // Two single-item bars match although their second fields differ, 4 against 3.
        assertTrue(compareBars.compare(listOf(NavBarItemTable(1, 4, true)), editable))
        assertFalse(compareBars.compare(locked, editable))
        assertFalse(compareBars.compare(emptyList(), editable))
    }
}
