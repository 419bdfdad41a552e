/*
 * Lambda that fills a p3.r_2 with one item per event. Each item is produced by EventListItem,
 * which receives the same list and Context.
 */
package app.widget2;

import android.content.Context;

import app.entity.CountdownEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EventList extends Lambda implements x7.l_2 {
    public final ArrayList<CountdownEvent> events;
    public final Context context;

    public EventList(ArrayList<CountdownEvent> arrayList, Context context) {
        super(1);
        this.events = arrayList;
        this.context = context;
    }

    @Override
    public Object N(Object o) {
        p3.r_2 LazyColumn = (p3.r_2) o;
        int size = this.events.size();
        k0.a_2 itemContent = v.i_2.r(-985536721, true, new EventListItem(this.events, this.context));
        // The item count is the list size read here, so an empty list yields no items;
        // EventListItem indexes the list with positions below this count.
        LazyColumn.a(size, p3.q_2.m, (x7.r_2) itemContent);
        return Unit.INSTANCE;
    }
}
