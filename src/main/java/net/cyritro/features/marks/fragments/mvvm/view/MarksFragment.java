/*
 * Shows the user's marks on three levels. The answer's degrees fill one spinner, the chosen degree
 * fills the credits label and a course spinner, and the chosen course fills the list through a new
 * MarksAdapter. Each selection rebuilds the level below it. The view model is observed with the
 * view's lifecycle and asked to load as soon as the view is created. Errors are routed by HTTP
 * code, and the no-connection panel calls back onRefreshView to retry.
 */
package net.cyritro.features.marks.fragments.mvvm.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.cyritro.R;
import net.cyritro.databinding.FragmentMarksBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.marks.fragments.adapter.MarksAdapter;
import net.cyritro.features.marks.fragments.mvvm.model.MarksViewModel;
import net.cyritro.features.marks.models.MarksCourse;
import net.cyritro.features.marks.models.MarksDegree;
import net.cyritro.features.marks.models.MarksResponse;
import net.cyritro.utils.IRefreshListener;

/**
 * The user's marks: a degree spinner and a course spinner above the list of that course's marks,
 * with the degree's credits.
 */
public class MarksFragment extends BaseFragment implements IRefreshListener {

    public static final String TAG = "MarksFragment";
    /**
     * The value may be null, and initToolbar then falls back to the BOTTOM_BAR_ACADEMICO string.
     */
    private static final String ARG_TITLE = "title";

    private FragmentMarksBinding mBinding;
    private MarksViewModel mMarksViewModel;

    public static MarksFragment newInstance(String title) {
        MarksFragment fragment = new MarksFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_marks, container, false);
        // The view model is scoped to the fragment, so a recreated view gets the same instance,
        // and its LiveData hands the last answer to the new observers.
        mMarksViewModel = new ViewModelProvider(this).get(MarksViewModel.class);
        initToolbar();
        mBinding.rvMarks.setLayoutManager(new LinearLayoutManager(getContext()));
        // Observers are attached before loadMarks, so the loading flag set by the request reaches
        // the loader.
        observeMarks();
        setupAnalytics();
        mMarksViewModel.loadMarks();
        return mBinding.getRoot();
    }

    @Override
    public void onRefreshView(Boolean... refresh) {
        // Retry from the no-connection panel.
        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(false, this);
        // Hides the no-connection panel first, so the list area is free when the new answer or
        // error arrives.
        mMarksViewModel.loadMarks();
    }

    private void initToolbar() {
        getCompatActivity().setSupportActionBar(mBinding.tbMarksToolbar);
        ActionBar actionBar = getCompatActivity().getSupportActionBar();
        if (actionBar != null) {
            String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
            actionBar.setTitle(title != null ? title : getString(R.string.BOTTOM_BAR_ACADEMICO));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The platform back-arrow drawable is loaded with the activity theme and may be null;
            // in that case the default indicator is kept.
            Drawable back = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, getCompatActivity().getTheme());
            if (back != null) {
                // The back arrow is tinted white to match the title colour.
                back.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP));
                actionBar.setHomeAsUpIndicator(back);
            }
            mBinding.tbMarksToolbar.setTitleTextColor(Color.WHITE);
        }
        // Navigation uses the activity's back handling, which closes this screen.
        mBinding.tbMarksToolbar.setNavigationOnClickListener(v -> getCompatActivity().onBackPressed());
    }

    private void observeMarks() {
        // The view lifecycle owner stops delivery once the view is destroyed, even though the
        // fragment and its view model live on.
        mMarksViewModel.getLoading().observe(getViewLifecycleOwner(), this::showLoader);
        mMarksViewModel.getMarksError().observe(getViewLifecycleOwner(), this::showMarksError);
        mMarksViewModel.getMarks().observe(getViewLifecycleOwner(), this::showMarks);
    }

    private void showLoader(Boolean show) {
        // Null values are ignored, and the loader is handled only by a BaseActivity host.
        if (show != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoader(show);
        }
    }

    private void showMarksError(Integer error) {
        // A null code or a host that is not a BaseActivity leaves the screen unchanged.
        if (error == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        // 401 logs the user out and 409 restarts. 422 shows the empty-data panel, and any other
        // code shows the no-connection panel with a retry.
        if (error == 401) {
            activity.launchLogoutEvent(true);
        } else if (error == 409) {
            activity.launchRestartEvent();
        } else if (error == 422) {
            showNoData();
        } else {
            // The spinners and the list are hidden so that only the retry panel shows.
            mBinding.rlSpinners.setVisibility(View.GONE);
            mBinding.rvMarks.setVisibility(View.GONE);
            mBinding.rlNotFoundLayout.setVisibility(View.VISIBLE);
            mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, this);
        }
    }

    private void showNoData() {
        mBinding.rlSpinners.setVisibility(View.GONE);
        mBinding.rvMarks.setVisibility(View.GONE);
        mBinding.rlNotFoundLayout.setVisibility(View.VISIBLE);
        mBinding.rlNotFoundLayout.toggleNoDataPanelEmptyLabel(true);
    }

    private void showMarks(MarksResponse response) {
        // A null answer or one without degrees is treated like a 422 and shows the empty-data
        // panel.
        if (response == null || !response.hasDegrees()) {
            showNoData();
            return;
        }
        // An earlier error may have shown the not-found panel, so it is hidden again when data
        // arrives.
        mBinding.rlNotFoundLayout.setVisibility(View.GONE);
        mBinding.rlSpinners.setVisibility(View.VISIBLE);
        List<MarksDegree> degrees = response.getDegrees();
        // ArrayAdapter labels each entry with MarksDegree.toString, which is the name or an empty
        // string.
        mBinding.degreesSpinner.setAdapter(spinnerAdapter(degrees));
        // A single degree needs no choice, so its spinner is hidden.
        mBinding.fmDegreesSpinner.setVisibility(degrees.size() > 1 ? View.VISIBLE : View.GONE);
        // Choosing another degree rebuilds the credits, the course spinner and the list. The
        // spinner can also report its initial selection on its own, which only rebuilds the same
        // views again.
        mBinding.degreesSpinner.setOnItemSelectedListener(new SimpleItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDegree(degrees.get(position));
            }
        });
        // getSelectedItemPosition returns -1 when nothing is selected, and that case falls back to
        // 0. For example, a fresh adapter with two degrees and no selection shows degrees.get(0).
        showDegree(degrees.get(mBinding.degreesSpinner.getSelectedItemPosition() < 0 ? 0 : mBinding.degreesSpinner.getSelectedItemPosition()));
    }

    private void showDegree(MarksDegree degree) {
        // Credits come out as "passed / total", for example 60.0 and 240.0 give "60 / 240", and a
        // missing passed value gives "- / 240".
        mBinding.tvCredits.setText(String.format(Locale.getDefault(), "%s / %s", formatCredits(degree.getCreditsPassed()), formatCredits(degree.getCreditsTotal())));
        // A null course list becomes empty, so the spinner adapter and the isEmpty checks below
        // work unchanged.
        List<MarksCourse> courses = degree.getCourses() != null ? degree.getCourses() : new ArrayList<>();
        mBinding.coursesSpinner.setAdapter(spinnerAdapter(courses));
        mBinding.fmCoursesSpinner.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.coursesSpinner.setOnItemSelectedListener(new SimpleItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same courses list given to the adapter is indexed here, so positions match
                // the entries.
                showCourse(courses.get(position));
            }
        });
        // The first course is shown at once. With no courses, showCourse(null) shows the no-marks
        // label and an empty list.
        if (courses.isEmpty()) {
            showCourse(null);
        } else {
            showCourse(courses.get(0));
        }
    }

    private void showCourse(MarksCourse course) {
        // A course counts as having marks only when it exists, its list is not null and the list
        // has at least one mark.
        boolean hasMarks = course != null && course.getMarks() != null && !course.getMarks().isEmpty();
        mBinding.tvTitleMarksNoData.setVisibility(hasMarks ? View.GONE : View.VISIBLE);
        mBinding.rvMarks.setVisibility(hasMarks ? View.VISIBLE : View.GONE);
        // A new adapter is built every time; passing null gives it zero cards.
        mBinding.rvMarks.setAdapter(new MarksAdapter(hasMarks ? course.getMarks() : null));
    }

    private String formatCredits(Double credits) {
        if (credits == null) {
            // A credit value the backend left out shows as a dash.
            return "-";
        }
        // Whole numbers drop the decimals: 60.0 shows as "60", 7.5 as "7.5".
        return credits % 1 == 0 ? String.valueOf(credits.longValue()) : String.valueOf(credits);
    }

    private <T> ArrayAdapter<T> spinnerAdapter(List<T> items) {
        // simple_spinner_item shows each item's toString, which is why the degree and course
        // models override it.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void setupAnalytics() {
        Bundle params = new Bundle();
        params.putString("screenName", "marks");
        // Logs an "openScreen" event with screenName "marks" through the BaseFragment helper.
        logAnalytics(params, "openScreen");
    }

    /**
     * Spinner listener where only a selection matters.
     */
    private abstract static class SimpleItemSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Leaving the spinner with nothing selected keeps whatever degree or course is already
         * shown.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
