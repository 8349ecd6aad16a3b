package net.cyritro.libuniversiaconnect;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts of the disclaimers the user must accept, each in the languages the university gives.
 */
public class LibConnectDisclaimersInfoResponse {

    public enum DisclaimerType {
        PROMOTION_PRIVACY("promotion_privacy"),
        LOGIN_LEGAL("login_legal"),
        LOGIN_PRIVACY("login_privacy"),
        QR_PRIVACY("qr_privacy");

        private final String mValue;

        DisclaimerType(String value) {
            this.mValue = value;
        }

        // Key of the disclaimer in the backend answers and requests
        public String getValue() {
            return mValue;
        }
    }

    /**
     * One disclaimer: its type and its text per language.
     */
    public static class InformationLocale {

        public static class Value {
            @SerializedName("lang")
            private String mLang;
            @SerializedName("title")
            private String mDiscTitle;
            @SerializedName("description")
            private String mDiscDescription;

            public String getLang() {
                return mLang;
            }

            public String getDiscTitle() {
                return mDiscTitle;
            }

            public String getDiscDescription() {
                return mDiscDescription;
            }
        }

        @SerializedName("type")
        private String mType;
        @SerializedName("values")
        private List<Value> mValues = new ArrayList<>();

        public String getType() {
            return mType;
        }

        public List<Value> getValues() {
            return mValues;
        }
    }

    @SerializedName("disclaimers")
    private List<InformationLocale> mDisclaimers = new ArrayList<>();

    public List<InformationLocale> getDisclaimers() {
        return mDisclaimers;
    }

    /**
     * The text of that disclaimer in the language asked for; when that language is missing, the
     * first one given. Null when the disclaimer is not in the answer.
     */
    public InformationLocale.Value getDisclaimer(String lang, DisclaimerType type) {
        if (mDisclaimers == null || type == null) return null;
        for (InformationLocale disclaimer : mDisclaimers) {
            if (disclaimer == null || !type.getValue().equalsIgnoreCase(disclaimer.getType())) continue;
            List<InformationLocale.Value> values = disclaimer.getValues();
            if (values == null || values.isEmpty()) return null;
            for (InformationLocale.Value value : values) {
                if (value != null && lang != null && lang.equalsIgnoreCase(value.getLang())) {
                    return value;
                }
            }
            return values.get(0);
        }
        return null;
    }
}
