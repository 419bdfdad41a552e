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

/**
 * Builds one event-list row for the item index the lazy list passes in. The index must be valid
 * for events, or get throws.
 */
public final class EventListItem extends Lambda implements x7.r_2 {
    public final ArrayList<CountdownEvent> events;
    public final Context context;

    public EventListItem(ArrayList<CountdownEvent> events, Context context) {
        super(4);
        this.events = events;
        this.context = context;
    }

    @Override
    public Object d0(Object scope, Object num, Object composer, Object num2) {
        int titleSize;
        p3.g_2 items = (p3.g_2) scope;
        int intValue = ((Number) num).intValue();
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num2).intValue();
        CountdownEvent event = this.events.get(intValue);
        // Resources.getIdentifier returns 0 when no drawable has the name event.icon.
        int iconResId = this.context.getResources().getIdentifier(event.icon, "drawable", this.context.getPackageName());
        // Names of 8 or more characters get 12sp, shorter ones 15sp.
        if (event.title.length() >= 8) {
            titleSize = 12;
        } else {
            titleSize = 15;
        }
        long titleFontSize = w1.e_2.u(titleSize);
        // event.date must match "yyyy-MM-dd HH:mm:ss" exactly, or parse throws
        // DateTimeParseException. The time part is dropped.
        LocalDate date = LocalDate.parse(event.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String dateText = "";
        if (event.isLunar) {
            int[] lunarDate = LunarCalendar.INSTANCE.solarToLunar(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
            ArrayList names = LunarCalendar.INSTANCE.lunarDateNames(lunarDate[0], lunarDate[1], lunarDate[2]);
            // Lunar text is the lunar year number followed by entries 1 and 2 of the names list.
            dateText = lunarDate[0] + "." + names.get(1) + names.get(2);
        } else {
            dateText = DateTimeFormatter.ofPattern("yyyy.MM.dd").format(date);
        }
        String typeLabel = event.type == 0 ? "剩余" : "累计";
        LocalDate now = LocalDate.now();
        Ref.IntRef dayCount = new Ref.IntRef();
        // Type 0 counts days until the date; any other type counts days since it. Either way a
        // date on the wrong side of today goes negative, and the clamp turns that into 0.
        boolean countdown = event.type == 0;
        long days = ChronoUnit.DAYS.between(now, date);
        if (!countdown) {
            days = ChronoUnit.DAYS.between(date, now);
        }
        // Clamp the day count to 0..99999
        dayCount.element = Math.min(99999, Math.max(0, (int) days));
        // Five-digit counts (10000..99999) use 18sp instead of 22sp.
        long countFontSize = w1.e_2.u(dayCount.element <= 9999 ? 22 : 18);
        l3.m_2 fillWidth = l3.c_2.e(l3.m_2.a_2.b);
        // Tapping the row opens MainActivity with these two parameters, and appWidgetId is always
        // "0".
        Parameters.Binding[] parameters = {new Parameters.Key<>("typeName").bind("LatticeYearWidget"), new Parameters.Key<>("appWidgetId").bind("0")};
        ActivityAction openMain = new ActivityAction(MainActivity.class, l3.c_2.k(Arrays.copyOf(parameters, 2)));
        l3.m_2 rowModifier = l3.c_2.h(l3.c_2.l(fillWidth.l(new ActionModifier(openMain)), 12, 0.0F, 2), 40);
        EventCard eventCard = new EventCard(iconResId, event, titleFontSize, dateText, typeLabel, dayCount, countFontSize);
        t3.o_2.a(rowModifier, 0, 1, v.i_2.q(composer2, -819902766, true, eventCard), composer2, 3072, 2);
        return Unit.INSTANCE;
    }
}
