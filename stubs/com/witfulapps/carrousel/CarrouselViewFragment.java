// Stands in for com.witfulapps.carrousel.CarrouselViewFragment of the witfulapps carrousel
// library (artifact unknown), which Maven Central does not serve.
package com.witfulapps.carrousel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * One page of a Carrousel: the app's content fragment on an optional background. A tap on the
 * page reports the page's id.
 */
public class CarrouselViewFragment extends Fragment {

    /**
     * Told the id of a page the user taps.
     */
    public interface CarrouselFragmentOnClick {
        void onItemClick(String id);
    }

    private static final String ARG_ID = "carrousel_item_id";

    private Fragment mContent;
    private Drawable mBackgroundDrawable;
    private CarrouselFragmentOnClick mOnClick;
    private final int mContentId = View.generateViewId();

    public static CarrouselViewFragment newInstance(String id, Fragment content) {
        CarrouselViewFragment fragment = new CarrouselViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        fragment.mContent = content;
        return fragment;
    }

    public Fragment getContent() {
        return mContent;
    }

    public Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        mBackgroundDrawable = backgroundDrawable;
        if (getView() != null) {
            getView().setBackground(backgroundDrawable);
        }
    }

    void setOnClick(CarrouselFragmentOnClick onClick) {
        mOnClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setId(mContentId);
        page.setBackground(mBackgroundDrawable);
        page.setOnClickListener(v -> {
            if (mOnClick != null) {
                mOnClick.onItemClick(requireArguments().getString(ARG_ID));
            }
        });
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content is added once; a restored page gets it back from the fragment manager.
        if (mContent != null && getChildFragmentManager().findFragmentById(mContentId) == null) {
            getChildFragmentManager().beginTransaction().add(mContentId, mContent).commitNow();
        }
    }
}
