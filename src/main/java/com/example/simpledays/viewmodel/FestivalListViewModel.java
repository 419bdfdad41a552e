/*
 * Builds the list of holidays and festivals from the start of yesterday to the same moment a year
 * later, all in the constructor. It fetches three lists each for yesterday's year and the next
 * year from FestivalRepository, keeps the dates in range via filterByRange, and sorts them with
 * DateTimeComparator. Each date is then rewritten as "yyyy-MM-dd" plus a weekday label, and
 * daysLeft is set from today. A festival is appended to the festivals list only if no entry with
 * the same name is there yet, so after sorting the earliest date for each name is kept.
 */
package com.example.simpledays.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.widget.Festival;
import app.widget.FestivalRepository;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SimpleDateFormat")
public final class FestivalListViewModel extends ViewModel {

    public MutableLiveData<ArrayList<Festival>> festivals;

    /**
     * Keys are DayOfWeek enum names, matched via String.valueOf of getDayOfWeek().
     */
    public final Map<String, String> weekdayNames =
            MapsKt.mapOf(
                    new Pair<>("MONDAY", "周一"),
                    new Pair<>("TUESDAY", "周二"),
                    new Pair<>("WEDNESDAY", "周三"),
                    new Pair<>("THURSDAY", "周四"),
                    new Pair<>("FRIDAY", "周五"),
                    new Pair<>("SATURDAY", "周六"),
                    new Pair<>("SUNDAY", "周日"));


    public FestivalListViewModel(
            Context context) {

        // Set before the loop; entries are later added by mutating this list in place, not through
        // setValue.
        this.festivals =
                new MutableLiveData<>(new ArrayList());


        Intrinsics.checkNotNullParameter(context, "context");

        // The system default zone converts the Calendar instants into local date-times for the
        // range bounds.
        ZoneId zoneId =
                ZoneId.systemDefault();

        Calendar instance =
                Calendar.getInstance();

        // This steps back one day before that date is read.
        instance.add(Calendar.DAY_OF_MONTH, -1);

        int year =
                instance.get(Calendar.YEAR);

        // Calendar.MONTH counts from 0, so 1 is added here and subtracted again in the set call
        // below.
        int month =
                instance.get(Calendar.MONTH) + 1;

        int dayOfMonth =
                instance.get(Calendar.DAY_OF_MONTH);

        // start of yesterday
        instance.set(
                year, month - 1, dayOfMonth, 0, 0, 0);
        // Calendar.set leaves milliseconds as they were, so they are cleared to make the lower
        // bound exactly midnight.
        instance.set(Calendar.MILLISECOND, 0);

        Instant antecedent =
                instance.getTime().toInstant();

        LocalDateTime localDateTime =
                LocalDateTime.ofInstant(antecedent, zoneId);

        // The upper bound is the same moment one year later.
        instance.add(Calendar.YEAR, 1);

        // Adding a year from Feb 29 lands on Feb 28; e.g. yesterday 2024-02-29 gives an upper
        // bound of 2025-02-28 00:00.
        Instant antecedent2 =
                instance.getTime().toInstant();

        LocalDateTime localDateTime2 =
                LocalDateTime.ofInstant(antecedent2, zoneId);


        FestivalRepository festivalRepository =
                FestivalRepository.INSTANCE;

        ArrayList<Festival> holidayList =
                festivalRepository.getHolidays(year);

        ArrayList<Festival> festivalList2 =
                festivalRepository.getFestivals(year);

        ArrayList<Festival> festivalList3 =
                festivalRepository.getExtraFestivals(year);

        // The range always ends in year or year + 1. E.g. on 2025-01-01, yesterday is 2024-12-31,
        // year is 2024, and the range runs to 2025-12-31 00:00, so both years' lists are needed.
        ArrayList<Festival> holidayList4 =
                festivalRepository.getHolidays(year + 1);


        ArrayList<Festival> festivalList5 =
                festivalRepository.getFestivals(year + 1);

        ArrayList<Festival> festivalList6 =
                festivalRepository.getExtraFestivals(year + 1);

        ArrayList<Festival> finaFilterFestivalList =
                new ArrayList<>();

        finaFilterFestivalList.addAll(
                this.filterByRange(
                        localDateTime,
                        localDateTime2,
                        holidayList));

        finaFilterFestivalList.addAll(
                this.filterByRange(
                        localDateTime,
                        localDateTime2,
                        festivalList2));

        finaFilterFestivalList.addAll(
                this.filterByRange(
                        localDateTime,
                        localDateTime2,
                        festivalList3));


        finaFilterFestivalList.addAll(
                this.filterByRange(
                        localDateTime,
                        localDateTime2,
                        holidayList4));

        finaFilterFestivalList.addAll(
                this.filterByRange(
                        localDateTime,
                        localDateTime2,
                        festivalList5));


        finaFilterFestivalList.addAll(
                this.filterByRange(
                        localDateTime,
                        localDateTime2,
                        festivalList6));

        // Sorting needs the original full-format dates, so it happens before the loop rewrites
        // them.
        if (finaFilterFestivalList.size() > 1) {


            CollectionsKt.sortWith(
                    finaFilterFestivalList,
                    new DateTimeComparator<>());

        }

        Iterator<Festival> festivalIterator =
                finaFilterFestivalList.iterator();

        while (festivalIterator.hasNext()) {

            Festival festival =
                    festivalIterator.next();

            // The full pattern parses the whole timestamp and then keeps only its date part.
            LocalDate localDate =
                    LocalDate.parse(
                            festival.date,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));


            DateTimeFormatter dateTimeFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd");

            String newDateString =
                    dateTimeFormatter.format(
                            localDate);

            StringBuilder sb =
                    new StringBuilder()
                            .append(newDateString)
                            .append(' ')
                            .append(
                                    weekdayNames
                                            .get(
                                                    String.valueOf(
                                                            localDate == null ?
                                                                    null :
                                                                    localDate.getDayOfWeek())
                                            )
                            );

            Intrinsics.checkNotNullParameter(
                    sb.toString(), "<set-?>");

            // After this the date no longer matches the full pattern, so this Festival cannot go
            // through filterByRange or DateTimeComparator again.
            festival.date = sb.toString();

            LocalDate localDate2 =
                    LocalDate.now();

            // Day count from today to the festival date; e.g. today 2025-03-01 gives 7 for
            // 2025-03-08 and -1 for an entry dated yesterday, which the lower bound allows.
            festival.daysLeft =
                    (int) ChronoUnit.DAYS.between(
                            localDate2,
                            localDate);

            // skip festivals whose name is already in the list
            Festival existing = null;

            // Linear scan by name; the first entry added for a name wins, and later dates with
            // that name are dropped.
            ArrayList<Festival> currentList =
                    this.festivals.getValue();

            if (currentList != null) {
                for (Festival item : currentList) {
                    if (Intrinsics.areEqual(item.name, festival.name)) {
                        existing = item;
                        break;
                    }
                }
            }

            if (existing == null) {


                ArrayList<Festival> festivalList10 =
                        this.festivals.getValue();

                // Non-null here because the constructor stored a list before the loop.
                if (festivalList10 != null) {

                    festivalList10.add(festival);

                }
            }
        }
        // Logs under tag "finalFestivalList" at error level.
        Log.e(
                "finalFestivalList",
                this.festivals.toString());
    }


    /**
     * Returns a new list with the entries whose parsed date lies within both bounds inclusive, in
     * input order; e.g. an entry at exactly yesterday 00:00 is kept. Any date not in "yyyy-MM-dd
     * HH:mm:ss" form throws DateTimeParseException.
     */
    public final ArrayList<Festival> filterByRange(
            LocalDateTime startDateTime,
            LocalDateTime endDateTime,
            ArrayList<Festival> list) {

        ArrayList<Festival> newFestivalList =
                new ArrayList<>();

        Iterator<Festival> it =
                list.iterator();

        while (it.hasNext()) {

            Festival festival = it.next();

            LocalDateTime localDateTime1 =
                    LocalDateTime.parse(
                            festival.date,
                            DateTimeFormatter
                                    .ofPattern("yyyy-MM-dd HH:mm:ss"));

            if (
                    localDateTime1.compareTo(startDateTime) >= 0
                            &&
                            localDateTime1.compareTo(endDateTime) <= 0) {

                newFestivalList.add(festival);

            }
        }

        return newFestivalList;
    }


    public static final class ViewModeFactory implements ViewModelProvider.Factory {

        public final Context context;

        public ViewModeFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // Builds a FestivalListViewModel with the stored Context whatever class is requested,
            // since the constructor needs that Context.
            return (T) new FestivalListViewModel(
                    this.context);
        }
    }


}
