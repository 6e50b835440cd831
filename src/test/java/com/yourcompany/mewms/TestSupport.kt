package com.yourcompany.mewms

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer

/** Starts the stand-in backend in-process and points the app's client at it through wms.server. */
fun startServer(): StandInServer = StandInServer().start().also {
    System.setProperty("wms.server", "http://127.0.0.1:${it.port}")
}

/** Logs a seeded user in through the app's own ApiService and saves the session as MainActivity does. */
fun logIn(username: String = "asha", password: String = "asha@123") {
    val data = runBlocking { ApiClient.apiService.login(username, password) }.body()!!.data!!
    SessionManager(RuntimeEnvironment.getApplication())
        .saveLoginSession(data.userId, data.username, data.userRole, data.warehouseCode, data.warehouseName)
}

/** A session saved on the device only, which the server behind it does not hold. */
fun saveSessionOnDevice() =
    SessionManager(RuntimeEnvironment.getApplication()).saveLoginSession(1, "asha", "Supervisor", "PUN01", "Pune Central")

/** Idles the main looper, where the app's Dispatchers.Main work runs, until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out waiting", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): T =
    Robolectric.buildActivity(screen, intent).setup().get()

/** The newest SweetAlertDialog shown and still showing, once one is. */
fun alert(): SweetAlertDialog {
    waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as SweetAlertDialog
}

/** Waits for an alert with this text, then presses its confirm button. */
fun confirmAlert(text: String) {
    waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.contentText == text }
    alert().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** Lays the list out, as a frame would, and returns the row shown at this position. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Confirms a field with the keyboard's action, as the user's Enter or Search key does. */
fun Activity.enter(id: Int, text: String) = findViewById<EditText>(id).run {
    setText(text)
    onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}
