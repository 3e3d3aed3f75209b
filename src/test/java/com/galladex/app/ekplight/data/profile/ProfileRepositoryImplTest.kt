package com.galladex.app.ekplight.data.profile

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.di.NetworkModule_ProvideProfileCloudSourceFactory
import com.galladex.app.ekplight.di.NetworkModule_ProvideProfileRepositoryFactory
import com.galladex.app.ekplight.di.ProfileModule_ProvideWebProfileServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KeycloakStub
import stubs.SocialStub

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest {

    private val wiring = Wiring()
    private val repository = NetworkModule_ProvideProfileRepositoryFactory.provideProfileRepository(
        ProfileRepositoryImpl(
            NetworkModule_ProvideProfileCloudSourceFactory.provideProfileCloudSource(
                ProfileCloudDataSourceImpl(
                    ProfileModule_ProvideWebProfileServiceFactory.provideWebProfileService(wiring.socialRetrofit),
                    wiring.keycloakRepository,
                    wiring.jwt
                )
            )
        )
    )

    @Test
    fun profileOfTheSignedInUserCarriesItsAvatar() = runBlocking {
        wiring.signIn("ivan.smirnov@corp.example")

        assertEquals(SocialStub.avatarUrl(KeycloakStub.user("ivan.smirnov@corp.example")), repository.getProfileData()?.avatar)
    }

    @Test
    fun noProfileWithoutASignedInUser() = runBlocking {
        assertNull(repository.getProfileData())
    }
}
