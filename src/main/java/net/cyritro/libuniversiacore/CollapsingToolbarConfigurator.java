package net.cyritro.libuniversiacore;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;

/**
 * Static helpers for wiring a CollapsingToolbarLayout into an AppCompatActivity.
 */
public class CollapsingToolbarConfigurator {

    public enum ToolbarAnimationMode {
        ALPHA_MODE,
        SCALE_MODE,
        NONE
    }

    /**
     * Routes the toolbar navigation click through the back dispatcher, so registered
     * OnBackPressedCallbacks run before the default back handling.
     */
    public static void handleNavigationClick(AppCompatActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Configura la toolbar.
     * En el padre, este método debe ser llamado después del 'setContentView()'
     *
     * @param activity                  Activity en la que se hace el 'setSupportActionBar'
     * @param collapsingToolbar         Collapsing Toolbar del padre
     * @param appBarLayout              AppBar del padre (para añadir el listener y que se cuelgue la toolbar)
     * @param toolbarActivity           Toolbar de la actividad
     * @param toolbarSubTitleTV         Vista que se anima al colapsar el layout
     * @param titleString               Título de la toolbar
     * @param expandedToolbarMargin     Margen de la toolbar por abajo (en DP)
     * @param collapsedTitleFontId      ID del recurso de la fuente del título colapsado (R.font.font_name)
     * @param expandedTitleFontId       ID del recurso de la fuente del título expandido (R.font.font_name)
     * @param appBarLayoutOnOffsetChangedListener   Listener propio; si es null se usa el listener por defecto
     * @param isBackShowed              Mostrar flecha hacía a la izquierda
     * @param animationMode             Modo de subtítulo cuando se colapsa el layout. null es ninguno
     */
    public static void setupToolbar(final AppCompatActivity activity,
                                    final CollapsingToolbarLayout collapsingToolbar,
                                    final AppBarLayout appBarLayout,
                                    final Toolbar toolbarActivity,
                                    @Nullable final ImageView toolbarSubTitleTV,
                                    final String titleString,
                                    @Nullable final Float expandedToolbarMargin,
                                    @FontRes int collapsedTitleFontId,
                                    @FontRes int expandedTitleFontId,
                                    @Nullable AppBarLayout.OnOffsetChangedListener appBarLayoutOnOffsetChangedListener,
                                    boolean isBackShowed,
                                    @Nullable ToolbarAnimationMode... animationMode) {


        // Must run before getSupportActionBar, which returns the action bar set here.
        activity.setSupportActionBar(toolbarActivity);

        toolbarActivity.setNavigationOnClickListener(new ClickListenerDispatcher(activity, 17));

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(isBackShowed);
            actionBar.setDisplayHomeAsUpEnabled(isBackShowed);
            actionBar.setTitle(titleString);
        }

        // ResourcesCompat.getFont throws if the font id cannot be found. Both titles are forced to
        // bold.
        collapsingToolbar.setCollapsedTitleTypeface(Typeface.create(ResourcesCompat
                .getFont(activity, collapsedTitleFontId), Typeface.BOLD));
        collapsingToolbar.setExpandedTitleTypeface(Typeface.create(ResourcesCompat
                .getFont(activity, expandedTitleFontId), Typeface.BOLD));

        // A null margin falls back to 70 dp. The converted pixel value is truncated to int.
        collapsingToolbar.setExpandedTitleMarginBottom ((int) BitmapsUtils.dipToPixels(activity, expandedToolbarMargin == null ? 70.0f : expandedToolbarMargin));

        if (appBarLayoutOnOffsetChangedListener != null) {
            appBarLayout.addOnOffsetChangedListener(appBarLayoutOnOffsetChangedListener);
        }else {
            // The default listener is used only when none is given, so animationMode and
            // toolbarSubTitleTV have an effect only on this path.
            appBarLayout.addOnOffsetChangedListener((appBarLayout1, vOffset) -> {
                try{


                    boolean isShow = false;
                    // Only the first mode is used. A null or empty varargs array means no
                    // animation. A mode with a null toolbarSubTitleTV throws inside the try and is
                    // logged.
                    boolean includeAnimation = animationMode != null && animationMode.length>0;

                    /*
                         Ajusta el título según si la barra está colapsada o expandida
                     */
                    if (Math.abs(vOffset) - appBarLayout1.getTotalScrollRange() == 0) {
                        //Collapsed

                        if(titleString != null && !titleString.isEmpty()){
                            // The toolbar counts as collapsed only when the offset exactly equals
                            // the total scroll range. The title is then shown with a leading
                            // capital and the rest lowercase, e.g. "MY CALENDAR" becomes "My
                            // calendar". The non-empty check keeps substring(0, 1) in range.
                            collapsingToolbar.setTitle(titleString.substring(0, 1).toUpperCase() + titleString.substring(1).toLowerCase());
                        }
                    } else {
                        //Expanded
                        isShow = true;
                        // Any partial offset counts as expanded and shows the title unchanged.
                        collapsingToolbar.setTitle(titleString);
                    }

                    if (includeAnimation) {
                        switch (animationMode[0]) {
                            case SCALE_MODE:
                                // Each offset change restarts a 100 ms animation to scale 1
                                // (expanded) or 0 (collapsed).
                                toolbarSubTitleTV.animate().scaleY(isShow ? 1 : 0).setDuration(100);
                                break;

                            case ALPHA_MODE:
                                toolbarSubTitleTV.animate().alpha(isShow ? 1 : 0).setDuration(100);
                                break;

                            default:
                        }
                    }

                }catch (Exception e){
                    Log.e("CollapsingToolbarConfig", "Toolbar offset animation failed", e);
                }
            });
        }
    }
}
