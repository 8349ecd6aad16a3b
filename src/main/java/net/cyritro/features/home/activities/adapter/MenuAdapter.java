/*
 * Backs a list view with menu entries, after WidgetUtils drops unavailable apps from the given
 * list. getView reuses a DuoOptionView when one is passed in, hides entries keyed "help" or whose
 * destiny type is "form", and binds the rest.
 */
package net.cyritro.features.home.activities.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.features.dashboard.activities.widgets.WidgetUtils;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.views.DuoOptionView;

public class MenuAdapter extends BaseAdapter {

    private final ArrayList<DuoOptionView> mOptionViews = new ArrayList<>();
    private final List<BaseItem> widgetList;


    public MenuAdapter(List<BaseItem> widgetList) {
        this.widgetList = WidgetUtils.Companion.removeUnavailableApps(widgetList);
    }

    @Override
    public int getCount() {
        // Counts hidden entries too; they stay in the list as GONE views.
        return widgetList.size();
    }

    @Override
    public Object getItem(int position) {
        return widgetList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BaseItem widget = widgetList.get(position);

        DuoOptionView view;

        if (convertView == null) {
            view = new DuoOptionView(parent.getContext());
        } else{
            view = ((DuoOptionView)convertView);
        }

        // Setting VISIBLE again is needed because a recycled view may have been hidden for an
        // earlier help or form entry.
        if (widget.getKeyName().equals("help") || widget.getDestinyType().equals("form")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.bind(widget, null, null);
            // Receives the view every time it is bound here, including a recycled view being bound
            // again.
            mOptionViews.add(view);
        }

        return view;
    }


}
