/*
 * Robolectric tests covering three areas. Each listed screen, created on a fresh application, must
 * finish in onCreate and start MainActivity in a new, cleared task. Every generated view binding
 * found in the databinding source folder must inflate and fill each of its View fields. A few
 * fixed resource numbers and values must resolve to the expected names and values. The tests share
 * nothing but the application object.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun everyScreenStartedLoggedOutSendsTheUserToLoginInAClearedTask() {
        val screens = listOf(MainDashboardActivity::class.java, OrderSummaryActivity::class.java,
            RemarkDetailsActivity::class.java, InwardSummaryActivity::class.java, InwardDetailsActivity::class.java,
            PutawayActivity::class.java, PicklistSummaryActivity::class.java, PickingDetailsActivity::class.java,
            PickingActivity::class.java, BinTransferActivity::class.java, InventoryCorrectionActivity::class.java,
            EditInventoryActivity::class.java)
        for (screen in screens) {
            // Clears the toast left by the previous screen, so the check below only sees a toast
            // raised by this screen.
            ShadowToast.reset()
            // Android goes no further than onCreate with an activity that finishes there.
            val activity = Robolectric.buildActivity(screen).create().get()
            // Passes only if the screen called finish() during onCreate.
            assertTrue(screen.simpleName, activity.isFinishing)
            val next: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            // Compares the whole flag set, so any extra flag on the intent also fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
            // The dashboard leaves quietly at start-up; every other screen says why.
            if (screen != MainDashboardActivity::class.java) assertNotNull(screen.simpleName, ShadowToast.getLatestToast())
        }
    }

    @Test
    fun everyViewBindingBindsTheLayoutItNames() {
        // The app theme is set before inflating, so layouts that use theme attributes can resolve
        // them.
        val inflater = LayoutInflater.from(app.also { it.setTheme(R.style.Theme_MEWMS) })
        // The path is resolved against the test's working directory; if the folder is absent,
        // list() gives null and the !! throws. Names ending in Impl are skipped.
        val names = File("src/main/java/com/yourcompany/mewms/databinding").list()!!
            .map { it.removeSuffix(".java") }.filter { !it.endsWith("Impl") }
        // Pins the count, so adding or removing a binding class means updating this number.
        assertEquals(18, names.size)
        for (name in names) {
            val type = Class.forName("com.yourcompany.mewms.databinding.$name")
            // Calls the static inflate(LayoutInflater) with a null receiver.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
            // Each public View field must be non-null, so every id the binding names has to exist
            // in its layout.
            type.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun theCheckedInResourceNumbersNameTheirResources() {
        val res = app.resources
        // Fails if the resource table gives this layout a different number from the one written
        // here.
        assertEquals("com.yourcompany.mewms:layout/activity_main", res.getResourceName(0x7f0b0023))
        assertEquals("com.yourcompany.mewms:id/toolbar", res.getResourceName(R.id.toolbar))
        assertEquals("com.yourcompany.mewms:style/Theme.MEWMS", res.getResourceName(R.style.Theme_MEWMS))
        assertEquals(0xFFFFFFFF.toInt(), ContextCompat.getColor(app, R.color.white))
        assertEquals("MEWMS", app.getString(R.string.app_name))
        // A drawable from the fragment library must resolve under the app's package, since the
        // library's resources are merged into it.
        assertEquals("com.yourcompany.mewms:drawable/notification_bg", res.getResourceName(androidx.fragment.R.drawable.notification_bg))
    }
}
