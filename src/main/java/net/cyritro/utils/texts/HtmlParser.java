/*
 * Turns HTML strings into styled spannable text. On request, it replaces each URL link with a
 * clickable span that opens the address in a Custom Tab. The four-argument setTextViewHTML first
 * applies map substitutions to the params' HTML, then calls the three-argument form. That form
 * parses the HTML with fromHtml and passes each URLSpan through makeLinkClickable. TextViewParams
 * carries the HTML with a source, id and title, but only its HTML is read here.
 */
package net.cyritro.utils.texts;

import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.List;
import java.util.Map;

import net.cyritro.R;
import net.cyritro.features.customtab.CustomTabsHelper;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;

public class HtmlParser {
    public static final String TAG = "HtmlParser";

    private HtmlParser() {

    }

    public static SpannableStringBuilder setTextViewHTML(final TextViewParams params,
                                                          final Activity parent,
                                                          final Boolean linkifyOn,
                                                          final Map<List<String>, String> substitutes ){

        if( (substitutes != null) && (substitutes.size() > 0) ){
            // The substitution overwrites the html field of the caller's params, so that object
            // keeps the replaced text after the call returns.
            TextViewParams.setHtml2(params, replaceHtmlByMapValues(params.getHtml(), substitutes) );
        }
        return setTextViewHTML(params, parent, linkifyOn);
    }

    public static SpannableStringBuilder setTextViewHTML(final TextViewParams params, final Activity parent, final Boolean linkifyOn){
        SpannableStringBuilder stripped;
        // Null params or null HTML give an empty builder and a warning instead of an exception.
        if( (params != null) && (params.getHtml() != null) ) {
            Spanned html = fromHtml(params.getHtml());
            stripped = new SpannableStringBuilder( html );
            // this ensures that the links are clickable andnot only selectable as defualt

            if( Boolean.TRUE.equals( linkifyOn ) ){
                // The spans are collected into an array before the loop because makeLinkClickable
                // removes each URLSpan from this same builder while iterating.
                URLSpan[] currentSpans = stripped.getSpans(0, html.length(), URLSpan.class);
                for (URLSpan span : currentSpans) {
                    makeLinkClickable(stripped, span, parent);
                }
            }
        } else {
            stripped = new SpannableStringBuilder("");
            AppLog.w( TAG, "setTextViewHTML: The content HTML is null");
        }
        return stripped;
    }

    public static void openInCustomTab( final Activity parent, String url, Integer[] extras){
        launchCustomTab(parent, url, extras);
    }

    /**
     * Return spanned text from a HTML string
     */
    private static Spanned fromHtml(String html2){
        // Windows line breaks become <br/> before parsing, because HTML parsing would otherwise
        // collapse them into spaces. Trimming runs afterwards, so "a\r\nb  " becomes "a<br/>b".
        String html = html2.replace("\r\n", "<br/>" );
        html = html.trim(); // remove blank chars in end and beginning
        // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
        // we are using this flag to give a consistent behaviour
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    private static void launchCustomTab(final Activity activity, final String url, final Integer... flags ){
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // The package returned for this URL is set on the intent just before launch, so launchUrl
        // is directed to it.
        String packageName = CustomTabsHelper.getPackageNameToUse(activity, url );
        CustomTabsIntent theIntent = customTabsIntent.build();
        // Only the first flag value is used. A null array, an empty array or a null first element
        // adds no flags. openInCustomTab passes its Integer[] as this varargs array.
        if( (flags != null) && (flags.length > 0) ){
            // Set the flags to use for the default intent generated
            Integer flagsToSend = flags[0];
            if( flagsToSend != null ){
                theIntent.intent.addFlags( flagsToSend );
            }
        }
        theIntent.intent.setPackage(packageName);

        try {
            // A failure to launch, such as no activity able to handle the URL, shows a long error
            // toast instead of propagating.
            theIntent.launchUrl( activity, Uri.parse(url) );
        }catch ( Exception ex){
            NavigationManager.showCustomToast(activity,
                    activity.getResources().getString(R.string.WEB_VIEW_ERROR_MESSAGE),
                    Toast.LENGTH_LONG);
        }
    }

    private static void makeLinkClickable(SpannableStringBuilder strBuilder,
            final URLSpan span, final Activity parent ) {
        // The new span reuses the URLSpan's start, end and flags, so it covers exactly the same
        // characters with the same span behaviour.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                openCustomTab();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The default drawing state is applied first, then the text colour is replaced by
                // the hyperlinks colour resource.
                ds.setColor(parent.getColor(R.color.hyperlinks));
            }

            private void openCustomTab() {
                // Clicks open the span's own URL with an empty flags array, so no extra intent
                // flags are added.
                HtmlParser.openInCustomTab( parent, span.getURL(), new Integer[0] );
            }

        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan leaves the custom span as the only clickable span over that text,
        // so clicks go through the Custom Tab path.
        strBuilder.removeSpan(span);
    }

    /**
     * Mutable holder for the HTML to parse. getHtml2 and setHtml2 are static forms of getHtml and
     * setHtml.
     */
    public static class TextViewParams {
        private String source;
        private Object id;
        private String title;
        private String html;

        public TextViewParams( String source, Object id, String title, String html ){
            this.source = source;
            this.id = id;
            this.title = title;
            this.html = html;
        }

        public String getHtml(){
            return html;
        }

        public static String getHtml2( TextViewParams textViewParams ){
            return textViewParams.html;
        }

        public static void setHtml2( TextViewParams textViewParams, String html2){
            textViewParams.html = html2;
        }

        public Object getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setId( Object id ) {
            this.id = id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle( String title ) {
            this.title = title;
        }

    }

    /**
     * Makes the substitues of all the substring values matched by HTML keys inside the HTML text
     *
     * @param html2 The HTML content
     * @param substitutes The substitutions to apply inside the HTML text
     * */
    public static String replaceHtmlByMapValues( String html2, Map<List<String>, String> substitutes ){
        // Each entry maps a list of strings to one value, and every occurrence of each listed
        // string is replaced in list order. Key ["{n}", "{name}"] with value "X" turns "Hi {name}
        // {n}" into "Hi X X". Entries run in map iteration order, so a value inserted by one entry
        // can be matched by a later entry's key. html2 must not be null.
        for( Map.Entry<List<String>, String> entry : substitutes.entrySet() ){
            for( int i = 0; i < entry.getKey().size(); i++) {
                html2 = html2.replace(entry.getKey().get(i), entry.getValue());
            }
        }
        return html2;
    }

}
