package com.galladex.app.ekplight.ui.webviews

import com.galladex.app.ekplight.ui.core.request
import com.galladex.app.ekplight.jobs.JobSteps
import com.galladex.app.ekplight.jobs.JobSteps.tapBar
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import com.galladex.app.ekplight.ui.webviews.bottom_sheet.DefaultWebViewBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServicePagesJobTest {

    @After
    fun close() = AppDriver.closeAll()

    /**
     * A service on the bar opens in the fixed page with its title, the user's avatar and
     * the page loaded with the token; a scroll gesture collapses the bar, the opposite one shows it.
     */
    @Test
    fun barServiceOpensItsPageWithTitleAvatarAndTokenAndAScrollCollapsesTheBar() {
        val activity = JobSteps.signedIn().get()
        tapBarItem(activity, "Mail")
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.fragmentFixedWebView })

        val page = page(activity)
        val web = page.requireViewById<WebView>(R.id.web_view_one)
        assertTrue(AppDriver.runUntil { shadowOf(web).lastLoadedUrl == "https://mail.corp.example/" })
        assertEquals("Mail", page.requireViewById<TextView>(R.id.text_view_header).text.toString())
        // The avatar is the social API's picture (a bitmap), not the default one (a vector).
        assertTrue(AppDriver.runUntil { page.requireViewById<ImageView>(R.id.image_user).drawable is BitmapDrawable })

        // The finished page gets the token and the EKP object in its localStorage.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        val script = shadowOf(web).lastEvaluatedJavascript
        val token = runBlocking { activity.keycloakRepositoryImpl.getAccessToken()!!.accessToken }
        assertTrue(script.contains("localStorage.setItem('token', \"$token\")"))
        assertTrue(script.contains("localStorage.setItem('ekpObject', \"[{"))

        val motion = activity.requireViewById<MotionLayout>(R.id.motion_layout)
        swipe(web, fromY = 800f, toY = 300f)
        assertTrue(AppDriver.runUntil { motion.currentState == R.id.collapsed_state })
        swipe(web, fromY = 300f, toY = 800f)
        assertTrue(AppDriver.runUntil { motion.currentState == R.id.expanded_state })
    }

    /**
     * Rules of the pages: a service off the bar opens in the other page; Back steps through the
     * page's history, then leaves (both pages); refresh reloads except for the listed addresses; a
     * foreign link opens the bottom sheet, whose refresh reloads; the file chooser answers the page
     * with the picked files, or null when nothing is picked.
     */
    @Test
    fun otherPageBackRefreshBottomSheetAndFileChooser() {
        val activity = JobSteps.signedIn().get()

        // News is not on the bar.
        tapMenuService(activity, "News")
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.otherWebViewFragment })
        val otherPage = page(activity)
        val other = otherPage.requireViewById<WebView>(R.id.web_view_other)
        assertTrue(AppDriver.runUntil { shadowOf(other).lastLoadedUrl == "https://news.corp.example/" })
        assertEquals("News", otherPage.requireViewById<TextView>(R.id.text_view_header).text.toString())

        // Refresh reloads.
        val otherSwipe = otherPage.requireViewById<SwipeRefreshLayout>(R.id.swipe_update_web)
        assertTrue(otherSwipe.isEnabled)
        pull(otherSwipe)
        assertEquals(1, shadowOf(other).reloadInvocations)

        // File chooser: the picked files, then null for a cancelled pick.
        val picked = mutableListOf<Array<Uri>?>()
        val file = Uri.parse("content://files/report.pdf")
        chooseFile(activity, other, picked, Activity.RESULT_OK, Intent().setData(file))
        chooseFile(activity, other, picked, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(listOf(file), null), picked.map { it?.toList() })

        // Back: first through the history, then out of the page.
        shadowOf(other).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(other).goBackInvocations)
        assertEquals(R.id.otherWebViewFragment, activity.destinationId())
        shadowOf(other).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })

        // Calendar (cal.corp.example) is on the bar: the fixed page, without refresh; Back leaves it.
        tapBarItem(activity, "Calendar")
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.fragmentFixedWebView })
        val fixed = page(activity).requireViewById<WebView>(R.id.web_view_one)
        assertTrue(AppDriver.runUntil { shadowOf(fixed).lastLoadedUrl == "https://cal.corp.example/" })
        assertFalse(page(activity).requireViewById<SwipeRefreshLayout>(R.id.swipe_update_web).isEnabled)
        shadowOf(fixed).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(fixed).goBackInvocations)
        shadowOf(fixed).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })

        // A link to a host of no service goes to the bottom sheet, which loads it and reloads on a pull.
        tapBarItem(activity, "Mail")
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.fragmentFixedWebView })
        val mail = page(activity).requireViewById<WebView>(R.id.web_view_one)
        assertTrue(AppDriver.runUntil { shadowOf(mail).lastLoadedUrl == "https://mail.corp.example/" })
        val foreign = "https://elsewhere.example/page"
        assertTrue(shadowOf(mail).webViewClient.shouldOverrideUrlLoading(mail, request(foreign)))
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.defaultWebViewBottomSheet })
        assertTrue(AppDriver.runUntil { sheetView(activity)?.let { shadowOf(it.requireViewById<WebView>(R.id.webView)).lastLoadedUrl } == foreign })
        val sheet = sheetView(activity)!!
        assertEquals("elsewhere.example/page", sheet.requireViewById<Toolbar>(R.id.toolbar).title)
        pull(sheet.requireViewById(R.id.swipe_update_web))
        assertEquals(1, shadowOf(sheet.requireViewById<WebView>(R.id.webView)).reloadInvocations)
    }

    private fun tapBarItem(activity: MainActivity, name: String) {
        val position = activity.vm.navigationServices.value.indexOfFirst {
            (it as? NavItem.DefaultServiceItem)?.serviceData?.name == name ||
                (it as? NavItem.AddedServiceItem)?.serviceData?.name == name
        }
        activity.tapBar(position)
    }

    private fun tapMenuService(activity: MainActivity, name: String) {
        val grid = page(activity).requireViewById<View>(R.id.servicesContainer).requireViewById<RecyclerView>(R.id.recycler_view)
        val item = {
            (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { name in AppDriver.visibleTexts(it) }
        }
        if (!AppDriver.runUntil(5_000) { item() != null }) {
            page(activity).requireViewById<View>(R.id.button_expand_collapse).performClick()
            assertTrue(AppDriver.runUntil { item() != null })
        }
        item()!!.performClick()
    }

    private fun swipe(view: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100f, toY, 0))
    }

    /** What a pull does: the layout calls its refresh listener. */
    private fun pull(swipe: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
    }

    private fun chooseFile(
        activity: MainActivity, web: WebView, picked: MutableList<Array<Uri>?>, result: Int, data: Intent?,
    ) {
        val answers = picked.size
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { picked.add(it) }, null))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, result, data)
        assertTrue(AppDriver.runUntil { picked.size > answers })
    }

    /** The view of the screen the navigation shows now. */
    private fun page(activity: MainActivity): View =
        activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun sheetView(activity: MainActivity): View? =
        activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<DefaultWebViewBottomSheet>().firstOrNull()?.view
}
