/*
 * Each change first stores the new index in the picker through select, then rebinds the whole
 * adapter. That way the old cell loses its frame and the new one gains it.
 */
package app.observer

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.editday.adapter.ListPickerDialog
import app.editday.adapter.NumberPickerDialog

/** Moves a picker's highlight to the index the view model holds. */
class ListAdapterObserver(private val adapter: RecyclerView.Adapter<*>, private val select: (Int) -> Unit) : Observer<Int> {
    /**
     * The two constructors differ only in which picker's selectedIndex the lambda writes.
     */
    constructor(picker: ListPickerDialog) : this(picker, { picker.selectedIndex = it })
    constructor(picker: NumberPickerDialog) : this(picker, { picker.selectedIndex = it })

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Int) {
        // Must run before the rebind, because onBindViewHolder compares each position with
        // selectedIndex.
        select(value)
        adapter.notifyDataSetChanged()
    }
}
