package com.galladex.app.ekplight.ui.menu

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.datastore.SendContactDatastore
import com.galladex.app.ekplight.databaseEKP
import com.galladex.app.ekplight.getAndSendContactsUseCaseImpl
import com.galladex.app.ekplight.sendDeviceDataRepository
import com.galladex.app.ekplight.servicesRepositoryImpl
import com.galladex.app.ekplight.signInForRequests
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
class MenuViewModelTest {
    private val wiring = Wiring().also { ServicesStub.reset() }

    /** As MenuViewModel_Factory builds it. */
    private fun menuViewModel() = MenuViewModel(
        wiring.keycloakRepositoryImpl(),
        wiring.servicesRepositoryImpl(),
        wiring.getAndSendContactsUseCaseImpl(),
        SendContactDatastore(wiring.dataStore),
        wiring.sendDeviceDataRepository(),
    )

    @After
    fun closeDatabase() = wiring.databaseEKP().close()

    @Test
    fun theGridShowsTheLocalServicesOnceSignedIn() = runBlocking {
        val viewModel = menuViewModel()
        assertFalse(viewModel.isAuthorized())

        wiring.signInForRequests()
        assertTrue(viewModel.isAuthorized())
        wiring.servicesRepositoryImpl().checkUpdateServices()
        viewModel.loadServices()
        val names = viewModel.services.first { it != null }!!.map { it.name }
        assertEquals(wiring.servicesRepositoryImpl().getLocalServices().map { it.name }, names)
        assertTrue(names.isNotEmpty())
    }
}
