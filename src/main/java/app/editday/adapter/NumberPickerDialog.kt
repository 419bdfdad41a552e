/*
 * An icon grid adapter built like the colour picker. Each cell is a full-width ImageView showing
 * the drawable named by the icon string, with a light-grey background marking selectedIndex.
 * Clicks report the position only; selectedIndex is updated from outside before a rebind.
 */
package app.editday.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.simpledays.view.editDay.EditDayActivity

/** The icon choices (drawable names) as grid cells; the cell at [selectedIndex] is framed; a click hands its index to [callback]. */
class NumberPickerDialog(val activity: EditDayActivity, val icons: List<String>, var selectedIndex: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var callback: NumberPickerListener? = null

    interface NumberPickerListener {
        fun onValuePicked(index: Int, unused: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = ImageView(activity)
        // Full width of its grid cell and a fixed height from dpToPx(…, 44f).
        cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, EditDayActivity.dpToPx(activity, activity, 44f))
        val padding = EditDayActivity.dpToPx(activity, activity, 6f)
        cell.setPadding(padding, padding, padding, padding)
        val holder = object : RecyclerView.ViewHolder(cell) {}
        // The second argument is always 0. The position is read at click time because the holder
        // is reused.
        cell.setOnClickListener { callback?.onValuePicked(holder.bindingAdapterPosition, 0) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as ImageView
        // getIdentifier returns 0 when no drawable has that name.
        cell.setImageResource(activity.resources.getIdentifier(icons[position], "drawable", activity.packageName))
        // Reset on every bind, so a reused cell does not keep an old highlight.
        cell.setBackgroundColor(if (position == selectedIndex) Color.LTGRAY else Color.TRANSPARENT)
        cell.contentDescription = icons[position]
    }

    override fun getItemCount() = icons.size
}
