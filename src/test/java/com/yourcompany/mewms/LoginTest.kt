/*
 * Tests login and logout against a per-instance test server, checking the saved session, which
 * screen opens next, and whether the server still accepts the session cookie. Login goes from
 * MainActivity to the dashboard and finishes the login screen. Logout is confirmed through an
 * alert and returns to MainActivity. The last test points the app at an address with no server, to
 * show that logout still ends the session on the device.
 */
package com.yourcompany.mewms

import android.widget.EditText
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = startServer()
    private val session = SessionManager(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    /**
     * Each call launches a new login screen, fills both fields and presses login. It does not
     * wait, so callers wait for whatever outcome they expect.
     */
    private fun submit(username: String, password: String): MainActivity {
        val activity = launch(MainActivity::class.java)
        activity.findViewById<EditText>(R.id.editTextUsername).setText(username)
        activity.findViewById<EditText>(R.id.editTextPassword).setText(password)
        activity.click(R.id.buttonLogin)
        return activity
    }

    @Test
    fun loginSavesTheSessionAndOpensTheDashboard() {
        val activity = submit("ravi", "ravi@123")
        waitUntil { activity.isFinishing }
        assertTrue(session.isLoggedIn())
        assertEquals("Pune Central", session.getUserDetails()["warehouseName"])
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The dashboard is launched separately because the started intent is only recorded, not
        // run. The dashboard reads the session that login has just saved.
        val dashboard = launch(MainDashboardActivity::class.java)
        assertEquals("Welcome, ravi", dashboard.findViewById<android.widget.TextView>(R.id.welcome_text_view).text.toString())
        assertEquals("Role: Picker", dashboard.findViewById<android.widget.TextView>(R.id.role_text_view).text.toString())
        // The cookie login received rides on a call to another of the code's hosts.
        val request = Request.Builder().url("https://warehouse-api.example/api/list_picklists.php").build()
        val body = ApiClient.client.newCall(request).execute().body!!.string()
        assertTrue(JSONObject(body).getBoolean("success"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        val activity = submit("asha", "wrong")
        assertEquals("Invalid username or password.", alert().contentText)
        assertFalse(session.isLoggedIn())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anEmptyFieldSaysSoAndSendsNothing() {
        val activity = submit("asha", "")
        // An empty password is caught on the device: the field shows an error, nothing is started
        // and no session is saved.
        assertEquals("Password is required", activity.findViewById<EditText>(R.id.editTextPassword).error.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun aUserAlreadyLoggedInGoesStraightToTheDashboard() {
        logIn()
        val activity = launch(MainActivity::class.java)
        // With a saved session, the login screen finishes at once and opens the dashboard without
        // showing the form.
        assertTrue(activity.isFinishing)
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun logoutClearsTheSessionAndTheServerRefusesLaterCalls() {
        logIn()
        val dashboard = launch(MainDashboardActivity::class.java)
        dashboard.click(R.id.logout_card)
        confirmAlert("You will be logged out of your account.")
        waitUntil { dashboard.isFinishing }
        assertFalse(session.isLoggedIn())
        val login = shadowOf(dashboard).nextStartedActivity
        assertEquals(MainActivity::class.java.name, login.component?.className)
        // After logout the same client calls a list endpoint again, and the server answers with
        // success false, so the session ended on the server too.
        val request = Request.Builder().url("https://warehouse.example/api/list_inwards.php").build()
        val body = JSONObject(ApiClient.client.newCall(request).execute().body!!.string())
        assertFalse(body.getBoolean("success"))
    }

    @Test
    fun withTheServerUnreachableLoginSaysWhyAndLogoutStillEndsTheSession() {
        logIn()
        System.setProperty("wms.server", "http://127.0.0.1:1")
        val dashboard = launch(MainDashboardActivity::class.java)
        dashboard.click(R.id.logout_card)
        confirmAlert("You will be logged out of your account.")
        waitUntil { dashboard.isFinishing }
        assertFalse(session.isLoggedIn())

        // Login without a server shows an alert starting with Network Error and saves no session.
        submit("asha", "asha@123")
        waitUntil { alert().contentText.startsWith("Network Error") }
        assertFalse(session.isLoggedIn())
    }
}
