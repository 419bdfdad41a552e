/*
 * Turns one CountdownEvent, chosen by item index, into the values an EventCard needs, then emits
 * it. Two text sizes are derived here: one from the title length and one from the clamped day
 * count. The method also builds the date text (lunar or plain), picks the label and direction from
 * event.type, and attaches an action that opens MainActivity.
 */
package app.widget2;

import android.content.Context;

import com.example.simpledays.MainActivity;

import app.action.ActionModifier;
import app.action.ActivityAction;
import app.action.Parameters;
import app.widget.LunarCalendar;
import app.entity.CountdownEvent;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EventListItem extends Lambda implements x7.r_2 {
    public final ArrayList<CountdownEvent> events;
    public final Context context;

    public EventListItem(ArrayList<CountdownEvent> arrayList, Context context) {
        super(4);
        this.events = arrayList;
        this.context = context;
    }

    @Override
    public Object d0(Object scope, Object num, Object composer, Object num2) {
        int i;
        p3.g_2 items = (p3.g_2) scope;
        int intValue = ((Number) num).intValue();
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num2).intValue();
        Object obj = this.events.get(intValue);
        CountdownEvent event = (CountdownEvent) obj;
        // Looks up the drawable by the icon name stored on the event; a name with no match yields
        // 0.
        int identifier = this.context.getResources().getIdentifier(event.icon, "drawable", this.context.getPackageName());
        // For example, a title of 8 characters gets 12 and one of 7 characters gets 15.
        if (event.title.length() >= 8) {
            i = 12;
        } else {
            i = 15;
        }
        long u = w1.e_2.u(i);
        // event.date must match "yyyy-MM-dd HH:mm:ss" or LocalDate.parse throws
        // DateTimeParseException; the time part is parsed and then dropped.
        LocalDate date = LocalDate.parse(event.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String format = "";
        // Lunar events convert the date to a lunar year, month and day. The text becomes the lunar
        // year, a dot, then entries 1 and 2 of lunarDateNames.
        if (event.isLunar) {
            LunarCalendar lunarCalendar = LunarCalendar.INSTANCE;
            int i2 = 1;
            int[] lunarDate = lunarCalendar.solarToLunar(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
            ArrayList names = lunarCalendar.lunarDateNames(lunarDate[0], lunarDate[1], lunarDate[2]);
            format = lunarDate[0] + "." + (String) names.get(i2) + (String) names.get(2);
        } else {
            // Plain events print the parsed date with dots between year, month and day.
            format = DateTimeFormatter.ofPattern("yyyy.MM.dd").format(date);
        }
        String str = event.type == 0 ? "剩余" : "累计";
        LocalDate now = LocalDate.now();
        Ref.IntRef intRef = new Ref.IntRef();
        // Type 0 counts days from today to the date. Any other type counts from the date to today.
        // A type-0 event 10 days ahead gives 10; the same event 3 days past gives −3, which the
        // clamp below turns into 0.
        boolean countdown = event.type == 0;
        long u2 = ChronoUnit.DAYS.between(now, date);
        if (!countdown) {
            u2 = ChronoUnit.DAYS.between(date, now);
        }
        intRef.element = (int) u2;
        // Clamp the day count to 0..99999
        int min = Math.max(0, intRef.element);
        intRef.element = min;
        int min2 = Math.min(99999, min);
        intRef.element = min2;
        // A count of 9999 gets 22 and 10000 gets 18. A raw count of 120000 is first capped to
        // 99999, so it also gets 18.
        long u3 = w1.e_2.u(min2 <= 9999 ? 22 : 18);
        l3.m_2 fillWidth = l3.c_2.e(l3.m_2.a_2.b);
        // The action passes typeName "LatticeYearWidget" and appWidgetId "0" as bound parameters;
        // Arrays.copyOf copies both bindings into the list given to l3.c_2.k.
        Parameters.Binding[] parameters = {new Parameters.Key<>("typeName").bind("LatticeYearWidget"), new Parameters.Key<>("appWidgetId").bind("0")};
        ActivityAction openMain = new ActivityAction(MainActivity.class, l3.c_2.k(Arrays.copyOf(parameters, 2)));
        // Click handling is attached through the modifier itself, so the whole item area, not one
        // piece of text, triggers the ActivityAction. 12 and 40 are passed to l3.c_2.l and
        // l3.c_2.h.
        l3.m_2 context3 = l3.c_2.h(l3.c_2.l(fillWidth.l(new ActionModifier(openMain)), 12, 0.0F, 2), 40);
        EventCard eventCard = new EventCard(identifier, event, u, format, str, intRef, u3);
        // The EventCard is wrapped with v.i_2.q and passed to t3.o_2.a as its content.
        t3.o_2.a(context3, 0, 1, (x7.q_2) v.i_2.q(composer2, -819902766, true, eventCard), composer2, 3072, 2);
        return Unit.INSTANCE;
    }
}
