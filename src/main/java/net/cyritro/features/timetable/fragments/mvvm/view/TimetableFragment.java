/*
 * Shows a timetable as a MaterialCalendarView header above a RecyclerView of timetable days, and
 * keeps the two in step. onCreateView gets the view model and inflates the binding, then sets up
 * the toolbar and calendar, logs a screen-open event and subscribes to the loading, error and
 * timetable LiveData. When a response arrives, showTimetable stores it, builds the adapter, and
 * adds the event and selected-day decorators. Picking a date formats it as a yyyyMMdd key and
 * scrolls the list to the matching day. The expanded flag, the event list, the selected date and
 * one reused selection decorator are shared between these paths.
 */
package net.cyritro.features.timetable.fragments.mvvm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.FragmentTimetableBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.timetable.activities.TimetableActivity;
import net.cyritro.features.timetable.fragments.adapter.TimetableAdapter;
import net.cyritro.features.timetable.fragments.mvvm.model.TimetableViewModel;
import net.cyritro.global.models.TimetableDay;
import net.cyritro.libuniversiacore.DateUtils;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.responses.TimetableResponse;
import net.cyritro.utils.IRefreshListener;
import net.cyritro.utils.calendar.CalendarUtils;
import net.cyritro.utils.calendar.decorators.CalendarDayDecorator;
import net.cyritro.utils.calendar.decorators.CustomDayDecorator;
import net.cyritro.utils.calendar.decorators.EventDecorator;
import net.cyritro.utils.logs.AppLog;

public class TimetableFragment extends BaseFragment implements IRefreshListener, OnDateSelectedListener {

  public static final String TAG = "TimetableFragment";
  /**
   * Last non-null response from showTimetable; null until the first delivery, and reused by
   * onDateSelected to redraw the event decorators.
   */
  private TimetableResponse timetableResponse;
  /**
   * Stays null until a response with at least one timetable day arrives, which is why
   * onDateSelected checks it before scrolling.
   */
  private TimetableAdapter mTimetableAdapter;
  private FragmentTimetableBinding mBinding;
  private TimetableViewModel mTimetableViewModel;
  /**
   * True only after setCalendarModeMonth and false after setCalendarModeWeeks; the expand button
   * reads it to pick the other mode.
   */
  private boolean expanded = false;

  /**
   * A single decorator instance that is mutated (date, background, text colour, event flag) and
   * re-added on each selection or data load.
   */
  private final CustomDayDecorator mCalDayDecorator = new CustomDayDecorator();

  /**
   * Stays null until onDateSelected runs, so the first addDecoratorSelected call from
   * showTimetable passes null to dayHasEvent.
   */
  private CalendarDay mSelectedDate;
  /**
   * Rebuilt by updateCalendarDecorators from the parsed timetable days; shared with EventDecorator
   * and with the selected-day event check.
   */
  private final List<CalendarDay> mListEvents = new ArrayList<>();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view model comes from the application's factory, not from a ViewModelProvider.
    mTimetableViewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getTimetableViewModel();
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable, container, false);

    // setupViews dereferences mBinding, so it must run after the inflate above.
    setupViews();
    setupAnalytics();
    observeTimetable();

    return mBinding.getRoot();
  }

  @Override
  public void onRefreshView(Boolean... args) {
    // This fragment is passed to toggleNoConnectionPanel as the refresh listener, so a retry
    // re-registers the three observers; the arguments are ignored.
    observeTimetable();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The pending timetable call is cancelled only while getActivity still returns the host.
    if (getTimetableActivity() != null)
      mTimetableViewModel.getTimetableRepository().cancelTimetableCall();
  }

  @Override
  public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay calendarDay, boolean selected) {
    this.mSelectedDate = calendarDay;
    // A new scroller is built on each selection; it aligns the target row with the top of the
    // list.
    TimetableFragment.smoothLinearLayoutManager smoothScroller = new TimetableFragment.smoothLinearLayoutManager(getTimetableActivity());

    mBinding.itemCalendar.invalidateDecorators();
    // Re-adds the event dots from the stored response; does nothing when no non-empty response has
    // arrived yet.
    updateCalendarDecorators(timetableResponse);

    // Scroll to selected day
    if (mTimetableAdapter != null) {
      // The selected date as the yyyyMMdd key used by the timetable days.
      String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(mBinding.itemCalendar.getSelectedDate().getDate());
      // For a picked date of 5 March 2024 the key is "20240305"; the adapter turns it into a list
      // position.
      smoothScroller.setTargetPosition(mTimetableAdapter.scrollToSelectedDay(false, day));
      // A position of -1 skips the scroll.
      if (smoothScroller.getTargetPosition() != -1) {
        mBinding.rvTimetable.getLayoutManager().startSmoothScroll(smoothScroller);
      }
    }

    // The date moves the shared highlight decorator, and addDecoratorSelected then refreshes its
    // look and event flag and re-adds it.
    mCalDayDecorator.setDate(calendarDay.getDate());
    addDecoratorSelected();
    // CalendarDay months start at 0, so March (2) becomes 3 before the month-name lookup.
    setCalendarTitle(DateUtils.getMonthForInt(calendarDay.getMonth() + 1, getTimetableActivity()), String.valueOf(calendarDay.getYear()));
  }

  private void setupViews() {
    initTimetableToolbar();
    initCalendar();
    setCalendarDate();
    // Relies on setCalendarDate having just selected today, so getSelectedDate is not null here.
    setCalendarTitle(DateUtils.getMonthForInt(mBinding.itemCalendar.getSelectedDate().getMonth() + 1, getTimetableActivity()), String.valueOf(mBinding.itemCalendar.getSelectedDate().getYear()));
  }

  private void initTimetableToolbar() {
    getCompatActivity().setSupportActionBar(mBinding.tbToolbar);

    final ActionBar ab = getCompatActivity().getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowHomeEnabled(true);
      ab.setTitle(getString(R.string.MY_SUBJECTS_TIMETABLE));
      // The back arrow is tinted white with SRC_ATOP and installed as the up indicator, matching
      // the white title text.
      Drawable back = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, getTimetableActivity().getTheme());
      back.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP));
      getCompatActivity().getSupportActionBar().setHomeAsUpIndicator(back);
      mBinding.tbToolbar.setTitleTextColor(Color.WHITE);
    }

    // Navigation taps go to the host's onBackPressed, the same action as handleNavigationClick.
    mBinding.tbToolbar.setNavigationOnClickListener(v -> getTimetableActivity().onBackPressed());
  }

  @SuppressLint("SimpleDateFormat")
  private void initCalendar() {
    //Labels calendario
    String[] daysOfTheWeek = new DateFormatSymbols().getShortWeekdays();
    CharSequence[] days = new CharSequence[7];

    // getShortWeekdays() is indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7), and index 0
    // is empty. Index 2 (Monday) goes first and index 1 (Sunday) goes last, giving a Monday-first
    // header. Each label takes up to the first two characters of the short name.
    days[0] = StringUtils.capitalize(daysOfTheWeek[2].substring(0, Math.min(2, daysOfTheWeek[2].length())));
    days[1] = StringUtils.capitalize(daysOfTheWeek[3].substring(0, Math.min(2, daysOfTheWeek[3].length())));
    // For Spanish, the Wednesday label is the fixed letter "X" instead of the first two letters of
    // the short name.
    if (LocaleHelper.getInstance(getContext()).getLanguage().equals("es")) {
      days[2] = StringUtils.capitalize("X");
    } else {
      days[2] = StringUtils.capitalize(daysOfTheWeek[4].substring(0, Math.min(2, daysOfTheWeek[4].length())));
    }
    days[3] = StringUtils.capitalize(daysOfTheWeek[5].substring(0, Math.min(2, daysOfTheWeek[5].length())));
    days[4] = StringUtils.capitalize(daysOfTheWeek[6].substring(0, Math.min(2, daysOfTheWeek[6].length())));
    days[5] = StringUtils.capitalize(daysOfTheWeek[7].substring(0, Math.min(2, daysOfTheWeek[7].length())));
    days[6] = StringUtils.capitalize(daysOfTheWeek[1].substring(0, Math.min(2, daysOfTheWeek[1].length())));
    mBinding.itemCalendar.setWeekDayLabels(days);

    //Cabecera
    mBinding.itemCalendar.setTopbarVisible(false);

    //Altura dinamica
    mBinding.itemCalendar.setDynamicHeightEnabled(true);

    //Permitir pulsar dias de otros meses
    mBinding.itemCalendar.setAllowClickDaysOutsideCurrentMonth(true);

    //Items de calendario
    mBinding.itemCalendar.addDecorator(new CalendarDayDecorator(Global.isDarkModeEnabled(getTimetableActivity()) ? Color.WHITE : Color.BLACK));
    // Week-day and date text colours follow the same dark-mode check as the day decorator added
    // just above.
    if (Global.isDarkModeEnabled(getTimetableActivity())) {
      mBinding.itemCalendar.setWeekDayTextAppearance(Color.WHITE);
      mBinding.itemCalendar.setDateTextAppearance(R.color.mcv_text_date_dark);
    } else {
      mBinding.itemCalendar.setWeekDayTextAppearance(Color.BLACK);
      mBinding.itemCalendar.setDateTextAppearance(R.color.mcv_text_date_light);
    }

    addListeners();
    addClicks();
  }

  private void addListeners() {
    mBinding.itemCalendar.setOnDateChangedListener(this);
    // A month swipe only retitles the header; the selected date does not change.
    mBinding.itemCalendar.setOnMonthChangedListener((widget, date) -> onMonthTitleChanged(widget, date));
  }

  private void addClicks() {
    mBinding.imgOpenCloseCalendar.setOnClickListener(new OnSafeClickListener() {
      @Override
      public void onSafeClick(View v) {
        // The current state is passed in, so an expanded month view collapses to weeks and a week
        // view expands to a month.
        expandContractCalendar(expanded);
      }
    });
  }

  private void onMonthTitleChanged(MaterialCalendarView widget, CalendarDay date) {
    // CalendarDay's month is zero-based; getMonthForInt takes 1-12.
    final int month = date.getMonth() + 1;
    final int year = date.getYear();
    final String monthTitle = DateUtils.getMonthForInt(month, getActivity());
    setCalendarTitle(monthTitle, String.valueOf(year));
  }

  private void expandContractCalendar(boolean currentlyShowingFullMonthCalendar) {
    if (currentlyShowingFullMonthCalendar) {
      setCalendarModeWeeks();
    } else {
      setCalendarModeMonth();
    }
  }

  private void setCalendarDate() {
    // Today is both selected and shown, which gives setupViews and setAdapter a non-null selected
    // date for the title and the scroll key.
    mBinding.itemCalendar.setDateSelected(CalendarDay.today(), true);
    mBinding.itemCalendar.setCurrentDate(CalendarDay.today());
  }

  private void setCalendarModeMonth() {
    expanded = true;
    // Both modes play the same 300 ms linear spin about the icon's centre; only the static
    // rotation differs, 180 for month and 0 for weeks.
    Animation rotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    mBinding.imgOpenCloseCalendar.setRotation(180);
    // The mode change goes through the state editor and takes effect on commit.
    mBinding.itemCalendar.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
    rotate.setDuration(300);
    rotate.setInterpolator(new LinearInterpolator());
    mBinding.imgOpenCloseCalendar.startAnimation(rotate);
  }

  private void setCalendarModeWeeks() {
    expanded = false;
    Animation rotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    mBinding.imgOpenCloseCalendar.setRotation(0);
    mBinding.itemCalendar.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
    rotate.setDuration(300);
    rotate.setInterpolator(new LinearInterpolator());
    mBinding.imgOpenCloseCalendar.startAnimation(rotate);
  }

  private void setCalendarTitle(String month, String year) {
    month = DateUtils.removeMonthPrefix(month);
    // Upper-cases the first character of the month name after its prefix is removed, e.g. "marzo"
    // becomes "Marzo"; the stripped name must not be empty, or substring(0, 1) throws.
    mBinding.monthName.setText(month.substring(0, 1).toUpperCase().concat(month.substring(1)));
    mBinding.yearNumber.setText(year);
  }

  private void observeTimetable() {
    // All three observers are tied to the view lifecycle, so they stop delivering once the view is
    // destroyed.
    mTimetableViewModel.getLoading().observe(getViewLifecycleOwner(), aBoolean -> handleLoadingState(aBoolean));
    mTimetableViewModel.getTimetableError().observe(getViewLifecycleOwner(), error -> showTimetableError(error));
    mTimetableViewModel.getTimetable().observe(getViewLifecycleOwner(), timetableResponse -> showTimetable(timetableResponse));
  }

  private void handleLoadingState(Boolean aBoolean) {
    // Null loading values are ignored, and the loader is shown only while the host activity is
    // attached.
    if (aBoolean != null) {
      if (getTimetableActivity() != null) {
        getTimetableActivity().showLoader(aBoolean);
      }
    }
  }

  private void showTimetableError(Integer error) {
    if (error != null) {
      if (getTimetableActivity() != null) {
        // 401 sends a logout event, and 409 sends a restart event. 422 hides the calendar header
        // and shows the empty-data label. Any other code hides the header and shows the
        // no-connection panel with this fragment as its retry listener.
        if (error == 401) {
          getTimetableActivity().launchLogoutEvent(true);
        } else if (error == 409) {
          getTimetableActivity().launchRestartEvent();
        } else if (error == 422) {
          mBinding.llCalendarHeader.setVisibility(View.GONE);
          mBinding.rlNotFoundLayout.toggleNoDataPanelEmptyLabel(true);

        } else {
          mBinding.llCalendarHeader.setVisibility(View.GONE);
          mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, this);
        }
      }
    }
  }

  private void showTimetable(TimetableResponse response) {
    // Null responses, or ones that arrive after detaching, are dropped without changing the
    // screen.
    if (response != null) {
      if (getTimetableActivity() != null) {
        this.timetableResponse = response;

        mBinding.llCalendarHeader.setVisibility(View.VISIBLE);
        mBinding.rlNotFoundLayout.setVisibility(View.GONE);
        // setAdapter runs first and adds the day-disabling decorator; the event and selection
        // decorators follow once the days are known.
        setAdapter(timetableResponse);

        // Set the decorators after getting and parsing the timetables.
        updateCalendarDecorators(timetableResponse);
        addDecoratorSelected();
      }
    }
  }

  private void setAdapter(TimetableResponse response) {
    // The screen starts in its no-data layout and switches to the list only when the response has
    // at least one timetable day.
    mBinding.tvNoSectionData.setVisibility(View.VISIBLE);
    mBinding.rvTimetable.setVisibility(View.GONE);
    if (response != null && response.getTimetables() != null && response.getTimetables().size() > 0) {
      disableDays(response);
      mTimetableAdapter = new TimetableAdapter(response, getTimetableActivity());
      // Any previous adapter is detached before the new one is set.
      mBinding.rvTimetable.setAdapter(null);
      mBinding.rvTimetable.setAdapter(mTimetableAdapter);
      mBinding.rvTimetable.setHasFixedSize(false);
      mBinding.rvTimetable.setLayoutManager(new LinearLayoutManager(getTimetableActivity()));

      // Scroll to selected day.
      String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(mBinding.itemCalendar.getSelectedDate().getDate());
      // On load, the list jumps straight to the selected day's row with zero offset; the smooth
      // scroll is used only for later taps. The cast below depends on the LinearLayoutManager set
      // just above.
      int position = mTimetableAdapter.scrollToSelectedDay(true, day);
      ((LinearLayoutManager) mBinding.rvTimetable.getLayoutManager()).scrollToPositionWithOffset(position, 0);
      mBinding.tvNoSectionData.setVisibility(View.INVISIBLE);
      mBinding.rvTimetable.setVisibility(View.VISIBLE);
    } else {
      mBinding.llCalendarHeader.setVisibility(View.GONE);
      mBinding.rlNotFoundLayout.setVisibility(View.VISIBLE);
      mBinding.rlNotFoundLayout.toggleNoDataPanelEmptyLabel(true);
    }
  }

  private void disableDays(TimetableResponse response) {
    // Disable days.
    mBinding.itemCalendar.addDecorators(new DayViewDecorator() {
      @Override
      public boolean shouldDecorate(CalendarDay day) {
        // Every day counts as disabled unless a timetable entry matches it, so a null timetable
        // list marks all days.
        boolean disabled = true;
        if (response.getTimetables() != null) {
          for (int i = 0; i < response.getTimetables().size(); i++) {
            try {
              // Characters 6 to 8 of a yyyyMMdd string are the day of the month, e.g. "20240305"
              // gives 5; this matches every calendar cell whose day is 5, whatever its month.
              // Short or non-numeric strings are logged and skipped.
              if (Integer.parseInt(response.getTimetables().get(i).getDay().substring(6, 8)) == day.getDay()) {
                disabled = false;
                break;
              }
            } catch (Exception e) {
              AppLog.e(TAG, "shouldDecorate: " + e.getMessage());
            }
          }
        }
        return disabled;
      }

      @Override
      public void decorate(DayViewFacade view) {
      }
    });
  }

  private void addDecoratorSelected() {
    // The drawable is resolved through the host activity, so this needs an attached activity.
    Drawable selectedDrawable = ResourcesCompat.getDrawable(getTimetableActivity().getResources(), R.drawable.ic_selector_calendar, getTimetableActivity().getTheme());
    mCalDayDecorator.setBackground(selectedDrawable);
    mCalDayDecorator.setColorText(Color.WHITE);
    // The event flag comes from mListEvents, so this must follow updateCalendarDecorators, as it
    // does in both callers.
    mCalDayDecorator.setEvent(CalendarUtils.dayHasEvent(mListEvents, mSelectedDate));
    mBinding.itemCalendar.addDecorators(mCalDayDecorator);

  }

  public static TimetableFragment newInstance() {
    return new TimetableFragment();
  }

  /**
   * Static form of the toolbar navigation lambda, called by ClickListenerDispatcher (kind 13).
   */
  public static void handleNavigationClick(TimetableFragment fragment, View view) {
    // Needs the fragment to be attached, since getTimetableActivity returns null otherwise.
    fragment.getTimetableActivity().onBackPressed();
  }

  private TimetableActivity getTimetableActivity() {
    // Casts the host to TimetableActivity; returns null when detached.
    return (TimetableActivity) getActivity();
  }

  private void updateCalendarDecorators(TimetableResponse response) {
    if (response != null && response.getTimetables() != null && response.getTimetables().size() > 0) {
      // Example: "20240305" parses to year 2024, Calendar.MONTH 2 and DATE 5, giving
      // CalendarDay.from(2024, 2, 5). Unparseable entries are logged and skipped.
      SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();

      // Cleared so the list holds only the days of the latest response.
      mListEvents.clear();
      for (TimetableDay day : response.getTimetables()) {
        try {
          Date date = format.parse(day.getDay());
          if (date != null) {
            calendar.setTime(date);
            final int year = calendar.get(Calendar.YEAR);
            // Month starts from 0 int, as CalendarDay.from takes it.
            final int month = calendar.get(Calendar.MONTH);
            final int monthDay = calendar.get(Calendar.DATE);

            final CalendarDay calendarDay = CalendarDay.from(year, month, monthDay);
            mListEvents.add(calendarDay);
          }
        } catch (ParseException e) {
          AppLog.e(TAG, "updateCalendarDecorators: " + e.getMessage());
        }
      }

      // The event dot is white in dark mode and the app's calendar colour otherwise.
      int colorRes = Global.isDarkModeEnabled(getTimetableActivity()) ? android.R.color.white : R.color.appCrueColorCalendarSelectedDay;
      EventDecorator eventDecorator = new EventDecorator(ContextCompat.getColor(requireContext(), colorRes), mListEvents);
      mBinding.itemCalendar.addDecorator(eventDecorator);
    }
  }

  private void setupAnalytics() {
    Map<String, String> data = new HashMap<>();
    // Logs an "openScreen" event with screenName "timetable" through the base fragment.
    data.put("screenName", "timetable");
    logAnalytics(data, "openScreen");
  }

  /**
   * Extends LinearSmoothScroller and is used by onDateSelected to animate the list to a chosen
   * day.
   */
  private static class smoothLinearLayoutManager extends LinearSmoothScroller {
    public smoothLinearLayoutManager(Context context) {
      super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
      // SNAP_TO_START puts the top of the target row at the top of the RecyclerView.
      return SNAP_TO_START;
    }
  }
}
