/*
 * Shows a calendar widget that switches between month and week modes, with a list of the selected
 * day's events below it. Events for a month are requested from the events view model through
 * LiveData and kept in the static mListaEventos; when calendar permission is granted, events from
 * the device calendar accounts are merged into that list. EventsSyncroAsync turns the list into
 * CalendarDay values in the background, and its result adds the event-dot decorator, redraws the
 * selected-day decorator and may rebuild the bottom list. Swiping to another month clears
 * everything and reloads after a short delay. The sync menu item copies the year's events into the
 * personal calendar at most once per day of year.
 */
package net.cyritro.features.mycalendar.fragments.mvvm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.FragmentMycalendarBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.events.activities.view.EventsDetailActivity;
import net.cyritro.features.events.fragments.mvvm.viewmodel.EventsViewModel;
import net.cyritro.features.mycalendar.activities.CalendarActivity;
import net.cyritro.features.mycalendar.fragments.adapter.MyCalendarAdapter;
import net.cyritro.features.mycalendar.fragments.mvvm.viewmodel.MyCalendarViewModel;
import net.cyritro.global.models.CalendarEvent;
import net.cyritro.libuniversiacore.BackgroundTask;
import net.cyritro.libuniversiacore.DateUtils;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.PermissionUtils;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.responses.EventsResponse;
import net.cyritro.utils.IRefreshListener;
import net.cyritro.utils.calendar.CalendarAlerts;
import net.cyritro.utils.calendar.CalendarQueryHandler;
import net.cyritro.utils.calendar.CalendarUtils;
import net.cyritro.utils.calendar.decorators.CalendarDayDecorator;
import net.cyritro.utils.calendar.decorators.CustomDayDecorator;
import net.cyritro.utils.calendar.decorators.EventDecorator;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.views.OnSafeMenuItemClickListener;

public class MyCalendarFragment extends BaseFragment implements IRefreshListener, MyCalendarAdapter.ListEventOnClick, OnDateSelectedListener
{
    public final static String TAG = "MyCalendarFragment";
    private FragmentMycalendarBinding mBinding;
    private MyCalendarViewModel mCalendarViewModel;
    private EventsViewModel mEventsViewModel;
    /**
     * Static, so the list outlives any single fragment instance; EventsSyncroAsync reads it
     * through getListaEventos, and clearCalendar empties it before each load.
     */
    private static List<CalendarEvent> mListaEventos = new ArrayList<>();
    public final String[] permissions = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    /**
     * True after setCalendarModeMonth and false after setCalendarModeWeeks; itemClick passes it to
     * expandContractCalendar, so each tap switches to the other mode.
     */
    private boolean expanded = false;
    /**
     * Null until permission is known; when it is true, checkAccountEvents also loads
     * device-account events before decorating.
     */
    private Boolean mGoogleEventsEnabled = null;
    /**
     * Set on a sync tap and cleared when its alert is dismissed; a denied permission shows the
     * need-permission alert only while this is true.
     */
    private boolean mSyncMenuClicked = false;
    /**
     * Three states: null means the first decoration pass still fills the bottom list and then
     * turns the flag false; true forces a rebuild; false skips it.
     */
    private Boolean mUpdateBottomEventListFlag = null;
    //Lista de eventos del calendario ya convertidos
    private List<CalendarDay> mListaEventosConverted = new ArrayList<>();
    /**
     * A single instance that marks the selected day; onDateSelected moves its date and
     * addDecoratorSelected updates its event mark.
     */
    private final CustomDayDecorator mCalDayDecorator = new CustomDayDecorator();
    private CalendarDay mCurrentDay = CalendarDay.today();
    /**
     * Both stay -1 until the first month change, and onRequestPermissionsResult reloads with
     * whatever values they hold.
     */
    private int mCurrentSelectedMonth = -1;
    private int mCurrentSelectedYear = -1;
    
    public static final int PERMISSION_READ_WRITE_CALENDAR_REQUESTID = 1;
    public static final long MONTH_INTERVAL = 2246400000L;
    
    // Verificación de permisos de calendario
    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns true as soon as any one of the permissions is granted, so holding only
        // READ_CALENDAR counts; a null context, a null array or an empty array gives false.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public static MyCalendarFragment newInstance() {
        return new MyCalendarFragment();
    }
    
    /**
     * Hands out the shared static list itself as a raw List, not a copy.
     */
    public static List getListaEventos() {
        return mListaEventos;
    }

    // Static forms of the fragment's lambdas, called by ClickListenerDispatcher (kind 0) and
    // MyCalendarCallbacks with the fragment as first argument.
    public static void onOpenCloseClicked(MyCalendarFragment fragment, View view) {
        fragment.itemClick();
    }

    public static String describeDay(MyCalendarFragment fragment, CalendarDay day) {
        return fragment.readableDateForDay(day);
    }

    public static void onAccountEventsLoaded(MyCalendarFragment fragment, List events) {
        fragment.handleAccountEvents(events);
    }

    public static void onMonthChanged(MyCalendarFragment fragment, MaterialCalendarView widget, CalendarDay date) {
        fragment.handleMonthChanged(widget, date);
    }
    
    /**
     * Requests events of type "calendar" for the given month (1-12) and year. Every response
     * re-runs the block below, and exportEnabled only decides whether the list is also written to
     * the personal calendar.
     */
    private void observeContentInfo(Integer month, Integer year, final boolean exportEnabled) {
        LiveData<EventsResponse> calendarEvents = mEventsViewModel.getListData(null, "calendar", true, "", month, year);
        calendarEvents.observe(getViewLifecycleOwner(), response -> {
            List list = response.getEventList();
            // Runs before the empty check, so an export records today's day of year even when the
            // response has no events.
            saveExportedEvents(exportEnabled, list);
            if (!list.isEmpty()) {
                // Events are tagged as service events before expansion, so onItemClick opens them
                // in the detail screen rather than the Google branch.
                setEventsToServiceType(list);
                // A non-empty response replaces the shared list with its expanded events; an empty
                // one leaves the list as clearCalendar left it and only hides the loader.
                List expanded = CalendarUtils.expandEvents(list);
                mListaEventos.clear();
                mListaEventos.addAll(expanded);
            } else {
                showLoader(false);
            }
            checkAccountEvents(list);
        });

        // Any loading value, true or false, hides the loader.
        mEventsViewModel.getMLoading().observe(getViewLifecycleOwner(), this::hideLoaderOnLoading);
    }
    
    /**
     * With account events enabled, decoration waits until the device events arrive, even for an
     * empty server list; otherwise decoration runs only when the server list has events.
     */
    private void checkAccountEvents(List list) {
        if (mGoogleEventsEnabled != null && mGoogleEventsEnabled) {
            showLoader(true);
            getAccountCalendarEvents();
        } else if (!list.isEmpty()) {
            addDecoratorEvents();
        }
    }
    
    private void getAccountCalendarEvents() {
        // The view model reads the device calendars through the activity's ContentResolver and
        // delivers them to handleAccountEvents.
        mCalendarViewModel.getAccountCalendarEvents(getCompatActivity().getContentResolver(), events -> handleAccountEvents(events));
    }
    
    /**
     * Drops account events that duplicate ones already in mListaEventos, expands the rest, appends
     * them to the shared list and then starts decoration.
     */
    private void handleAccountEvents(List events) {
        showLoader(false);
        List<CalendarEvent> allEvents = new ArrayList<>();
        List<CalendarEvent> expandEvents = CalendarUtils.expandEvents(CalendarUtils.excludeDuplicated(mListaEventos, events));
        allEvents.addAll(expandEvents);
        mListaEventos.addAll(allEvents);
        addDecoratorEvents();
    }
    
    private void setEventsToServiceType(List<CalendarEvent> events) {
        for (CalendarEvent event : events) {
            event.setEventType(CalendarEvent.EventType.SERVICE_EVENT);
        }
    }
    
    @SuppressLint("SimpleDateFormat")
    private void initCalendarView() {
    	// Labels are the first two letters of the default locale's short weekday names,
    	// capitalized. The array is indexed by the Calendar day constants, and each name needs at
    	// least two characters for substring(0, 2).
    	DateFormatSymbols symbols = new DateFormatSymbols();
		String[] weekdays = symbols.getShortWeekdays();
		String monday = StringUtils.capitalize(weekdays[Calendar.MONDAY].substring(0, 2));
		String tuesday = StringUtils.capitalize(weekdays[Calendar.TUESDAY].substring(0, 2));

		String wednesday;
		// Spanish uses "X" for Wednesday so that it does not share the two-letter form of
		// Tuesday's label.
		if (LocaleHelper.getInstance((getContext())).getLanguage().equals("es")) {
			wednesday = "X";
		} else {
			wednesday = weekdays[Calendar.WEDNESDAY].substring(0, 2);
		}
		wednesday = StringUtils.capitalize(wednesday);

		String thursday = StringUtils.capitalize(weekdays[Calendar.THURSDAY].substring(0, 2));
		String friday = StringUtils.capitalize(weekdays[Calendar.FRIDAY].substring(0, 2));
		String saturday = StringUtils.capitalize(weekdays[Calendar.SATURDAY].substring(0, 2));
		String sunday = StringUtils.capitalize(weekdays[Calendar.SUNDAY].substring(0, 2));
        
        // The labels are passed starting from Monday.
        mBinding.itemCalendar.setWeekDayLabels(new CharSequence[] {monday, tuesday, wednesday, thursday, friday, saturday, sunday});
        
        mBinding.itemCalendar.setCurrentDate(CalendarDay.today());
        mBinding.itemCalendar.setTopbarVisible(false);
        // Today is selected at start, matching the default value of mCurrentDay.
        mBinding.itemCalendar.setDateSelected(CalendarDay.today(), true);
        mBinding.itemCalendar.setDynamicHeightEnabled(true);
        mBinding.itemCalendar.setAllowClickDaysOutsideCurrentMonth(true);
        mBinding.itemCalendar.setContentDescriptionCalendar(CalendarUtils.getCalendarItemsReadableFullDate(getContext()));
        // 1.4.3 has no per-day content description: each day is read out by its label.
        mBinding.itemCalendar.addDecorator(new CalendarDayDecorator(Global.isDarkModeEnabled(getCompatActivity()) ? Color.WHITE : Color.BLACK));
	    // Dark mode uses white weekday text and the dark date colour list; light mode uses black
	    // text and the light list.
	    if (Global.isDarkModeEnabled(getCompatActivity())) {
		    mBinding.itemCalendar.setWeekDayTextAppearance(Color.WHITE);
		    mBinding.itemCalendar.setDateTextAppearance(R.color.mcv_text_date_dark);
	    } else {
		    mBinding.itemCalendar.setWeekDayTextAppearance(Color.BLACK);
		    mBinding.itemCalendar.setDateTextAppearance(R.color.mcv_text_date_light);
	    }

        //Añado todos los listeners
        addListeners();

        // Decorador del día seleccionado
        addDecoratorSelected();
        
        // Añadir eventos a los botones
        addClicks();
        
        // Commits the widget state so that the settings above take effect.
        mBinding.itemCalendar.state().edit().commit();
    }

    private void addClicks() {
        mBinding.imgOpenCloseCalendar.setOnClickListener(v -> itemClick());
    }
    
    private void addDecoratorSelected() {
        // Runs on every updateDecoratorsAndEvents and recomputes whether mCurrentDay has an event
        // from the latest converted day list.
        mCalDayDecorator.setBackground(ResourcesCompat.getDrawable(getCompatActivity().getResources(), R.drawable.ic_selector_calendar, getCompatActivity().getTheme()));
        mCalDayDecorator.setColorText(Color.WHITE);
        mCalDayDecorator.setEvent(CalendarUtils.dayHasEvent(mListaEventosConverted, mCurrentDay));
        mBinding.itemCalendar.addDecorators(mCalDayDecorator);
    }
    
	/**
	 * Receives the background conversion; on success it stores the days, adds the event decorator,
	 * moves mCurrentDay back to today and refreshes the selected-day decorator and the list.
	 */
	private final EventsSyncroAsync.CalendarEventsListener dayDecoratorsResultHandler = new EventsSyncroAsync.CalendarEventsListener()
	{
	    @Override
	    public void onEventsError() {
	        AppLog.e(TAG, "onEventsError!!!");
	    }

	    @Override
	    public void onEventsResult(List<CalendarDay> days) {
	        // The dots use the app's selected-day colour, or white in dark mode.
	        int colorId = R.color.appCrueColorCalendarSelectedDay;
	        if (Global.isDarkModeEnabled(getCompatActivity()))
	        {
	        	colorId = android.R.color.white;
	        }
	        setConvertedEvents(days);
	        mBinding.itemCalendar.addDecorator(new EventDecorator(ContextCompat.getColor(MyCalendarFragment.this.getCompatActivity(), colorId), days));
	        // Decoration always resets the current day to today, so the bottom list shows today's
	        // events after a reload.
	        setCurrentDay(CalendarDay.today());
	        refreshDecorators();
	    }
	};
	
	private void addDecoratorEvents() 
	{
		// A new task is created for each decoration pass, and its listener must be set before
		// execute so the result is delivered.
		EventsSyncroAsync eventsAsync = new EventsSyncroAsync();
	    eventsAsync.setListener(dayDecoratorsResultHandler);
	    eventsAsync.execute();
	}
	
	private void setConvertedEvents(List projection) {
	    mListaEventosConverted = projection;
	}
	
	private void refreshDecorators() {
	    updateDecoratorsAndEvents();
	}
	
	private void setCurrentDay(CalendarDay day) {
	    mCurrentDay = day;
	}
	
	private void itemClick() {
	    expandContractCalendar(expanded);
	}
	
	private void addListeners()
	{
	    mBinding.itemCalendar.setOnDateChangedListener(this);
	    // Month swipes go to handleMonthChanged through a method reference.
	    OnMonthChangedListener monthChangeListener = this::handleMonthChanged;
	    mBinding.itemCalendar.setOnMonthChangedListener(monthChangeListener);
	}
	
	private void hideLoaderOnLoading(Boolean value) {
	    showLoader(false);
	}
	
	/**
	 * CalendarDay's month is converted to 1-12 before it is stored and passed on.
	 */
	private void handleDayChanged(CalendarDay day) {
	    // CalendarDay's month is zero-based; the events request takes 1-12.
	    mCurrentSelectedMonth = day.getMonth() + 1;
	    mCurrentSelectedYear = day.getYear();
	    // Clears the shared events and all decorators before reloading, so the previous month's
	    // dots disappear at once.
	    clearCalendar();
	    showLoader(true);
	    // The flag goes to false only if it is already set; while it is still null, the first
	    // decoration pass fills the bottom list.
	    if (mUpdateBottomEventListFlag != null) {
	        mUpdateBottomEventListFlag = false;
	    }
	    readCalendars(mCurrentSelectedMonth, mCurrentSelectedYear);
	}
	
	/**
	 * Reloads only when the displayed month name changes; a week-mode swipe that stays in the same
	 * month keeps the title and does not reload. For example, month 0 becomes 1 and is compared
	 * with the text shown now.
	 */
	private void handleMonthChanged(MaterialCalendarView widget, CalendarDay date) {
	    String monthString = DateUtils.getMonthForInt(date.getMonth() + 1, getActivity());
	    if (!mBinding.monthName.getText().toString().equalsIgnoreCase(monthString)) {
	        int year = date.getYear();
	        setCalendarTitle(monthString, String.valueOf(year));
	        // The reload is posted to the main looper after 0x1f4 milliseconds instead of running
	        // at once.
	        new Handler(Looper.getMainLooper()).postDelayed(() -> handleDayChanged(date), 0x1f4L);
	    }
	}
	
    // Cambiar modo de mes/semana del calendario
    private void expandContractCalendar(boolean z) 
    {
        if (z) {
            setCalendarModeWeeks();
        } else {
            setCalendarModeMonth();
        }
    }
    
    private void exportEvents() {
        // Only the day of year is stored and compared, so an export is offered again once that
        // number differs from the saved one.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int lastExportedDay = AppCrueCryptedPrefs.getInstance().getEventsExportedDay();
    
        AppLog.d(TAG, "onOptionsItemSelected: ");
    
        if (currentDay != lastExportedDay) {
            CalendarAlerts.showExportEventsAlert(getCompatActivity(), new CalendarAlerts.CalendarAlertsListener() {
                @Override
                public void onCustomButtonClicked() {
                }
            
                @Override
                public void onAccept() {
                    setSyncMenuClicked(false);
                    // Accepting requests month -1 with the current year and export enabled, so
                    // saveExportedEvents writes the response to the personal calendar.
                    observeEvents(-1, Calendar.getInstance().get(Calendar.YEAR));
                }
            
                @Override
                public void onCancel() {
                    setSyncMenuClicked(false);
                }
            });
        } else {
            // When today's export has already been done, only cancelling clears the sync flag.
            CalendarAlerts.showAlreadyExportedEventsAlert(getCompatActivity(), new CalendarAlerts.CalendarAlertsListener() {
                @Override
                public void onCustomButtonClicked() {}
            
                @Override
                public void onAccept() {}
            
                @Override
                public void onCancel() {
                    setSyncMenuClicked(false);
                }
            });
        }
    }
    
    private void saveExportedEvents(boolean exportEnabled, List<CalendarEvent> eventList) {
        if (exportEnabled) {
            // The day is recorded before the events are inserted through CalendarQueryHandler.
            AppCrueCryptedPrefs.getInstance().setEventsExportedDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            CalendarQueryHandler calendarQueryHandler = new CalendarQueryHandler(getCompatActivity().getContentResolver());
            calendarQueryHandler.addEventsToPersonalCalendar(getCompatActivity(), eventList);
        }
    }
    
    // Poner el calendario en modo mes
    private void setCalendarModeMonth() {
        expanded = true;
        // Both modes play the same 180-to-0 rotation around the icon's centre; only the resting
        // rotation differs, 180 for month mode and 0 for week mode.
        Animation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mBinding.imgOpenCloseCalendar.setRotation(180);
        // The content description names the mode that the next tap will switch to.
        mBinding.imgOpenCloseCalendar.setContentDescription(getResources().getString(R.string.ACCESSIBILITY_CALENDAR_MODE_WEEKS));
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        mBinding.imgOpenCloseCalendar.startAnimation(animation);
        // Switching the display mode needs a state edit followed by commit.
        mBinding.itemCalendar.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
    }
    
    // Poner el calendario en modo semanas
    private void setCalendarModeWeeks() {
        expanded = false;
        Animation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mBinding.imgOpenCloseCalendar.setRotation(0);
        mBinding.imgOpenCloseCalendar.setContentDescription(getResources().getString(R.string.ACCESSIBILITY_CALENDAR_MODE_MONTH));
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        mBinding.imgOpenCloseCalendar.startAnimation(animation);
        mBinding.itemCalendar.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
    }
    
    /**
     * Inside CalendarActivity the toolbar shows a white back arrow and the title, and its
     * navigation button goes back; in any other host the app bar is made invisible, which keeps
     * its space.
     */
    private void initToolbar() {
        setHasOptionsMenu(true);
        getCompatActivity().setSupportActionBar(mBinding.tbToolbar);
        ActionBar actionBar = getCompatActivity().getSupportActionBar();
        boolean isCalendarActivity = getCompatActivity() instanceof CalendarActivity;
    
        if (isCalendarActivity) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle(getResources().getString(R.string.MY_PROFILE_CALENDAR));
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, getCompatActivity().getTheme());
                drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP));
                actionBar.setHomeAsUpIndicator(drawable);
                mBinding.tbToolbar.setTitleTextColor(Color.WHITE);
            }
            mBinding.tbToolbar.setNavigationOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    getCompatActivity().onBackPressed();
                }
            });
        } else {
            mBinding.appBar.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment is not attached; its
        // return value is not used.
        requireActivity();
        setupAnalytics();
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    
    @Override
    public void onRefreshView(Boolean... refresh) {
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View models come from the application-wide factory and must exist before any load is
        // started.
        mCalendarViewModel = ((AppCrueApplication.Companion.getAppInstance()).getAppViewModelFactory()).getMyCalendarViewModel();
        mEventsViewModel = ((AppCrueApplication.Companion.getAppInstance()).getAppViewModelFactory()).getEventsViewModel();
        mBinding = (FragmentMycalendarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mycalendar, container, false);
        // clearCalendar needs mBinding, so it runs after inflation; it also empties events left in
        // the static list by an earlier instance.
        clearCalendar();
        initToolbar();
        initCalendarView();
        return mBinding.getRoot();
    }
    
    private void clearCalendar() {
        mListaEventos.clear();
        mBinding.itemCalendar.removeDecorators();
    }
    
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) { // Icono de sincronizar
        inflater.inflate(R.menu.menu_calendar, menu);
    
        // A tap with permission goes straight to the export dialog; without it, permissions are
        // requested, and the result handler reloads events instead of exporting.
        MenuItem item = menu.findItem(R.id.menu_sync_cal);
        item.setOnMenuItemClickListener(new OnSafeMenuItemClickListener() 
        {
            @Override
            public void onSafeClick(MenuItem item) {
                setSyncMenuClicked(true);
                if (hasPermissions(getCompatActivity(), permissions)) {
                    exportEvents();
                } else {
                    requestPermissions(permissions, PERMISSION_READ_WRITE_CALENDAR_REQUESTID);
                }
            }
        });
    
        // The sync icon is wrapped and tinted white, then set back on the same item.
        final Drawable drawable = DrawableCompat.wrap(item.getIcon());
        DrawableCompat.setTint(drawable, Color.WHITE);
        menu.findItem(R.id.menu_sync_cal).setIcon(drawable);
    
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull  int[] grantResults) {
        // Granted turns account events on. Denied after a sync tap shows an alert and returns
        // without a reload. Denied otherwise leaves mGoogleEventsEnabled unchanged and still
        // reloads the server events.
        if (requestCode == PERMISSION_READ_WRITE_CALENDAR_REQUESTID) {
    
            if (grantResults.length > 0 && PermissionUtils.checkPermissionsResult(grantResults)) {
                mGoogleEventsEnabled = true;
            } else if (mSyncMenuClicked) {
                mGoogleEventsEnabled = false;
                CalendarAlerts.showNeedPermissionsAlert(getCompatActivity(), new CalendarAlerts.CalendarAlertsListener() 
                {
                    @Override
                    public void onCustomButtonClicked() {
            
                    }
            
                    @Override
                    public void onAccept() {
                        setSyncMenuClicked(false);
                    }
            
                    @Override
                    public void onCancel() {
            
                    }
                });
                return;
            }
            // Forces the bottom list to rebuild once the reload finishes, using the last month and
            // year from handleDayChanged.
            mUpdateBottomEventListFlag = true;
            observeContentInfo(mCurrentSelectedMonth, mCurrentSelectedYear, false);
        }
    }

    private void setSyncMenuClicked(boolean syncMenuClicked) {
        mSyncMenuClicked = syncMenuClicked;
    }
    
    public void readCalendars(Integer month, Integer year) {
        // Without permission, a request is made only while the fragment is added and visible; if
        // neither condition holds, this call loads nothing.
        if (hasPermissions(getCompatActivity(), permissions)) {
            mGoogleEventsEnabled = true;
            observeContentInfo(month, year, false);
        } else if (isAdded() && isVisible()) { //we check if the fragment is added to activity before doing request permissions
            requestPermissions(permissions, PERMISSION_READ_WRITE_CALENDAR_REQUESTID);
        }
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
    }
    
    private void showLoader(boolean show) {
        // The host activity must be a BaseActivity; the null check only skips the call once the
        // fragment has no activity.
        if (getCompatActivity() != null) {
            ((BaseActivity) getCompatActivity()).showLoader(show);
        }
    }
    
    private void setCalendarTitle(String monthString, String year) {
        // The prefix is removed and the first letter uppercased with the default locale, so the
        // month string must not be empty.
        String month = DateUtils.removeMonthPrefix(monthString);
        mBinding.monthName.setText(month.substring(0, 1).toUpperCase().concat(month.substring(1)));
        mBinding.yearNumber.setText(year);
    }
    
    private String readableDateForDay(CalendarDay day) {
        // Only the day of month is passed, not the month or year.
        return CalendarUtils.getCalendarReadableDateForDay(day.getDay(), getContext());
    }
    
    private void updateDecoratorsAndEvents() {
        addDecoratorSelected();
        // The list is rebuilt when the flag is null or true; null is turned to false so that later
        // decoration passes leave the list alone until a date is tapped or permission is answered.
        if (mUpdateBottomEventListFlag == null || mUpdateBottomEventListFlag) {
            if (mUpdateBottomEventListFlag == null) {
                mUpdateBottomEventListFlag = false;
            }
            showDayEventsOnList();
        }
    }
    
    private void showDayEventsOnList() {
        ArrayList<CalendarEvent> events = new ArrayList<>();
        // The static field is replaced by a synchronized wrapper around the same list before it is
        // iterated.
        mListaEventos = (List) Collections.synchronizedList(mListaEventos);
        if (mCurrentDay == null) {
            mCurrentDay = CalendarDay.today();
        }
        for (int i = 0; i < mListaEventos.size(); i++) {
            CalendarEvent eventActual = (CalendarEvent) mListaEventos.get(i);
            Calendar calendar = Calendar.getInstance();
            // Each event's start is set on a fresh Calendar, which is then compared with
            // mCurrentDay.
            CalendarUtils.setCalendarTimeFormat(calendar, eventActual, true);
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH (zero-based, as CalendarDay's) and YEAR of
            // java.util.Calendar. An event is listed only if all three match mCurrentDay and its
            // title is not empty or null.
            if (calendar.get(5) == mCurrentDay.getDay() && calendar.get(2) == mCurrentDay.getMonth() && calendar.get(1) == mCurrentDay.getYear() && !StringUtils.isEmptyOrNull(eventActual.getTitle())) {
                events.add(eventActual);
            }
        }
        // Visibility is set from the count first; an empty day gets no adapter and falls through
        // to updateList(0).
        updateList(events.size());
        mBinding.txtEventDayTitle.setText(getLocaleDayTitleDate());
        // The old adapter is detached first, so a day without events shows no leftover rows.
        mBinding.rvMyCalendar.setAdapter(null);
        MyCalendarAdapter adapter = getCustomAdapter(events);
        if (adapter != null) {
            adapter.setItemClickListener(this);
            mBinding.rvMyCalendar.setAdapter(adapter);
            mBinding.rvMyCalendar.setHasFixedSize(false);
            mBinding.rvMyCalendar.setLayoutManager(new LinearLayoutManager(getCompatActivity()));
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvMyCalendar.getLayoutManager();
            // Scrolls to the position the adapter gives for the widget's selected day of month,
            // then scrolls the outer view to the top.
            layoutManager.scrollToPositionWithOffset(adapter.scrollToSelectedDay(mBinding.itemCalendar.getSelectedDate().getDay()), 0);
            adapter.notifyDataSetChanged();
            mBinding.scrollMyCalendar.scrollTo(0, 0);
            return;
        }
        updateList(0);
    }
    
    /**
     * Zero shows the no-events text and hides the list; any other count does the opposite.
     */
    private void updateList(int size) {
        if (size == 0) {
            mBinding.tvNoEvents.setVisibility(View.VISIBLE);
            mBinding.rvMyCalendar.setVisibility(View.GONE);
            return;
        }
        mBinding.tvNoEvents.setVisibility(View.GONE);
        mBinding.rvMyCalendar.setVisibility(View.VISIBLE);
    }
    
    private String getLocaleDayTitleDate() {
        // Basque gives the month name without the union label, plus the end-of-month suffix, then
        // the day number. Catalan gives the today or day label, the number and the month. Every
        // other language also puts the union label before the month.
        if (LocaleHelper.getInstance(getCompatActivity()).getLanguage().equals("eu")) {
            String monthName = DateUtils.getMonthForInt(mCurrentDay.getMonth() + 1, getCompatActivity()).replace(getResources().getString(R.string.LABEL_UNION_TIMETABLE_DAY)+ " ", "");
            monthName = monthName + getResources().getString(R.string.CALENDAR_END_MONTH_LABEL);
            return String.format(Locale.getDefault(), "%s %d", monthName, mCurrentDay.getDay());
        }
        if (LocaleHelper.getInstance(getCompatActivity()).getLanguage().equals("ca")) {
            String day = CalendarDay.today().equals(mCurrentDay)? getResources().getString(R.string.LABEL_CURRENT_TIMETABLE_DAY) : getResources().getString(R.string.DAY);
            return String.format(Locale.getDefault(), "%s %d %s", day, mCurrentDay.getDay(), DateUtils.getMonthForInt(mCurrentDay.getMonth() + 1, getCompatActivity()));
        }
        String day = CalendarDay.today().equals(mCurrentDay)? getResources().getString(R.string.LABEL_CURRENT_TIMETABLE_DAY) : getResources().getString(R.string.DAY);
        return String.format(Locale.getDefault(), "%s %d %s %s", day, mCurrentDay.getDay(), getResources().getString(R.string.LABEL_UNION_TIMETABLE_DAY)+ " ", DateUtils.getMonthForInt(mCurrentDay.getMonth() + 1, getCompatActivity()));
    }
    
    private MyCalendarAdapter getCustomAdapter(List list) {
        MyCalendarAdapter adapter = new MyCalendarAdapter(list, getCompatActivity());
        // The adapter is built in every case but returned only when the list has at least one
        // item, so callers must check for null.
        return (list.size() > 0) ? adapter : null;
    }
    
    private void observeEvents(Integer month, Integer year) {
        observeContentInfo(month, year, true);
    }
    
    @Override
    public void onItemClick(CalendarEvent event) {
        // Device calendar events are only logged; every other type opens the detail screen.
        if (event.getEventType() == CalendarEvent.EventType.GOOGLE_CAL_EVENT) {
            openEventGoogle(event);
        } else {
            openEventDetail(event);
        }
    }
    
    private void openEventDetail(CalendarEvent event) {
        Bundle bundle = new Bundle();
        // The detail activity reads the event from the bundle under this key.
        bundle.putParcelable("EVENT_DETAIL_KEY", event);
        NavigationManager.navigateToActivity(getActivity(), EventsDetailActivity.class, bundle);
        logAnalytics(new Bundle(), "clickOnItem");
    }
    
    private void openEventGoogle(CalendarEvent event) {
        AppLog.i(TAG, "openEventGoogle: " + event.toString());
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay day, boolean selected) {
        mCurrentDay = day;
        // Setting the flag to true makes the following update rebuild the list for the tapped day.
        mUpdateBottomEventListFlag = true;
        mCalDayDecorator.setDate(day.getDate());
        // Decorators are invalidated after the date moves so that the highlight follows the tap.
        mBinding.itemCalendar.invalidateDecorators();
        updateDecoratorsAndEvents();
    }

    private void setupAnalytics() {
        Bundle params = new Bundle();
        params.putString("screenName", "myCalendar");
        logAnalytics(params, "openScreen");
    }

    @Override
    public void logAnalytics(Bundle params, String... event) {
        // Logs only the first event name, and only when both the name and the params are present.
        if (event != null && event.length > 0 && params != null) {
            Analytics.getInstance(getCompatActivity()).logEvent(event[0], params, "Produccion");
        }
    }



    // Proceso de crear los eventos del calendario
    public static class EventsSyncroAsync extends BackgroundTask {
        private EventsSyncroAsync.CalendarEventsListener mSCListener;
        private boolean mResult = false;
        /**
         * Set in doInBackground and cleared in onPostExecute; while it is true, a second run of
         * the same instance skips both steps.
         */
        private boolean mIsSyncing = false;
        private List<CalendarDay> mListCalendarEvents = new ArrayList<>();
        private List<CalendarEvent> mEventsSnapshot = null;

        public void setListener(EventsSyncroAsync.CalendarEventsListener listener) {
            mSCListener = listener;
        }

        @Override
        public void onPreExecute() {
            if (mIsSyncing) {
                return;
            }
            // The old list is cleared and then wrapped in a synchronized view, so the background
            // loop and the listener share one list.
            mListCalendarEvents.clear();
            mListCalendarEvents = (List) Collections.synchronizedList(mListCalendarEvents);
            // The shared events are copied on the calling thread, so the conversion reads a stable list.
            List source = MyCalendarFragment.getListaEventos();
            // A null source gives a null snapshot, which doInBackground treats as no events.
            mEventsSnapshot = source != null ? new ArrayList<CalendarEvent>(source) : null;
        }

        @Override
        public void doInBackground() {
            if (mIsSyncing) {
                return;
            }
            mIsSyncing = true;
            Calendar calendar = Calendar.getInstance();
            try {
                if (mEventsSnapshot != null) {
                    for (int i = 0; i < mEventsSnapshot.size(); i++) {
                        // A start value with fewer than 13 digits is taken as seconds and
                        // multiplied by 1000; with 13 or more it is used as milliseconds. For
                        // example, 1234567890 becomes 1234567890000 ms.
                        if (String.valueOf(((CalendarEvent) mEventsSnapshot.get(i)).getStartsAt()).length() < 13) {
                            calendar.setTime(new Date(((CalendarEvent) mEventsSnapshot.get(i)).getStartsAt() * 1000));
                        } else {
                            calendar.setTime(new Date(((CalendarEvent) mEventsSnapshot.get(i)).getStartsAt()));
                        }
                        // Calendar.MONTH is zero-based, as CalendarDay.from expects it.
                        CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        mListCalendarEvents.add(day);
                    }
                }
                // Success is also reported for a null or empty snapshot, which gives an empty day
                // list.
                mResult = true;
            } catch (Exception e) {
                // Any exception during conversion marks failure, so onPostExecute calls
                // onEventsError instead of passing partial days.
                AppLog.e(TAG, "doInBackground: " + e.getMessage());
                mResult = false;
            }
        }

        @Override
        public void onPostExecute() {
            if (mSCListener != null) {
                // Results are delivered only when a listener is set, and the syncing flag is
                // released in every case.
                if (Boolean.TRUE.equals(mResult)) {
                    mSCListener.onEventsResult(mListCalendarEvents);
                } else {
                    mSCListener.onEventsError();
                }
            }
            mIsSyncing = false;
        }

        /**
         * onEventsResult receives one CalendarDay per event, in list order; a day appears once for
         * each event that starts on it.
         */
        public interface CalendarEventsListener {
            void onEventsError();
            void onEventsResult(List<CalendarDay> days);
        }
    }
}
