/*
 * Reads every widget-layout row off the main thread, then on the main thread inflates one item per
 * row with its title, size and preview drawable.
 */
package p5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The widgets tab: the widget layouts the app offers (the rows MainActivity seeds), with their previews. */
class WidgetTabFragment : Fragment(R.layout.fragment_widget_tab) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView = view.findViewById<LinearLayout>(R.id.widget_list)
        val context = requireContext().applicationContext
        // Without a dispatcher the query runs on Dispatchers.Default; the DAO blocks, so it must
        // stay off the main thread.
        GlobalScope.launch {
            val layouts = AppDatabase.getInstance(context).widgetLayoutDao().getAll()
            // Inflation and addView have to happen on the main thread.
            withContext(Dispatchers.Main) {
                for (layout in layouts) {
                    val item = LayoutInflater.from(view.context).inflate(R.layout.widget_layout_item, listView, false)
                    item.findViewById<TextView>(R.id.widget_title).text = layout.title
                    item.findViewById<TextView>(R.id.widget_size).text = layout.size
                    // Finds the preview drawable by name; getIdentifier returns 0 when no drawable
                    // has that name.
                    val preview = context.resources.getIdentifier(layout.previewName, "drawable", context.packageName)
                    item.findViewById<ImageView>(R.id.widget_preview).setImageResource(preview)
                    listView.addView(item)
                }
            }
        }
    }
}
