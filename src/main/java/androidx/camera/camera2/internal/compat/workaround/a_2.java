/*
 * Adapts many single-method callback interfaces to static handler methods in other classes: each
 * instance holds one target object and an int selector, and when a callback fires it casts the
 * target to the type that handler needs and passes it along with the callback's own arguments.
 * Callbacks that serve several handlers switch on the selector to pick one, while the rest ignore
 * the selector entirely. A selector value only has meaning inside one method, so 0 in
 * attachCompleter and 0 in onComplete lead to unrelated handlers. Both fields are final, so
 * nothing changes after construction and no call order is required.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.tesa.tesalocklibrary.TESALockLib;
import com.twincoders.twinpush.sdk.DefaultTwinPushSDK;
import com.twincoders.twinpush.sdk.TwinPushSDK;

import es.seldatro.android.asistencia.adapter.sucesos.SucesosAdapter;
import es.seldatro.android.asistencia.ui.main.MainActivity;
import es.seldatro.android.asistencia.ui.timetable.TimetableFragment;
import es.seldatro.android.asistencia.ui.ubicacion.UtilidadesBaseFragment;
import es.seldatro.android.commons.utils.view.MensajeModal;
import es.seldatro.android.elatecble.ui.ElatecBLEMainActivity;
import es.seldatro.android.elatecble.viewmodel.ElatecBLEViewModel;
import es.seldatro.android.elatecble.viewmodel.TemporizadorConexion;
import es.seldatro.android.iseolock.domain.usecase.BuscarCerradurasUseCase;
import es.seldatro.android.iseolock.ui.viewmodel.EstadoBLEViewModel;
import es.seldatro.android.qractivation.livedata.LocationLiveData;

import it.sofialocks.modules.jagosdk.callback.DeviceFoundCallback;
import it.sofialocks.modules.jagosdk.dto.SmartLockIseo;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity;
import net.cyritro.features.challenges.fragments.mvvm.view.ChallengesListFragment;
import net.cyritro.features.contact.fragments.mvvm.view.ContactFragment;
import net.cyritro.features.contact.fragments.mvvm.view.ContactWidgetFragment;
import net.cyritro.features.events.activities.view.EventsDetailActivity;
import net.cyritro.features.events.fragments.mvvm.view.EventsListFragment;
import net.cyritro.features.form.fragments.general.mvvm.view.FormFragment;
import net.cyritro.features.lessons.mvvm.view.LessonsFragment;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.login.fingerprint.PasswordFingerprintDialog;
import net.cyritro.features.login.fingerprint.ValidateFingerprintDialog;
import net.cyritro.features.marks.fragments.mvvm.view.MarksFragment;
import net.cyritro.features.navlist.fragments.mvvm.view.NavListFragment;
import net.cyritro.features.news.activities.mvvm.view.NewsDetailBaseActivity;
import net.cyritro.features.notices.fragments.NoticesLocationFragment;
import net.cyritro.features.notifications.fragments.mvvm.view.CommNotificationsFragment;
import net.cyritro.features.notifications.fragments.mvvm.view.NotificationsFragment;
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment;
import net.cyritro.features.publicinfo.fragments.mvvm.view.PublicInfoFragment;
import net.cyritro.features.settings.activities.fingerprint.EditFingerprintActivity;
import net.cyritro.features.simpletext.fragments.mvvm.view.SimpleTextFragment;
import net.cyritro.features.social.mvvm.fragments.social.mvvm.view.SocialFragment;
import net.cyritro.features.tesa.activities.mvvm.view.TesaBaseActivity;
import net.cyritro.utils.IRefreshListener;
import net.cyritro.utils.sharing.ShareUtils;

import org.mockito.internal.util.Supplier;

/**
 * Since one class implements every interface, which callbacks actually work depends on the target
 * passed in: calling a method whose cast does not match the target's runtime class throws
 * ClassCastException instead of doing nothing.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, NavigationBarView.OnItemSelectedListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, Transformer, MensajeModal.OnVisibleListener, SucesosAdapter.OnOpcionesClickListener, TemporizadorConexion.RutinaTemporizada, OnCompleteListener, DeviceFoundCallback, OnSuccessListener, ShareUtils.ShareReadyListener, IRefreshListener, GoogleMap.OnMarkerClickListener, ValidateFingerprintDialog.ValidateFingerprintDialogListener, GoogleMap.OnMapClickListener, TESALockLib.OnWebserviceResponseReceivedListener, OnMonthChangedListener, Supplier {
    /**
     * Chooses the branch in the switching methods; any value not named by a case falls to that
     * switch's default, so for example selector 7 in attachCompleter reaches AudioSource.c.
     */
    public final int selector;
    /**
     * Typed as Object, so the only type check happens at the cast inside whichever callback runs,
     * not at construction.
     */
    public final Object target;

    /**
     * Ignores selector and hands the target, as a NavController, and the tapped item to
     * NavigationUI.c; under this listener's contract a true result shows the item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.c((NavController) this.target, menuItem);
    }

    /**
     * Arguments come target first, then selector, the reverse of the field order; neither is
     * checked here, so a wrong pairing only shows up when a callback runs.
     */
    public a_2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Ignores selector; the target must be an EventGDTLogger and the input a SessionEvent, and
     * whatever EventGDTLogger.a returns is handed back unchanged.
     */
    @Override
    public final Object apply(Object sessionEvent) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) sessionEvent);
    }

    /**
     * Selectors 0 to 4 each pick one target type and any other value goes to AudioSource.c; for
     * example new a_2(future, 3) passes a ListenableFuture and the completer to Futures.a, and the
     * returned object is what CallbackToFutureAdapter receives from attachCompleter.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) obj, completer);
            case 1:
                return CameraRepository.a((CameraRepository) obj, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) obj, completer);
            case 3:
                return Futures.a((ListenableFuture) obj, completer);
            case 4:
                return ExtensionsManager.b((ExtensionsManager) obj, completer);
            default:
                return AudioSource.c((AudioSource) obj, completer);
        }
    }

    /**
     * Ignores selector; the target must be a RandomTrackSelection.Factory, and the definition is
     * passed through unchanged.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Runs as the body handed to the synchronization guard; selectors 15 and 16 call the store
     * methods directly on the target, 17 goes through Uploader.i, and every other value treats the
     * target as a WorkInitializer.
     */
    @Override
    public final Object execute() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 15:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 16:
                return ((EventStore) obj).cleanUp();
            case 17:
                return Uploader.i((Uploader) obj);
            default:
                return WorkInitializer.a((WorkInitializer) obj);
        }
    }

    /**
     * Needs a java.lang.reflect.Field target; getGenericType keeps type parameters, so a field
     * declared as List<String> yields a parameterized type rather than the raw List class.
     */
    @Override
    public final Object get() {
        return ((Field) this.target).getGenericType();
    }

    /**
     * The target string is fixed at construction, so every call pairs the same string with the
     * varying input fraction in Transition.f.
     */
    @Override
    public final float getInterpolation(float input) {
        return Transition.f((String) this.target, input);
    }

    /**
     * Only selector 22 reaches the native-component proxy; any other value casts the target to
     * CrashlyticsRemoteConfigListener, a different type from the RemoteConfigDeferredProxy class
     * whose static method receives it.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 22:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) obj, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) obj, provider);
                return;
        }
    }

    /**
     * The target holds the value to deliver, either Tracks for selector 9 or MediaMetadata
     * otherwise, while the listener arrives per call, so one instance can be invoked once for each
     * registered listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 9:
                SimpleBasePlayer.i((Tracks) obj, (Player.Listener) listener);
                return;
            default:
                SimpleBasePlayer.w((MediaMetadata) obj, (Player.Listener) listener);
                return;
        }
    }

    /**
     * Selector 10 routes the cancel to LoginActivity; every other value treats the target as an
     * EditFingerprintActivity.
     */
    @Override
    public final void onCancel() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 10:
                LoginActivity.hideValidateFingerprintDialog((LoginActivity) obj);
                return;
            default:
                EditFingerprintActivity.cancelValidateFingerprint((EditFingerprintActivity) obj);
                return;
        }
    }

    /**
     * Ignores selector; the view and the int argument go to TimetableFragment.onOpcionesClick
     * unchanged.
     */
    @Override // es.seldatro.android.asistencia.adapter.sucesos.SucesosAdapter.OnOpcionesClickListener
    public final void onClick(View view, int i) {
        TimetableFragment.onOpcionesClick((TimetableFragment) this.target, view, i);
    }

    /**
     * The target must be the View the input connection belongs to; the boolean from
     * InputConnectionCompat.a is returned as is, and under this listener's contract true means the
     * committed content was handled.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    /**
     * Cases 3 and 4 call two different classes that share the name EstadoBLEViewModel but live in
     * separate packages, so the target must be an instance of the one matching its selector; case
     * 5 completes a coroutine CompletableDeferred through TasksKt.a, and any value above 5 goes to
     * PasswordFingerprintDialog.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultTwinPushSDK.a((TwinPushSDK.GetTokenListener) obj, task);
                return;
            case 1:
                UtilidadesBaseFragment.onLocationSettingsComplete((UtilidadesBaseFragment) obj, task);
                return;
            case 2:
                ElatecBLEMainActivity.onTaskComplete((ElatecBLEMainActivity) obj, task);
                return;
            case 3:
                EstadoBLEViewModel.onTaskComplete((EstadoBLEViewModel) obj, task);
                return;
            case 4:
                es.seldatro.android.saltolock.ui.ble.EstadoBLEViewModel.onTaskComplete((es.seldatro.android.saltolock.ui.ble.EstadoBLEViewModel) obj, task);
                return;
            case 5:
                TasksKt.a((CompletableDeferred) obj, task);
                return;
            default:
                PasswordFingerprintDialog.onCredentialsTaskComplete((PasswordFingerprintDialog) obj, task);
                return;
        }
    }

    /**
     * Ignores selector; the new default display, which may differ from the one seen before, is
     * forwarded with the VideoFrameReleaseHelper target.
     */
    @Override // androidx.media3.exoplayer.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display defaultDisplay) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, defaultDisplay);
    }

    /**
     * The target is a two-argument Kotlin function; FragmentKt.a receives it with the request key
     * and result bundle.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    /**
     * Ignores selector; the clicked coordinates go to NoticesLocationFragment.forwardMapClick
     * unchanged.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        NoticesLocationFragment.forwardMapClick((NoticesLocationFragment) this.target, latLng);
    }

    /**
     * The boolean from ContactFragment.onMarkerClicked is returned directly; under the map
     * listener contract true suppresses the map's default marker handling.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        return ContactFragment.onMarkerClicked((ContactFragment) this.target, marker);
    }

    /**
     * This TimetableFragment comes from a different package than the one onClick casts to, so the
     * two callbacks need different target classes.
     */
    @Override // com.prolificinteractive.materialcalendarview.OnMonthChangedListener
    public final void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        net.cyritro.features.timetable.fragments.mvvm.view.TimetableFragment.updateMonthTitle((net.cyritro.features.timetable.fragments.mvvm.view.TimetableFragment) this.target, materialCalendarView, calendarDay);
    }

    /**
     * Only selectors 2 and 6 are named; every other value, including 0 or 7, casts the target to
     * NewsDetailBaseActivity.
     */
    @Override // net.cyritro.utils.sharing.ShareUtils.ShareReadyListener
    public final void onReadyToShare() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 2:
                ChallengeDetailActivity.onReadyToShare((ChallengeDetailActivity) obj);
                return;
            case 6:
                EventsDetailActivity.onReadyToShare((EventsDetailActivity) obj);
                return;
            default:
                NewsDetailBaseActivity.onReadyToShare((NewsDetailBaseActivity) obj);
                return;
        }
    }

    /**
     * Values without a case, such as 4, 6, 10, 13, 14, 19 and anything above 20, all fall to
     * SocialFragment; the flags array is passed on unchanged, null included.
     */
    @Override // net.cyritro.utils.IRefreshListener
    public final void onRefreshView(Boolean[] flags) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 3:
                ChallengesListFragment.onRefreshView((ChallengesListFragment) obj, flags);
                return;
            case 5:
                ContactWidgetFragment.onRefreshView((ContactWidgetFragment) obj, flags);
                return;
            case 7:
                EventsListFragment.onRefreshView((EventsListFragment) obj, flags);
                return;
            case 8:
                FormFragment.onRefreshView((FormFragment) obj, flags);
                return;
            case 9:
                LessonsFragment.onRefreshView((LessonsFragment) obj, flags);
                return;
            case 11:
                MarksFragment.onRefreshView((MarksFragment) obj, flags);
                return;
            case 12:
                NavListFragment.onRefreshView((NavListFragment) obj, flags);
                return;
            case 15:
                CommNotificationsFragment.onRefreshView((CommNotificationsFragment) obj, flags);
                return;
            case 16:
                NotificationsFragment.onRefreshView((NotificationsFragment) obj, flags);
                return;
            case 17:
                PromotionsWidgetFragment.onRefreshView((PromotionsWidgetFragment) obj, flags);
                return;
            case 18:
                PublicInfoFragment.onRefreshView((PublicInfoFragment) obj, flags);
                return;
            case 20:
                SimpleTextFragment.onRefreshView((SimpleTextFragment) obj, flags);
                return;
            default:
                SocialFragment.onRefreshView((SocialFragment) obj, flags);
                return;
        }
    }

    /**
     * Ignores selector; each lock reported by the scan goes straight to
     * BuscarCerradurasUseCase.onSmartLockFound with the target.
     */
    @Override
    public final void onSmartLockFound(SmartLockIseo smartLockIseo) {
        BuscarCerradurasUseCase.onSmartLockFound((BuscarCerradurasUseCase) this.target, smartLockIseo);
    }

    /**
     * The task result must be a Location or the cast throws; a null result still passes the cast
     * and reaches LocationLiveData.onLocationReceived as null.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        LocationLiveData.onLocationReceived((LocationLiveData) this.target, (Location) obj);
    }

    /**
     * Ignores selector; the visibility flag reaches MainActivity.onModalVisible unchanged.
     */
    @Override
    public final void onVisible(boolean z) {
        MainActivity.onModalVisible((MainActivity) this.target, z);
    }

    /**
     * Ignores selector; the response flag goes to TesaBaseActivity.onWebserviceResponseReceived
     * unchanged.
     */
    @Override // com.tesa.tesalocklibrary.TESALockLib.OnWebserviceResponseReceivedListener
    public final void onWebserviceResponseReceived(boolean z) {
        TesaBaseActivity.onWebserviceResponseReceived((TesaBaseActivity) this.target, z);
    }

    /**
     * The boolean from BottomSheetDragHandleView.a is returned as the accessibility command's
     * result, reporting whether the action was performed.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * Selector 20 treats the target as a MaskableFrameLayout; every other value draws through
     * NavigationView.b on the same canvas.
     */
    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 20:
                MaskableFrameLayout.a((MaskableFrameLayout) obj, canvas);
                return;
            default:
                NavigationView.b((NavigationView) obj, canvas);
                return;
        }
    }

    /**
     * Ignores selector and runs on each tick of the connection timer that holds this routine.
     */
    @Override // es.seldatro.android.elatecble.viewmodel.TemporizadorConexion.RutinaTemporizada
    public final void rutina() {
        ElatecBLEViewModel.onConnectionTimerTick((ElatecBLEViewModel) this.target);
    }

    /**
     * Selector 24 chains the task into SessionReportingCoordinator.a; any other value passes a
     * CountDownLatch target to Utils.c, and the returned object becomes the next task's result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 24:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) obj, task);
            default:
                return Utils.c((CountDownLatch) obj, task);
        }
    }

    /**
     * Converts a seek time into the FLAC sample index that the binary search works in; at a 44100
     * Hz sample rate, 1,000,000 microseconds maps to sample 44100.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
