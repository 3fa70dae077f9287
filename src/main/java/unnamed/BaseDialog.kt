package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity

/**
 * A dialog showing one layout in the given theme; subclasses bind their views in setupViews.
 */
open class BaseDialog(activity: AppCompatActivity, @LayoutRes private val layoutId: Int, @StyleRes theme: Int) :
    Dialog(activity, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setupViews()
    }

    open fun setupViews() {}

    // A finishing activity can no longer show a window.
    fun show(activity: Activity) {
        if (!activity.isFinishing) {
            show()
        }
    }
}
