/*
 * Supplies the rows of a collection widget from stored countdown events. The host binds the
 * service, and onGetViewFactory returns a factory built on the application context.
 * onDataSetChanged reloads items from the database, and getCount and getViewAt then read that list
 * by position. Each row shows an icon, title, solar or lunar date, a remaining or elapsed label,
 * and a day count.
 */
package com.example.simpledays.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import app.widget.LunarCalendar
import app.entity.CountdownEvent
import repository.DayRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking

class CommonMultListService: RemoteViewsService(){
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(this.applicationContext)
    }
    class ListRemoteViewsFactory(var context: Context?) : RemoteViewsFactory{
        val items = ArrayList<CountdownEvent>()
        override fun getViewAt(pos: Int): RemoteViews {
            val item = items[pos]
            val packageName = context!!.packageName
            val row = RemoteViews(packageName, R.layout.default_mult_list_item)
            // The icon is looked up by drawable name taken from the event, so the name must match
            // a drawable resource in this package.
            val iconResId = context!!.resources.getIdentifier(item.icon, "drawable", context!!.packageName)
            val iconBitmap = BitmapFactory.decodeResource(context!!.resources, iconResId)
            row.setImageViewBitmap(R.id.icon, iconBitmap)
            row.setTextViewText(R.id.title, item.title)
            // Titles of eight or more characters drop to 13sp so that longer titles fit the row.
            row.setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_SP, if (item.title.length >= 8)  13F else 15F)
            // The stored date string carries a time, but only its date part is kept.
            val nDate = LocalDate.parse(item.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            var date = ""
            if(item.isLunar){
                val (year, month, day) = LunarCalendar.solarToLunar(nDate.year,nDate.monthValue,
                    nDate.dayOfMonth)
                val ny = LunarCalendar.lunarToChinese(year, month, day)
                // Shows the lunar year as a number, followed by the month and day strings from
                // lunarToChinese (indexes 1 and 2).
                date = "${year}.${ny.get(1)}${ny.get(2)}"
            }else {
                date = DateTimeFormatter.ofPattern("yyyy.MM.dd").format(nDate)
            }
            row.setTextViewText(R.id.date, date)
            row.setTextViewText(R.id.sub,if(item.type==0)"剩余" else "累计")
            // Type 0 counts days left until the date; any other type counts days elapsed since it.
            // An event 10 days ahead with type 0 gives 10, and one already past gives a negative
            // value.
            val days = (if (item.type == 0) ChronoUnit.DAYS.between(LocalDate.now(), nDate) else ChronoUnit.DAYS.between(nDate, LocalDate.now())).toInt()
            // Negative counts are shown as 0, so a passed countdown stops at zero rather than
            // going negative.
            val dayNum = if(days < 0) 0 else days
            // The count is capped at 99999, and counts above 9999 switch to 18sp so five digits
            // fit.
            row.setTextViewText(R.id.countdays, if(dayNum >99999) "99999" else dayNum.toString())
            row.setTextViewTextSize(R.id.countdays, TypedValue.COMPLEX_UNIT_SP, if (dayNum > 9999)  18F else  22F)
            val fillInIntent = Intent()
            // The row position goes into the fill-in intent as a string; the host merges it into
            // the click template set on the widget's list.
            fillInIntent.putExtra("position", pos.toString())
            row.setOnClickFillInIntent(R.id.list_item, fillInIntent)
            return row;
        }
        override fun getCount(): Int {
            return items.size
        }
        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }
        override fun getLoadingView(): RemoteViews? {
            return null
        }
        override fun getViewTypeCount(): Int {
            return 1
        }
        override fun hasStableIds(): Boolean {
            // Ids are positions, so they change whenever the list is reloaded.
            return false
        }
        override fun onCreate() {
        }
        @SuppressLint("CheckResult")
        override fun onDataSetChanged() {
            // The factory interface is synchronous, so the suspending repository call is blocked
            // on here. If context is null, the list is simply left empty.
            runBlocking {
                items.clear()
                context?.let { AppDatabase.getInstance(it).dayDao() }
                    ?.let { DayRepository(it).getAll() }
                    ?.let { items.addAll(it) }
            }
        }
        override fun onDestroy() {
            items.clear()
        }
    }
}
