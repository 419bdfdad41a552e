/*
 * Robolectric tests for the festival list view model, the LunarCalendar converter and the festival
 * tab's Compose screen. shown builds the expected "date 周X" label. The list test checks each
 * festival's window, order, uniqueness and days left, and compares the Spring Festival against a
 * table. The lunar test converts in both directions, with leap months given as negative month
 * numbers. The tab test collects the screen's semantics texts and compares them with the view
 * model's first festival.
 */
package com.example.simpledays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import app.widget.Festival;
import app.widget.LunarCalendar;
import com.example.simpledays.viewmodel.FestivalListViewModel;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FestivalTest {
    private static String shown(LocalDate date) {
        // getValue() runs from 1 (Monday) to 7 (Sunday); a Sunday gives index 6, so "周日".
        return date + " 周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1);
    }

    @Test
    public void listHasEachFestivalOnceNearestFirstFromYesterdayToAYearAhead() {
        ArrayList<Festival> list = new FestivalListViewModel(RuntimeEnvironment.getApplication()).festivals.getValue();
        LocalDate today = LocalDate.now();
        LocalDate previous = today.minusDays(1);
        Set<String> names = new HashSet<>();
        for (Festival festival : list) {
            LocalDate date = LocalDate.parse(festival.date.substring(0, 10));
            // Each date lies between yesterday and one year after yesterday, and never before the
            // previous entry, so the list is in ascending order.
            assertTrue(festival.name, !date.isBefore(previous) && !date.isAfter(today.minusDays(1).plusYears(1)));
            assertEquals(shown(date), festival.date);
            // daysLeft is signed, so a festival held yesterday shows -1.
            assertEquals(ChronoUnit.DAYS.between(today, date), festival.daysLeft);
            // A name that appears twice fails here.
            assertTrue(names.add(festival.name));
            previous = date;
        }
        // Every holiday and festival comes once a year.
        assertEquals(19, list.size());
        LocalDate springFestival = Stream.of("2026-02-17", "2027-02-06", "2028-01-26", "2029-02-13", "2030-02-03",
                "2031-01-23", "2032-02-11")
                .map(LocalDate::parse).filter(d -> !d.isBefore(today.minusDays(1))).findFirst().get();
        Festival spring = list.stream().filter(f -> f.name.equals("春节")).findFirst().get();
        assertEquals(shown(springFestival), spring.date);
        assertEquals(ChronoUnit.DAYS.between(today, springFestival), spring.daysLeft);
    }

    @Test
    public void lunarCalendarOnKnownDates() {
        LunarCalendar lunar = LunarCalendar.INSTANCE;
        // -2 is the leap second month, which is displayed as 闰二月.
        assertArrayEquals(new int[] {2023, -2, 1}, lunar.solarToLunar(2023, 3, 22));
        assertArrayEquals(new int[] {2023, 3, 1}, lunar.solarToLunar(2023, 4, 20));
        assertArrayEquals(new int[] {2020, -4, 1}, lunar.solarToLunar(2020, 5, 23));
        assertArrayEquals(new int[] {2023, 12, 30}, lunar.solarToLunar(2024, 2, 9));
        // Both ends of the converter's year range are checked.
        assertArrayEquals(new int[] {1900, 1, 1}, lunar.solarToLunar(1900, 1, 31));
        assertArrayEquals(new int[] {2100, 12, 1}, lunar.solarToLunar(2100, 12, 31));
        assertEquals(LocalDate.of(2023, 3, 22), lunar.lunarToSolar(2023, -2, 1));
        assertEquals(LocalDate.of(2023, 2, 20), lunar.lunarToSolar(2023, 2, 1));
        assertEquals(LocalDate.of(2024, 2, 10), lunar.lunarToSolar(2024, 1, 1));
        assertEquals(Arrays.asList("癸卯", "闰二月", "初一"), lunar.lunarDisplay(2023, -2, 1));
        assertEquals(Arrays.asList("癸卯", "腊月", "三十"), lunar.lunarDisplay(2023, 12, 30));
        // The displays of month 11 (冬月), month 12 (腊月) and day 21 (廿一) are checked.
        assertEquals(Arrays.asList("甲辰", "冬月", "二十"), lunar.lunarDisplay(2024, 11, 20));
        assertEquals(Arrays.asList("甲辰", "正月", "十五"), lunar.lunarDisplay(2024, 1, 15));
        assertEquals("廿一", lunar.lunarDisplay(2024, 1, 21).get(2));
    }

    @Test
    public void festivalTabShowsTheNearestFestivalWithItsDaysLeft() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.festival_tab).performClick();
        // One second of looper time lets the tab switch and the Compose screen settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<String> texts = new ArrayList<>();
        // The fragment's first child is the Compose root; the unmerged tree keeps each Text node
        // separate.
        collectTexts(((RootForTest) ((ViewGroup) fragment.requireView()).getChildAt(0)).getSemanticsOwner()
                .getUnmergedRootSemanticsNode(), texts);
        Festival nearest = new FestivalListViewModel(activity).festivals.getValue().get(0);
        // A festival held today shows 今天 in place of 剩余 N 天.
        List<String> expected = nearest.daysLeft == 0 ? Arrays.asList(nearest.name, nearest.date, "今天")
                : Arrays.asList(nearest.name, nearest.date, "剩余", String.valueOf(nearest.daysLeft), "天");
        // The screen's first text is the heading.
        assertEquals("节假日", texts.get(0));
        assertEquals(expected, texts.subList(1, 1 + expected.size()));
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        // Pre-order: a node's own texts are added before its children's, which keeps them in
        // order.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
