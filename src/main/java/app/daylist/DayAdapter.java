/*
 * Binds a list of countdown events to day_item rows in a RecyclerView. onCreateViewHolder inflates
 * a row, and DayViewHolder caches its views. onBindViewHolder fills each row with the title, a
 * Gregorian or lunar date line with weekday and repeat suffix, an image or colour background, an
 * icon, and a day count clamped to 0..99999. Each bound row gets an ItemLongClickListener that
 * reads menuEnabled, host and itemListener from this adapter, so those fields steer the long-press
 * menu.
 */
package app.daylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.simpledays.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.widget.LunarCalendar;
import app.entity.CountdownEvent;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class DayAdapter extends RecyclerView.Adapter {

  /**
   * Held by reference, not copied. getItemCount and binding read it directly, so changes to the
   * list show only after a notify call on this adapter.
   */
  public final List<CountdownEvent> dayItems;
  public final Context context;
  public final FragmentActivity host;

  /**
   * When false, a long press still returns true but opens no menu.
   */
  public boolean menuEnabled;
  /**
   * Starts at 0. Only a value of 0 lets a countdown due today switch to the today line.
   */
  public int todayOffset;

  /**
   * Keyed by the DayOfWeek constant names, which is what DayOfWeek.toString returns, so lookups
   * during binding find all seven days.
   */
  public final Map<String, String> weekdayNames;

  public DayAdapter(List<CountdownEvent> dayList, Context context, FragmentActivity host) {
    dayItems = dayList;
    this.context = context;
    this.host = host;

    weekdayNames = MapsKt.mapOf(new Pair<>("MONDAY", "周一"), new Pair<>("TUESDAY", "周二"), new Pair<>("WEDNESDAY", "周三"), new Pair<>("THURSDAY", "周四"), new Pair<>("FRIDAY", "周五"), new Pair<>("SATURDAY", "周六"), new Pair<>("SUNDAY", "周日"));
    menuEnabled = true;
  }

  /**
   * Looks up the ten child views once per inflated row. Each lookup is checked for null, so a
   * layout lacking one of these ids fails when the holder is created rather than on bind.
   */
  public final class DayViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView dayCountView;
    public final TextView unitView;
    public final TextView labelView;
    public final FrameLayout backgroundView;
    public final ImageView iconView;
    public final TextView dateView;
    public final ImageView backgroundImageView;
    public final LinearLayout todayLine;
    public final LinearLayout countLine;

    public final View itemView;

    public DayViewHolder(View view) {
      super(view);

      itemView = view;

      View v = view.findViewById(R.id.title);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.title)");
      this.titleView = (TextView) v;

      v = view.findViewById(R.id.day_nums);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.day_nums)");
      this.dayCountView = (TextView) v;

      v = view.findViewById(R.id.sub_text);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.sub_text)");
      this.unitView = (TextView) v;

      v = view.findViewById(R.id.extra_text);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.extra_text)");
      this.labelView = (TextView) v;

      v = view.findViewById(R.id.bg_card);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.bg_card)");
      this.backgroundView = (FrameLayout) v;

      v = view.findViewById(R.id.icon_small);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.icon_small)");
      this.iconView = (ImageView) v;

      v = view.findViewById(R.id.date_string);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.date_string)");
      this.dateView = (TextView) v;

      v = view.findViewById(R.id.image_bg);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.image_bg)");
      this.backgroundImageView = (ImageView) v;

      v = view.findViewById(R.id.today_line);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.today_line)");
      this.todayLine = (LinearLayout) v;

      v = view.findViewById(R.id.count_line);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.count_line)");
      this.countLine = (LinearLayout) v;
    }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    DayViewHolder viewHolder = (DayViewHolder) holder;
    if (dayItems.isEmpty()) {
      return;
    }
    // 获取事项
    CountdownEvent dayItem = dayItems.get(position);
    Log.e("dayItem", dayItem.toString());
    // 获取今天的日期
    LocalDate today = LocalDate.now();
    // 获取事项日期
    LocalDate targetDate = LocalDate.parse(dayItem.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

    viewHolder.titleView.setText(dayItem.title);

    // 日期
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    String dateTimeString = "";
    // Lunar mode converts the Gregorian date. The first three array entries feed describe, and the
    // label joins the lunar year number with entries 1 and 2 of its result.
    if (dayItem.isLunar) {
      // 农历日期
      int[] lunarCalendar = LunarCalendar.INSTANCE.toLunar(targetDate.getYear(), targetDate.getMonthValue(), targetDate.getDayOfMonth());
      // 将农历转化为详细字符
      ArrayList<String> detailedCalendar = LunarCalendar.INSTANCE.describe(lunarCalendar[0], lunarCalendar[1], lunarCalendar[2]);
      dateTimeString = lunarCalendar[0] + "." + detailedCalendar.get(1) + detailedCalendar.get(2);
    } else {
      dateTimeString = dateTimeFormatter.format(targetDate);
    }
    // 加上星期，拼接字符串
    dateTimeString = dateTimeString + " " + weekdayNames.get(targetDate.getDayOfWeek().toString());

    String dayNums = "";
    // 重复类型：1每周 2每月 3每年
    switch (dayItem.repeatType) {
      case 1:
        dateTimeString += " · 每周";
        break;
      case 2:
        dateTimeString += " · 每月";
        break;
      case 3:
        dateTimeString += " · 每年";
        break;
      default:
        break;
    }
    viewHolder.dateView.setText(dateTimeString);

    // 背景模块：不是颜色值时使用图片背景
    if (!StringsKt.startsWith(dayItem.backgroundColor, "#", false)) {
      viewHolder.backgroundImageView.setVisibility(View.VISIBLE);
      int resourceId = context.getResources().getIdentifier(Intrinsics.stringPlus(dayItem.backgroundColor, "_bg"), "drawable", context.getPackageName());

      Bitmap bitmap = BitmapFactory.decodeResource(viewHolder.itemView.getResources(), resourceId);
      viewHolder.backgroundImageView.setImageBitmap(bitmap);
    } else {
      // 颜色背景
      viewHolder.backgroundView.getBackground().setTint(Color.parseColor(dayItem.backgroundColor));
      viewHolder.backgroundImageView.setVisibility(View.GONE);
    }

    // 图标
    int resourceId = context.getResources().getIdentifier(dayItem.icon, "drawable", context.getPackageName());
    Bitmap bitmap = BitmapFactory.decodeResource(viewHolder.itemView.getResources(), (int) resourceId);
    viewHolder.iconView.setImageBitmap(bitmap);

    // 计算天数
    // 倒数
    long day = 0;
    // Type 0 counts from today to the date, and any other type counts from the date to today. For
    // a date three days ahead, type 0 gives 3 and the other type gives -3, which is later clamped
    // to 0.
    if (dayItem.type == 0) {
      viewHolder.unitView.setText("天");
      viewHolder.labelView.setText("剩余");
      viewHolder.labelView.setVisibility(View.VISIBLE);
      day = ChronoUnit.DAYS.between(today, targetDate);
    // 累计
    } else {
      viewHolder.unitView.setText("天");
      viewHolder.labelView.setText("累计");
      viewHolder.labelView.setVisibility(View.VISIBLE);
      day = ChronoUnit.DAYS.between(targetDate, today);
    }
    // 先按 int 截断
    day = (int) day;
    // 防止负数
    if (day < 0) {
      day = 0;
    }
    // 防止超过五位数
    if (day > 99999) {
      day = 99999;
    }
    // 显示天数,默认逻辑
    dayNums = String.valueOf((int) day);
    viewHolder.dayCountView.setText(dayNums);

    // 事项是当天，根据显示模式变化显示布局
    if (dayItem.type == 0 && targetDate.isEqual(today) && todayOffset == 0) {
      viewHolder.countLine.setVisibility(View.GONE);
      viewHolder.todayLine.setVisibility(View.VISIBLE);
    }
    else {
      viewHolder.countLine.setVisibility(View.VISIBLE);
      viewHolder.todayLine.setVisibility(View.GONE);
    }
    // 事项长按
    viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
  }

  public interface OnItemActionListener {
    void onItemAction(int position, String item);
  }

  /**
   * Null by default. While it is null, menu choices are dropped.
   */
  public OnItemActionListener itemListener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // 绑定布局
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new DayViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return dayItems.size();
  }

}
