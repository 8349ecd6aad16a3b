/*
 * Maps Android layout resource ids and root-view tags to data-binding classes, and names the
 * mappers of other modules that cover further layouts. getDataBinder turns an R.layout id into an
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to have a tag. It
 * then hands the number to one of four helper switches, chosen in blocks of 50. Each helper
 * compares the tag with the one string expected for that layout and either builds the matching
 * BindingImpl or throws when the tag differs. The nested lookups answer the reverse questions, tag
 * to layout id and BR id to property name, and every table is static and filled once.
 */
package net.cyritro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cyritro.databinding.ActivityCancelPushBindingImpl;
import net.cyritro.databinding.ActivityChallengeDetailBindingImpl;
import net.cyritro.databinding.ActivityCommercialNotificationDetailBindingImpl;
import net.cyritro.databinding.ActivityCustomDashboardBindingImpl;
import net.cyritro.databinding.ActivityDigitekBindingImpl;
import net.cyritro.databinding.ActivityEditDarkmodeBindingImpl;
import net.cyritro.databinding.ActivityEditFingerprintBindingImpl;
import net.cyritro.databinding.ActivityEventDetailBindingImpl;
import net.cyritro.databinding.ActivityHomeBindingImpl;
import net.cyritro.databinding.ActivityLanguagesBindingImpl;
import net.cyritro.databinding.ActivityLoginBindingImpl;
import net.cyritro.databinding.ActivityLoginWebviewBindingImpl;
import net.cyritro.databinding.ActivityLogoutWebviewBindingImpl;
import net.cyritro.databinding.ActivityNewDetailBindingImpl;
import net.cyritro.databinding.ActivityNewVideoDetailBindingImpl;
import net.cyritro.databinding.ActivityNoticesBindingImpl;
import net.cyritro.databinding.ActivityNotificationDetailBindingImpl;
import net.cyritro.databinding.ActivityNotificationTwinpushDetailBindingImpl;
import net.cyritro.databinding.ActivityOnboardingBindingImpl;
import net.cyritro.databinding.ActivityPrivacySettingsBindingImpl;
import net.cyritro.databinding.ActivityProfileBindingImpl;
import net.cyritro.databinding.ActivityPromotionDetailBindingImpl;
import net.cyritro.databinding.ActivitySettingsBindingImpl;
import net.cyritro.databinding.ActivitySpecBindingImpl;
import net.cyritro.databinding.ActivitySplashBindingImpl;
import net.cyritro.databinding.ActivityStartBindingImpl;
import net.cyritro.databinding.ActivityTesaBaseBindingImpl;
import net.cyritro.databinding.ActivityTesaDetailBindingImpl;
import net.cyritro.databinding.ActivityTesaListKeysBindingImpl;
import net.cyritro.databinding.ActivityUniversitasBindingImpl;
import net.cyritro.databinding.ActivityUserSubscriptionsBindingImpl;
import net.cyritro.databinding.ActivityWebviewBindingImpl;
import net.cyritro.databinding.AlertAppConfigBindingImpl;
import net.cyritro.databinding.AlertDisclaimerAppBindingImpl;
import net.cyritro.databinding.AlertFormConditionsBindingImpl;
import net.cyritro.databinding.AppcrueCameraBindingImpl;
import net.cyritro.databinding.ChallengeAnswerItemLayoutBindingImpl;
import net.cyritro.databinding.ChallengeCarruselItemLayoutBindingImpl;
import net.cyritro.databinding.ChallengePrizeItemLayoutBindingImpl;
import net.cyritro.databinding.ChallengeWidgetItemLayoutBindingImpl;
import net.cyritro.databinding.ChallengesListItemLayoutBindingImpl;
import net.cyritro.databinding.ChallengesWidgetLayoutBindingImpl;
import net.cyritro.databinding.ChipsLayoutBindingImpl;
import net.cyritro.databinding.EventsLayoutBindingImpl;
import net.cyritro.databinding.EventsListItemLayoutBindingImpl;
import net.cyritro.databinding.EventsWidgetItemLayoutBindingImpl;
import net.cyritro.databinding.EventsWidgetLayoutBindingImpl;
import net.cyritro.databinding.ExamsItemLayoutBindingImpl;
import net.cyritro.databinding.FragmentActionsBindingImpl;
import net.cyritro.databinding.FragmentBaseWebviewBindingImpl;
import net.cyritro.databinding.FragmentChallengeActiveDetailBindingImpl;
import net.cyritro.databinding.FragmentChallengeMultipleAnswerBindingImpl;
import net.cyritro.databinding.FragmentChallengePhotoAnswerBindingImpl;
import net.cyritro.databinding.FragmentChallengePrizeDetailBindingImpl;
import net.cyritro.databinding.FragmentChallengeUniqueAnswerBindingImpl;
import net.cyritro.databinding.FragmentChallengesBindingImpl;
import net.cyritro.databinding.FragmentContactInfoBindingImpl;
import net.cyritro.databinding.FragmentEventsBindingImpl;
import net.cyritro.databinding.FragmentExamsBindingImpl;
import net.cyritro.databinding.FragmentFormBindingImpl;
import net.cyritro.databinding.FragmentFormCustomBindingImpl;
import net.cyritro.databinding.FragmentFormDetailBindingImpl;
import net.cyritro.databinding.FragmentGeneralNotificationDetailBindingImpl;
import net.cyritro.databinding.FragmentHomeBindingImpl;
import net.cyritro.databinding.FragmentLessonsBindingImpl;
import net.cyritro.databinding.FragmentMarksBindingImpl;
import net.cyritro.databinding.FragmentMycalendarBindingImpl;
import net.cyritro.databinding.FragmentNavListBindingImpl;
import net.cyritro.databinding.FragmentNavTextBindingImpl;
import net.cyritro.databinding.FragmentNavTextContentBindingImpl;
import net.cyritro.databinding.FragmentNewsBindingImpl;
import net.cyritro.databinding.FragmentNoticesImageBindingImpl;
import net.cyritro.databinding.FragmentNoticesLocationBindingImpl;
import net.cyritro.databinding.FragmentNotificationsBindingImpl;
import net.cyritro.databinding.FragmentOnboardActivateBindingImpl;
import net.cyritro.databinding.FragmentOnboardBiocheckBindingImpl;
import net.cyritro.databinding.FragmentOnboardBiometricsBindingImpl;
import net.cyritro.databinding.FragmentOnboardFinishBindingImpl;
import net.cyritro.databinding.FragmentOnboardInitBindingImpl;
import net.cyritro.databinding.FragmentOnboardResultBindingImpl;
import net.cyritro.databinding.FragmentOnboardingBindingImpl;
import net.cyritro.databinding.FragmentOnboardingBindingXxhdpiImpl;
import net.cyritro.databinding.FragmentOnboardingBindingXxxhdpiImpl;
import net.cyritro.databinding.FragmentOnboardingImageBindingImpl;
import net.cyritro.databinding.FragmentPartialWidgetsBindingImpl;
import net.cyritro.databinding.FragmentPublicInfoBindingImpl;
import net.cyritro.databinding.FragmentSimpleTextBindingImpl;
import net.cyritro.databinding.FragmentSocialBindingImpl;
import net.cyritro.databinding.FragmentSplashBindingImpl;
import net.cyritro.databinding.FragmentTimetableBindingImpl;
import net.cyritro.databinding.FragmentTutorialDialogBindingImpl;
import net.cyritro.databinding.FrameNotFoundLoaderBindingImpl;
import net.cyritro.databinding.InfoNotFoundLayoutBindingImpl;
import net.cyritro.databinding.InfoWidgetNotFoundLayoutBindingImpl;
import net.cyritro.databinding.ItemCancelPushReasonBindingImpl;
import net.cyritro.databinding.ItemContactItemBindingImpl;
import net.cyritro.databinding.ItemCustomFormfieldAreaBindingImpl;
import net.cyritro.databinding.ItemCustomFormfieldBindingImpl;
import net.cyritro.databinding.ItemEditLanguagesBindingImpl;
import net.cyritro.databinding.ItemFooterListNotificationsBindingImpl;
import net.cyritro.databinding.ItemFullImageBindingImpl;
import net.cyritro.databinding.ItemFullTextBindingImpl;
import net.cyritro.databinding.ItemHeaderCalendarDayBindingImpl;
import net.cyritro.databinding.ItemHeaderCalendarTodayBindingImpl;
import net.cyritro.databinding.ItemLessonsWidgetsGridBindingImpl;
import net.cyritro.databinding.ItemLogAnalyticViewBindingImpl;
import net.cyritro.databinding.ItemLogNetworkViewBindingImpl;
import net.cyritro.databinding.ItemLogParamViewBindingImpl;
import net.cyritro.databinding.ItemLoginHelpItemBindingImpl;
import net.cyritro.databinding.ItemMarksSubjectBindingImpl;
import net.cyritro.databinding.ItemMycalendarEventBindingImpl;
import net.cyritro.databinding.ItemNoticesBindingImpl;
import net.cyritro.databinding.ItemNotificationsBindingImpl;
import net.cyritro.databinding.ItemNotificationsCommercialBindingImpl;
import net.cyritro.databinding.ItemNpsPromoBindingImpl;
import net.cyritro.databinding.ItemPartialBindingImpl;
import net.cyritro.databinding.ItemPartialImageBindingImpl;
import net.cyritro.databinding.ItemSocialBindingImpl;
import net.cyritro.databinding.ItemSpinnerClosedBindingImpl;
import net.cyritro.databinding.ItemSpinnerOpenedBindingImpl;
import net.cyritro.databinding.ItemSubjectBindingImpl;
import net.cyritro.databinding.ItemSubjectExpandableBindingImpl;
import net.cyritro.databinding.ItemSubjectMessageSelectionBindingImpl;
import net.cyritro.databinding.ItemSubjectTimetableBindingImpl;
import net.cyritro.databinding.ItemSubscriptionCategoryBindingImpl;
import net.cyritro.databinding.ItemSuperPromoBindingImpl;
import net.cyritro.databinding.ItemTesaKeyBindingImpl;
import net.cyritro.databinding.ItemTimetableDayBindingImpl;
import net.cyritro.databinding.ItemTutorialFullImageBindingImpl;
import net.cyritro.databinding.ItemTutorialFullTextBindingImpl;
import net.cyritro.databinding.ItemTutorialImageAndTextBindingImpl;
import net.cyritro.databinding.ItemTutorialOnlyButtonBindingImpl;
import net.cyritro.databinding.ItemWidgetContactBindingImpl;
import net.cyritro.databinding.ItemWidgetLockedBindingImpl;
import net.cyritro.databinding.ItemWidgetSortableBindingImpl;
import net.cyritro.databinding.ListItemDotlinedEndBindingImpl;
import net.cyritro.databinding.ListItemDotlinedMediumBindingImpl;
import net.cyritro.databinding.ListProgressLayoutBindingImpl;
import net.cyritro.databinding.NewsListItemLayoutBindingImpl;
import net.cyritro.databinding.NewsWidgetItemLayoutBindingImpl;
import net.cyritro.databinding.NewsWidgetLayoutBindingImpl;
import net.cyritro.databinding.NotificationsPendingHomeBindingImpl;
import net.cyritro.databinding.OnboardingtuiListitemBindingImpl;
import net.cyritro.databinding.ProgressBarBindingImpl;
import net.cyritro.databinding.PromosGlobalLayoutBindingImpl;
import net.cyritro.databinding.PromosImportantCarrouselLayoutBindingImpl;
import net.cyritro.databinding.PromosImportantLayoutBindingImpl;
import net.cyritro.databinding.PromosListLayoutBindingImpl;
import net.cyritro.databinding.PromosStaggeredlistItemLayoutBindingImpl;
import net.cyritro.databinding.PromosWidgetItemLayoutBindingImpl;
import net.cyritro.databinding.PromosWidgetLayoutBindingImpl;
import net.cyritro.databinding.PromotionTitleInsideLayoutBindingImpl;
import net.cyritro.databinding.PromotionTitleUnderLayoutBindingImpl;
import net.cyritro.databinding.QreaderLayoutBindingImpl;
import net.cyritro.databinding.ScrollableDialogLayoutBindingImpl;
import net.cyritro.databinding.StepQuestionBindingImpl;
import net.cyritro.databinding.ToolbarLayoutBindingImpl;
import net.cyritro.databinding.ViewAccessLoginHelpBindingImpl;
import net.cyritro.databinding.ViewFingerprintLoginBindingImpl;
import net.cyritro.databinding.ViewFingerprintNotConfiguredBindingImpl;
import net.cyritro.databinding.ViewFingerprintPassRecheckBindingImpl;
import net.cyritro.databinding.ViewFingerprintValidatorBindingImpl;
import net.cyritro.databinding.ViewVersionsLayoutBindingImpl;

/**
 * Keeps no instance fields. Every answer comes from static tables filled by the static initializer
 * below and by those of the two nested classes, so separate instances behave identically. The
 * class has two sides that must stay in step. The forward side is the lookup, getDataBinder and
 * the helpers, and the reverse side is InnerLayoutIdLookup. A tag string accepted by a helper case
 * should also be a key there, mapped to the same layout id that leads to that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout resource id into this class's internal layout number, 1 to 161.
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 doubles as "not found", which is
   * why every internal number must stay at 1 or above. The initial capacity of 161 equals the
   * number of put calls in the static block, so the array does not need to grow while the class
   * initializes. Example: R.layout.activity_home maps to 9, while an id from another module's R
   * class is absent and reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  /**
   * Internal numbers run from 1 without gaps, in the sort order of the layout names. The number
   * decides which helper builds the binding: helper index = (n - 1) / 50. Renumbering a constant
   * therefore means moving its case into the helper whose range then contains it. Two constants
   * sharing a value would send two layouts to one case, where the tag check would then throw for
   * one of them.
   */
  private static final int LAYOUT_ACTIVITYCANCELPUSH = 1;

  private static final int LAYOUT_ACTIVITYCHALLENGEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMMERCIALNOTIFICATIONDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYDIGITEK = 5;

  private static final int LAYOUT_ACTIVITYEDITDARKMODE = 6;

  private static final int LAYOUT_ACTIVITYEDITFINGERPRINT = 7;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 8;

  /**
   * Example of the whole forward path: R.layout.activity_home reads as 9 from the lookup, (9 - 1)
   * / 50 = 0 selects internalGetViewDataBinding0, and that helper's case 9 accepts only the tag
   * "layout/activity_home_0".
   */
  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGES = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYLOGOUTWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYNEWDETAIL = 14;

  private static final int LAYOUT_ACTIVITYNEWVIDEODETAIL = 15;

  private static final int LAYOUT_ACTIVITYNOTICES = 16;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONTWINPUSHDETAIL = 18;

  private static final int LAYOUT_ACTIVITYONBOARDING = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYPROMOTIONDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSETTINGS = 23;

  private static final int LAYOUT_ACTIVITYSPEC = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSTART = 26;

  private static final int LAYOUT_ACTIVITYTESABASE = 27;

  private static final int LAYOUT_ACTIVITYTESADETAIL = 28;

  private static final int LAYOUT_ACTIVITYTESALISTKEYS = 29;

  private static final int LAYOUT_ACTIVITYUNIVERSITAS = 30;

  private static final int LAYOUT_ACTIVITYUSERSUBSCRIPTIONS = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  private static final int LAYOUT_ALERTAPPCONFIG = 33;

  private static final int LAYOUT_ALERTDISCLAIMERAPP = 34;

  private static final int LAYOUT_ALERTFORMCONDITIONS = 35;

  private static final int LAYOUT_APPCRUECAMERA = 36;

  private static final int LAYOUT_CHALLENGEANSWERITEMLAYOUT = 37;

  private static final int LAYOUT_CHALLENGECARRUSELITEMLAYOUT = 38;

  private static final int LAYOUT_CHALLENGEPRIZEITEMLAYOUT = 39;

  /**
   * challenge_widget_item_layout (40) comes before challenges_list_item_layout (41) because, in
   * name order, the underscore after "challenge" sorts before the letter 's'.
   */
  private static final int LAYOUT_CHALLENGEWIDGETITEMLAYOUT = 40;

  private static final int LAYOUT_CHALLENGESLISTITEMLAYOUT = 41;

  private static final int LAYOUT_CHALLENGESWIDGETLAYOUT = 42;

  private static final int LAYOUT_CHIPSLAYOUT = 43;

  private static final int LAYOUT_EVENTSLAYOUT = 44;

  private static final int LAYOUT_EVENTSLISTITEMLAYOUT = 45;

  private static final int LAYOUT_EVENTSWIDGETITEMLAYOUT = 46;

  private static final int LAYOUT_EVENTSWIDGETLAYOUT = 47;

  private static final int LAYOUT_EXAMSITEMLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTACTIONS = 49;

  /**
   * Last number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0. The block 1 to 50 holds
   * all 32 activity_ layouts, the alert_, appcrue, challenge, chips, events and exams layouts, and
   * the first two fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1. fragment_challenge_active_detail is
   * therefore built by internalGetViewDataBinding1, while the two fragment_ layouts before it stay
   * in helper 0. Blocks are split by number, not by layout kind.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGEACTIVEDETAIL = 51;

  private static final int LAYOUT_FRAGMENTCHALLENGEMULTIPLEANSWER = 52;

  private static final int LAYOUT_FRAGMENTCHALLENGEPHOTOANSWER = 53;

  private static final int LAYOUT_FRAGMENTCHALLENGEPRIZEDETAIL = 54;

  private static final int LAYOUT_FRAGMENTCHALLENGEUNIQUEANSWER = 55;

  private static final int LAYOUT_FRAGMENTCHALLENGES = 56;

  private static final int LAYOUT_FRAGMENTCONTACTINFO = 57;

  private static final int LAYOUT_FRAGMENTEVENTS = 58;

  private static final int LAYOUT_FRAGMENTEXAMS = 59;

  private static final int LAYOUT_FRAGMENTFORM = 60;

  private static final int LAYOUT_FRAGMENTFORMCUSTOM = 61;

  private static final int LAYOUT_FRAGMENTFORMDETAIL = 62;

  private static final int LAYOUT_FRAGMENTGENERALNOTIFICATIONDETAIL = 63;

  /**
   * fragment_home is 64 and activity_home is 9. Their names are alike, but they are separate
   * layouts with separate numbers, tags and binding classes, and they are handled by different
   * helpers.
   */
  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTLESSONS = 65;

  private static final int LAYOUT_FRAGMENTMARKS = 66;

  private static final int LAYOUT_FRAGMENTMYCALENDAR = 67;

  private static final int LAYOUT_FRAGMENTNAVLIST = 68;

  private static final int LAYOUT_FRAGMENTNAVTEXT = 69;

  private static final int LAYOUT_FRAGMENTNAVTEXTCONTENT = 70;

  private static final int LAYOUT_FRAGMENTNEWS = 71;

  private static final int LAYOUT_FRAGMENTNOTICESIMAGE = 72;

  private static final int LAYOUT_FRAGMENTNOTICESLOCATION = 73;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 74;

  private static final int LAYOUT_FRAGMENTONBOARDACTIVATE = 75;

  private static final int LAYOUT_FRAGMENTONBOARDBIOCHECK = 76;

  private static final int LAYOUT_FRAGMENTONBOARDBIOMETRICS = 77;

  private static final int LAYOUT_FRAGMENTONBOARDFINISH = 78;

  private static final int LAYOUT_FRAGMENTONBOARDINIT = 79;

  private static final int LAYOUT_FRAGMENTONBOARDRESULT = 80;

  /**
   * The only internal number backed by three tags. R.layout.fragment_onboarding has layout,
   * layout-xxhdpi and layout-xxxhdpi variants, and this one number stands for all of them. The tag
   * on the inflated root decides which of three binding classes internalGetViewDataBinding1
   * builds, and InnerLayoutIdLookup holds three keys for this single id.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 81;

  private static final int LAYOUT_FRAGMENTONBOARDINGIMAGE = 82;

  private static final int LAYOUT_FRAGMENTPARTIALWIDGETS = 83;

  private static final int LAYOUT_FRAGMENTPUBLICINFO = 84;

  private static final int LAYOUT_FRAGMENTSIMPLETEXT = 85;

  private static final int LAYOUT_FRAGMENTSOCIAL = 86;

  private static final int LAYOUT_FRAGMENTSPLASH = 87;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 88;

  private static final int LAYOUT_FRAGMENTTUTORIALDIALOG = 89;

  private static final int LAYOUT_FRAMENOTFOUNDLOADER = 90;

  private static final int LAYOUT_INFONOTFOUNDLAYOUT = 91;

  private static final int LAYOUT_INFOWIDGETNOTFOUNDLAYOUT = 92;

  private static final int LAYOUT_ITEMCANCELPUSHREASON = 93;

  private static final int LAYOUT_ITEMCONTACTITEM = 94;

  /**
   * item_custom_formfield (95) comes before item_custom_formfield_area (96) because a name that is
   * a prefix of another sorts first. The import list orders them the other way, since there the
   * class names differ at "Area" versus "Binding".
   */
  private static final int LAYOUT_ITEMCUSTOMFORMFIELD = 95;

  private static final int LAYOUT_ITEMCUSTOMFORMFIELDAREA = 96;

  private static final int LAYOUT_ITEMEDITLANGUAGES = 97;

  private static final int LAYOUT_ITEMFOOTERLISTNOTIFICATIONS = 98;

  private static final int LAYOUT_ITEMFULLIMAGE = 99;

  /**
   * Closes the second block: (100 - 1) / 50 = 1. item_full_text is the last layout handled by
   * internalGetViewDataBinding1. The next layout, item_header_calendar_day (101), computes (101 -
   * 1) / 50 = 2 and moves to the next helper.
   */
  private static final int LAYOUT_ITEMFULLTEXT = 100;

  private static final int LAYOUT_ITEMHEADERCALENDARDAY = 101;

  private static final int LAYOUT_ITEMHEADERCALENDARTODAY = 102;

  private static final int LAYOUT_ITEMLESSONSWIDGETSGRID = 103;

  private static final int LAYOUT_ITEMLOGANALYTICVIEW = 104;

  private static final int LAYOUT_ITEMLOGNETWORKVIEW = 105;

  private static final int LAYOUT_ITEMLOGPARAMVIEW = 106;

  /**
   * item_login_help_item is 107, one after item_log_param_view (106), because "log_" sorts before
   * "logi": the underscore comes before the letter 'i'.
   */
  private static final int LAYOUT_ITEMLOGINHELPITEM = 107;

  private static final int LAYOUT_ITEMMARKSSUBJECT = 108;

  private static final int LAYOUT_ITEMMYCALENDAREVENT = 109;

  private static final int LAYOUT_ITEMNOTICES = 110;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 111;

  private static final int LAYOUT_ITEMNOTIFICATIONSCOMMERCIAL = 112;

  private static final int LAYOUT_ITEMNPSPROMO = 113;

  private static final int LAYOUT_ITEMPARTIAL = 114;

  private static final int LAYOUT_ITEMPARTIALIMAGE = 115;

  private static final int LAYOUT_ITEMSOCIAL = 116;

  private static final int LAYOUT_ITEMSPINNERCLOSED = 117;

  private static final int LAYOUT_ITEMSPINNEROPENED = 118;

  private static final int LAYOUT_ITEMSUBJECT = 119;

  private static final int LAYOUT_ITEMSUBJECTEXPANDABLE = 120;

  private static final int LAYOUT_ITEMSUBJECTMESSAGESELECTION = 121;

  private static final int LAYOUT_ITEMSUBJECTTIMETABLE = 122;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCATEGORY = 123;

  private static final int LAYOUT_ITEMSUPERPROMO = 124;

  private static final int LAYOUT_ITEMTESAKEY = 125;

  private static final int LAYOUT_ITEMTIMETABLEDAY = 126;

  private static final int LAYOUT_ITEMTUTORIALFULLIMAGE = 127;

  private static final int LAYOUT_ITEMTUTORIALFULLTEXT = 128;

  private static final int LAYOUT_ITEMTUTORIALIMAGEANDTEXT = 129;

  private static final int LAYOUT_ITEMTUTORIALONLYBUTTON = 130;

  private static final int LAYOUT_ITEMWIDGETCONTACT = 131;

  private static final int LAYOUT_ITEMWIDGETLOCKED = 132;

  private static final int LAYOUT_ITEMWIDGETSORTABLE = 133;

  private static final int LAYOUT_LISTITEMDOTLINEDEND = 134;

  private static final int LAYOUT_LISTITEMDOTLINEDMEDIUM = 135;

  private static final int LAYOUT_LISTPROGRESSLAYOUT = 136;

  private static final int LAYOUT_NEWSLISTITEMLAYOUT = 137;

  private static final int LAYOUT_NEWSWIDGETITEMLAYOUT = 138;

  private static final int LAYOUT_NEWSWIDGETLAYOUT = 139;

  private static final int LAYOUT_NOTIFICATIONSPENDINGHOME = 140;

  private static final int LAYOUT_ONBOARDINGTUILISTITEM = 141;

  private static final int LAYOUT_PROGRESSBAR = 142;

  private static final int LAYOUT_PROMOSGLOBALLAYOUT = 143;

  private static final int LAYOUT_PROMOSIMPORTANTCARROUSELLAYOUT = 144;

  private static final int LAYOUT_PROMOSIMPORTANTLAYOUT = 145;

  private static final int LAYOUT_PROMOSLISTLAYOUT = 146;

  private static final int LAYOUT_PROMOSSTAGGEREDLISTITEMLAYOUT = 147;

  private static final int LAYOUT_PROMOSWIDGETITEMLAYOUT = 148;

  private static final int LAYOUT_PROMOSWIDGETLAYOUT = 149;

  /**
   * Last number of the third block: (150 - 1) / 50 = 2. promotion_title_inside_layout ends
   * internalGetViewDataBinding2, while promotion_title_under_layout, one position later, already
   * belongs to the fourth helper.
   */
  private static final int LAYOUT_PROMOTIONTITLEINSIDELAYOUT = 150;

  /**
   * Starts the fourth block: (151 - 1) / 50 = 3. Only the 11 numbers from 151 to 161 fall here, so
   * internalGetViewDataBinding3 is the shortest helper.
   */
  private static final int LAYOUT_PROMOTIONTITLEUNDERLAYOUT = 151;

  private static final int LAYOUT_QREADERLAYOUT = 152;

  private static final int LAYOUT_SCROLLABLEDIALOGLAYOUT = 153;

  private static final int LAYOUT_STEPQUESTION = 154;

  private static final int LAYOUT_TOOLBARLAYOUT = 155;

  private static final int LAYOUT_VIEWACCESSLOGINHELP = 156;

  private static final int LAYOUT_VIEWFINGERPRINTLOGIN = 157;

  private static final int LAYOUT_VIEWFINGERPRINTNOTCONFIGURED = 158;

  private static final int LAYOUT_VIEWFINGERPRINTPASSRECHECK = 159;

  private static final int LAYOUT_VIEWFINGERPRINTVALIDATOR = 160;

  /**
   * Highest internal number. Numbers up to 200 still compute index 3, but 201 gives (201 - 1) / 50
   * = 4, which has no case in getDataBinder's switch. A layout numbered above 200 therefore needs
   * both a new case there and a helper that holds its case.
   */
  private static final int LAYOUT_VIEWVERSIONSLAYOUT = 161;

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each line
    // pairs a resource id with the constant for the same layout, and the R.layout fields name
    // distinct layouts, so the array ends with 161 entries. A layout left out here makes
    // getDataBinder return null for it, even if a helper has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_push, LAYOUT_ACTIVITYCANCELPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_detail, LAYOUT_ACTIVITYCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commercial_notification_detail, LAYOUT_ACTIVITYCOMMERCIALNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_dashboard, LAYOUT_ACTIVITYCUSTOMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digitek, LAYOUT_ACTIVITYDIGITEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_darkmode, LAYOUT_ACTIVITYEDITDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_fingerprint, LAYOUT_ACTIVITYEDITFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languages, LAYOUT_ACTIVITYLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_webview, LAYOUT_ACTIVITYLOGINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_webview, LAYOUT_ACTIVITYLOGOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_detail, LAYOUT_ACTIVITYNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_video_detail, LAYOUT_ACTIVITYNEWVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notices, LAYOUT_ACTIVITYNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_twinpush_detail, LAYOUT_ACTIVITYNOTIFICATIONTWINPUSHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_detail, LAYOUT_ACTIVITYPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spec, LAYOUT_ACTIVITYSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tesa_base, LAYOUT_ACTIVITYTESABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tesa_detail, LAYOUT_ACTIVITYTESADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tesa_list_keys, LAYOUT_ACTIVITYTESALISTKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_universitas, LAYOUT_ACTIVITYUNIVERSITAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_subscriptions, LAYOUT_ACTIVITYUSERSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_app_config, LAYOUT_ALERTAPPCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_disclaimer_app, LAYOUT_ALERTDISCLAIMERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_form_conditions, LAYOUT_ALERTFORMCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appcrue_camera, LAYOUT_APPCRUECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_answer_item_layout, LAYOUT_CHALLENGEANSWERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_carrusel_item_layout, LAYOUT_CHALLENGECARRUSELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_prize_item_layout, LAYOUT_CHALLENGEPRIZEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_widget_item_layout, LAYOUT_CHALLENGEWIDGETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges_list_item_layout, LAYOUT_CHALLENGESLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges_widget_layout, LAYOUT_CHALLENGESWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chips_layout, LAYOUT_CHIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_layout, LAYOUT_EVENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_list_item_layout, LAYOUT_EVENTSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_widget_item_layout, LAYOUT_EVENTSWIDGETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_widget_layout, LAYOUT_EVENTSWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exams_item_layout, LAYOUT_EXAMSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actions, LAYOUT_FRAGMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_webview, LAYOUT_FRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_active_detail, LAYOUT_FRAGMENTCHALLENGEACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_multiple_answer, LAYOUT_FRAGMENTCHALLENGEMULTIPLEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_photo_answer, LAYOUT_FRAGMENTCHALLENGEPHOTOANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_prize_detail, LAYOUT_FRAGMENTCHALLENGEPRIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_unique_answer, LAYOUT_FRAGMENTCHALLENGEUNIQUEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges, LAYOUT_FRAGMENTCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_info, LAYOUT_FRAGMENTCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exams, LAYOUT_FRAGMENTEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_custom, LAYOUT_FRAGMENTFORMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_detail, LAYOUT_FRAGMENTFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_notification_detail, LAYOUT_FRAGMENTGENERALNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lessons, LAYOUT_FRAGMENTLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marks, LAYOUT_FRAGMENTMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycalendar, LAYOUT_FRAGMENTMYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_list, LAYOUT_FRAGMENTNAVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_text, LAYOUT_FRAGMENTNAVTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_text_content, LAYOUT_FRAGMENTNAVTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notices_image, LAYOUT_FRAGMENTNOTICESIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notices_location, LAYOUT_FRAGMENTNOTICESLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_activate, LAYOUT_FRAGMENTONBOARDACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_biocheck, LAYOUT_FRAGMENTONBOARDBIOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_biometrics, LAYOUT_FRAGMENTONBOARDBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_finish, LAYOUT_FRAGMENTONBOARDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_init, LAYOUT_FRAGMENTONBOARDINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_result, LAYOUT_FRAGMENTONBOARDRESULT);
    // One entry covers all three fragment_onboarding variants, because they share the single
    // resource id R.layout.fragment_onboarding. The variants are told apart only later, by the tag
    // on the root view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_image, LAYOUT_FRAGMENTONBOARDINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partial_widgets, LAYOUT_FRAGMENTPARTIALWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_info, LAYOUT_FRAGMENTPUBLICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_text, LAYOUT_FRAGMENTSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_dialog, LAYOUT_FRAGMENTTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_not_found_loader, LAYOUT_FRAMENOTFOUNDLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_not_found_layout, LAYOUT_INFONOTFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_widget_not_found_layout, LAYOUT_INFOWIDGETNOTFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_push_reason, LAYOUT_ITEMCANCELPUSHREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_item, LAYOUT_ITEMCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_formfield, LAYOUT_ITEMCUSTOMFORMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_formfield_area, LAYOUT_ITEMCUSTOMFORMFIELDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_languages, LAYOUT_ITEMEDITLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_list_notifications, LAYOUT_ITEMFOOTERLISTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_image, LAYOUT_ITEMFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_text, LAYOUT_ITEMFULLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_calendar_day, LAYOUT_ITEMHEADERCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_calendar_today, LAYOUT_ITEMHEADERCALENDARTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lessons_widgets_grid, LAYOUT_ITEMLESSONSWIDGETSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_analytic_view, LAYOUT_ITEMLOGANALYTICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_network_view, LAYOUT_ITEMLOGNETWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_param_view, LAYOUT_ITEMLOGPARAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_help_item, LAYOUT_ITEMLOGINHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marks_subject, LAYOUT_ITEMMARKSSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycalendar_event, LAYOUT_ITEMMYCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notices, LAYOUT_ITEMNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_commercial, LAYOUT_ITEMNOTIFICATIONSCOMMERCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nps_promo, LAYOUT_ITEMNPSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partial, LAYOUT_ITEMPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partial_image, LAYOUT_ITEMPARTIALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social, LAYOUT_ITEMSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_closed, LAYOUT_ITEMSPINNERCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_opened, LAYOUT_ITEMSPINNEROPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_expandable, LAYOUT_ITEMSUBJECTEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_message_selection, LAYOUT_ITEMSUBJECTMESSAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_timetable, LAYOUT_ITEMSUBJECTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_category, LAYOUT_ITEMSUBSCRIPTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_promo, LAYOUT_ITEMSUPERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tesa_key, LAYOUT_ITEMTESAKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timetable_day, LAYOUT_ITEMTIMETABLEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_full_image, LAYOUT_ITEMTUTORIALFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_full_text, LAYOUT_ITEMTUTORIALFULLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_image_and_text, LAYOUT_ITEMTUTORIALIMAGEANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_only_button, LAYOUT_ITEMTUTORIALONLYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_contact, LAYOUT_ITEMWIDGETCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_locked, LAYOUT_ITEMWIDGETLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_sortable, LAYOUT_ITEMWIDGETSORTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dotlined_end, LAYOUT_LISTITEMDOTLINEDEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dotlined_medium, LAYOUT_LISTITEMDOTLINEDMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_progress_layout, LAYOUT_LISTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_layout, LAYOUT_NEWSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_widget_item_layout, LAYOUT_NEWSWIDGETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_widget_layout, LAYOUT_NEWSWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_pending_home, LAYOUT_NOTIFICATIONSPENDINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboardingtui_listitem, LAYOUT_ONBOARDINGTUILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_global_layout, LAYOUT_PROMOSGLOBALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_important_carrousel_layout, LAYOUT_PROMOSIMPORTANTCARROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_important_layout, LAYOUT_PROMOSIMPORTANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_list_layout, LAYOUT_PROMOSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_staggeredlist_item_layout, LAYOUT_PROMOSSTAGGEREDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_widget_item_layout, LAYOUT_PROMOSWIDGETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_widget_layout, LAYOUT_PROMOSWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_title_inside_layout, LAYOUT_PROMOTIONTITLEINSIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_title_under_layout, LAYOUT_PROMOTIONTITLEUNDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qreader_layout, LAYOUT_QREADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scrollable_dialog_layout, LAYOUT_SCROLLABLEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_question, LAYOUT_STEPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_login_help, LAYOUT_VIEWACCESSLOGINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fingerprint_login, LAYOUT_VIEWFINGERPRINTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fingerprint_not_configured, LAYOUT_VIEWFINGERPRINTNOTCONFIGURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fingerprint_pass_recheck, LAYOUT_VIEWFINGERPRINTPASSRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fingerprint_validator, LAYOUT_VIEWFINGERPRINTVALIDATOR);
    // Final entry. After this block every value from 1 to 161 is reachable from exactly one
    // R.layout id, which is what the four helpers together expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_versions_layout, LAYOUT_VIEWVERSIONSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including those of layouts owned by other modules, come back as 0 and skip
    // straight to the final return null. Example: R.layout.fragment_home yields 64, while an
    // unrelated resource id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tested as greater than zero: every stored value lies between 1 and 161, so the only other
    // possible result, 0, means the id is not in the table.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so an unknown layout with no tag returns
      // null rather than throwing. For known layouts the tag is expected to be a string such as
      // "layout/fragment_home_0", naming the folder and the layout.
      final Object tag = view.getTag();
      // A missing tag fails here as a RuntimeException, before any helper runs. A tag that is
      // present but wrong fails later, as an IllegalArgumentException from the helper, so callers
      // can tell the two failures apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into helper methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // No default branch is needed while numbers stay between 1 and 161, since the index is then
      // 0 to 3. Any other index falls through to the final return null.
      switch(methodIndex) {
        case 0: {
          // Each helper receives the internal number rather than the resource id, together with
          // the tag already read here, so it does not call getTag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for an index without a case.
    // The null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a map lookup, giving callers the same "not found" value they
    // get for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in the helpers: the key must be the exact tag string, folder
    // prefix and suffix included. The three fragment_onboarding tags all return
    // R.layout.fragment_onboarding, so this mapping is many to one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer found, or returns 0 when the key is absent. Example:
    // "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login",
    // without the suffix, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the numeric id up in InnerBrLookup. SparseArray.get returns null for an id it does not
    // hold, and that null is passed on unchanged. Ids 0 to 4 give "_all", "challenges",
    // "homeinfo", "publicinfo" and "size", and id 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. Every call builds a new list holding new
    // mapper objects, so a caller can keep or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written with fully qualified names because all three classes share the simple name
    // DataBinderMapperImpl with this class, and an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two module mappers follow the base-adapters mapper. The result keeps this insertion
    // order, so anyone walking the list meets the base-adapters mapper first.
    result.add(new net.cyritro.libuniversiaconnect.DataBinderMapperImpl());
    result.add(new net.cyritro.libuniversiacore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Every case follows one pattern: compare the tag
   * with a single literal and, on a match, return a new binding built from the component and the
   * root view. Otherwise it throws an IllegalArgumentException naming the layout and the tag
   * actually found. The literal comes first in each equals call, so a tag of another type, such as
   * an Integer, simply fails the comparison and ends in the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 1 comes from R.layout.activity_cancel_push, and (1 - 1) / 50 = 0 routes it here.
      // The tag must equal "layout/activity_cancel_push_0", the same key that InnerLayoutIdLookup
      // maps back to this layout.
      case  LAYOUT_ACTIVITYCANCELPUSH: {
        if ("layout/activity_cancel_push_0".equals(tag)) {
          return new ActivityCancelPushBindingImpl(component, view);
        }
        // Leaving the if means the layout is known but the root carries a different tag. String
        // concatenation uses the tag's toString, so the message shows whatever object was found.
        // The tag is never null here, because getDataBinder already rejected that case.
        throw new IllegalArgumentException("The tag for activity_cancel_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEDETAIL: {
        if ("layout/activity_challenge_detail_0".equals(tag)) {
          return new ActivityChallengeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMERCIALNOTIFICATIONDETAIL: {
        if ("layout/activity_commercial_notification_detail_0".equals(tag)) {
          return new ActivityCommercialNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commercial_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMDASHBOARD: {
        if ("layout/activity_custom_dashboard_0".equals(tag)) {
          return new ActivityCustomDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITEK: {
        if ("layout/activity_digitek_0".equals(tag)) {
          return new ActivityDigitekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digitek is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDARKMODE: {
        if ("layout/activity_edit_darkmode_0".equals(tag)) {
          return new ActivityEditDarkmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_darkmode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITFINGERPRINT: {
        if ("layout/activity_edit_fingerprint_0".equals(tag)) {
          return new ActivityEditFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new ActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGES: {
        if ("layout/activity_languages_0".equals(tag)) {
          return new ActivityLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_languages is invalid. Received: " + tag);
      }
      // activity_login (11) and activity_login_webview (12) share a prefix, but equals compares
      // whole strings. A root tagged for one layout therefore never satisfies the other's case; it
      // throws there instead.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWEBVIEW: {
        if ("layout/activity_login_webview_0".equals(tag)) {
          return new ActivityLoginWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTWEBVIEW: {
        if ("layout/activity_logout_webview_0".equals(tag)) {
          return new ActivityLogoutWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDETAIL: {
        if ("layout/activity_new_detail_0".equals(tag)) {
          return new ActivityNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWVIDEODETAIL: {
        if ("layout/activity_new_video_detail_0".equals(tag)) {
          return new ActivityNewVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICES: {
        if ("layout/activity_notices_0".equals(tag)) {
          return new ActivityNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONTWINPUSHDETAIL: {
        if ("layout/activity_notification_twinpush_detail_0".equals(tag)) {
          return new ActivityNotificationTwinpushDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_twinpush_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONDETAIL: {
        if ("layout/activity_promotion_detail_0".equals(tag)) {
          return new ActivityPromotionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEC: {
        if ("layout/activity_spec_0".equals(tag)) {
          return new ActivitySpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESABASE: {
        if ("layout/activity_tesa_base_0".equals(tag)) {
          return new ActivityTesaBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tesa_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESADETAIL: {
        if ("layout/activity_tesa_detail_0".equals(tag)) {
          return new ActivityTesaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tesa_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESALISTKEYS: {
        if ("layout/activity_tesa_list_keys_0".equals(tag)) {
          return new ActivityTesaListKeysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tesa_list_keys is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIVERSITAS: {
        if ("layout/activity_universitas_0".equals(tag)) {
          return new ActivityUniversitasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_universitas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSUBSCRIPTIONS: {
        if ("layout/activity_user_subscriptions_0".equals(tag)) {
          return new ActivityUserSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTAPPCONFIG: {
        if ("layout/alert_app_config_0".equals(tag)) {
          return new AlertAppConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_app_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDISCLAIMERAPP: {
        if ("layout/alert_disclaimer_app_0".equals(tag)) {
          return new AlertDisclaimerAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_disclaimer_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTFORMCONDITIONS: {
        if ("layout/alert_form_conditions_0".equals(tag)) {
          return new AlertFormConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_form_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_APPCRUECAMERA: {
        if ("layout/appcrue_camera_0".equals(tag)) {
          return new AppcrueCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appcrue_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEANSWERITEMLAYOUT: {
        if ("layout/challenge_answer_item_layout_0".equals(tag)) {
          return new ChallengeAnswerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_answer_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGECARRUSELITEMLAYOUT: {
        if ("layout/challenge_carrusel_item_layout_0".equals(tag)) {
          return new ChallengeCarruselItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_carrusel_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEPRIZEITEMLAYOUT: {
        if ("layout/challenge_prize_item_layout_0".equals(tag)) {
          return new ChallengePrizeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_prize_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEWIDGETITEMLAYOUT: {
        if ("layout/challenge_widget_item_layout_0".equals(tag)) {
          return new ChallengeWidgetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_widget_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESLISTITEMLAYOUT: {
        if ("layout/challenges_list_item_layout_0".equals(tag)) {
          return new ChallengesListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESWIDGETLAYOUT: {
        if ("layout/challenges_widget_layout_0".equals(tag)) {
          return new ChallengesWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPSLAYOUT: {
        if ("layout/chips_layout_0".equals(tag)) {
          return new ChipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSLAYOUT: {
        if ("layout/events_layout_0".equals(tag)) {
          return new EventsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSLISTITEMLAYOUT: {
        if ("layout/events_list_item_layout_0".equals(tag)) {
          return new EventsListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSWIDGETITEMLAYOUT: {
        if ("layout/events_widget_item_layout_0".equals(tag)) {
          return new EventsWidgetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_widget_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSWIDGETLAYOUT: {
        if ("layout/events_widget_layout_0".equals(tag)) {
          return new EventsWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMSITEMLAYOUT: {
        if ("layout/exams_item_layout_0".equals(tag)) {
          return new ExamsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exams_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIONS: {
        if ("layout/fragment_actions_0".equals(tag)) {
          return new FragmentActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actions is invalid. Received: " + tag);
      }
      // Last case of this helper, since (50 - 1) / 50 = 0. A case for any number above 50 placed
      // in this switch would never be reached, because getDataBinder sends such numbers to another
      // helper.
      case  LAYOUT_FRAGMENTBASEWEBVIEW: {
        if ("layout/fragment_base_webview_0".equals(tag)) {
          return new FragmentBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_webview is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder sends this helper only
    // numbers from 1 to 50, and every one of them has a case, so through getDataBinder this line
    // is not reached.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100: the fragment_ layouts from
   * fragment_challenge_active_detail on, then the frame_, info_ and item_ layouts up to
   * item_full_text. It uses the same tag-check pattern as internalGetViewDataBinding0.
   * fragment_onboarding is the only case here, and in the whole mapper, that accepts more than one
   * tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first of this block: (51 - 1) / 50 = 1. When the check fails, the message
      // names fragment_challenge_active_detail, the layout resolved from the resource id, not
      // anything taken from the tag.
      case  LAYOUT_FRAGMENTCHALLENGEACTIVEDETAIL: {
        if ("layout/fragment_challenge_active_detail_0".equals(tag)) {
          return new FragmentChallengeActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_active_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEMULTIPLEANSWER: {
        if ("layout/fragment_challenge_multiple_answer_0".equals(tag)) {
          return new FragmentChallengeMultipleAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_multiple_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEPHOTOANSWER: {
        if ("layout/fragment_challenge_photo_answer_0".equals(tag)) {
          return new FragmentChallengePhotoAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_photo_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEPRIZEDETAIL: {
        if ("layout/fragment_challenge_prize_detail_0".equals(tag)) {
          return new FragmentChallengePrizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_prize_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEUNIQUEANSWER: {
        if ("layout/fragment_challenge_unique_answer_0".equals(tag)) {
          return new FragmentChallengeUniqueAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_unique_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGES: {
        if ("layout/fragment_challenges_0".equals(tag)) {
          return new FragmentChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTINFO: {
        if ("layout/fragment_contact_info_0".equals(tag)) {
          return new FragmentContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTS: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMS: {
        if ("layout/fragment_exams_0".equals(tag)) {
          return new FragmentExamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMCUSTOM: {
        if ("layout/fragment_form_custom_0".equals(tag)) {
          return new FragmentFormCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMDETAIL: {
        if ("layout/fragment_form_detail_0".equals(tag)) {
          return new FragmentFormDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALNOTIFICATIONDETAIL: {
        if ("layout/fragment_general_notification_detail_0".equals(tag)) {
          return new FragmentGeneralNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_notification_detail is invalid. Received: " + tag);
      }
      // Example path: R.layout.fragment_home gives 64, and (64 - 1) / 50 = 1 brings it to this
      // case. A root tagged "layout/activity_home_0" arriving here throws, because this case
      // accepts only the fragment_home tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONS: {
        if ("layout/fragment_lessons_0".equals(tag)) {
          return new FragmentLessonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKS: {
        if ("layout/fragment_marks_0".equals(tag)) {
          return new FragmentMarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCALENDAR: {
        if ("layout/fragment_mycalendar_0".equals(tag)) {
          return new FragmentMycalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mycalendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVLIST: {
        if ("layout/fragment_nav_list_0".equals(tag)) {
          return new FragmentNavListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVTEXT: {
        if ("layout/fragment_nav_text_0".equals(tag)) {
          return new FragmentNavTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVTEXTCONTENT: {
        if ("layout/fragment_nav_text_content_0".equals(tag)) {
          return new FragmentNavTextContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_text_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICESIMAGE: {
        if ("layout/fragment_notices_image_0".equals(tag)) {
          return new FragmentNoticesImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notices_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICESLOCATION: {
        if ("layout/fragment_notices_location_0".equals(tag)) {
          return new FragmentNoticesLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notices_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDACTIVATE: {
        if ("layout/fragment_onboard_activate_0".equals(tag)) {
          return new FragmentOnboardActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDBIOCHECK: {
        if ("layout/fragment_onboard_biocheck_0".equals(tag)) {
          return new FragmentOnboardBiocheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_biocheck is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDBIOMETRICS: {
        if ("layout/fragment_onboard_biometrics_0".equals(tag)) {
          return new FragmentOnboardBiometricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_biometrics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDFINISH: {
        if ("layout/fragment_onboard_finish_0".equals(tag)) {
          return new FragmentOnboardFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINIT: {
        if ("layout/fragment_onboard_init_0".equals(tag)) {
          return new FragmentOnboardInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_init is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDRESULT: {
        if ("layout/fragment_onboard_result_0".equals(tag)) {
          return new FragmentOnboardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_result is invalid. Received: " + tag);
      }
      // fragment_onboarding, number 81, accepts three tags, one per resource folder. Each equals
      // test is exact and the three strings differ, so the order of the tests does not change
      // which binding is built.
      case  LAYOUT_FRAGMENTONBOARDING: {
        // The layout-xxxhdpi variant gets its own binding class,
        // FragmentOnboardingBindingXxxhdpiImpl. A root inflated from that folder is thus bound by
        // the class made for that version of the layout.
        if ("layout-xxxhdpi/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingXxxhdpiImpl(component, view);
        }
        // Default folder: a root tagged "layout/fragment_onboarding_0" gets
        // FragmentOnboardingBindingImpl.
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        // The layout-xxhdpi variant is built as FragmentOnboardingBindingXxhdpiImpl. A tag such as
        // "layout-xxhdpi/fragment_onboarding", without the suffix, matches none of the three
        // strings and falls through to the throw.
        if ("layout-xxhdpi/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingXxhdpiImpl(component, view);
        }
        // Thrown only when the tag matches none of the three strings. The message names the layout
        // but does not say which folder variants were accepted.
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      // fragment_onboarding_image (82) is a separate layout with a single tag, even though its
      // name begins with fragment_onboarding. The folder variants of 81 do not extend to it.
      case  LAYOUT_FRAGMENTONBOARDINGIMAGE: {
        if ("layout/fragment_onboarding_image_0".equals(tag)) {
          return new FragmentOnboardingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTIALWIDGETS: {
        if ("layout/fragment_partial_widgets_0".equals(tag)) {
          return new FragmentPartialWidgetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partial_widgets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICINFO: {
        if ("layout/fragment_public_info_0".equals(tag)) {
          return new FragmentPublicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLETEXT: {
        if ("layout/fragment_simple_text_0".equals(tag)) {
          return new FragmentSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIAL: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLE: {
        if ("layout/fragment_timetable_0".equals(tag)) {
          return new FragmentTimetableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALDIALOG: {
        if ("layout/fragment_tutorial_dialog_0".equals(tag)) {
          return new FragmentTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENOTFOUNDLOADER: {
        if ("layout/frame_not_found_loader_0".equals(tag)) {
          return new FrameNotFoundLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_not_found_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_INFONOTFOUNDLAYOUT: {
        if ("layout/info_not_found_layout_0".equals(tag)) {
          return new InfoNotFoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_not_found_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOWIDGETNOTFOUNDLAYOUT: {
        if ("layout/info_widget_not_found_layout_0".equals(tag)) {
          return new InfoWidgetNotFoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_widget_not_found_layout is invalid. Received: " + tag);
      }
      // Example path: R.layout.item_cancel_push_reason gives 93, and (93 - 1) / 50 = 1 brings it
      // here. The item_ layouts are spread over helpers 1 and 2, with the split between
      // item_full_text (100) and item_header_calendar_day (101).
      case  LAYOUT_ITEMCANCELPUSHREASON: {
        if ("layout/item_cancel_push_reason_0".equals(tag)) {
          return new ItemCancelPushReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_push_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTITEM: {
        if ("layout/item_contact_item_0".equals(tag)) {
          return new ItemContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMFORMFIELD: {
        if ("layout/item_custom_formfield_0".equals(tag)) {
          return new ItemCustomFormfieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_formfield is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMFORMFIELDAREA: {
        if ("layout/item_custom_formfield_area_0".equals(tag)) {
          return new ItemCustomFormfieldAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_formfield_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITLANGUAGES: {
        if ("layout/item_edit_languages_0".equals(tag)) {
          return new ItemEditLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERLISTNOTIFICATIONS: {
        if ("layout/item_footer_list_notifications_0".equals(tag)) {
          return new ItemFooterListNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_list_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLIMAGE: {
        if ("layout/item_full_image_0".equals(tag)) {
          return new ItemFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_image is invalid. Received: " + tag);
      }
      // Number 100, last of this block: (100 - 1) / 50 = 1. Without the subtraction in
      // getDataBinder, 100 / 50 would give 2 and item_full_text would go to
      // internalGetViewDataBinding2, which has no case for it and would return null.
      case  LAYOUT_ITEMFULLTEXT: {
        if ("layout/item_full_text_0".equals(tag)) {
          return new ItemFullTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_text is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. getDataBinder never sends one here, so in
    // practice the null comes only from a direct call with such a number.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 150. These are the item_ layouts from
   * item_header_calendar_day on, the list_, news_, notifications, onboardingtui, progress and
   * promos layouts, and promotion_title_inside_layout. It uses the same tag-check pattern as the
   * other helpers, with one accepted tag per case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101 is the first number here: (101 - 1) / 50 = 2. item_header_calendar_day and
      // item_header_calendar_today are separate layouts with separate tags, so a root inflated
      // from one cannot be bound as the other.
      case  LAYOUT_ITEMHEADERCALENDARDAY: {
        if ("layout/item_header_calendar_day_0".equals(tag)) {
          return new ItemHeaderCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERCALENDARTODAY: {
        if ("layout/item_header_calendar_today_0".equals(tag)) {
          return new ItemHeaderCalendarTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_calendar_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLESSONSWIDGETSGRID: {
        if ("layout/item_lessons_widgets_grid_0".equals(tag)) {
          return new ItemLessonsWidgetsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lessons_widgets_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGANALYTICVIEW: {
        if ("layout/item_log_analytic_view_0".equals(tag)) {
          return new ItemLogAnalyticViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_analytic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGNETWORKVIEW: {
        if ("layout/item_log_network_view_0".equals(tag)) {
          return new ItemLogNetworkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_network_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGPARAMVIEW: {
        if ("layout/item_log_param_view_0".equals(tag)) {
          return new ItemLogParamViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_param_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINHELPITEM: {
        if ("layout/item_login_help_item_0".equals(tag)) {
          return new ItemLoginHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKSSUBJECT: {
        if ("layout/item_marks_subject_0".equals(tag)) {
          return new ItemMarksSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marks_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCALENDAREVENT: {
        if ("layout/item_mycalendar_event_0".equals(tag)) {
          return new ItemMycalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mycalendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICES: {
        if ("layout/item_notices_0".equals(tag)) {
          return new ItemNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notices is invalid. Received: " + tag);
      }
      // item_notifications (111) and item_notifications_commercial (112) differ only by a suffix.
      // "layout/item_notifications_0" therefore never matches the commercial case, and the
      // commercial tag never matches this one.
      case  LAYOUT_ITEMNOTIFICATIONS: {
        if ("layout/item_notifications_0".equals(tag)) {
          return new ItemNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSCOMMERCIAL: {
        if ("layout/item_notifications_commercial_0".equals(tag)) {
          return new ItemNotificationsCommercialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_commercial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSPROMO: {
        if ("layout/item_nps_promo_0".equals(tag)) {
          return new ItemNpsPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTIAL: {
        if ("layout/item_partial_0".equals(tag)) {
          return new ItemPartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTIALIMAGE: {
        if ("layout/item_partial_image_0".equals(tag)) {
          return new ItemPartialImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partial_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIAL: {
        if ("layout/item_social_0".equals(tag)) {
          return new ItemSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERCLOSED: {
        if ("layout/item_spinner_closed_0".equals(tag)) {
          return new ItemSpinnerClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNEROPENED: {
        if ("layout/item_spinner_opened_0".equals(tag)) {
          return new ItemSpinnerOpenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_opened is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new ItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECTEXPANDABLE: {
        if ("layout/item_subject_expandable_0".equals(tag)) {
          return new ItemSubjectExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECTMESSAGESELECTION: {
        if ("layout/item_subject_message_selection_0".equals(tag)) {
          return new ItemSubjectMessageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_message_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECTTIMETABLE: {
        if ("layout/item_subject_timetable_0".equals(tag)) {
          return new ItemSubjectTimetableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_timetable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONCATEGORY: {
        if ("layout/item_subscription_category_0".equals(tag)) {
          return new ItemSubscriptionCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERPROMO: {
        if ("layout/item_super_promo_0".equals(tag)) {
          return new ItemSuperPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_super_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESAKEY: {
        if ("layout/item_tesa_key_0".equals(tag)) {
          return new ItemTesaKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tesa_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMETABLEDAY: {
        if ("layout/item_timetable_day_0".equals(tag)) {
          return new ItemTimetableDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timetable_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALFULLIMAGE: {
        if ("layout/item_tutorial_full_image_0".equals(tag)) {
          return new ItemTutorialFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_full_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALFULLTEXT: {
        if ("layout/item_tutorial_full_text_0".equals(tag)) {
          return new ItemTutorialFullTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_full_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALIMAGEANDTEXT: {
        if ("layout/item_tutorial_image_and_text_0".equals(tag)) {
          return new ItemTutorialImageAndTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_image_and_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALONLYBUTTON: {
        if ("layout/item_tutorial_only_button_0".equals(tag)) {
          return new ItemTutorialOnlyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_only_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETCONTACT: {
        if ("layout/item_widget_contact_0".equals(tag)) {
          return new ItemWidgetContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETLOCKED: {
        if ("layout/item_widget_locked_0".equals(tag)) {
          return new ItemWidgetLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETSORTABLE: {
        if ("layout/item_widget_sortable_0".equals(tag)) {
          return new ItemWidgetSortableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_sortable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOTLINEDEND: {
        if ("layout/list_item_dotlined_end_0".equals(tag)) {
          return new ListItemDotlinedEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dotlined_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOTLINEDMEDIUM: {
        if ("layout/list_item_dotlined_medium_0".equals(tag)) {
          return new ListItemDotlinedMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dotlined_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPROGRESSLAYOUT: {
        if ("layout/list_progress_layout_0".equals(tag)) {
          return new ListProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEMLAYOUT: {
        if ("layout/news_list_item_layout_0".equals(tag)) {
          return new NewsListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSWIDGETITEMLAYOUT: {
        if ("layout/news_widget_item_layout_0".equals(tag)) {
          return new NewsWidgetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_widget_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSWIDGETLAYOUT: {
        if ("layout/news_widget_layout_0".equals(tag)) {
          return new NewsWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSPENDINGHOME: {
        if ("layout/notifications_pending_home_0".equals(tag)) {
          return new NotificationsPendingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_pending_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGTUILISTITEM: {
        if ("layout/onboardingtui_listitem_0".equals(tag)) {
          return new OnboardingtuiListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboardingtui_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSGLOBALLAYOUT: {
        if ("layout/promos_global_layout_0".equals(tag)) {
          return new PromosGlobalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_global_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSIMPORTANTCARROUSELLAYOUT: {
        if ("layout/promos_important_carrousel_layout_0".equals(tag)) {
          return new PromosImportantCarrouselLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_important_carrousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSIMPORTANTLAYOUT: {
        if ("layout/promos_important_layout_0".equals(tag)) {
          return new PromosImportantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_important_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSLISTLAYOUT: {
        if ("layout/promos_list_layout_0".equals(tag)) {
          return new PromosListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSSTAGGEREDLISTITEMLAYOUT: {
        if ("layout/promos_staggeredlist_item_layout_0".equals(tag)) {
          return new PromosStaggeredlistItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_staggeredlist_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSWIDGETITEMLAYOUT: {
        if ("layout/promos_widget_item_layout_0".equals(tag)) {
          return new PromosWidgetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_widget_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOSWIDGETLAYOUT: {
        if ("layout/promos_widget_layout_0".equals(tag)) {
          return new PromosWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promos_widget_layout is invalid. Received: " + tag);
      }
      // 150 is the last number of this block: (150 - 1) / 50 = 2. Its sibling
      // promotion_title_under_layout is 151 and is built by internalGetViewDataBinding3.
      case  LAYOUT_PROMOTIONTITLEINSIDELAYOUT: {
        if ("layout/promotion_title_inside_layout_0".equals(tag)) {
          return new PromotionTitleInsideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_title_inside_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150. As with the other helpers, getDataBinder
    // passes only numbers that have a case here.
    return null;
  }

  /**
   * Builds bindings for numbers 151 to 161, the last 11 layouts in name order, from
   * promotion_title_under_layout to view_versions_layout. getDataBinder would also send any number
   * from 162 to 200 here, so a case for such a number belongs in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151 gives (151 - 1) / 50 = 3, which routes promotion_title_under_layout here rather than
      // to the helper holding promotion_title_inside_layout.
      case  LAYOUT_PROMOTIONTITLEUNDERLAYOUT: {
        if ("layout/promotion_title_under_layout_0".equals(tag)) {
          return new PromotionTitleUnderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_title_under_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QREADERLAYOUT: {
        if ("layout/qreader_layout_0".equals(tag)) {
          return new QreaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qreader_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCROLLABLEDIALOGLAYOUT: {
        if ("layout/scrollable_dialog_layout_0".equals(tag)) {
          return new ScrollableDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scrollable_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPQUESTION: {
        if ("layout/step_question_0".equals(tag)) {
          return new StepQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_question is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCESSLOGINHELP: {
        if ("layout/view_access_login_help_0".equals(tag)) {
          return new ViewAccessLoginHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_access_login_help is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINGERPRINTLOGIN: {
        if ("layout/view_fingerprint_login_0".equals(tag)) {
          return new ViewFingerprintLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fingerprint_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINGERPRINTNOTCONFIGURED: {
        if ("layout/view_fingerprint_not_configured_0".equals(tag)) {
          return new ViewFingerprintNotConfiguredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fingerprint_not_configured is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINGERPRINTPASSRECHECK: {
        if ("layout/view_fingerprint_pass_recheck_0".equals(tag)) {
          return new ViewFingerprintPassRecheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fingerprint_pass_recheck is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINGERPRINTVALIDATOR: {
        if ("layout/view_fingerprint_validator_0".equals(tag)) {
          return new ViewFingerprintValidatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fingerprint_validator is invalid. Received: " + tag);
      }
      // 161 is the highest number: 160 / 50 = 3. A root tagged "layout/view_versions_layout_0"
      // yields a ViewVersionsLayoutBindingImpl. The same root reached through
      // R.layout.toolbar_layout (155) would throw, because case 155 expects
      // "layout/toolbar_layout_0".
      case  LAYOUT_VIEWVERSIONSLAYOUT: {
        if ("layout/view_versions_layout_0".equals(tag)) {
          return new ViewVersionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_versions_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 161. The null then becomes getDataBinder's result
    // unchanged.
    return null;
  }

  /**
   * Fixed table from numeric BR ids to bindable property names, read by convertBrIdToString. The
   * ids run without gaps from 0 to 4, and the private constructor leaves the static table as the
   * only thing the class offers.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 equals the five puts below, so the array holds them without growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". Ids 1 to 4 carry the property names in alphabetical order:
      // challenges, homeinfo, publicinfo, size.
      sKeys.put(0, "_all");
      sKeys.put(1, "challenges");
      sKeys.put(2, "homeinfo");
      sKeys.put(3, "publicinfo");
      // 4 is the highest id. convertBrIdToString(5), or any negative id, finds no entry and
      // returns null.
      sKeys.put(4, "size");
    }

    /**
     * Private and empty, so the class cannot be instantiated from outside; only its static field
     * is read.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root-view tag strings to R.layout ids, read by getLayoutId. Its keys are
   * the same literals the helper methods compare against, so a tag accepted by a helper resolves
   * here to the id that led to that helper.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 163: one key for each of the 161 layouts, plus two extra keys for the xxhdpi and
     * xxxhdpi variants of fragment_onboarding. HashMap rounds the capacity up to 256, and its 0.75
     * load threshold of 192 exceeds 163, so filling the map causes no resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // Each key is a folder prefix, a slash, the layout name and the suffix "_0", and the value
      // is that layout's resource id. The block runs once, on first access to sKeys, which happens
      // when getLayoutId is first called with a non-null tag.
      sKeys.put("layout/activity_cancel_push_0", R.layout.activity_cancel_push);
      sKeys.put("layout/activity_challenge_detail_0", R.layout.activity_challenge_detail);
      sKeys.put("layout/activity_commercial_notification_detail_0", R.layout.activity_commercial_notification_detail);
      sKeys.put("layout/activity_custom_dashboard_0", R.layout.activity_custom_dashboard);
      sKeys.put("layout/activity_digitek_0", R.layout.activity_digitek);
      sKeys.put("layout/activity_edit_darkmode_0", R.layout.activity_edit_darkmode);
      sKeys.put("layout/activity_edit_fingerprint_0", R.layout.activity_edit_fingerprint);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_languages_0", R.layout.activity_languages);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_webview_0", R.layout.activity_login_webview);
      sKeys.put("layout/activity_logout_webview_0", R.layout.activity_logout_webview);
      sKeys.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
      sKeys.put("layout/activity_new_video_detail_0", R.layout.activity_new_video_detail);
      sKeys.put("layout/activity_notices_0", R.layout.activity_notices);
      sKeys.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      sKeys.put("layout/activity_notification_twinpush_detail_0", R.layout.activity_notification_twinpush_detail);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotion_detail_0", R.layout.activity_promotion_detail);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_spec_0", R.layout.activity_spec);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_tesa_base_0", R.layout.activity_tesa_base);
      sKeys.put("layout/activity_tesa_detail_0", R.layout.activity_tesa_detail);
      sKeys.put("layout/activity_tesa_list_keys_0", R.layout.activity_tesa_list_keys);
      sKeys.put("layout/activity_universitas_0", R.layout.activity_universitas);
      sKeys.put("layout/activity_user_subscriptions_0", R.layout.activity_user_subscriptions);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/alert_app_config_0", R.layout.alert_app_config);
      sKeys.put("layout/alert_disclaimer_app_0", R.layout.alert_disclaimer_app);
      sKeys.put("layout/alert_form_conditions_0", R.layout.alert_form_conditions);
      sKeys.put("layout/appcrue_camera_0", R.layout.appcrue_camera);
      sKeys.put("layout/challenge_answer_item_layout_0", R.layout.challenge_answer_item_layout);
      sKeys.put("layout/challenge_carrusel_item_layout_0", R.layout.challenge_carrusel_item_layout);
      sKeys.put("layout/challenge_prize_item_layout_0", R.layout.challenge_prize_item_layout);
      sKeys.put("layout/challenge_widget_item_layout_0", R.layout.challenge_widget_item_layout);
      sKeys.put("layout/challenges_list_item_layout_0", R.layout.challenges_list_item_layout);
      sKeys.put("layout/challenges_widget_layout_0", R.layout.challenges_widget_layout);
      sKeys.put("layout/chips_layout_0", R.layout.chips_layout);
      sKeys.put("layout/events_layout_0", R.layout.events_layout);
      sKeys.put("layout/events_list_item_layout_0", R.layout.events_list_item_layout);
      sKeys.put("layout/events_widget_item_layout_0", R.layout.events_widget_item_layout);
      sKeys.put("layout/events_widget_layout_0", R.layout.events_widget_layout);
      sKeys.put("layout/exams_item_layout_0", R.layout.exams_item_layout);
      sKeys.put("layout/fragment_actions_0", R.layout.fragment_actions);
      sKeys.put("layout/fragment_base_webview_0", R.layout.fragment_base_webview);
      sKeys.put("layout/fragment_challenge_active_detail_0", R.layout.fragment_challenge_active_detail);
      sKeys.put("layout/fragment_challenge_multiple_answer_0", R.layout.fragment_challenge_multiple_answer);
      sKeys.put("layout/fragment_challenge_photo_answer_0", R.layout.fragment_challenge_photo_answer);
      sKeys.put("layout/fragment_challenge_prize_detail_0", R.layout.fragment_challenge_prize_detail);
      sKeys.put("layout/fragment_challenge_unique_answer_0", R.layout.fragment_challenge_unique_answer);
      sKeys.put("layout/fragment_challenges_0", R.layout.fragment_challenges);
      sKeys.put("layout/fragment_contact_info_0", R.layout.fragment_contact_info);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_exams_0", R.layout.fragment_exams);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_form_custom_0", R.layout.fragment_form_custom);
      sKeys.put("layout/fragment_form_detail_0", R.layout.fragment_form_detail);
      sKeys.put("layout/fragment_general_notification_detail_0", R.layout.fragment_general_notification_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lessons_0", R.layout.fragment_lessons);
      sKeys.put("layout/fragment_marks_0", R.layout.fragment_marks);
      sKeys.put("layout/fragment_mycalendar_0", R.layout.fragment_mycalendar);
      sKeys.put("layout/fragment_nav_list_0", R.layout.fragment_nav_list);
      sKeys.put("layout/fragment_nav_text_0", R.layout.fragment_nav_text);
      sKeys.put("layout/fragment_nav_text_content_0", R.layout.fragment_nav_text_content);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_notices_image_0", R.layout.fragment_notices_image);
      sKeys.put("layout/fragment_notices_location_0", R.layout.fragment_notices_location);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_onboard_activate_0", R.layout.fragment_onboard_activate);
      sKeys.put("layout/fragment_onboard_biocheck_0", R.layout.fragment_onboard_biocheck);
      sKeys.put("layout/fragment_onboard_biometrics_0", R.layout.fragment_onboard_biometrics);
      sKeys.put("layout/fragment_onboard_finish_0", R.layout.fragment_onboard_finish);
      sKeys.put("layout/fragment_onboard_init_0", R.layout.fragment_onboard_init);
      sKeys.put("layout/fragment_onboard_result_0", R.layout.fragment_onboard_result);
      // The three fragment_onboarding keys map to one id. HashMap keys must be unique but values
      // need not be, so all three coexist, and getLayoutId's result cannot show which folder a tag
      // named.
      sKeys.put("layout-xxxhdpi/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout-xxhdpi/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_image_0", R.layout.fragment_onboarding_image);
      sKeys.put("layout/fragment_partial_widgets_0", R.layout.fragment_partial_widgets);
      sKeys.put("layout/fragment_public_info_0", R.layout.fragment_public_info);
      sKeys.put("layout/fragment_simple_text_0", R.layout.fragment_simple_text);
      sKeys.put("layout/fragment_social_0", R.layout.fragment_social);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_timetable_0", R.layout.fragment_timetable);
      sKeys.put("layout/fragment_tutorial_dialog_0", R.layout.fragment_tutorial_dialog);
      sKeys.put("layout/frame_not_found_loader_0", R.layout.frame_not_found_loader);
      sKeys.put("layout/info_not_found_layout_0", R.layout.info_not_found_layout);
      sKeys.put("layout/info_widget_not_found_layout_0", R.layout.info_widget_not_found_layout);
      sKeys.put("layout/item_cancel_push_reason_0", R.layout.item_cancel_push_reason);
      sKeys.put("layout/item_contact_item_0", R.layout.item_contact_item);
      sKeys.put("layout/item_custom_formfield_0", R.layout.item_custom_formfield);
      sKeys.put("layout/item_custom_formfield_area_0", R.layout.item_custom_formfield_area);
      sKeys.put("layout/item_edit_languages_0", R.layout.item_edit_languages);
      sKeys.put("layout/item_footer_list_notifications_0", R.layout.item_footer_list_notifications);
      sKeys.put("layout/item_full_image_0", R.layout.item_full_image);
      sKeys.put("layout/item_full_text_0", R.layout.item_full_text);
      sKeys.put("layout/item_header_calendar_day_0", R.layout.item_header_calendar_day);
      sKeys.put("layout/item_header_calendar_today_0", R.layout.item_header_calendar_today);
      sKeys.put("layout/item_lessons_widgets_grid_0", R.layout.item_lessons_widgets_grid);
      sKeys.put("layout/item_log_analytic_view_0", R.layout.item_log_analytic_view);
      sKeys.put("layout/item_log_network_view_0", R.layout.item_log_network_view);
      sKeys.put("layout/item_log_param_view_0", R.layout.item_log_param_view);
      sKeys.put("layout/item_login_help_item_0", R.layout.item_login_help_item);
      sKeys.put("layout/item_marks_subject_0", R.layout.item_marks_subject);
      sKeys.put("layout/item_mycalendar_event_0", R.layout.item_mycalendar_event);
      sKeys.put("layout/item_notices_0", R.layout.item_notices);
      sKeys.put("layout/item_notifications_0", R.layout.item_notifications);
      sKeys.put("layout/item_notifications_commercial_0", R.layout.item_notifications_commercial);
      sKeys.put("layout/item_nps_promo_0", R.layout.item_nps_promo);
      sKeys.put("layout/item_partial_0", R.layout.item_partial);
      sKeys.put("layout/item_partial_image_0", R.layout.item_partial_image);
      sKeys.put("layout/item_social_0", R.layout.item_social);
      sKeys.put("layout/item_spinner_closed_0", R.layout.item_spinner_closed);
      sKeys.put("layout/item_spinner_opened_0", R.layout.item_spinner_opened);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_subject_expandable_0", R.layout.item_subject_expandable);
      sKeys.put("layout/item_subject_message_selection_0", R.layout.item_subject_message_selection);
      sKeys.put("layout/item_subject_timetable_0", R.layout.item_subject_timetable);
      sKeys.put("layout/item_subscription_category_0", R.layout.item_subscription_category);
      sKeys.put("layout/item_super_promo_0", R.layout.item_super_promo);
      sKeys.put("layout/item_tesa_key_0", R.layout.item_tesa_key);
      sKeys.put("layout/item_timetable_day_0", R.layout.item_timetable_day);
      sKeys.put("layout/item_tutorial_full_image_0", R.layout.item_tutorial_full_image);
      sKeys.put("layout/item_tutorial_full_text_0", R.layout.item_tutorial_full_text);
      sKeys.put("layout/item_tutorial_image_and_text_0", R.layout.item_tutorial_image_and_text);
      sKeys.put("layout/item_tutorial_only_button_0", R.layout.item_tutorial_only_button);
      sKeys.put("layout/item_widget_contact_0", R.layout.item_widget_contact);
      sKeys.put("layout/item_widget_locked_0", R.layout.item_widget_locked);
      sKeys.put("layout/item_widget_sortable_0", R.layout.item_widget_sortable);
      sKeys.put("layout/list_item_dotlined_end_0", R.layout.list_item_dotlined_end);
      sKeys.put("layout/list_item_dotlined_medium_0", R.layout.list_item_dotlined_medium);
      sKeys.put("layout/list_progress_layout_0", R.layout.list_progress_layout);
      sKeys.put("layout/news_list_item_layout_0", R.layout.news_list_item_layout);
      sKeys.put("layout/news_widget_item_layout_0", R.layout.news_widget_item_layout);
      sKeys.put("layout/news_widget_layout_0", R.layout.news_widget_layout);
      sKeys.put("layout/notifications_pending_home_0", R.layout.notifications_pending_home);
      sKeys.put("layout/onboardingtui_listitem_0", R.layout.onboardingtui_listitem);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/promos_global_layout_0", R.layout.promos_global_layout);
      sKeys.put("layout/promos_important_carrousel_layout_0", R.layout.promos_important_carrousel_layout);
      sKeys.put("layout/promos_important_layout_0", R.layout.promos_important_layout);
      sKeys.put("layout/promos_list_layout_0", R.layout.promos_list_layout);
      sKeys.put("layout/promos_staggeredlist_item_layout_0", R.layout.promos_staggeredlist_item_layout);
      sKeys.put("layout/promos_widget_item_layout_0", R.layout.promos_widget_item_layout);
      sKeys.put("layout/promos_widget_layout_0", R.layout.promos_widget_layout);
      sKeys.put("layout/promotion_title_inside_layout_0", R.layout.promotion_title_inside_layout);
      sKeys.put("layout/promotion_title_under_layout_0", R.layout.promotion_title_under_layout);
      sKeys.put("layout/qreader_layout_0", R.layout.qreader_layout);
      sKeys.put("layout/scrollable_dialog_layout_0", R.layout.scrollable_dialog_layout);
      sKeys.put("layout/step_question_0", R.layout.step_question);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/view_access_login_help_0", R.layout.view_access_login_help);
      sKeys.put("layout/view_fingerprint_login_0", R.layout.view_fingerprint_login);
      sKeys.put("layout/view_fingerprint_not_configured_0", R.layout.view_fingerprint_not_configured);
      sKeys.put("layout/view_fingerprint_pass_recheck_0", R.layout.view_fingerprint_pass_recheck);
      sKeys.put("layout/view_fingerprint_validator_0", R.layout.view_fingerprint_validator);
      // Last key. The map now holds 163 entries, the same count as the distinct tag literals
      // across the four helper methods.
      sKeys.put("layout/view_versions_layout_0", R.layout.view_versions_layout);
    }

    /**
     * Private and empty, like InnerBrLookup's constructor, so only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
