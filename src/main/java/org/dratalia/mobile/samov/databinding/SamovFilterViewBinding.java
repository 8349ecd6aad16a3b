/*
 * Gives typed access to the filter form's four check boxes, its RecyclerView list, four radio
 * buttons, two radio groups and its ScrollView root. inflate() builds samov_filter_view and passes
 * its root to bind(), which looks up eleven children in a fixed order. If any of them is missing,
 * bind() throws, naming the first missing id; otherwise it returns a binding. No lookup is made
 * for scrollViewFilter: it is filled with the root itself, so it and getRoot() return one and the
 * same ScrollView.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

/**
 * View binding for samov_filter_view, the filter form of the home drawer: condition and status
 * boxes, the order radio groups and the academic year list.
 */
public final class SamovFilterViewBinding implements ViewBinding {
  /**
   * This holds the same ScrollView that scrollViewFilter holds, because bind() passes the root for
   * both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbFinal;

  @NonNull
  public final CheckBox cbNoPassed;

  @NonNull
  public final CheckBox cbPassed;

  @NonNull
  public final CheckBox cbProvisional;

  /**
   * The binding only finds this list; it sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView checkboxList;

  /**
   * Both the buttons and their groups are bound, so a caller can check a button directly or read
   * which id a group has checked.
   */
  @NonNull
  public final RadioButton rbAlphabetically;

  @NonNull
  public final RadioButton rbCronologically;

  @NonNull
  public final RadioButton rbDownward;

  @NonNull
  public final RadioButton rbUpward;

  @NonNull
  public final RadioGroup rgOrderDirection;

  @NonNull
  public final RadioGroup rgOrderType;

  /**
   * Not a child view: bind() fills it with the root it was given, so it points at the layout's top
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollViewFilter;

  /**
   * Private, so only bind() builds an instance, and only once every lookup has returned non-null.
   */
  private SamovFilterViewBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbFinal,
      @NonNull CheckBox cbNoPassed,
      @NonNull CheckBox cbPassed,
      @NonNull CheckBox cbProvisional,
      @NonNull RecyclerView checkboxList,
      @NonNull RadioButton rbAlphabetically,
      @NonNull RadioButton rbCronologically,
      @NonNull RadioButton rbDownward,
      @NonNull RadioButton rbUpward,
      @NonNull RadioGroup rgOrderDirection,
      @NonNull RadioGroup rgOrderType,
      @NonNull ScrollView scrollViewFilter) {
    this.rootView = rootView;
    this.cbFinal = cbFinal;
    this.cbNoPassed = cbNoPassed;
    this.cbPassed = cbPassed;
    this.cbProvisional = cbProvisional;
    this.checkboxList = checkboxList;
    this.rbAlphabetically = rbAlphabetically;
    this.rbCronologically = rbCronologically;
    this.rbDownward = rbDownward;
    this.rbUpward = rbUpward;
    this.rgOrderDirection = rgOrderDirection;
    this.rgOrderType = rgOrderType;
    this.scrollViewFilter = scrollViewFilter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SamovFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamovFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind() always gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.samov_filter_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamovFilterViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup failed, which is the one the message
    // reports.
    int id;
    // A missing view breaks out of this block to the error path; success returns from inside it.
    missingId: {
      // Lookups stop at the first miss: if cbNoPassed and rgOrderType are both absent, only
      // cbNoPassed is named.
      id = R.id.cbFinal;
      CheckBox cbFinal = ViewBindings.findChildViewById(rootView, id);
      if (cbFinal == null) {
        break missingId;
      }

      id = R.id.cbNoPassed;
      CheckBox cbNoPassed = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPassed == null) {
        break missingId;
      }

      id = R.id.cbPassed;
      CheckBox cbPassed = ViewBindings.findChildViewById(rootView, id);
      if (cbPassed == null) {
        break missingId;
      }

      id = R.id.cbProvisional;
      CheckBox cbProvisional = ViewBindings.findChildViewById(rootView, id);
      if (cbProvisional == null) {
        break missingId;
      }

      id = R.id.checkboxList;
      RecyclerView checkboxList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxList == null) {
        break missingId;
      }

      // These four ids are underscore names in the layout, so a miss reports rb_alphabetically and
      // not the camel-case field name.
      id = R.id.rb_alphabetically;
      RadioButton rbAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (rbAlphabetically == null) {
        break missingId;
      }

      id = R.id.rb_cronologically;
      RadioButton rbCronologically = ViewBindings.findChildViewById(rootView, id);
      if (rbCronologically == null) {
        break missingId;
      }

      id = R.id.rb_downward;
      RadioButton rbDownward = ViewBindings.findChildViewById(rootView, id);
      if (rbDownward == null) {
        break missingId;
      }

      id = R.id.rb_upward;
      RadioButton rbUpward = ViewBindings.findChildViewById(rootView, id);
      if (rbUpward == null) {
        break missingId;
      }

      id = R.id.rgOrderDirection;
      RadioGroup rgOrderDirection = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderDirection == null) {
        break missingId;
      }

      // This is the last lookup; scrollViewFilter needs none because it is the root itself.
      id = R.id.rgOrderType;
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for scrollViewFilter. A root that is
      // not a ScrollView therefore fails with ClassCastException only after all eleven lookups
      // have passed.
      return new SamovFilterViewBinding((ScrollView) rootView, cbFinal, cbNoPassed, cbPassed, cbProvisional, checkboxList, rbAlphabetically, rbCronologically, rbDownward, rbUpward, rgOrderDirection, rgOrderType, (ScrollView) rootView);
    }
    // Throws NullPointerException that names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry name of the missing id, as given by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
