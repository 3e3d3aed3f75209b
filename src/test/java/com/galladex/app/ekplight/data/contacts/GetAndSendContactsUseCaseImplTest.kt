/*
 * Checks that the contacts use case never queries the provider while READ_CONTACTS is denied or
 * while the user is signed out. In both cases no upload reaches the stub and no send marker is
 * stored. Before each test, a stub contacts provider is installed with two contacts.
 */
package com.galladex.app.ekplight.data.contacts

import android.Manifest
import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.datastore.SendContactDatastore
import com.galladex.app.ekplight.getAndSendContactsUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ContactsProviderStub
import stubs.DeviceDataStub
import stubs.KeycloakStub

@RunWith(RobolectricTestRunner::class)
class GetAndSendContactsUseCaseImplTest {

    private val wiring = Wiring()
    private val ivan = KeycloakStub.user("ivan.smirnov@corp.example")

    @Before
    fun phoneBook() {
        DeviceDataStub.reset()
        ContactsProviderStub.install()
        ContactsProviderStub.add("Maria Ivanova", "+7 900 111-22-33", "+7 495 000-00-01")
        ContactsProviderStub.add("Petrov; Oleg, Jr.", "8 800 555 35 35")
    }

    @Test
    fun nothingIsReadWithoutThePermissionOrWhileSignedOut() = runBlocking {
        val app = shadowOf(wiring.context as android.app.Application)
        app.denyPermissions(Manifest.permission.READ_CONTACTS)
        wiring.signIn(ivan.email)
        // getAndSendContactsUseCaseImpl() returns something invoked with (), so the trailing ()
        // runs the use case.
        wiring.getAndSendContactsUseCaseImpl()()
        assertEquals(0, ContactsProviderStub.queries.get())

        app.grantPermissions(Manifest.permission.READ_CONTACTS)
        // The permission is granted at this point, so only the sign-out can keep the provider from
        // being queried.
        wiring.keycloakRepository.exit()
        wiring.getAndSendContactsUseCaseImpl()()
        assertEquals(0, ContactsProviderStub.queries.get())

        assertEquals(0, DeviceDataStub.contactUploads(ivan.id).size)
        assertNull(SendContactDatastore(wiring.dataStore).getSimple())
    }
}
