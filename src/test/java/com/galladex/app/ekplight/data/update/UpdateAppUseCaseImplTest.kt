/*
 * Checks the two paths where updateApp calls its failure callback: the app may not request package
 * installs, or the store has no such APK. It counts the callback's calls and checks that nothing
 * was saved to the app's Downloads directory when installs are refused. It also checks that no
 * activity was started in either case.
 */
package com.galladex.app.ekplight.data.update

import android.os.Environment
import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.updateAppUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAppUseCaseImplTest {

    private val wiring = Wiring()
    private val context = wiring.context
    private val apkUrl = "https://appstore.example/apps/social_android/app-release.apk"
    /**
     * Where a downloaded APK would be saved; its file count shows whether anything was written.
     */
    private val downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

    @Test
    fun failPermissionsWhenTheApkMayNotBeInstalledOrSaved() = runBlocking {
        var failed = 0

        // The app may not install packages: nothing is downloaded.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        // The lambda is the failure callback, and the counter shows it ran exactly once for this
        // call.
        wiring.updateAppUseCase().updateApp(context, apkUrl) { failed++ }
        assertEquals(1, failed)
        assertEquals(0, downloads.listFiles()!!.size)

        // Allowed, but the store has no such file.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // Swapping app-release in the path asks for a file the stub does not serve.
        wiring.updateAppUseCase().updateApp(context, apkUrl.replace("app-release", "missing")) { failed++ }
        assertEquals(2, failed)

        // Checked after both cases, so it covers the refused and the missing download alike.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
