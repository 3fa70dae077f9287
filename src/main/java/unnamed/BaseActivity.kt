package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.chatmind.ai.gpt.R

/**
 * Controller of the screen an AppCompatActivity hosts (MainActivity hosts MainActivity2). The host
 * attaches itself, then forwards its lifecycle, menu and back calls; the controller reaches the
 * host through the members below.
 */
abstract class BaseActivity(val component: AppComponent) {

    lateinit var activity: AppCompatActivity
        private set
    lateinit var toolbar: Toolbar
        private set
    var containerView: View? = null
        private set
    val tracker = Tracker()

    val supportFragmentManager: FragmentManager get() = activity.supportFragmentManager
    val applicationContext: Context get() = activity.applicationContext
    val intent: Intent? get() = activity.intent
    var title: CharSequence?
        get() = activity.title
        set(value) {
            activity.title = value
        }

    fun attach(host: AppCompatActivity) {
        activity = host
    }

    // The layout's Toolbar (id toolbar) becomes the action bar.
    fun setContentView(layoutId: Int) {
        activity.setContentView(layoutId)
        containerView = activity.findViewById(android.R.id.content)
        toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        activity.setSupportActionBar(toolbar)
    }

    fun getString(resId: Int): String = activity.getString(resId)

    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onResume() {}
    open fun onDestroy() {}
    open fun onNewIntent(intent: Intent?) {}

    // True when the back press was handled here.
    open fun onBackPressed(): Boolean = false
    open fun onCreateOptionsMenu(menu: Menu): Boolean = false
    open fun onOptionsItemSelected(item: MenuItem?): Boolean = false

    // Files this screen's events under the main scope.
    inner class Tracker {
        fun logEvent(name: String) = Analytics.logEvent(activity, name, "", Analytics.SCREEN_MAIN)
    }
}
