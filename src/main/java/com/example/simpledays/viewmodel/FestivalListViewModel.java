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

/**
 * At construction, builds the list of holidays and festivals dated from the start of yesterday to
 * one year later, keeping one entry per name.
 */
@SuppressLint("SimpleDateFormat")
public final class FestivalListViewModel extends ViewModel {

    public MutableLiveData<ArrayList<Festival>> festivals;

    /**
     * Keys must match DayOfWeek names, because that is what String.valueOf yields for the parsed
     * date below.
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

        this.festivals =
                new MutableLiveData<>(new ArrayList());


        Intrinsics.checkNotNullParameter(context, "context");

        ZoneId zoneId =
                ZoneId.systemDefault();

        Calendar calendar =
                Calendar.getInstance();

        // This steps back one day before that date is read.
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        // Calendar months are 0-based. month is made 1-based here and turned back to 0-based in
        // the set call below.
        int year =
                calendar.get(Calendar.YEAR);

        int month =
                calendar.get(Calendar.MONTH) + 1;

        int dayOfMonth =
                calendar.get(Calendar.DAY_OF_MONTH);

        // start of yesterday
        calendar.set(
                year, month - 1, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Instant startInstant =
                calendar.getTime().toInstant();

        LocalDateTime start =
                LocalDateTime.ofInstant(startInstant, zoneId);

        // The upper bound is the same moment one year later.
        calendar.add(Calendar.YEAR, 1);

        Instant endInstant =
                calendar.getTime().toInstant();

        LocalDateTime end =
                LocalDateTime.ofInstant(endInstant, zoneId);


        FestivalRepository festivalRepository =
                FestivalRepository.INSTANCE;

        // year is the year of yesterday. The window can run into the following year, so lists for
        // both year and year + 1 are loaded.
        ArrayList<Festival> holidayList =
                festivalRepository.getHolidays(year);

        ArrayList<Festival> festivalList =
                festivalRepository.getFestivals(year);

        ArrayList<Festival> extraFestivalList =
                festivalRepository.getExtraFestivals(year);

        ArrayList<Festival> nextHolidayList =
                festivalRepository.getHolidays(year + 1);


        ArrayList<Festival> nextFestivalList =
                festivalRepository.getFestivals(year + 1);

        ArrayList<Festival> nextExtraFestivalList =
                festivalRepository.getExtraFestivals(year + 1);

        ArrayList<Festival> inRangeList =
                new ArrayList<>();

        inRangeList.addAll(
                this.filterByRange(
                        start,
                        end,
                        holidayList));

        inRangeList.addAll(
                this.filterByRange(
                        start,
                        end,
                        festivalList));

        inRangeList.addAll(
                this.filterByRange(
                        start,
                        end,
                        extraFestivalList));


        inRangeList.addAll(
                this.filterByRange(
                        start,
                        end,
                        nextHolidayList));

        inRangeList.addAll(
                this.filterByRange(
                        start,
                        end,
                        nextFestivalList));


        inRangeList.addAll(
                this.filterByRange(
                        start,
                        end,
                        nextExtraFestivalList));

        // Sorting ascending by date-time means the name check below keeps the earliest occurrence
        // when a name appears in both years.
        if (inRangeList.size() > 1) {


            CollectionsKt.sortWith(
                    inRangeList,
                    new DateTimeComparator<>());

        }

        Iterator<Festival> festivalIterator =
                inRangeList.iterator();

        while (festivalIterator.hasNext()) {

            Festival festival =
                    festivalIterator.next();

            // Parses the full "yyyy-MM-dd HH:mm:ss" value and keeps only the date. A date in any
            // other shape throws DateTimeParseException.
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

            // date is overwritten with "yyyy-MM-dd" plus the weekday name. After this it no longer
            // fits the parse pattern, so filtering and sorting must stay ahead of this loop.
            festival.date = sb.toString();

            LocalDate today =
                    LocalDate.now();

            // Counts whole days from today to the festival date: tomorrow gives 1, today 0, and
            // yesterday -1.
            festival.daysLeft =
                    (int) ChronoUnit.DAYS.between(
                            today,
                            localDate);

            // skip festivals whose name is already in the list
            Festival existing = null;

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


                ArrayList<Festival> shownList =
                        this.festivals.getValue();

                if (shownList != null) {

                    shownList.add(festival);

                }
            }
        }
        Log.e(
                "finalFestivalList",
                this.festivals.toString());
    }


    /**
     * Keeps entries whose date lies within both bounds, inclusive, in input order. The input list
     * is not modified. Each date must match "yyyy-MM-dd HH:mm:ss" or parsing throws.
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

            LocalDateTime dateTime =
                    LocalDateTime.parse(
                            festival.date,
                            DateTimeFormatter
                                    .ofPattern("yyyy-MM-dd HH:mm:ss"));

            if (
                    dateTime.compareTo(startDateTime) >= 0
                            &&
                            dateTime.compareTo(endDateTime) <= 0) {

                newFestivalList.add(festival);

            }
        }

        return newFestivalList;
    }


    /**
     * Ignores the requested class and always builds a FestivalListViewModel.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        public final Context context;

        public ViewModelFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new FestivalListViewModel(
                    this.context);
        }
    }


}
