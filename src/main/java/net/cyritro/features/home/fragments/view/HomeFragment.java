/*
 * Builds the home screen: a header with the university name, user details and a small calendar
 * grid, a card entry, a toolbar tint driven by scrolling, and a vertical stack of widget child
 * fragments built from the application's home info. The home info is read once in onCreate. When
 * the view is built, highlighted, sortable and footer widgets are merged into one list. A stored
 * date is then compared with the home info date to choose between loading every widget, loading
 * only active and locked ones, or clearing saved widget choices and asking through an alert. After
 * the view exists, one-shot launch flags set by shortcuts or system widgets are read, cleared and
 * acted on, and widget taps are passed to the host HomeActivity.
 */
package net.cyritro.features.home.fragments.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Singleton;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.FragmentHomeBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.challenges.fragments.mvvm.view.ChallengesWidgetFragment;
import net.cyritro.features.contact.fragments.mvvm.view.ContactWidgetFragment;
import net.cyritro.features.dashboard.activities.widgets.IWidgetsListener;
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils;
import net.cyritro.features.events.fragments.mvvm.view.EventsWidgetFragment;
import net.cyritro.features.home.activities.adapter.HomeCalendarAdapter;
import net.cyritro.features.home.activities.interfaces.TuiClickInterface;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.mycalendar.activities.CalendarActivity;
import net.cyritro.features.news.fragments.mvvm.view.NewsWidgetFragment;
import net.cyritro.features.profile.fragments.profile.mvvm.view.activities.ProfileActivity;
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.BitmapsUtils;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.LayoutTypes;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.responses.HomeInfoResponse;
import net.cyritro.utils.alerts.AlertManager;
import net.cyritro.utils.calendar.CalendarUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.tesa.TesaUtils;

/**
 * Home tab fragment. It listens for widget taps from its child fragments and for taps on the
 * calendar grid, and it relies on getHomeActivity for the loader, the toolbar, menus and
 * navigation.
 */
@SuppressWarnings("CanBeFinal")
@Singleton
public class HomeFragment extends BaseFragment implements IWidgetsListener, HomeCalendarAdapter.HomeCalendarClickListener {
    public static final String TAG = "HomeFragment";

    //Data
    private HomeInfoResponse mHomeInfoData;
    /**
     * Merged widget list in the order highlighted, sortable, footer. It is rebuilt by
     * populateServiceWidgets and reused in full when the dashboard update alert is accepted.
     */
    private final List<BaseItem> mServiceWidgets = new ArrayList<>();

    /**
     * Set from outside through setTuiListenerInterface. Every use checks it for null, so pending
     * card launches only run if it is set before onViewCreated.
     */
    private TuiClickInterface mTuiListener;

    //Views
    private FragmentHomeBinding mBinding;
    /**
     * True while the toolbar is in its scrolled, tinted state. Because of it, each tint animation
     * runs once when the threshold is crossed instead of on every scroll event.
     */
    private boolean mTintedFlag = false;
    /**
     * Kept from onAttach. It backs getHomeActivity when getActivity returns null, and it formats
     * the calendar date in setHeader.
     */
    private Context mContext;

    // Listeners
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // The threshold is 140 in scrollY units. For example, scrolling from 100 to 150 with
            // the flag false tints once, scrolling on to 300 does nothing more, and scrolling back
            // to 120 runs the two-argument variant and clears the flag. Only the tinting branch
            // also requires this fragment to be the activity's active fragment.
            if(mBinding.nestedScrollViewHome.getScrollY() >= 140 && getHomeActivity() != null) {
                if (!mTintedFlag && getHomeActivity() != null && getHomeActivity().getActiveFragment() instanceof HomeFragment) {
                    getHomeActivity().tintToolbarAnimation(0);
                    mTintedFlag = true;
                }
            } else {
                if (getHomeActivity() != null && mTintedFlag) {
                    getHomeActivity().tintToolbarAnimation(0, true);
                    mTintedFlag = false;
                }
            }
        }
    };

    /**
     * Returns false and leaves the list untouched when the home info or its widgets are null.
     * Otherwise it clears the list and appends each group that is not null. For example, 1
     * highlighted, 3 sortable and a null footer give 4 items.
     */
    private boolean populateServiceWidgets() {
        if (mHomeInfoData != null && mHomeInfoData.getWidgets() != null) {
            mServiceWidgets.clear();

            if (mHomeInfoData.getWidgets().getHighlighted() != null) {
                mServiceWidgets.addAll(mHomeInfoData.getWidgets().getHighlighted());
            }

            if (mHomeInfoData.getWidgets().getSortable() != null) {
                mServiceWidgets.addAll(mHomeInfoData.getWidgets().getSortable());
            }

            if (mHomeInfoData.getWidgets().getFooter() != null) {
                mServiceWidgets.addAll(mHomeInfoData.getWidgets().getFooter());
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles one app-icon shortcut. The flag is cleared before the listener is called, so the
     * card opens once. If the listener is null, the flag stays set and is checked again the next
     * time the view is created.
     */
    private void checkShortcutsPendingActions() {
        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();

        if (mTuiListener != null && prefs.getLaunchShortcutTui()) {
            AppLog.i("HomeFragment", "checkShortcutsPendingActions: *********** OPENING TUI CARD VIA APP ICON SHORTCUT.... **************");
            logAnalytics((Bundle) null, "tui");
            prefs.setLaunchShortcutTui(false);
            mTuiListener.onTuiCardClick();
        }
    }

    /**
     * Each stored flag is checked on its own, so several launches can run in one pass, in the
     * order written. Only the card launch needs mTuiListener. Every flag is reset before its
     * action runs, so a launch is not repeated on the next view creation.
     */
    private void checkWidgetsPendingActions() {
        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();

        if (mTuiListener != null && prefs.getLaunchWidgetTui()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING TUI CARD VIA APP SYSTEM WIDGET.... **************");
            logAnalytics((Bundle) null, "tui");
            prefs.setLaunchWidgetTui(false);
            mTuiListener.onTuiCardClick();
        }

        if (prefs.getLaunchWidgetTesa()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING TESA VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetTesa(false);
            TesaUtils.Companion.getInstance().showTesa(getHomeActivity());
        }

        if (prefs.getLaunchWidgetDigitek()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING DIGITEK VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetDigitek(false);
            // A bare BaseItem that carries only a destiny type is enough for navigateToDestiny to
            // route by that type. The cases below follow the same pattern with other types.
            BaseItem item = new BaseItem();
            item.setDestinyType("digitek");
            net.cyritro.utils.navigation.NavigationManager.navigateToDestiny(getHomeActivity(), item);
        }

        if (prefs.getLaunchWidgetSpec()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING SPEC VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetSpec(false);
            BaseItem item = new BaseItem();
            item.setDestinyType("spec");
            net.cyritro.utils.navigation.NavigationManager.navigateToDestiny(getHomeActivity(), item);
        }

        if (prefs.getLaunchWidgetSeldatroSalto()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING SELDATRO SALTO VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetSeldatroSalto(false);
            BaseItem item = new BaseItem();
            item.setDestinyType("salto");
            net.cyritro.utils.navigation.NavigationManager.navigateToDestiny(getHomeActivity(), item);
        }

        if (prefs.getLaunchWidgetSeldatroElatec()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING SELDATRO ELATEC VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetSeldatroElatec(false);
            BaseItem item = new BaseItem();
            item.setDestinyType("elatec");
            net.cyritro.utils.navigation.NavigationManager.navigateToDestiny(getHomeActivity(), item);
        }

        if(prefs.getLaunchWidgetSeldatroQrActivation()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING SELDATRO QR ACTIVATION VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetSeldatroQrActivation(false);
            BaseItem item = new BaseItem();
            item.setDestinyType("identityQr");
            net.cyritro.utils.navigation.NavigationManager.navigateToDestiny(getHomeActivity(), item);
        }

        if(prefs.getLaunchWidgetSeldatroAssistance()) {
            AppLog.i("HomeFragment", "checkWidgetsPendingActions: *********** OPENING SELDATRO ASSISTANCE VIA APP SYSTEM WIDGET.... **************");
            prefs.setLaunchWidgetSeldatroAssistance(false);
            BaseItem item = new BaseItem();
            item.setDestinyType("assistance");
            net.cyritro.utils.navigation.NavigationManager.navigateToDestiny(getHomeActivity(), item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance. Later calls to populateServiceWidgets and
        // showCustomDashboardActivity use this field, not a fresh read.
        mHomeInfoData = AppCrueApplication.Companion.getAppInstance().getHomeInfo();
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the binding and host activity are available to the
        // navigation these checks may start.
        checkShortcutsPendingActions();
        checkWidgetsPendingActions();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // The widget area stays invisible until showLoadedWidgets makes it visible and fades it in
        // after the widget fragments have been queued.
        mBinding.lyWidgets.setVisibility(View.INVISIBLE);

        setHeader();
        setupViews();

        // Added every time the view is created; onStop removes it and onStart adds it back.
        mBinding.nestedScrollViewHome.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);

        // This checks the application's current home info, while populateServiceWidgets works from
        // the copy taken in onCreate.
        if (AppCrueApplication.Companion.getAppInstance().getHomeInfo() != null) {
            showUpdatedOrCustomHome();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Logs the screen-open event again each time a hide/show switch brings this fragment back
        // into view.
        if (!hidden) {
            setupAnalytics();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBinding != null) {
            // onCreateView has already added the listener before the first onStart, so removing it
            // first keeps it from being registered twice.
            mBinding.nestedScrollViewHome.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
            mBinding.nestedScrollViewHome.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getHomeActivity() != null) {
            // Makes the activity rebuild its options menu for the home screen each time it
            // resumes.
            getHomeActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(getHomeActivity() != null) {
            // Removing the scroll listener here balances the add in onStart. The promotions menu
            // item is also hidden while home is not in the foreground.
            mBinding.nestedScrollViewHome.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
            getHomeActivity().hidePromosMenuItem();
        }
    }

    @Override
    public void onClickWidget(BaseItem widgetItem, boolean isQrWidget) {
        // Passes the tap to the activity with the source label "dashboardItem".
        getHomeActivity().onClickWidget(widgetItem,"dashboardItem", isQrWidget);
    }

    //region Events

    public void showUpdateDashboardAlert() {
        // The alert is skipped if no manager is available. Accepting loads the full merged list,
        // because showUpdatedOrCustomHome cleared the saved widget choices before showing it.
        // Cancel and the custom button do nothing. The alert is shown with state loss allowed, so
        // it can appear after the activity state has been saved.
        AlertManager manager = AlertManager.Companion.getInstance(getHomeActivity());
        if (manager == null) return;
        manager.getCustomAlert(AlertManager.AlertType.DASHBOARD, new AppCrueAlert.AppCrueAlertListener() {
            @Override
            public void onAccept() {
                loadHomeWidgets(mServiceWidgets);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onCustomButtonClicked() {

            }
        }).create().build().showAllowingStateLoss(getHomeActivity().getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
    }


    @Override
    public void onHomeCalendarClicked() {
        // The calendar screen receives a BaseItem with destiny type "calendar" under the bundle
        // key "mBaseInfoItem".
        BaseItem calendardata = new BaseItem();
        calendardata.setDestinyType("calendar");
        Bundle routes = new Bundle();
        routes.putParcelable("mBaseInfoItem", calendardata);
        NavigationManager.navigateToActivity(getHomeActivity(), CalendarActivity.class, routes);
    }

    public void scrollToTop() {
        // Once scrollY drops below 140 during this scroll, the scroll listener returns the toolbar
        // to its untinted state.
        mBinding.nestedScrollViewHome.smoothScrollTo(0, 0);
    }

    //endregion

    //region Private Methods

    private boolean hasWidgetPartialType(BaseItem item) {
        // An item without layout type, such as a contact widget, is not partial.
        return LayoutTypes.PARTIAL.getValue().equals(item.getLayoutType()) || LayoutTypes.PARTIAL_IMAGE.getValue().equals(item.getLayoutType());
    }

    /**
     * Returns the item at index, plus the next item when it is also partial, so a group never has
     * more than two items. For [partial A, partial B, partial C], index 0 gives [A, B], the caller
     * then skips B, and C at index 2 stands alone. The item at index is not checked here; the
     * caller has already done that.
     */
    private List<BaseItem> getPartials(List<BaseItem> itemsList, int index) {
        List<BaseItem> partialList = new ArrayList<>();
        partialList.add(itemsList.get(index));

        // The bounds check keeps the last item from reading past the end. At the final index the
        // result is always a single item.
        if ((index + 1 < itemsList.size() ? hasWidgetPartialType(itemsList.get(index + 1)) : false) ) {
            partialList.add(itemsList.get(index + 1));
        }


        return partialList;
    }

    private void setupViews() {
        setUpTui();

        // Opens the custom dashboard screen with the widgets saved from the home info.
        mBinding.btnCustomDashboard.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showCustomDashboardActivity();
            }
        });

    }

    private void setupAnalytics() {
        Bundle params = new Bundle();
        params.putString("screenName", "home");
        logAnalytics(params, "openScreen");
    }

    private void setUpTui() {
        int color;
        // Dark mode uses the tertiary app color and light mode uses white. SRC_IN fills each
        // icon's own shape with that color, and the description text matches it.
        if (Global.isDarkModeEnabled(getHomeActivity())) {
            color = ContextCompat.getColor(getHomeActivity(), R.color.appCrueColorTertiary);
        } else {
            color = Color.WHITE;
        }

        mBinding.imgTuiCard.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBinding.imgTuiWifi.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBinding.txtTuiDesc.setTextColor(color);

        mBinding.llTuiHome.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (mTuiListener != null) {
                    logAnalytics((Bundle) null, "tui");
                    mTuiListener.onTuiCardClick();
                }
            }
        });

        // Visibility is decided last, after colors and the click handler are set, so a hidden
        // entry is still fully set up.
        setUpTuiVisibility(mBinding.llTuiHome);
    }

    // The card entry shows unless the user's role is one the config keeps without the card.
    private void setUpTuiVisibility(LinearLayout tuiLayout) {
        UserInfoResponse userInfo = UserInfoDataModel.getInstance().getUserInfo();
        List<String> rolesWithoutTui = AppInfoDataModel.getInstance().getAppConfig().getRolesWithoutTui();
        // The entry is hidden only when the user info and the role list are both present and the
        // list contains the user's role. For example, a null role list leaves it visible.
        boolean hidden = userInfo != null && rolesWithoutTui != null && rolesWithoutTui.contains(userInfo.getRole());
        tuiLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private void showCustomDashboardActivity() {
        // Passes the activity the saved widgets that WidgetUtils computes from the home info
        // widgets. It does nothing when no WidgetUtils instance is available.
        WidgetUtils utils = WidgetUtils.Companion.getInstance();
        // The instance may be null
        if (utils == null) return;
        getHomeActivity().showCustomDashboardActivity(utils.getAllSaved(mHomeInfoData.getWidgets()));
    }

    private void showLoadedWidgets() {
        mBinding.lyWidgets.setVisibility(View.VISIBLE);
        mBinding.btnCustomDashboard.setVisibility(View.VISIBLE);
        // Fades the widget area to full opacity over 200 ms, then hides the activity's loader.
        mBinding.lyWidgets.animate().alpha(1).setDuration(200).start();
        getHomeActivity().showLoader(false);
    }

    /**
     * Shows the loader, then empties the widget container. Its views are removed and every child
     * fragment placed in it is removed in one transaction. Then one fragment is added per item,
     * each in its own committed transaction, so screen order follows list order. The index is an
     * AtomicInteger so processDefaultCase can move it forward when it takes two partial items at
     * once.
     */
    private void loadHomeWidgets(List<BaseItem> destinyItemsList) {
        getHomeActivity().showLoader(true);
        mBinding.lyWidgets.removeAllViews();
        FragmentTransaction clearTransaction = getTransaction();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child != null && child.getId() == mBinding.lyWidgets.getId()) {
                clearTransaction.remove(child);
            }
        }
        clearTransaction.commitAllowingStateLoss();
        // Example: for [news, partial X, partial Y, full text Z], index 0 adds the news widget.
        // Index 1 pairs X and Y and moves the index to 2, and the loop step moves it to 3. Index 3
        // adds Z as a full-text widget.
        for (AtomicInteger i = new AtomicInteger(0); i.get() < destinyItemsList.size(); i.incrementAndGet()) {
            switch (destinyItemsList.get(i.get()).getDestinyType()) {
                case "news":
                    getTransaction().add(mBinding.lyWidgets.getId(), new NewsWidgetFragment(destinyItemsList.get(i.get())), "NewsWidget")
                            .commitAllowingStateLoss();
                    break;
                case "events":
                    getTransaction().add(mBinding.lyWidgets.getId(), EventsWidgetFragment.Companion.newInstance(destinyItemsList.get(i.get())), "EventsWidget")
                            .commitAllowingStateLoss();
                    break;
                case "challenges":
                    // The challenges and promotions widgets are created without the item, unlike
                    // news and events.
                    getTransaction().add(mBinding.lyWidgets.getId(), ChallengesWidgetFragment.Companion.newInstance(), "ChallengesWidget")
                            .commitAllowingStateLoss();
                    break;
                case "promotions":
                    getTransaction().add(mBinding.lyWidgets.getId(), PromotionsWidgetFragment.Companion.newInstance(), "PromotionsWidget")
                            .commitAllowingStateLoss();
                    break;
                case "contact":
                    // Contact items choose their fragment from the layout type in setContactItem
                    // and skip the default handling.
                    setContactItem(destinyItemsList.get(i.get()));
                    break;
                default:
                    processDefaultCase(destinyItemsList, i);
                    break;
            }
        }

        // Posting with zero delay runs showLoadedWidgets on a later pass of the main thread's
        // message queue, not inside this call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showLoadedWidgets(), 0);
    }

    /**
     * Handles every destiny type the switch does not name. "app" items are dropped unless they
     * define a package. The rest are shown as full image, as a partial group of one or two, or
     * otherwise as full text, which covers a null layout type.
     */
    private void processDefaultCase(List<BaseItem> destinyItemsList, AtomicInteger i) {
        if (destinyItemsList.get(i.get()).getDestinyType().equals("app")) {
            //Si es app solo la renderizaremos si tiene un paquete definido.
            if (destinyItemsList.get(i.get()).getPackageApp() == null || destinyItemsList.get(i.get()).getPackageApp().isEmpty()) {
                return;
            }
        }


        if (destinyItemsList.get(i.get()).getLayoutType() != null && destinyItemsList.get(i.get()).getLayoutType().equals(LayoutTypes.FULL_IMAGE.getValue())) {
            getTransaction().add(mBinding.lyWidgets.getId(), FullImageWidgetFragment.newInstance(destinyItemsList.get(i.get()), this), FullImageWidgetFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else if (destinyItemsList.get(i.get()).getLayoutType() != null && hasWidgetPartialType(destinyItemsList.get(i.get()))) {
            List<BaseItem> dashboardItems = getPartials(destinyItemsList, i.get());
            if (dashboardItems.size() > 1) {
                // Moves past the paired item. Together with the loop's own step, the second
                // partial is never rendered again on its own.
                i.incrementAndGet();
            }

            getTransaction().add(mBinding.lyWidgets.getId(), PartialWidgetsFragment.newInstance(dashboardItems, this), PartialWidgetsFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            getTransaction().add(mBinding.lyWidgets.getId(), FullTextWidgetFragment.newInstance(destinyItemsList.get(i.get()), this), FullTextWidgetFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * A full-image or full-text layout reuses the general widget fragments. Any other layout type,
     * including null, gets the contact widget fragment.
     */
    private void setContactItem(BaseItem destinyItem) {
        String destinyType = destinyItem.getLayoutType();
        if (destinyType != null && destinyType.equals(LayoutTypes.FULL_IMAGE.getValue())) {
            getChildFragmentManager().beginTransaction().add(mBinding.lyWidgets.getId(), FullImageWidgetFragment.newInstance(destinyItem, this), FullImageWidgetFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else if (destinyType != null && destinyType.equals(LayoutTypes.FULL_TEXT.getValue())) {
            getChildFragmentManager().beginTransaction().add(mBinding.lyWidgets.getId(), FullTextWidgetFragment.newInstance(destinyItem, this), FullTextWidgetFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().add(mBinding.lyWidgets.getId(), ContactWidgetFragment.Companion.newInstance(destinyItem, this), ContactWidgetFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * The title is set only when a host activity and app config exist. Without user info, only an
     * error is logged, and the avatar, names, role, profile click and calendar grid stay unset.
     */
    private void setHeader() {
        if (getHomeActivity() != null) {
            AppInfoDataModel appInfoModel = AppInfoDataModel.getInstance();
            if (appInfoModel != null && appInfoModel.getAppConfig() != null) {
                mBinding.txtHomeTitle.setText(AppInfoDataModel.getInstance().getAppConfig().getUniversityName());
            }
        }

        UserInfoResponse userInfo = UserInfoDataModel.getInstance().getUserInfo();
        if (userInfo != null) {
            BitmapsUtils.GlideLoadImage(getCompatActivity().getApplicationContext(), userInfo.getAvatar(), R.drawable.ic_user, mBinding.imgUserCircle, null, null, true, true, null, true);
            mBinding.txtFirstNameHome.setText(userInfo.getFirstName());
            // An empty or null last name removes its view from the layout instead of showing blank
            // text.
            if (StringUtils.isEmptyOrNull(userInfo.getLastName())) {
                mBinding.txtLastNameHome.setVisibility(View.GONE);
            } else {
                mBinding.txtLastNameHome.setText(userInfo.getLastName());
            }
            mBinding.txtUserRoleHome.setText(userInfo.getRoleName());

            mBinding.flUserHome.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    NavigationManager.navigateToActivity(getHomeActivity(), ProfileActivity.class,null);
                }
            });

            // Clears the old adapter before a new one is created on each header setup, so the grid
            // never keeps an adapter from an earlier view.
            mBinding.rvGridCalendar.setAdapter(null);
            // Spoken description: the "today" string, a space, then the readable date for the
            // number found at position 4 of getCalculatedDate.
            mBinding.rlCalendarHome.setContentDescription(
                    getResources().getString(R.string.DASHBOARD_TODAY)+ " "
                            +  CalendarUtils.getCalendarReadableDateForDay(Integer.parseInt(CalendarUtils.getCalculatedDate()[4]),mContext)
            );
            HomeCalendarAdapter mAdapter = new HomeCalendarAdapter(getHomeActivity().getBaseContext());
            mAdapter.setClickListener(this);
            mBinding.rvGridCalendar.setAdapter(mAdapter);
            mBinding.rvGridCalendar.setHasFixedSize(false);
            // A grid of seven columns. Clicks on its items come back through
            // onHomeCalendarClicked.
            GridLayoutManager gl = new GridLayoutManager(getHomeActivity(), 7);
            mBinding.rvGridCalendar.setLayoutManager(gl);
        } else {
            AppLog.e(TAG, "setHeader: User info es NULL");
        }
    }

    /**
     * Each call starts a new transaction on the child fragment manager, so callers must commit
     * every one they get.
     */
    private FragmentTransaction getTransaction() {
        return getChildFragmentManager().beginTransaction();
    }

    private void showUpdatedOrCustomHome() {
        // Nothing loads if there is no home info or no widget data.
        if(!populateServiceWidgets()) return;

        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();
        // Three cases. With no stored date, the home date is saved and every widget loads. With a
        // matching date, only the active and locked widgets from WidgetUtils load. With a
        // different date, the new date is saved, the stored active, deactivated and highlighted
        // widget lists are removed, and the update alert is shown, so widgets load only when the
        // user accepts it.
        if (StringUtils.isEmptyOrNull(prefs.getUpdatedDate())) {
            prefs.saveUpdatedDate(mHomeInfoData.getDate());
            loadHomeWidgets(mServiceWidgets);
        } else if(prefs.getUpdatedDate() != null && prefs.getUpdatedDate().equals(mHomeInfoData.getDate())) {
            WidgetUtils utils = WidgetUtils.Companion.getInstance();
            // The instance may be null
            if (utils == null) return;
            List<BaseItem> newLockedAndSavedWidgets = utils.getActiveAndLockedWidgets(mServiceWidgets);
            loadHomeWidgets(newLockedAndSavedWidgets);
        } else {
            prefs.saveUpdatedDate(mHomeInfoData.getDate());
            prefs.removeActiveWidgets();
            prefs.removeDeactivatedWidgets();
            prefs.removeHightlightedWidgets();
            showUpdateDashboardAlert();
        }
    }
    //endregion

    //region Getters n Setters

    public boolean isTintedFlag() {
        // Reports whether the scroll listener last left the toolbar tinted.
        return mTintedFlag;
    }

    public void setTuiListenerInterface(TuiClickInterface tuiListenerInterface) {
        // Must be set before onViewCreated for pending card launches to run, because the shortcut
        // and widget checks skip the card when this is null.
        this.mTuiListener = tuiListenerInterface;
    }

    public HomeActivity getHomeActivity() {
        // Normally returns getActivity cast to HomeActivity. When that is null, mContext from
        // onAttach is returned if it is a HomeActivity; otherwise the result is null.
        if (getActivity() == null && mContext != null) {
            if (mContext instanceof HomeActivity) {
                return (HomeActivity) mContext;
            } else {
                return (HomeActivity) getActivity();
            }
        } else {
            return (HomeActivity) getActivity();
        }
    }

    //endregion
}
