/*
 * Public string constants naming destination types, each holding the exact value to match. Several
 * constants are named differently from their values. Because they are compile-time constants, code
 * that uses them gets the value copied in when compiled, so changing one needs those callers
 * rebuilt.
 */
package net.cyritro.libuniversiacore;

/**
 * This class represents the different destination types
 */
public class DestinyTypes {
    /**
     * Values are case-sensitive strings that mix lowercase and camel case, so a String.equals
     * check must use them exactly as written.
     */
    public static final String destTypeUniversitas = "universitasxxi";
    /**
     * Uses the prefix des rather than destType; destAssistance and destSigmaSurveys likewise drop
     * Type.
     */
    public static final String desTypeBlackboard = "blackboard";
    public static final String destTypeWebview = "webview";
    /**
     * A separate value from "webview", so a prefix or contains check would match both.
     */
    public static final String destTypeWebviewExt = "webviewExternal";
    public static final String destTypeHome = "home";
    public static final String destTypeCalendar = "calendar";
    public static final String destTypeNews = "news";
    public static final String destTypeNavList = "navList";
    public static final String destTypeNavText = "navText";
    public static final String destTypeSimpleText = "simpleText";
    public static final String destTypeEvents = "events";
    public static final String destTypeProfile = "profile";
    public static final String destTypeMarks = "marks";
    public static final String destAssistance = "assistance";
    public static final String destTypeContact = "contact";
    public static final String destTypeCustomTab = "customTab";
    /**
     * The value is "general", not the constant's name.
     */
    public static final String destTypeGeneralNotifications = "general";
    public static final String destTypeSigmaMarks = "sigmaMarks";
    public static final String destTypeAvanza = "avanza";
    public static final String destTypeApp = "app";
    public static final String destTypeMessages = "messages";
    public static final String destTypeChallenges = "challenges";
    public static final String destTypeForms = "forms";
    public static final String destTypeComplaints = "complaintSystem";
    /**
     * These four constants share the Seldatro part only in their names; their strings are
     * identityQr, salto, iseo and elatec.
     */
    public static final String destTypeSeldatroQrActivation = "identityQr";
    public static final String destTypeSeldatroSalto = "salto";
    public static final String destTypeSeldatroIseo = "iseo";
    public static final String destTypeSeldatroElatec = "elatec";
    public static final String destSigmaSurveys = "surveys";
    /**
     * The singular "form" is a separate value from the "forms" of destTypeForms.
     */
    public static final String destTypeForm = "form";
    public static final String destTypeNotifications = "notifications";
    /**
     * The value is "tuiShortcut", and destTypeQR below is "QRPresence", starting with capitals.
     */
    public static final String destTypeTui = "tuiShortcut";
    public static final String destTypeQR = "QRPresence";
    public static final String destTypeAcademic = "academic";
    public static final String destTypeSymposium = "symposium";
    public static final String destTypeMyExams = "myExams";
    public static final String destTypeSpec = "spec";
    public static final String destTypeDigitek = "digitek";
    public static final String destTypeTesa = "tesa";
    public static final String destTypeDirectory = "directory";
    public static final String destTypeSocial = "social";
    public static final String destTypePublicInfo = "publicInfo";
    public static final String destTypeTimetable = "timetable";
    public static final String destTypePromotions = "promotions";
    public static final String destTypeSpeedDial = "speedDial";
}
