/*
 * Builds each colour cell in code as a padded ImageView, so the cell's background colour shows as
 * a frame around the image. selectedIndex is changed from outside, for example by
 * ListAdapterObserver, and a rebind then moves the frame. Clicks report the index and colour
 * string without changing selectedIndex themselves.
 */
package app.editday.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.simpledays.view.editDay.EditDayActivity
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The colour choices as a list of cells: a round swatch for "#RRGGBB", else the "<name>_bg" image.
 * The cell at [selectedIndex] is framed; a click hands its index and value to [callback].
 */
class ListPickerDialog(val colors: List<String>, var selectedIndex: Int, val activity: EditDayActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var callback: ListPickerListener? = null

    interface ListPickerListener {
        fun onItemChosen(index: Int, value: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, if dpToPx gives 80 for 40f, the cell is 80 by 80 and the bottom margin is
        // 80 / 5 = 16 by integer division.
        val size = EditDayActivity.dpToPx(activity, activity, 40f)
        val cell = ImageView(activity)
        cell.layoutParams = FlexboxLayoutManager.LayoutParams(size, size).apply { setMargins(0, 0, 0, size / 5) }
        val padding = EditDayActivity.dpToPx(activity, activity, 4f)
        // The padding leaves a ring of background around the image, so the selected cell's DKGRAY
        // shows as a frame.
        cell.setPadding(padding, padding, padding, padding)
        val holder = object : RecyclerView.ViewHolder(cell) {}
        cell.setOnClickListener {
            // The position is read at click time, not captured at creation, because this holder is
            // rebound to other positions.
            val index = holder.bindingAdapterPosition
            callback?.onItemChosen(index, colors[index])
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as ImageView
        val color = colors[position]
        if (color.startsWith("#")) {
            // Color.parseColor throws IllegalArgumentException for a "#" string that is not a
            // valid colour.
            cell.setImageDrawable(GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor(color)) })
        } else {
            // getIdentifier returns 0 when no drawable named "<value>_bg" exists.
            cell.setImageResource(activity.resources.getIdentifier(color + "_bg", "drawable", activity.packageName))
        }
        // Set on every bind, so a recycled cell loses the frame left by its earlier position.
        cell.setBackgroundColor(if (position == selectedIndex) Color.DKGRAY else Color.TRANSPARENT)
        cell.contentDescription = color
    }

    override fun getItemCount() = colors.size
}
