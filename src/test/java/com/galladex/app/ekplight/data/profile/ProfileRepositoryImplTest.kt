/*
 * Builds the profile repository by hand from the same module provide methods the app's dependency
 * graph uses. Its cloud source holds the social Retrofit service, the Wiring's token repository
 * and wiring.jwt. The single test checks that getProfileData returns null, rather than failing,
 * when nobody is signed in.
 */
package com.galladex.app.ekplight.data.profile

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.di.NetworkModule_ProvideProfileCloudSourceFactory
import com.galladex.app.ekplight.di.NetworkModule_ProvideProfileRepositoryFactory
import com.galladex.app.ekplight.di.ProfileModule_ProvideWebProfileServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun noProfileWithoutASignedInUser() = runBlocking {
        // A fresh Wiring has no stored session, so this runs the signed-out path.
        assertNull(repository.getProfileData())
    }
}
