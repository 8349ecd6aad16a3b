/*
 * Robolectric tests of the forms screen, each driving it as a user would and then checking the
 * screen or the messages the backend stored. formsIntent starts Home with a side menu of one forms
 * entry, taps it and takes the intent Home fires. startForms builds FormActivity from that intent
 * and waits until the list has loaded. openForm taps a list item and returns the view of the form
 * fragment it adds. send taps the send button, and sent reads back over HTTP what the backend at
 * mWebRoot stored for a form id, using the same token the app holds.
 */
package net.cyritro.features.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.disclaimer.fragments.mvvm.view.FormConditionsFragment;
import net.cyritro.features.form.activities.FormActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.webview.ContentAppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The forms list opened from Home's side menu: the contact form with its fixed fields, the form
 * built from the fields the backend gives, and the conditions they link to.
 */
@RunWith(RobolectricTestRunner.class)
public class FormTest extends ContentAppTest {

    /**
     * Only the activity is returned; tests that need to recreate or destroy it call startForms to
     * keep the controller.
     */
    private FormActivity openForms() throws Exception {
        return startForms().get();
    }

    private ActivityController<FormActivity> startForms() throws Exception {
        ActivityController<FormActivity> forms = Robolectric.buildActivity(FormActivity.class, formsIntent()).setup();
        // setup() has run create, start and resume, but the list loads later, so this waits for a
        // title from the backend list before any tap can find its item.
        waitForText(forms.get(), "Incidencia Wifi");
        return forms;
    }

    /** Taps the forms entry of Home's side menu and returns the intent of the screen it starts. */
    private Intent formsIntent() throws Exception {
        // The menu has exactly one entry, of destinyType forms, so the activity Home starts next
        // is the forms screen.
        HomeActivity home = startWithMenu("{\"id\":204,\"keyName\":\"forms\",\"name\":\"Formularios\",\"destinyType\":\"forms\"}");
        openMenuEntry(home, "Formularios");
        // The start can happen after the tap returns, so this polls with peek, which leaves the
        // intent queued; the get on the next line removes it.
        waitOn(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the form of the list with the given title and returns its screen. */
    private View openForm(FormActivity forms, String title) throws Exception {
        // Advances the main looper by one second before the tap, as the other taps here do, so the
        // click is not swallowed by a guard on taps that come too soon after the last.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickableWithText(forms.findViewById(R.id.rvFormItems), title).performClick();
        // The list is itself one fragment, so a count above one means the tapped form has been
        // added.
        waitOn(() -> forms.getSupportFragmentManager().getFragments().size() > 1);
        return lastForm(forms);
    }

    private static View lastForm(FormActivity forms) {
        List<Fragment> fragments = forms.getSupportFragmentManager().getFragments();
        // Assumes the most recently added fragment is the open form; requireView throws if that
        // fragment has no view yet.
        return fragments.get(fragments.size() - 1).requireView();
    }

    private void send(View form) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.rlBtnSendForm).performClick();
    }

    /** The messages the backend stored for the form. */
    private JsonArray sent(String formId) throws Exception {
        // For form id 31 this requests mWebRoot + "/forms/31/sent".
        HttpURLConnection connection = (HttpURLConnection) new URL(mWebRoot + "/forms/" + formId + "/sent").openConnection();
        connection.setRequestProperty("accessToken", AppCrueCryptedPrefs.getInstance().getLastStoredToken());
        // getInputStream throws an IOException on an HTTP error status, which fails the test;
        // try-with-resources closes the stream.
        try (InputStream in = connection.getInputStream()) {
            // The body must be a JSON array; any other JSON makes getAsJsonArray throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    /**
     * Depth-first search that returns the first EditText in child order, so a field row can nest
     * its input at any depth; null when the subtree has none.
     */
    private static EditText input(View field) {
        if (field instanceof EditText) {
            return (EditText) field;
        }
        if (field instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
                EditText found = input(((ViewGroup) field).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void contactFormSendsTheMessageWithTheUsersNameAndEmail() throws Exception {
        FormActivity forms = openForms();
        View form = openForm(forms, "Contacto");
        // Name and email come from the signed-in user and are locked
        assertEquals("Lucía", ((EditText) form.findViewById(R.id.txtInputEdtName)).getText().toString());
        // Checks the wrapping input layout, not the EditText, for the locked state.
        assertFalse(form.findViewById(R.id.txtInputName).isEnabled());

        ((EditText) form.findViewById(R.id.txtInputEdtMsg)).setText("¿Cuándo abre la secretaría?");
        // The message is filled in, yet the button stays off while the conditions box is
        // unchecked.
        assertFalse("sent before accepting the conditions", form.findViewById(R.id.rlBtnSendForm).isEnabled());
        ((CheckBox) form.findViewById(R.id.checkBoxForm)).setChecked(true);
        send(form);

        // The send button's sent label appearing means the request has completed.
        waitForText(forms, forms.getString(R.string.BTN_SENDED));
        JsonArray sent = sent("31");
        // Exactly one stored message proves a single tap sends a single request.
        assertEquals(1, sent.size());
        assertEquals("¿Cuándo abre la secretaría?", sent.get(0).getAsJsonObject().get("message").getAsString());
        assertEquals("student@campus.test", sent.get(0).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void formsOpenWhenTheScreenTurnsStayOpen() throws Exception {
        ActivityController<FormActivity> forms = startForms();
        openForm(forms.get(), "Contacto");
        // recreate() destroys the activity and builds a new one as a rotation would; the name read
        // from lastForm shows the open form came back on the new instance.
        FormActivity turned = forms.recreate().get();
        assertEquals("Lucía", ((EditText) lastForm(turned).findViewById(R.id.txtInputEdtName)).getText().toString());

        turned.getOnBackPressedDispatcher().onBackPressed();
        // Back pops the form, leaving only the list fragment, so the second form opens from a
        // clean list.
        waitOn(() -> turned.getSupportFragmentManager().getFragments().size() == 1);
        openForm(turned, "Incidencia Wifi");
        FormActivity turnedAgain = forms.recreate().get();
        // The backend-built fields must be rebuilt after recreation too: the Wifi form has two.
        assertEquals(2, ((ViewGroup) lastForm(turnedAgain).findViewById(R.id.lyFields)).getChildCount());
    }

    @Test
    public void contactFormRefusesAnEmptyMessage() throws Exception {
        FormActivity forms = openForms();
        View form = openForm(forms, "Contacto");
        EditText message = form.findViewById(R.id.txtInputEdtMsg);
        message.setText("Hola");
        // Typing then clearing fires text-change events; a field that starts empty and is never
        // touched would not run the check.
        message.setText("");
        ((CheckBox) form.findViewById(R.id.checkBoxForm)).setChecked(true);

        assertEquals(forms.getString(R.string.HELP_MESSAGE_EMPTY_ERROR),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.txtInputMsg)).getError()));
        assertFalse(form.findViewById(R.id.rlBtnSendForm).isEnabled());
    }

    @Test
    public void customFormRefusesAnEmptyRequiredFieldAndSendsItsLines() throws Exception {
        FormActivity forms = openForms();
        View form = openForm(forms, "Incidencia Wifi");
        ViewGroup fields = form.findViewById(R.id.lyFields);
        assertEquals(2, fields.getChildCount());
        EditText building = input(fields.getChildAt(0));
        // Field order follows the backend's: building first, then description.
        EditText description = input(fields.getChildAt(1));

        // The required building is left empty: the form can't be sent
        description.setText("Sin señal en la planta 2");
        building.setText("B");
        building.setText("");
        ((CheckBox) form.findViewById(R.id.checkBoxForm)).setChecked(true);
        assertFalse(form.findViewById(R.id.rlBtnSendForm).isEnabled());
        // The empty-field error appears as text somewhere in the form, not on a known view id.
        assertTrue(Screens.texts(form).contains(forms.getString(R.string.FORM_FIELD_EMPTY_ERROR)));

        building.setText("Aulario B");
        // With the required field filled and the box checked, the button turns on.
        assertTrue(form.findViewById(R.id.rlBtnSendForm).isEnabled());
        send(form);

        waitForText(forms, forms.getString(R.string.BTN_SENDED));
        // The message is built in field order as label, ": ", value and a newline per field, e.g.
        // "Edificio: Aulario B\n" then the description line.
        assertEquals("Edificio: Aulario B\nDescripción: Sin señal en la planta 2\n",
                sent("32").get(0).getAsJsonObject().get("message").getAsString());
    }

    @Test
    public void formsLeftAtOnceAreClosedCleanly() throws Exception {
        Intent forms = formsIntent();
        // The user goes back before the list has started loading
        Robolectric.buildActivity(FormActivity.class, forms).setup().pause().stop().destroy();
        // Runs the work still queued after destroy; the test passes as long as none of it throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void conditionsLinkOpensTheConditions() throws Exception {
        FormActivity forms = openForms();
        View form = openForm(forms, "Contacto");
        android.widget.TextView link = form.findViewById(R.id.checkBoxTv);
        android.text.Spanned text = (android.text.Spanned) link.getText();
        // performClick on the TextView would not reach a span, so this calls onClick on the first
        // ClickableSpan in the text directly.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(link);

        waitOn(() -> forms.getSupportFragmentManager().findFragmentByTag(FormConditionsFragment.TAG) != null);
        FormConditionsFragment conditions = (FormConditionsFragment) forms.getSupportFragmentManager()
                .findFragmentByTag(FormConditionsFragment.TAG);
        waitOn(() -> conditions.getView() != null || conditions.getDialog() != null);
        // The conditions may show as a dialog or as an ordinary fragment view, so the root to
        // search is picked by which one exists.
        View root = conditions.getDialog() != null ? conditions.getDialog().getWindow().getDecorView() : conditions.requireView();
        // The privacy conditions of the backend, in the app's language
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).stream().anyMatch(t -> t.contains("data") || t.contains("datos")));
        // Its close button closes it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.findViewById(R.id.btnCloseCond).performClick();
        // Waiting until the tag is gone proves the close button removed the fragment and did not
        // just hide its view.
        waitOn(() -> forms.getSupportFragmentManager().findFragmentByTag(FormConditionsFragment.TAG) == null);
    }
}
